/*
 * Maps each Preferences snapshot to the String under the holder's userIdKey and emits it to the
 * wrapped downstream collector.
 */
package app.prefs

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.FlowCollector

internal class EmptyDefaultStringCollectorE(
    private val downstream: FlowCollector<String>,
    private val holder: LoginPreferences,
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        // A missing entry emits an empty string, since downstream takes a non-null String.
        val raw = value[stringPreferencesKey(holder.userIdKey)] ?: ""
        downstream.emit(raw)
    }
}
