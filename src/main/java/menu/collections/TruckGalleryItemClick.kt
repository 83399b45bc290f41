/*
 * Wraps an Android Bundle and writes values into it. Each method passes one key and value, or a
 * whole Bundle, to the matching Bundle put or remove call, so the only state is the Bundle being
 * changed.
 */
package menu.collections

import android.os.Bundle
import android.os.Parcelable

/**
 * As an inline value class it is usually just the Bundle at runtime, and the PublishedApi internal
 * constructor can be called from public inline functions of this module.
 */
@JvmInline
value class TruckGalleryItemClick @PublishedApi internal constructor(
    val source: Bundle,
) {
    fun remove(key: String) {
        source.remove(key)
    }

    fun putNull(key: String) {
        // Unlike remove, the key stays in the Bundle with a null value, so containsKey still
        // reports it.
        source.putString(key, null)
    }

    fun putBoolean(key: String, value: Boolean) {
        source.putBoolean(key, value)
    }

    fun putInt(key: String, value: Int) {
        source.putInt(key, value)
    }

    fun putLong(key: String, value: Long) {
        source.putLong(key, value)
    }

    fun putFloat(key: String, value: Float) {
        source.putFloat(key, value)
    }

    fun putString(key: String, value: String) {
        source.putString(key, value)
    }

    fun putBooleanArray(
        key: String,
        value: BooleanArray,
    ) {
        source.putBooleanArray(key, value)
    }

    fun putIntArray(
        key: String,
        value: IntArray,
    ) {
        source.putIntArray(key, value)
    }

    fun putLongArray(
        key: String,
        value: LongArray,
    ) {
        source.putLongArray(key, value)
    }

    fun putFloatArray(
        key: String,
        value: FloatArray,
    ) {
        source.putFloatArray(key, value)
    }

    fun putStringArray(
        key: String,
        value: Array<String>,
    ) {
        source.putStringArray(key, value)
    }

    fun putSavedState(
        key: String,
        value: Bundle,
    ) {
        source.putBundle(key, value)
    }

    fun putAll(from: Bundle) {
        // Entries from the given Bundle replace any existing entries with the same keys.
        source.putAll(from)
    }

    fun <T : Parcelable> putParcelable(
        key: String,
        value: T,
    ) {
        source.putParcelable(key, value)
    }

    fun putStringList(key: String, value: List<String>) {
        source.putStringArrayList(key, CollectionUtils.toArrayListUnsafe(value))
    }

    fun putSavedStateList(key: String, value: List<Bundle>) {
        // A Bundle is itself Parcelable, so the list is stored as a Parcelable ArrayList.
        putParcelableList(key, value)
    }

    fun <T : Parcelable> putParcelableList(key: String, value: List<T>) {
        source.putParcelableArrayList(key, CollectionUtils.toArrayListUnsafe(value))
    }
}
