/*
 * Decodes the user JSON stored under userInfoKey in each snapshot with Gson and forwards its
 * userCd.
 */
package app.prefs

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringKey
import com.example.domain.model.user.UserInfo
import com.google.gson.Gson
import kotlinx.coroutines.flow.FlowCollector

/** FlowCollector for extracting userCd from stored JSON. */
class UserCodeMapper(
    val collector: FlowCollector<String>,
    val userStore: LoginPreferences
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        val jsonStr = value[stringKey(userStore.userInfoKey)]
        val user = Gson().fromJson(jsonStr, UserInfo::class.java)
        // An absent key gives null JSON, for which Gson returns null, so "C0000" is emitted; a
        // record lacking userCd emits it too.
        val code = user?.userCd ?: "C0000"
        collector.emit(code)
    }
}
