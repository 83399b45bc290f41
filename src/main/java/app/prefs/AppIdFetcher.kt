/*
 * Returns the first String emitted by BufferedFlow over the data of the getDataStore3 store.
 */
package app.prefs

import kotlinx.coroutines.flow.first

internal class AppIdFetcher(
    private val preferences: AppPreferences,
) {
    suspend fun fetch(): String =
        BufferedFlow(
            preferences.getDataStore3(preferences.context).data,
            preferences,
        ).first()
}
