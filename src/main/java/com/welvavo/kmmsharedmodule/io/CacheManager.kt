/*
 * Keeps an in-memory cache from string keys to objects, and every operation locks on the same
 * instance, so calls from different threads never interleave.
 */
package com.welvavo.kmmsharedmodule.io

class CacheManager {

    private var cacheMap : MutableMap<String, Any> = mutableMapOf()

    @Synchronized
    fun add(key : String, item: Any) {
        cacheMap[key] = item
    }

    @Synchronized
    operator fun get(key: String) : Any? {
        return cacheMap[key]
    }

    @Synchronized
    fun remove(key: String) {
        cacheMap.remove(key)
    }

    @Synchronized
    fun removeAll() {
        cacheMap.clear()
        cacheMap = mutableMapOf()
    }

    @Synchronized
    fun hasItem(key: String) : Boolean {
        // Stored values are non-null, so this is true exactly when the key exists.
        return cacheMap[key] != null
    }
}
