/*
 * Forwards each DataStore snapshot downstream as whether a string is stored under currencyKey.
 */
package app.prefs

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringKey
import kotlinx.coroutines.flow.FlowCollector

/** FlowCollector bridging DataStore snapshots to Boolean key presence. */
class KeyPresenceMapper(
    val collector: FlowCollector<Boolean>,
    val store: AppPreferences
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        // Any stored string, even an empty one, yields true; only an absent key yields false.
        collector.emit(value[stringKey(store.currencyKey)] != null)
    }
}
