/*
 * Passes the string under localeKey from each snapshot on to the wrapped collector.
 */
package app.prefs

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringKey
import kotlinx.coroutines.flow.FlowCollector

/**
 * FlowCollector implementation that maps AppPreferences DataStore snapshots to locale.
 */
class LanguageMapper(
    val collector: FlowCollector<String>,
    val store: AppPreferences
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        // With no stored value, "en" is emitted, so a fresh store yields "en".
        val v = value[stringKey(store.localeKey)] ?: "en"
        collector.emit(v)
    }
}
