/*
 * Reads repository.devApiSessionKey once from the store returned by getDataStore3, suspending
 * until the first snapshot arrives. It takes only that first value, so changes written afterwards
 * are not observed by this call.
 */
package app.prefs

import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

/**
 * Reader that wraps read access to a preference key represented by a string and default value of
 * "", ensuring that null preferences will always return "", instead of requiring the client to
 * supply a default value.
 */
class StringPreferenceReader(
    private val repository: AppPreferences,
) {

    suspend fun read(): String {
        return repository.context.getDataStore3().data.map { preferences ->
            preferences[stringPreferencesKey(repository.devApiSessionKey)] ?: ""
        }.first()
    }

}
