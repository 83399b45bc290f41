/*
 * Maps each Preferences snapshot to the Boolean stored under the holder's accessAgreedKey and
 * emits it to the wrapped downstream collector.
 */
package app.prefs

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import kotlinx.coroutines.flow.FlowCollector

internal class BoolDefaultFalseCollector(
    private val downstream: FlowCollector<Boolean>,
    private val holder: AppPreferences,
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        // A missing entry yields false.
        val raw = value[booleanPreferencesKey(holder.accessAgreedKey)] ?: false
        downstream.emit(raw)
    }
}
