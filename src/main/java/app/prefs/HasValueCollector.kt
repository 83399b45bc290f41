/*
 * Maps each Preferences snapshot to true when a string is stored under localeKey, and to false
 * otherwise, then forwards that Boolean downstream.
 */
package app.prefs

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.FlowCollector

internal class HasValueCollector(
    private val downstream: FlowCollector<Any?>,
    private val preferences: AppPreferences,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val pref = value as Preferences
        val has = pref[stringPreferencesKey(preferences.localeKey)] != null
        downstream.emit(has)
    }
}
