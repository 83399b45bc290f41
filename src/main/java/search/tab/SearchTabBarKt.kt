/*
 * Builds a search screen with five tabs, a swipeable pager below them and a bottom search button
 * that shows a formatted total count. The tab row and the pager share one pager state: tapping a
 * tab scrolls the pager, and the highlighted tab is derived from the pager's current page, so the
 * two stay in step. PagerTabContent builds each page from the view model and the callbacks. A
 * launched effect runs SearchPageSnapshotCollector with the same pager state, scope and view
 * model.
 */
package search.tab

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Tab
import androidx.compose.material.TabRow
import androidx.compose.material.TabRowDefaults
import androidx.compose.material.TabRowDefaults.tabIndicatorOffset
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.buyer.compose.RoundedCornerButton
import app.theme.color_15b373 as Color_15b373
import app.theme.color_92979B as Color_92979B
import app.theme.color_white as Color_white
import com.cyrabex.buyer.ui.fragment.compose.ui.search.NewSearchViewModel
import com.example.domain.model.searchfilter.FilterResInfo
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.rememberPagerState
import kotlinx.coroutines.launch

@OptIn(ExperimentalPagerApi::class)
@Composable
fun SearchTabBarUI(
  viewModel: NewSearchViewModel,
  onClickRecommendedKeyword: (String, String) -> Unit,
  moveSearchEvent: (String, FilterResInfo) -> Unit,
  onClickSearch: (String) -> Unit,
  movePartsEvent: () -> Unit,
  setFireBaseEvent: () -> Unit,
) {
  // The holder is remembered once, but intValue is read on every composition, so the button label
  // uses the value current at that recomposition.
  val totalCount: Int = remember { viewModel.totalCount }.intValue
  // The pager starts on page 0, so the first tab is selected at launch.
  val pagerState = rememberPagerState(0)
  // The selected tab follows the pager's current page
  val selectedTab: Int = remember { derivedStateOf { pagerState.currentPage } }.value
  // The tab order sets the page indices. Each title is also used as a page key, so the titles need
  // to be distinct.
  val tabs: List<String> = listOf(
    stringResource(2131886500),
    stringResource(2131886714),
    stringResource(2131886496),
    stringResource(2131886548),
    stringResource(2131886649),
  )
  val coroutineScope = rememberCoroutineScope()
  // The effect is keyed on pagerState, so it starts once and restarts only if a different state
  // object is passed.
  LaunchedEffect(pagerState) {
    SearchPageSnapshotCollector(pagerState, movePartsEvent, coroutineScope, viewModel)()
  }
  Column(modifier = Modifier.padding(top = 15.dp).fillMaxSize()) {
    TabRow(
      selectedTabIndex = selectedTab,
      backgroundColor = Color_white,
      contentColor = Color_92979B,
      indicator = { tabPositions ->
        TabRowDefaults.Indicator(Modifier.tabIndicatorOffset(tabPositions[selectedTab]))
      },
    ) {
      tabs.forEachIndexed { index, title ->
        Tab(
          selected = selectedTab == index,
          onClick = { coroutineScope.launch { pagerState.animateScrollToPage(index) } },
          text = { Text(text = title) },
        )
      }
    }
    HorizontalPager(
      count = tabs.size,
      modifier = Modifier.weight(1f),
      state = pagerState,
      key = { page -> tabs[page] },
    ) { page ->
      with(PagerTabContent(
        viewModel,
        { category, keyword -> onClickRecommendedKeyword(category as String, keyword as String) },
        { category, item -> moveSearchEvent(category as String, item as FilterResInfo) },
        setFireBaseEvent
      )) { invoke(page) }
    }
    RoundedCornerButton(
      modifier = Modifier.padding(horizontal = 15.dp, vertical = 10.dp).fillMaxWidth(),
      backgroundColor = Color_15b373,
      borderColor = Color_15b373,
      text = stringResource(2131886674) + " (" + viewModel.convertNumberFormat(totalCount) + " " + stringResource(2131886599) + ")",
      textColor = Color_white,
      fontSize = 16.dp,
      fontWeight = FontWeight.Bold,
      onClicked = { onClickSearch(pagerState.currentPage.toString()) },
    )
  }
}
