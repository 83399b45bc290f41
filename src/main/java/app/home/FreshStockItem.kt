/*
 * Composable lazy-list item that draws the fresh-stock section from the fragment's view model and
 * gives it click and error callbacks built from the owning fragment.
 */
package app.home

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.home.ui.HomeFreshStockUI

internal class FreshStockItem(private val owner: NewHomeFragment): @Composable LazyItemScope.() -> Unit {
    @Composable
    override fun invoke(item: LazyItemScope){
        with(item){
            HomeFreshStockUI(
                viewModel =owner.mViewModel,
                onClick = remember(owner) { HomeCallbackLambda(owner,3) },
                onError = remember(owner) { FindPasswordEffectFactory(owner, 2) }
            )
        }
    }
}
