/*
 * Maps each Preferences snapshot to the Boolean stored under the holder's appFirstKey and emits it
 * to the wrapped downstream collector.
 */
package app.prefs

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import kotlinx.coroutines.flow.FlowCollector

internal class BoolDefaultTrueCollector(
    private val downstream: FlowCollector<Boolean>,
    private val holder: AppPreferences,
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        // A missing entry yields true until some value is written.
        val raw = value[booleanPreferencesKey(holder.appFirstKey)] ?: true
        downstream.emit(raw)
    }
}
