/*
 * Adapts a Preferences flow to a Long flow, emitting to the wrapped collector, for every snapshot,
 * the value under repository.bookingConsolidationKey, or 0L when it is absent.
 */
package app.prefs

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.longPreferencesKey
import kotlinx.coroutines.flow.FlowCollector

internal class LongPreferenceCollector(
    private val collector: FlowCollector<Long>,
    private val repository: AppPreferences
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        val preferences: Long = value[longPreferencesKey(repository.bookingConsolidationKey)] ?: 0L
        collector.emit(preferences)
    }
}
