/*
 * Turns each DataStore snapshot into the string stored under pushTokenKey and passes it to the
 * wrapped collector.
 */
package app.prefs

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringKey
import kotlinx.coroutines.flow.FlowCollector

/** FlowCollector implementation that extracts pushToken from AppPreferences DataStore snapshot. */
class KeyStringMapper(
    val collector: FlowCollector<String>,
    val store: AppPreferences
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        // An absent key becomes an empty string, so downstream never receives null.
        val token = value[stringKey(store.pushTokenKey)] ?: ""
        collector.emit(token)
    }
}
