/*
 * Decodes the user JSON under userInfoKey from each snapshot with Gson and forwards its userId.
 */
package app.prefs

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringKey
import com.example.domain.model.user.UserInfo
import com.google.gson.Gson
import kotlinx.coroutines.flow.FlowCollector

/** FlowCollector for extracting userId from stored JSON. */
class UserIdMapper(
    val collector: FlowCollector<String>,
    val userStore: LoginPreferences
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        val jsonStr = value[stringKey(userStore.userInfoKey)]
        val user = Gson().fromJson(jsonStr, UserInfo::class.java)
        // An absent key or a record without userId emits an empty string rather than null.
        val id = user?.userId ?: ""
        collector.emit(id)
    }
}
