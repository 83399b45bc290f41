/*
 * For each Preferences snapshot, reads the JSON string under the holder's userInfoKey, decodes it
 * into a UserInfo with Gson and emits the result downstream.
 */
package app.prefs

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import com.example.domain.model.user.UserInfo
import com.google.gson.Gson
import kotlinx.coroutines.flow.FlowCollector

internal class UserInfoCollector(
    private val downstream: FlowCollector<UserInfo>,
    private val holder: LoginPreferences,
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        val raw = value[stringPreferencesKey(holder.userInfoKey)]
        // A missing entry parses to null and falls back to an all-default UserInfo.
        val user = Gson().fromJson(raw, UserInfo::class.java) ?: UserInfo()
        // Malformed stored JSON makes fromJson throw before this point, which aborts the
        // collecting flow.
        downstream.emit(user)
    }
}
