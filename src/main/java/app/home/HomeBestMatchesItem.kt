/*
 * Renders the best-matches section as a lazy-list item, handing the fragment's view model and two
 * remembered callbacks to HomeBestMatchesUI.
 */
package app.home

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.home.ui.HomeBestMatchesUI
import app.action.ClearActionWrapper

/**
 * Home list item that shows the best matches section.
 */
class HomeBestMatchesItem(
    private val fragment: NewHomeFragment,
) : @Composable LazyItemScope.() -> Unit {
    @Composable
    override fun invoke(itemScope: LazyItemScope) {
        val model = fragment.mViewModel
        val vc = remember { ClearActionWrapper(14) }
        // Keyed on fragment, so the handler is rebuilt only when the fragment instance changes and
        // is reused on every other recomposition.
        val lambda = remember(fragment) { HomeClickHandler(fragment, 11) }
        HomeBestMatchesUI(model, vc, lambda)
    }
}
