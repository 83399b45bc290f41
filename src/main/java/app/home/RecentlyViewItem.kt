/*
 * Composable lazy-list item that draws the recently-viewed section with an expanded flag and a
 * title fixed when the item is created, plus the fragment's view model.
 */
package app.home

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.home.ui.HomeRecentlyViewUI

internal class RecentlyViewItem(private val isExpanded: Boolean,private val title:String,private val owner: NewHomeFragment): @Composable LazyItemScope.() -> Unit{
    @Composable
    override fun invoke(item: LazyItemScope){
        with(item){
            // Both callbacks are remembered under the same owner key and reused on recomposition;
            // because the flag and title are vals, changing them needs a new RecentlyViewItem.
            HomeRecentlyViewUI(
                isExpanded =isExpanded ,
                title =title ,
                viewModel =owner.mViewModel ,
                onError =remember(owner) { FindPasswordEffectFactory(owner, 3) } ,
                onClick =remember(owner) { HomeCallbackLambda(owner,4) })
        }
    }
}
