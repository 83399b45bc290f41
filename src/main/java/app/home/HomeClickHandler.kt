/*
 * Sends home-screen clicks to navigation, web views or view-model updates, with the target chosen
 * by the fixed selector given at construction. The click payload is cast to the type each selector
 * expects. Selectors 2 and 10 and the default branch decode a "first|second" string and differ
 * only in the event type passed to moveFragment. Selector 3 picks in-app item details or a web
 * page from the URL's last path segment.
 */
package app.home

import com.example.domain.model.banners.NewBannerItem
import com.example.domain.model.country.NewGetCountryListResponse
import com.example.domain.model.home.MenuCategoryInfo
import app.model.event.BestMatchesType
import app.model.event.FreshStockType
import app.model.event.TopViewType
import app.urls.ServerConfig

class HomeClickHandler(
    private val fragment: NewHomeFragment,
    private val selector: Int
) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        when (selector) {
            0 -> fragment.mViewModel.updateTermsOfUseIsAgree(p1 as Boolean)
            1 -> fragment.viewModel.selectDevCountry(p1 as NewGetCountryListResponse)
            2 -> {
                // For "a|b" the parts are "a" and "b"; a string without "|" has only one part, so
                // reading parts[1] throws.
                val parts = (p1 as String).split("|")
                fragment.moveFragment(parts[0], parts[1], FreshStockType.FRESH_STOCK.eventType)
            }
            3 -> {
                val url = p1 as String
                // For "/cars/IC123" the last segment "IC123" starts with "IC", so item details
                // open; for "/news/42" it does not, so the prod base URL is put in front and a web
                // view opens.
                val geucci = url.split("/").last().startsWith("IC")
                if (geucci) {
                    fragment.moveItemDetail(url)
                } else {
                    fragment.openWebView(ServerConfig.ApiUrlProvider.getBaseUrl("prod") + url)
                }
            }
            4 -> {
                val url = p1 as String
                fragment.openWebView(ServerConfig.ApiUrlProvider.getBaseUrl("prod") + url)
            }
            5 -> fragment.openWebView(p1 as String)
            6 -> {
                val url = p1 as String
                // An empty URL falls back to the configured local trade information page.
                fragment.openWebView(url.ifEmpty { ServerConfig.ApiUrlProvider.localTradeInformationUrl })
            }
            7 -> fragment.checkSelectedBannerItem(p1 as NewBannerItem)
            8 -> fragment.openWebView(p1 as String)
            9 -> {
                val menuCategoryInfo = p1 as MenuCategoryInfo
                fragment.moveCategory(menuCategoryInfo.menuNm, menuCategoryInfo.carItem)
            }
            10 -> {
                val parts = (p1 as String).split("|")
                fragment.moveFragment(parts[0], parts[1], TopViewType.TOP_VIEW.eventType)
            }
            else -> {
                val parts = (p1 as String).split("|")
                fragment.moveFragment(parts[0], parts[1], BestMatchesType.BEST_MATCHES.eventType)
            }
        }
    }
}
