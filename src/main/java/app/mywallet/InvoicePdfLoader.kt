/*
 * Logs the invoice URL, then requests its PDF download info and passes each emitted result to a
 * PdfInfoCollector bound to the same view model.
 */
package app.mywallet

import android.util.Log
import com.cyrabex.buyer.ui.fragment.compose.ui.jalrinix.mywallet.MyWalletViewModel

internal suspend fun loadInvoicePdf(url: String, viewModel: MyWalletViewModel) {
    Log.d("AP_LOG", "getInvoiceNo url : " + url)
    viewModel.v2PdfResponseUseCase.invoke(
        url,
        WalletResultCallback(viewModel, 1),
        WalletFailureCallback(viewModel, 0),
        WalletFailureCallback(viewModel, 1),
    ).collect(PdfInfoCollector(viewModel))
}
