/*
 * Adapts a Preferences flow to a String flow, emitting to the wrapped collector, for each
 * snapshot, the value under repository.devApiSessionKey, or an empty string when the key is
 * absent.
 */
package app.prefs

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.FlowCollector

internal class StringPreferenceCollector(
    private val collector: FlowCollector<String>,
    private val repository: AppPreferences
) : FlowCollector<Preferences> {

    override suspend fun emit(value: Preferences) {
        val preferences: String = value[stringPreferencesKey(repository.devApiSessionKey)] ?: ""
        collector.emit(preferences)
    }
}
