/*
 * Draws a right-aligned horizontal row of hot-mark items and scrolls it to the last item whenever
 * the item count changes. The hosting activity is looked up from the composition context only to
 * read an app version. Every row item receives that version and the full list.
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
fun GalleryTypeHotMarkUI(hotMarkItems:List<NewSearchCarHotMarkInfo>){
    val mActivity = ActivityFinder.findActivity(LocalContext.current)
    val appVersion = AppVersionProvider.getAppVersion(mActivity)
    val listState = rememberLazyListState()
    // Keying on the size rather than the list restarts the effect only when the count changes.
    // Going from 3 to 5 items scrolls to index 4, while replacing items at the same size does not
    // scroll.
    LaunchedEffect(key1 = hotMarkItems.size,  block = {
        // Scrolls to the last chip, as the list row does.
        if (hotMarkItems.isNotEmpty()) {
            listState.animateScrollToItem(hotMarkItems.size - 1)
        }
    } )
    Column(
        modifier = Modifier
            .padding(top = 10.dp)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.End
    ) {
        LazyRow(

            state = listState,
            horizontalArrangement = Arrangement.spacedBy(5.dp)
        ) {
            // A new HotMarkItemContent2 is built for each index and invoked at once with the item
            // scope and that index.
            items(hotMarkItems.size) { index ->
                HotMarkItemContent2(
                    hotMarkItems = hotMarkItems,
                    appVersion = appVersion
                )(this, index)

            }
        }

    }
}
