/*
 * Composable lazy-list item that draws HomeLogisBannerUI with one click callback, remembered per
 * owning fragment so that recomposition reuses it.
 */
package app.home

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.home.ui.HomeLogisBannerUI

internal class LogisBannerItem(private val owner: NewHomeFragment): @Composable LazyItemScope.() -> Unit{
    @Composable
    override fun invoke(item: LazyItemScope){
        with(item){
            HomeLogisBannerUI(remember(owner) { HomeCallbackLambda(owner,5) })
        }
    }
}
