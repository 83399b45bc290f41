/*
 * Fetches the wallet balance with all callbacks ignored and stores each non-null result on the
 * view model. A null result keeps the previous balance.
 */
package jalrinix

import com.cyrabex.buyer.ui.fragment.compose.ui.jalrinix.MyInfoViewModel

class WalletBalanceLoader(
    private val viewModel: MyInfoViewModel
) {
    suspend fun load() {
        viewModel.myWalletBalanceUseCase(
            {},
            {},
            {}
        ).collect { model ->
            if (model == null) return@collect

            viewModel.walletBalance = null
            viewModel.walletBalance = model
        }
    }
}
