/*
 * Collects each car-list page emitted by a flow and appends its items to one of two view model
 * lists, chosen by the category string given at construction.
 */
package app.home

import android.util.Log
import com.cyrabex.buyer.ui.fragment.compose.ui.home.NewHomeViewModel
import com.example.domain.model.car.NewSearchCarData
import com.google.gson.Gson
import kotlinx.coroutines.flow.FlowCollector

class CarListCollector(
    private val viewModel: NewHomeViewModel,
    private val category: String
) : FlowCollector<NewSearchCarData> {
    override suspend fun emit(value: NewSearchCarData) {
        val newSearchCarDataString = Gson().toJson(value)
        Log.d("AP_LOG", "getCarList Response : $category $newSearchCarDataString")
        // Any category other than "inspected" or "recommended" matches no branch, so its items are
        // only logged and then dropped.
        when (category) {
            "inspected" -> {
                viewModel.inspectedCarItems.addAll(value.items)
            }

            "recommended" -> {
                viewModel.recommendedCarItems.addAll(value.items)
            }
        }
    }
}
