// Stand-in for Zendesk's storage module (zendesk.storage.android.Storage), which no registry serves. It stores
// values by key, in memory, as nothing of it must outlive the process here.
package zendesk.storage.android

import java.util.concurrent.ConcurrentHashMap

class Storage {
    private val values = ConcurrentHashMap<String, Any>()

    /**
     * The value stored under key, or null when none is, or when it is not of the asked type (a primitive type asks
     * for its boxed values). Typed Any: the app's callers cast the result themselves.
     */
    fun get(key: String, type: Class<*>): Any? {
        val value = values[key] ?: return null
        return if (type.isInstance(value) || type.kotlin.javaObjectType.isInstance(value)) value else null
    }

    /** Stores value under key; a null value removes the key. */
    fun <T : Any> set(key: String, value: T?, type: Class<T>) {
        if (value == null) values.remove(key) else values[key] = value
    }

    fun clear() {
        values.clear()
    }
}
