/*
 * A flow collector whose every emission, null included, only posts false to isLoading; the
 * response's contents are never read.
 */
package settings

import com.cyrabex.buyer.viewmodel.fragment.myinfo.setting.AppSettingsViewModel
import com.example.domain.model.logout.LogoutResponse
import kotlinx.coroutines.flow.FlowCollector

/** Takes the server's logout answer and ends the loading (the local log-in is cleared by the caller whatever it says). */
class LogoutResultCollector(private val viewModel: AppSettingsViewModel) : FlowCollector<LogoutResponse?> {
    override suspend fun emit(value: LogoutResponse?) {
        viewModel.isLoading.postValue(false)
    }
}
