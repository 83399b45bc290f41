/*
 * Renders the review list item with the fragment's view model and two fragment-bound objects.
 */
package app.home

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.home.ui.HomeReviewUI

class HomeReviewItemComposable(private val fragment: NewHomeFragment) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        HomeReviewUI(
            fragment.mViewModel,
            remember(fragment) { HomeCallbackLambda(fragment, 9) },
            remember(fragment) { FindPasswordEffectFactory(fragment, 5) },
        )
    }
}
