/*
 * Renders the menu category item through MenuCategoryUI with the given callbacks and a hyperlink
 * handler built from the screen.
 */
package app.home

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.home.callback.ItemActionCallbacks
import app.home.ui.MenuCategoryUI

// lambda for Menu Category Item
class MenuCategoryItemLambda(
    private val menuState: ItemActionCallbacks,
    private val screen: NewHomeFragment
) {
    @Composable
    fun invoke(item:LazyItemScope) {
        // remember(screen) keeps the same factory across recompositions and builds a new one only
        // when screen changes.
        MenuCategoryUI(
            menuState = menuState,
            moveHyperLink = remember(screen) { FindPasswordEffectFactory(screen, 9) }
        )
    }
}
