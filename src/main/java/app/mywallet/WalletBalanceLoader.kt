/*
 * Requests the wallet balance and collects each emitted result with a DeleteResultCollector tied
 * to the view model.
 */
package app.mywallet

import app.actions.ClearActionWrapper
import app.callbacks.RegulationFailureCallback
import com.cyrabex.buyer.ui.fragment.compose.ui.jalrinix.mywallet.MyWalletViewModel

internal suspend fun loadWalletBalance(viewModel: MyWalletViewModel) {
    viewModel.myWalletBalanceUseCase.invoke(
        ClearActionWrapper(14),
        RegulationFailureCallback(8),
        RegulationFailureCallback(9),
    ).collect(DeleteResultCollector(viewModel))
}
