/*
 * Keeps values in time order in a growable ring buffer. Timestamps and values are parallel arrays,
 * head indexes the oldest entry and size counts the live entries. push appends at (head + size)
 * modulo capacity, poll takes the oldest entry, and drainUpTo removes every entry not later than a
 * given time; these locked methods share removeHead. createDrawable instead fills the same fields
 * with drawable settings for TextBadgeDrawable.
 */
package app.ui

import android.graphics.drawable.shapes.RoundRectShape
import java.util.ArrayList
import java.util.Arrays

/**
 * Ring buffer of timestamped values. The other constructors reuse the same fields for other data.
 */
class TimestampQueue {

    @JvmField
    var timestamps: Any? = null
    @JvmField
    var values: Any? = null
    @JvmField
    var size = 0
    @JvmField
    var head = 0

    /**
     * Starts at capacity 10; push doubles the capacity when the buffer is full.
     */
    constructor() {
        timestamps = LongArray(10)
        values = arrayOfNulls<Any>(10)
    }

    constructor(head: Int, timestamps: ArrayList<*>?, size: Int, values: Any?) {
        this.head = head
        this.timestamps = timestamps
        this.size = size
        this.values = values
    }

    constructor(values: Any?, timestamps: ByteArray?) {
        this.values = values
        this.timestamps = timestamps
    }

    @Suppress("UNUSED_PARAMETER")
    constructor(ignored: Int)

    fun createDrawable(
        color: Int,
        text: String
    ): TextBadgeDrawable {

        val radius = 15f
        val radii = floatArrayOf(radius, radius, radius, radius, radius, radius, radius, radius)

        // TextBadgeDrawable reads values as its shape, head as the fill color, size as the text
        // size and timestamps as the text.
        values = RoundRectShape(radii, null, null)

        head = color
        // -1 lets the drawable size the text to half its shorter side; 0 would draw no text.
        size = -1
        timestamps = text

        return TextBadgeDrawable(this)
    }

    @Synchronized
    fun poll(): Any? {
        if (size == 0) return null
        return removeHead()
    }

    @Synchronized
    fun drainUpTo(timestamp: Long): Any? {
        var removed: Any? = null
        // An entry whose timestamp equals the argument is removed too. For entries at 100, 200 and
        // 300, drainUpTo(250) removes two entries and returns the value stored at 200; it returns
        // null if nothing is removed.
        while (size > 0 && timestamp.minus((timestamps as LongArray)[head]) >= 0) {
            removed = removeHead()
        }
        return removed
    }

    @Synchronized
    fun push(timestamp: Long, value: Any?) {
        if (size > 0) {
            val lastIndex = (head + size - 1) % (values as Array<*>).size
            val tail = (timestamps as LongArray)[lastIndex]
            // With a newest timestamp of 500, pushing 500 or 400 leaves the new entry as the only
            // one.
            if (timestamp <= tail) {
                // A timestamp not after the newest one starts the queue over.
                clear()
            }
        }

        // Growth unrolls the ring. With capacity 10 and head 7, slots 7..9 move to 0..2 and slots
        // 0..6 move to 3..9; head then becomes 0 and the new entry lands in slot 10 of 20.
        if (size >= (values as Array<*>).size) {
            val oldLen = (values as Array<*>).size
            val newLen = oldLen + oldLen

            val newTimestamps = LongArray(newLen)
            val newValues = arrayOfNulls<Any>(newLen)

            // Copy from head..oldLen
            val firstPart = oldLen - head
            System.arraycopy(
                timestamps as LongArray,
                head,
                newTimestamps,
                0,
                firstPart
            )
            System.arraycopy(
                values as Array<*>,
                head,
                newValues,
                0,
                firstPart
            )

            // Copy wrap-around portion
            if (head > 0) {
                System.arraycopy(
                    timestamps as LongArray,
                    0,
                    newTimestamps,
                    firstPart,
                    head
                )
                System.arraycopy(
                    values as Array<*>,
                    0,
                    newValues,
                    firstPart,
                    head
                )
            }

            timestamps = newTimestamps
            values = newValues
            head = 0
        }

        val tail2 = (head + size) % (values as Array<Any?>).size
        (timestamps as LongArray)[tail2] = timestamp
        (values as Array<Any?>)[tail2] = value
        size++
    }

    @Synchronized
    fun clear() {
        head = 0
        size = 0
        Arrays.fill(values as Array<Any?>, null)
    }

    fun removeHead(): Any? {
        // Not locked itself; poll and drainUpTo call it under the lock after checking size. An
        // empty queue throws IllegalArgumentException.
        require(size > 0)

        val value = (values as Array<Any?>)[head]
        (values as Array<Any?>)[head] = null
        // The slot is nulled before head advances and wraps modulo capacity.
        head = (head + 1) % (values as Array<Any?>).size
        size--

        return value
    }
}
