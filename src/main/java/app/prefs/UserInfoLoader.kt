/*
 * Returns the first UserInfo that UserInfoFlow emits over the login store's DataStore data.
 */
package app.prefs

import com.example.domain.model.user.UserInfo
import kotlinx.coroutines.flow.first

suspend fun UserInfoLoader(userStore: LoginPreferences): UserInfo =
    UserInfoFlow(userStore.resolveDataStore(userStore.context).data, userStore)
        .first()
