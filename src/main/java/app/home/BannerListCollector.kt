/*
 * Handles each banner-list response: a SUCCESS result with a non-empty list is added to the view
 * model's banner items, and anything else falls back to the default banners.
 */
package app.home

import android.util.Log
import com.cyrabex.buyer.ui.fragment.compose.ui.home.NewHomeViewModel
import com.example.domain.model.banners.NewBannerItem
import com.example.domain.model.common.CommonV2ApiResponse
import com.google.gson.Gson
import kotlinx.coroutines.flow.FlowCollector

internal class BannerListCollector(private val viewModel: NewHomeViewModel):FlowCollector<CommonV2ApiResponse<List<NewBannerItem>>> {
    override suspend fun emit(value: CommonV2ApiResponse<List<NewBannerItem>>) {
        // Serializes the whole response with a new Gson instance on every emission, only for the
        // debug log.
        Log.d("hsh", "getBannerList Response : ${Gson().toJson(value)}")
        // A null or empty list counts as failure, e.g. result SUCCESS with data [] takes the
        // default branch.
        if (value.result == "SUCCESS" && value.data?.isNotEmpty() == true) {
            // Nothing is cleared first, so items already in bannerItems are kept.
            value.data?.let { viewModel.bannerItems.addAll(it) }
        } else {
            // no usable banners from the server: show the default ones
            viewModel.addBannerDefaultItems()
        }
    }
}
