/*
 * Composable lazy-list item that draws the membership options section with the expanded flag fixed
 * at construction, the fragment's view model and a click callback.
 */
package app.home

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.home.ui.HomeMemberShipOptionsUI

internal class MembershipOptionsItem(val isExpanded:Boolean,private val owner: NewHomeFragment): @Composable LazyItemScope.() -> Unit{
    @Composable
    override fun invoke(item: LazyItemScope){
        with(item){
            // The callback follows two named arguments as a positional one and is remembered per
            // owner, so recompositions reuse it.
            HomeMemberShipOptionsUI(isExpanded =isExpanded , viewModel =owner.mViewModel ,remember(owner) { HomeCallbackLambda(owner,6) })
        }
    }
}
