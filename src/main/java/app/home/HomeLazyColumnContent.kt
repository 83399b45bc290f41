/*
 * Fills the home screen's lazy list with a fixed run of sections in order: the item count,
 * banners, menu categories, login-dependent sections, featured lists, shipping and video sections.
 * After those come one row per car item, review, trade and buy info rows, two shared static items,
 * and one row per category. Every row gets the fragment for its callbacks. Whether the user is
 * logged in and the video id are passed to the rows that need them, so changing either means
 * building a new instance.
 */
package app.home

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.internal.composableLambdaInstance

class HomeLazyColumnContent(
    private val carItems: List<*>,
    private val categories: List<*>,
    private val title: String,
    private val uiState: androidx.compose.foundation.pager.PagerState,
    private val tabs: List<*>,
    private val fragment: NewHomeFragment,
    private val selectedIndex: MutableIntState,
    private val bannerItems: List<*>,
    private val isLoggedIn: Boolean,
    private val youtubeId: String
) : (LazyListScope) -> Unit {

    override fun invoke(p1: LazyListScope) {
        with(p1) {
            // Items are added in call order, so moving a line moves that section on screen.
            item(content = composableLambdaInstance(2056165434, true, TotalItemCountComposable(title)))
            item(content = composableLambdaInstance(-551038493, true, HomeBannerItemLambda(uiState, tabs, fragment, selectedIndex)))
            item(content = composableLambdaInstance(-893922302, true, MenuCategoryItemLambda(bannerItems, fragment)))
            item(content = composableLambdaInstance(-1236806111, true, HomeSectionItem(fragment)))
            item(content = composableLambdaInstance(-1579689920, true, HomeLoginSectionItem(isLoggedIn, fragment)))
            item(content = composableLambdaInstance(-1922573729, true, HomeTopSectionItem(fragment)))
            item(content = composableLambdaInstance(2029509758, true, HomeLoggedSectionItem(isLoggedIn, fragment)))
            item(content = composableLambdaInstance(1686625949, true, HomeSearchByMakesItem(fragment)))
            item(content = composableLambdaInstance(1343742140, true, HomeBestMatchesItem(fragment)))
            item(content = composableLambdaInstance(1000858331, true, FreshStockItem(fragment)))
            item(content = composableLambdaInstance(585222369, true, RecentlyViewItem(isLoggedIn, youtubeId, fragment)))
            item(content = composableLambdaInstance(242338560, true, LogisBannerItem(fragment)))
            item(content = composableLambdaInstance(-100545249, true, MembershipOptionsItem(isLoggedIn, fragment)))
            item(content = composableLambdaInstance(-443429058, true, ShippingScheduleItemContent(fragment)))
            // The only single item with an explicit key, so Compose can keep the video section's
            // state when items before it are added or removed.
            item(key = "youtubeItem", content = composableLambdaInstance(-786312867, true, YoutubeItemContent(fragment)))

            // The title row appears only when there is at least one car; the car rows below are
            // then zero rows too.
            if (carItems.size > 0) {
                item(content = composableLambdaInstance(430453823, true, HomeTitleItemContent(fragment)))
            }
            // The third argument is the content type: each car element itself, so only rows with
            // equal elements share composition reuse.
            items(carItems.size, null, { index -> carItems[index] },
                itemContent = composableLambdaInstance(2039820996, true, HomeCarItemRenderer(carItems, youtubeId, fragment, isLoggedIn)))
            item(content = composableLambdaInstance(-1129196676, true, HomeReviewItemComposable(fragment)))
            item(content = composableLambdaInstance(-1472080485, true, HomeLocalTradeItemComposable(fragment)))
            item(content = composableLambdaInstance(-1814964294, true, HomeBuyInfoItemComposable(fragment)))
            // Both shared items come from HomeComposables instances rather than new lambdas built
            // here.
            item(content = HomeComposables.lambdaBody)
            item(content = HomeComposables.lambdaItem)
            // The content type here is the row index, so no two category rows share a content
            // type.
            items(categories.size, null, { it },
                itemContent = composableLambdaInstance(2039820996, true, HomeCarClickRenderer(categories, youtubeId, fragment, isLoggedIn)))
        }
    }
}
