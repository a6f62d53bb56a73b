/*
 * Keeps string values by string key in one shared in-memory map; putting an existing key replaces
 * its value, and missing keys read as null.
 */
package com.ixbetor.app.composetable.table

object BTTableCacheSingleton {
    private val stringMap = hashMapOf<String, String>()

    fun put(key: String, value: String) {
        stringMap[key] = value
    }

    operator fun get(key: String): String? = stringMap[key]

    fun remove(key: String) {
        stringMap.remove(key)
    }

    /**
     * Returns a copy, so later puts or removes do not change a map already returned.
     */
    val all: Map<String, String>
        get() = stringMap.toMap()
}
