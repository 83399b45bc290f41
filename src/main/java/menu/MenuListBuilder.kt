/*
 * Fills a lazy list with a popular-menu block that fades in and out, a full-width spacer, and the
 * menu list. Clicks in either menu view become ClickUrlMenuEvent or ClickFindItemsEvent and go to
 * the fragment's view model through setEvent. The list's scroll height comes from maxHeight and
 * the current menu offset.
 */
package menu

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import search.ui.model.ClickFindItemsEvent
import search.ui.model.ClickUrlMenuEvent
import ui.menu.MenuListView
import ui.menu.TopPopularMenuView

// Static item shown between the popular menu and the menu list.
private val menuSeparatorItem: @Composable LazyItemScope.() -> Unit = {
    Spacer(modifier = Modifier.fillMaxWidth())
}

class MenuListBuilder(
    private val menuVisibleState: MutableState<Boolean>,
    private val fragment: NewMenuFragment,
    private val maxHeight: Float,
    private val menuState: LazyListState,
    private val menuOffsetState: MutableState<Float>,
) : Function1<androidx.compose.foundation.lazy.LazyListScope, Unit> {
    /**
     * Adds exactly three items, and the order of the calls sets their on-screen order and indices
     * 0, 1 and 2.
     */
    override fun invoke(lazyListScope: LazyListScope) {
        val scope = lazyListScope
        scope.item {
            // Visibility is read from menuVisibleState through the fragment companion, so changing
            // that state fades the popular menu while the list item itself stays in place.
            AnimatedVisibility(visible = NewMenuFragment.Companion.isMenuVisible(menuVisibleState), enter = fadeIn(), exit = fadeOut()) {
                TopPopularMenuView(modifier = Modifier.fillMaxWidth(), onClick = { query ->
                    fragment.mViewModel.setEvent(ClickUrlMenuEvent(query))
                })
            }
        }

        scope.item (content= menuSeparatorItem)

        scope.item {
            // The height is maxHeight minus the offset read from menuOffsetState, taken as dp: 600
            // minus an offset of 120 gives 480.dp.
            MenuListView(
                menuScrollHeight = (maxHeight - NewMenuFragment.Companion.menuOffset(menuOffsetState)).dp,
                menuState = menuState,
                onClick = {
                    fragment.mViewModel.setEvent(ClickUrlMenuEvent(it))
                },
                onFind = {
                    fragment.mViewModel.setEvent(ClickFindItemsEvent(it))
                }
            )
        }
    }
}
