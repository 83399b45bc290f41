/*
 * Maps each Preferences snapshot to the String under the holder's dialogTimeKey and emits it to
 * the wrapped downstream collector.
 */
package app.prefs

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.FlowCollector

internal class ZeroDefaultStringCollector(
    private val downstream: FlowCollector<String>,
    private val holder: AppPreferences,
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        // A missing entry emits the text "0", not a number.
        val raw = value[stringPreferencesKey(holder.dialogTimeKey)] ?: "0"
        downstream.emit(raw)
    }
}
