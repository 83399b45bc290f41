/*
 * Builds the menu's scrolling list: one find-items entry first, then one entry per section. The
 * list content is a remembered ComposeLambdaDispatcher, rebuilt only when the sections, the
 * resolved title or either callback changes.
 */
package ui.menu

import app.menu.SubMenu
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.cyrabex.buyer.R

@Composable
fun MenuContentsListView(
    modifier: Modifier,
    sections: List<Pair<String, List<SubMenu>>>,
    listState: LazyListState,
    onClickFindItemsEvent: (String) -> Unit,
    onClickUrlMenuEvent: (String) -> Unit
) {
    val title = stringResource(R.string.Z0090021)

    LazyColumn(
        modifier = modifier,
        state = listState,
        content = remember(sections, title, onClickFindItemsEvent, onClickUrlMenuEvent) {
            ComposeLambdaDispatcher(
                sections = sections,
                title = title,
                onClickFindItemsEvent = onClickFindItemsEvent,
                onClickUrlMenuEvent = onClickUrlMenuEvent,
            )
        },
    )
}

internal class ComposeLambdaDispatcher(
    val sections: List<Pair<String, List<SubMenu>>>,
    val title: String,
    val onClickFindItemsEvent: (String) -> Unit,
    val onClickUrlMenuEvent: (String) -> Unit
) : Function1<LazyListScope, Unit> {
    override fun invoke(scope: LazyListScope) {
        scope.item {
            MenuFindItemsContent(onClickFindItemsEvent).invoke(this)
        }

        // Each section index becomes one lazy item, so a section's title and rows scroll as a
        // unit. Section 0 sits at list position 1 because the find-items item comes first.
        scope.items(sections.size) { index ->
            MenuSectionItemsContent(sections, onClickUrlMenuEvent).invoke(this, index)
        }
    }
}
