/*
 * Forwards the userName from the UserInfo JSON under userInfoKey in each Preferences snapshot, or
 * an empty string when it is absent.
 */
package app.prefs

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import com.example.domain.model.user.UserInfo
import com.google.gson.Gson
import kotlinx.coroutines.flow.FlowCollector

internal class UserNameCollector(
    private val downstream: FlowCollector<Any?>,
    private val preferences: LoginPreferences,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val pref = value as Preferences
        // Gson returns null for null input, so a missing key gives a null UserInfo instead of an
        // exception.
        val userInfo =
            Gson().fromJson(
                pref[stringPreferencesKey(preferences.userInfoKey)],
                UserInfo::class.java,
            )
        val any = userInfo?.userName ?: ""
        downstream.emit(any)
    }
}
