/*
 * Handles clicks on recommended items by code, where "wish" saves the item or asks for login, and
 * "itemDetail" opens the listing natively or in a web view.
 */
package app.home

import android.util.Log
import app.urls.ServerConfig
import com.example.domain.model.car.NewSearchCarDataItems

class RecommendedItemClickHandler(
    private val isLoggedIn: Boolean,
    private val fragment: NewHomeFragment,
) : Function2<String, NewSearchCarDataItems, Unit> {
    override fun invoke(code: String, item: NewSearchCarDataItems) {
        // Codes other than "wish" and "itemDetail" fall through both branches with no action.
        val isWishCode = code == "wish"
        if (isWishCode) {
            if (isLoggedIn) {
                fragment.viewModel.checkSavedItem("recommended", item)
            } else {
                fragment.moveLogin("")
            }
        } else if (code == "itemDetail") {
            Log.d("AP_LOG", "itemDetail  ${item.detailUrl}")
            Log.d("AP_LOG", "itemDetail  $item")
            // Listings whose last id segment starts with "IC" open in the native detail screen
            val isInternal = item.listingId.split("/").last().startsWith("IC")
            if (isInternal) {
                fragment.moveItemDetail(item.detailUrl)
            } else {
                // The web view URL is the "prod" base URL followed directly by detailUrl.
                fragment.openWebView(ServerConfig.ApiUrlProvider.getBaseUrl("prod") + item.detailUrl)
            }
        }
    }
}
