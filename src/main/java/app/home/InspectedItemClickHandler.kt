/*
 * Handles clicks on an inspected-car item by action code: a wish click asks the view model to
 * check the saved item or sends the user to login, and a detail click opens an in-app screen or a
 * web view.
 */
package app.home

import app.urls.ServerConfig.ApiUrlProvider
import com.example.domain.model.car.NewSearchCarDataItems

class InspectedItemClickHandler(private val checkSaved: Boolean, private val fragment: NewHomeFragment) :
    Function2<String, NewSearchCarDataItems, Unit> {
    override fun invoke(code: String, inspectedItem: NewSearchCarDataItems) {
        // Codes other than "wish" and "itemDetail" do nothing.
        when (code) {
            "wish" -> {
                // checkSaved is fixed when the handler is built, so a change in that state takes
                // effect only in a newly built handler.
                if (checkSaved) {
                    fragment.viewModel.checkSavedItem(
                        type = "inspected",
                        item = inspectedItem
                    )
                } else {
                    fragment.moveLogin("")
                }
            }

            "itemDetail" -> {
                // Listings whose id ends in an "IC" code open in the app, the rest in a web view
                val listingID = inspectedItem.listingId.split("/").last()
                // For a listingId of "a/b/IC123" the last segment "IC123" opens the detail screen;
                // "a/b/XY1" opens the production base URL joined with detailUrl.
                if (listingID.startsWith("IC")) {
                    fragment.moveItemDetail(inspectedItem.detailUrl)
                } else {
                    fragment.openWebView(
                        ApiUrlProvider.getBaseUrl("prod") + inspectedItem.detailUrl
                    )
                }
            }
        }
    }
}
