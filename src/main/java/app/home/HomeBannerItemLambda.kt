/*
 * Renders the home banner item through HomeBannerItemUI, passing it the pager state, callbacks,
 * current selected index and a hyperlink handler built from the screen.
 */
package app.home

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.remember
import app.home.callback.ItemActionCallbacks
import app.home.ui.HomeBannerItemUI
import androidx.compose.foundation.pager.PagerState

// lambda for HomeBanner Item
class HomeBannerItemLambda(
    private val bannerData : PagerState,
    private val bannerState : ItemActionCallbacks,
    private val screen: NewHomeFragment,
    private val selectedIndex: MutableIntState
) {
    @Composable
    fun invoke(item:LazyItemScope) {
        // Reading intValue here makes this call recompose when selectedIndex changes.
        // remember(screen) reuses one factory until screen changes.
        HomeBannerItemUI(
            selectedIndex = selectedIndex.intValue,
            bannerData = bannerData,
            bannerState = bannerState,
            moveHyperLink = remember(screen) { FindPasswordEffectFactory(screen, 7) }
        )
    }
}
