package app.prefs

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlin.jvm.internal.Ref

// Writes the app id into the preferences inside DataStore.edit
internal class UserIdWriter(
    private val preferences: AppPreferences,
    private val userId: Ref.ObjectRef<String>,
) {
    /**
     * Must run inside DataStore.edit; reads userId.element at write time, so it must be set first.
     */
    fun write(it: MutablePreferences) {
        it[stringPreferencesKey(preferences.appIdKey)] = userId.element
    }
}
