package ui.menu

import Za.k_2
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.menu.SubMenu

class MenuSectionItemsContent(val sections: List<k_2>, onClickUrlMenuEvent: (String) -> Unit) {
    private val onClickUrlMenuEvent = onClickUrlMenuEvent

    @Composable
    operator fun invoke(itemScope: LazyItemScope, index: Int) {
        // Cast fails if an entry at this index is not a SubMenu.
        val titleSubMenu = sections[index] as SubMenu
        val title = stringResource(id = titleSubMenu.titleRes)
        MenuContentTextItemView(title) {
            // Passes the section title, or an empty string when the index is no longer in the
            // list.
            onClickUrlMenuEvent(sections.getOrNull(index)?.title ?: "")
        }
    }
}
