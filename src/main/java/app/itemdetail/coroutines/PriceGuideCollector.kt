/*
 * Logs each price guide value and hands it to priceGuideLaunchCoroutine on the view model.
 */
package app.itemdetail.coroutines

import android.util.Log
import androidx.lifecycle.viewModelScope
import com.cyrabex.buyer.ui.fragment.compose.ui.itemdetail.viewmodel.NewItemDetailViewModel
import com.example.domain.model.itemdetail.GetPriceGuideDataInfo
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

internal class PriceGuideCollector(
    private val viewModel: NewItemDetailViewModel
) : FlowCollector<GetPriceGuideDataInfo> {

    override suspend fun emit(priceGuide: GetPriceGuideDataInfo) {
        Log.d("dev", "priceGuide collect : $priceGuide")
        // This runs in viewModelScope, so emit returns at once and the flow can deliver the next
        // value without waiting for that work to finish.
        viewModel.viewModelScope.launch {
            viewModel.priceGuideLaunchCoroutine(priceGuide)
        }
    }

}
