/*
 * Sends the stored country code to the view model's device country code use case. It must be
 * called from a coroutine.
 */
package app.signup

import com.cyrabex.buyer.ui.fragment.compose.ui.login.signup.SignUpScreenViewModel

class PutCountryCodeLambda(
    private val viewModel: SignUpScreenViewModel,
    private val countryCode: String
) {
    suspend fun invoke() {
        viewModel.putDeviceCountryCodeUseCase.invoke(countryCode)
    }
}
