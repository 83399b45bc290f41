/*
 * Returns the first Boolean emitted by OnEachFlow over the data of the getDataStore3 store.
 */
package app.prefs

import kotlinx.coroutines.flow.first

internal class FlagFetcher(
    private val preferences: AppPreferences,
) {
    suspend fun fetch(): Boolean =
        OnEachFlow(
            preferences.getDataStore3(preferences.context).data,
            preferences,
        ).first()
}
