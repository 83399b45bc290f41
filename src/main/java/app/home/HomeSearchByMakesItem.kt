/*
 * Renders the search-by-makes section as a lazy-list item, passing the fragment's view model and
 * one remembered callback to HomeSearchByMakesUI.
 */
package app.home

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.home.ui.HomeSearchByMakesUI
import app.calnoto.DispatchLambda

/**
 * Home list item that shows the search-by-makes section.
 */
class HomeSearchByMakesItem(
    private val fragment: NewHomeFragment,
) {
    @Composable
    operator fun invoke(itemScope: LazyItemScope) {
        val viewModel = fragment.mViewModel
        // Keyed on fragment, so recomposition reuses the same callback object until the fragment
        // instance changes.
        val lambda1 = remember(fragment) { DispatchLambda(fragment, 5) }
        HomeSearchByMakesUI(viewModel, lambda1)
    }
}
