/*
 * Signs the user out locally by deleting the stored user info, login flag, transaction, login
 * token, device country code and push token through the view model, then refreshing the login
 * state.
 */
package app.home

import com.cyrabex.buyer.ui.fragment.compose.ui.home.NewHomeViewModel
import kotlinx.coroutines.CoroutineScope

class ClearLoginDataCoroutine(
    private val viewModel: NewHomeViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        viewModel.deleteLoginUserInfoUseCase.invoke()
        viewModel.deleteIsLoginUseCase.invoke()
        viewModel.deleteTransactionUseCase.invoke()
        viewModel.deleteLoginTokenUseCase.invoke()
        viewModel.deleteDeviceCountryCodeUseCase.invoke()
        viewModel.deletePushToken()
        // Called after every delete step has returned, so the recomputed login state sees the
        // cleared data.
        viewModel.setLoginState()
    }
}
