/*
 * Returns the first String emitted by TakenFlow over the data of the getDataStore2 store for
 * appContext.
 */
package app.prefs

import kotlinx.coroutines.flow.first

internal class UserNameFetcher(
    private val preferences: LoginPreferences,
) {
    suspend fun fetch(): String =
        TakenFlow(
            preferences.getDataStore2(preferences.appContext).data,
            preferences,
        ).first()
}
