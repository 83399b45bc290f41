/*
 * Fetches one page of deposit records, ten per page, for the view model's current page and filter,
 * and hands each emitted result to a DepositRecordsCollector.
 */
package app.mywallet

import app.callbacks.RegulationFailureCallback
import com.cyrabex.buyer.ui.fragment.compose.ui.jalrinix.mywallet.MyWalletViewModel

internal suspend fun loadDepositRecords(viewModel: MyWalletViewModel) {
    viewModel.depositRecordsUseCase.invoke(
        viewModel.depositRecordsCurrentPage,
        10,
        viewModel.listFilterChecked.value,
        WalletResultCallback(viewModel, 0),
        RegulationFailureCallback(6),
        RegulationFailureCallback(7),
    ).collect(DepositRecordsCollector(viewModel))
}
