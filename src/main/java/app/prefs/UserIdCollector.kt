/*
 * For each Preferences snapshot, forwards the string stored under appIdKey downstream, or null
 * when that key holds no value.
 */
package app.prefs

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.FlowCollector

internal class UserIdCollector(
    private val downstream: FlowCollector<Any?>,
    private val preferences: AppPreferences,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val pref = value as Preferences
        val string = pref[stringPreferencesKey(preferences.appIdKey)]
        downstream.emit(string)
    }
}
