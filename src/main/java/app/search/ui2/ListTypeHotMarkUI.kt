/*
 * Shows hot-mark items as a horizontal strip that is pinned to the right and scrolls itself to the
 * last entry. The app version is read once from the hosting activity and shared with every item. A
 * remembered LazyListState connects the scroll effect to the LazyRow, and each row slot builds a
 * HotMarkItemContent2 for its index.
 */
package app.search.ui2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.util2.AppVersionProvider
import app.compose.module.ActivityFinder
import com.example.domain.model.car.NewSearchCarHotMarkInfo

@Composable
fun ListTypeHotMarkUI(
    hotMarkItems: List<NewSearchCarHotMarkInfo>
) {
    val appVersion = AppVersionProvider.getAppVersion(
        activity = ActivityFinder.findActivity(LocalContext.current)
    )

    // LazyRow의 상태 관리
    val lazyListState = rememberLazyListState()

    // hotMarkItems가 업데이트될 때 마지막으로 스크롤
    LaunchedEffect(hotMarkItems.size) {
        // hotMarkItems가 비어있지 않은 경우에만 스크롤
        if (hotMarkItems.isNotEmpty()) {
            // The effect is keyed on the list size, so it runs again only when the count changes.
            // A new list of the same length does not scroll. With 5 items it animates to index 4.
            lazyListState.animateScrollToItem(hotMarkItems.size - 1)
        }
    }
    // LazyRow 생성
    Column(
        modifier = Modifier
            .padding(top = 10.dp)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.End
    ) {
        LazyRow(
            state = lazyListState,
            horizontalArrangement = Arrangement.spacedBy(5.dp),
        ) {
            // Every slot gets the full list plus its own index, and a new HotMarkItemContent2 is
            // built on each composition of the slot.
            items(hotMarkItems.size) { index ->
                HotMarkItemContent2(
                    hotMarkItems = hotMarkItems,
                    appVersion = appVersion
                )(this, index)
            }
        }
    }
}
