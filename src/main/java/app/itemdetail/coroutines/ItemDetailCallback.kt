/*
 * Turns error and exception callbacks from item-detail requests into view-model updates. The
 * branch is chosen by the integer type fixed at construction.
 */
package app.itemdetail.coroutines

import android.util.Log
import androidx.lifecycle.viewModelScope
import com.cyrabex.buyer.ui.fragment.compose.ui.itemdetail.viewmodel.NewItemDetailViewModel
import com.example.domain.model.error.CommonErrorInfo
import kotlinx.coroutines.launch

internal class ItemDetailCallback(
    private val viewModel: NewItemDetailViewModel,
    private val type: Int
) : (Any) -> Unit {

    /**
     * Each branch casts p1 to the type it expects and throws ClassCastException otherwise. Types
     * 0, 1, 2 and 4 expect a String, while type 3 and every other type expect a CommonErrorInfo.
     */
    override fun invoke(p1: Any) {
        when (type) {
            0 -> {
                p1 as String
                viewModel.reloadIsVisible.value = true
            }

            1 -> {
                p1 as String
                viewModel.reloadIsVisible.value = true
            }

            2 -> {
                Log.d("dev", "getShippingSchedulesList onException :" + p1 as String)
                viewModel.setSizeList(mutableListOf())
            }

            3 -> {
                Log.d("dev", "getTotalPrice error :" + p1 as CommonErrorInfo)
                viewModel.initCalculatorData()
            }

            4 -> {
                Log.d("dev", "getTotalPrice onException :" + p1 as String)
                viewModel.initCalculatorData()
            }

            else -> {
                p1 as CommonErrorInfo
                // invoke is not suspending, so the suspend call runs in a new coroutine in the
                // view model's scope.
                viewModel.viewModelScope.launch {
                    viewModel.emptyTokenEmitJob()
                }
            }
        }
    }


}
