/*
 * Sends the given push token to the view model's token use case.
 */
package app.home

import com.cyrabex.buyer.ui.fragment.compose.ui.home.NewHomeViewModel

class SavePushTokenCoroutine(
    private val viewModel: NewHomeViewModel,
    private val pushToken: String,
) {
    suspend operator fun invoke() {
        viewModel.putPushTokenUseCase.invoke(pushToken)
    }
}
