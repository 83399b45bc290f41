/*
 * Reads repository.bookingConsolidationKey once from the store returned by getDataStore3,
 * suspending until the first snapshot arrives. Only that snapshot is used, so later updates are
 * not seen by this call.
 */
package app.prefs

import androidx.datastore.preferences.core.longPreferencesKey
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

/**
 * Reader that wraps read access to a preference key represented by a long and default value of
 * 0L, ensuring that null preferences will always return 0L, instead of
 * requiring the client to supply a default value.
 */
class LongPreferenceReader(
    private val repository: AppPreferences
) {
    suspend fun read(): Long {
        return repository.context.getDataStore3().data.map { preferences ->
            preferences[longPreferencesKey(repository.bookingConsolidationKey)] ?: 0L
        }.first()
    }
}
