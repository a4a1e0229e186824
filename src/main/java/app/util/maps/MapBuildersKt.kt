package app.util.maps

/**
 * Returns a new [HashMap] with the specified contents, given as a list of pairs
 * where the first value is the key and the second is the value.
 *
 * If multiple pairs have the same key, the resulting map will contain the value from the last of those pairs.
 */
public fun <K, V> hashMapOf(vararg pairs: Pair<K, V>): HashMap<K, V> {
    // Presized so all pairs fit without a rehash; e.g. 12 pairs give capacity 17.
    val map = HashMap<K, V>(mapCapacity(pairs.size))
    for (pair in pairs) {
        map.put(pair.first, pair.second)
    }
    return map
}

// Initial capacity for a hash map that holds [expectedSize] entries without rehashing.
public fun mapCapacity(expectedSize: Int): Int {
    // Negative sizes pass through unchanged; HashMap's constructor then throws
    // IllegalArgumentException.
    if (expectedSize < 0) return expectedSize
    return when {
        // Small sizes get one spare slot, e.g. 2 gives 3.
        expectedSize < 3 -> expectedSize + 1
        // Divides by the 0.75 default load factor; e.g. 12 / 0.75 + 1 = 17.
        expectedSize < INT_MAX_POWER_OF_TWO -> ((expectedSize / 0.75f) + 1.0f).toInt()
        else -> Int.MAX_VALUE
    }
}

/**
 * Equals 2^30 (1073741824); at or above this the capacity is clamped to Int.MAX_VALUE.
 */
private const val INT_MAX_POWER_OF_TWO: Int = Int.MAX_VALUE / 2 + 1

/**
 * Returns a read-only [Map] with the specified contents, given as a list of pairs
 * where the first value is the key and the second is the value.
 *
 * If multiple pairs have the same key, the resulting map will contain the value from the last of those pairs.
 *
 * Entries of the map are iterated in the order they were specified.
 */
public fun <K, V> toMapFromPairs(list: ArrayList<Pair<K, V>>): Map<K, V> {
    when (list.size) {
        0 -> return emptyMap()
        // A single pair yields an immutable singleton map.
        1 -> return list[0].let { (k, v) -> java.util.Collections.singletonMap(k, v) }
        else -> {
            // LinkedHashMap keeps the entries in list order.
            val map = LinkedHashMap<K, V>(mapCapacity(list.size))
            putPairs(list, map)
            return map
        }
    }
}

/**
 * Puts all pairs of [list] into [pairs].
 */
public fun <K, V> putPairs(list: ArrayList<Pair<K, V>>, pairs: LinkedHashMap<K, V>) {
    for (en in list) {
        pairs.put(en.component1(), en.component2())
    }
}

/**
 * Returns a read-only [Map] containing only the first entry of the original [map].
 */
public fun <K, V> singletonMapOfFirst(map: LinkedHashMap<K, V>): Map<K, V> {
    // The map must be non-empty, or next() throws NoSuchElementException.
    val single = map.entries.iterator().next()
    return java.util.Collections.singletonMap(single.key, single.value)
}
