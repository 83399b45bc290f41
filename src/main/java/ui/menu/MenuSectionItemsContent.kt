/*
 * Fills one lazy-list item per section index, resolving each sub menu's title resource and routing
 * that sub menu's url to the click callback.
 */
package ui.menu

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.menu.SubMenu

class MenuSectionItemsContent(val sections: List<Pair<String, List<SubMenu>>>, onClickUrlMenuEvent: (String) -> Unit) {
    private val onClickUrlMenuEvent = onClickUrlMenuEvent

    /**
     * index must lie within sections, which holds because the list creates exactly sections.size
     * items.
     */
    @Composable
    operator fun invoke(itemScope: LazyItemScope, index: Int) {
        // One section: its title, then one row per sub menu, each passing its own url.
        Text(sections[index].first)
        sections[index].second.forEach { titleSubMenu ->
            val title = stringResource(id = titleSubMenu.titleRes)
            MenuContentTextItemView(title) {
                onClickUrlMenuEvent(titleSubMenu.url)
            }
        }
    }
}
