/*
 * Renders the local-trade list item with the fragment's view model and a click handler bound to
 * that fragment.
 */
package app.home

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.home.ui.HomeLocalTradeUI

class HomeLocalTradeItemComposable(private val fragment: NewHomeFragment) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        HomeLocalTradeUI(
            fragment.mViewModel,
            remember(fragment) { HomeClickHandler(fragment, 6) },
        )
    }
}
