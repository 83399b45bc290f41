/*
 * Maps each Preferences snapshot to the Boolean under the holder's isAppLoggedInKey and emits it
 * to the wrapped downstream collector.
 */
package app.prefs

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import kotlinx.coroutines.flow.FlowCollector

internal class BoolEqualsTrueCollector(
    private val downstream: FlowCollector<Boolean>,
    private val holder: LoginPreferences,
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        // Comparing with true turns both a missing entry and a stored false into false.
        val isLogged = value[booleanPreferencesKey(holder.isAppLoggedInKey)] == true
        downstream.emit(isLogged)
    }
}
