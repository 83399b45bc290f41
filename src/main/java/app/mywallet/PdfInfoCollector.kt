/*
 * Forwards each PDF download info emitted upstream into the view model's invoice output flow.
 */
package app.mywallet

import android.util.Log
import androidx.lifecycle.viewModelScope
import com.cyrabex.buyer.ui.fragment.compose.ui.jalrinix.mywallet.MyWalletViewModel
import com.example.domain.model.common.CommonPdfDownloadInfo
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.FlowCollector

class PdfInfoCollector(
    val viewModel: MyWalletViewModel,
) : FlowCollector<CommonPdfDownloadInfo> {
    override suspend fun emit(value: CommonPdfDownloadInfo) {
        Log.e("AP_LOG", "getInvoiceNo collect : " + value)
        // Launching in viewModelScope lets emit return without waiting for the output flow to
        // accept the value, and the pending emit is cancelled along with the view model.
        viewModel.viewModelScope.launch {
            viewModel.invoiceOutputFlowSource.emit(value)
        }
    }
}
