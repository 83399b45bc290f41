/*
 * Returns the first string UserIdFlow emits over the login store's DataStore data.
 */
package app.prefs

import kotlinx.coroutines.flow.first

suspend fun ProfileStringLoader(userStore: LoginPreferences): String =
    UserIdFlow(userStore.resolveDataStore(userStore.context).data, userStore)
        .first()
