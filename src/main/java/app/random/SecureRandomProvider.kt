/*
 * Supplies getRandom by casting the value held in its own Storage to Random.
 */
package app.random

import storage.Storage
import java.util.Random

class SecureRandomProvider : RandomProvider() {

    @JvmField
    val storage = Storage(16)

    override fun getRandom(): Random = storage.get() as Random
}
