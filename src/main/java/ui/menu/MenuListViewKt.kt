package ui.menu

import app.menu.MenuGroup
import app.menu.SubMenu
import app.theme.color_f4f7fa
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp

/**
 * Two-pane menu: section titles on the left (3 parts of width) and a scrolling list of section
 * contents on the right (7 parts), kept in step in both directions.
 */
@Composable
fun MenuListView(
    height: Dp,
    listState: LazyListState = rememberLazyListState(),
    onClickUrlMenuEvent: (String) -> Unit,
    onClickFindItemsEvent: (String) -> Unit,
) {
    val menuList = MenuGroup.entries.map {
        val sectionTitle = stringResource(it.titleRes)
        val submenu = it.subMenus
        sectionTitle to submenu
    }

    var clickedTitleIndex by remember { mutableStateOf(0) }
    var targetScrollIndex: Int? by remember { mutableStateOf(null) }
    var isIntercepting by remember { mutableStateOf(false) }
    // List position of each section: the find-items row comes first, then one row per section.
    val titleIndexList = remember(menuList) { menuList.indices.map { it + 1 } }
    val scrolledTitleIndex by remember {
        derivedStateOf {
            detectScreenEdgeScrollItem(listState, menuList)
        }
    }
    // While a title-click scroll is intercepting, the clicked title stays highlighted, so headers
    // passing by during the animated scroll do not flicker the selection.
    val selectedTitleIndex = remember {
        derivedStateOf {
            if (clickedTitleIndex != -1 && isIntercepting) {
                clickedTitleIndex
            } else {
                scrolledTitleIndex
            }
        }
    }
    // Restarts only when the target changes; a scroll by the user clears the target, so clicking
    // the same title again scrolls back to it.
    LaunchedEffect(targetScrollIndex) {
        moveToScrollEventHandler(targetScrollIndex, listState, isIntercepting = {
            isIntercepting = it
        })
    }
    val nestedScrollConnection = remember {
        object : NestedScrollConnection {
            override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
                // A scroll by the user ends the selection made by a title click
                isIntercepting = false
                targetScrollIndex = null
                // Consumes nothing, so the list still receives the whole scroll.
                return Offset.Zero
            }
        }
    }
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(color_f4f7fa),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        MenuTitleListView(
            modifier = Modifier.weight(weight = 3f),
            sections = menuList,
            selectedIndex = selectedTitleIndex.value,
            onTitleClick = { clickedIndex ->
                clickedTitleIndex = clickedIndex
                targetScrollIndex = titleIndexList[clickedIndex]
            }
        )
        MenuContentsListView(
            modifier = Modifier
                .weight(weight = 7f)
                .height(height)
                .nestedScroll(nestedScrollConnection),
            sections = menuList,
            listState = listState,
            onClickFindItemsEvent = { onClickFindItemsEvent(it) },
            onClickUrlMenuEvent = { onClickUrlMenuEvent(it) },
        )
    }
}

// The section whose row is at the top of the list (row 0 is the find-items row); at the end of
// the list, the last section.
private fun detectScreenEdgeScrollItem(listState: LazyListState, menuList: List<Pair<String, List<SubMenu>>>): Int =
    if (!listState.canScrollForward) menuList.lastIndex
    else (listState.firstVisibleItemIndex - 1).coerceIn(0, menuList.lastIndex)

// Scrolls to the requested row, marking the scroll as a title click while it runs.
private suspend fun moveToScrollEventHandler(targetIndex: Int?, listState: LazyListState, isIntercepting: (Boolean) -> Unit) {
    targetIndex ?: return
    isIntercepting(true)
    listState.animateScrollToItem(targetIndex)
}
