/*
 * Shows an endlessly repeating, horizontally paged image banner with a row of indicator dots, and
 * draws each banner image through Glide. HomeBannerItemUI makes the pager ten times as long as the
 * item list and maps each page back to an item by modulo. It starts auto-scrolling in a coroutine
 * tied to the pager state and passes taps to onClickItem. The dot highlight comes from the
 * caller's bannerPagerIndex, not from pagerState. BannerImageUI builds the image URL together with
 * the app version and falls back to a local drawable when loading fails.
 */
package app.home.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.FractionalThreshold
import androidx.compose.material.SwipeableState
import androidx.compose.material.swipeable
import androidx.compose.material.rememberSwipeableState
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import compose.common.CommonCompose
import app.compose.module.CustomModifier
import app.compose.module.ActivityFinder
import app.compose.module.SearchStringUtils
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.res.painterResource
import com.cyrabex.buyer.R
import app.theme.color_d9d9d9
import app.util2.AppVersionProvider
import com.example.domain.model.banners.NewBannerItem
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.PagerState
import com.skydoves.landscapist.glide.GlideImage

@OptIn(ExperimentalPagerApi::class, ExperimentalMaterialApi::class)
@Composable
fun HomeBannerItemUI(
    bannerPagerIndex: Int,
    pagerState: PagerState,
    bannerItems: List<NewBannerItem>,
    onClickItem: (NewBannerItem) -> Unit)
{
    // Returning here keeps the later modulo steps (page % size and bannerPagerIndex % count) from
    // dividing by zero on an empty list.
    if (bannerItems.isEmpty())
        return


    val context = LocalContext.current
    val activity = ActivityFinder.findActivity(context)
    val appVersion = AppVersionProvider.getAppVersion(activity)
    // With 3 items this gives 30 pages, so page 17 maps to item 17 % 3 = 2.
    val bannerPagerCount = if (bannerItems.isNotEmpty()) bannerItems.count() * 10 else 0  // 배너 무한 반복을 위해 구역을 부여한다.

    // The effect is keyed only on pagerState, so the coroutine keeps the list and page count it
    // captured until a different pager state is passed in.
    LaunchedEffect(pagerState) {
        AutoScrollCoroutine(pagerState, bannerItems, bannerPagerCount)
    }

    // This state is remembered across recompositions and starts at anchor value 0.
    val swipeContext = rememberSwipeableState(initialValue = 0)
    // With 3 items the anchors map offset 0f to state 0 and offset 3f to state 2. A single item
    // gets only the 0f anchor.
    val anchor = if (bannerItems.size > 1)  mapOf(0f to 0, bannerItems.size.toFloat() to bannerItems.size - 1) else mapOf(0f to 0)

    Box (
        modifier = Modifier
            .fillMaxWidth(),
        contentAlignment = Alignment.TopStart
    ) {
        // 이미지 배너
        HorizontalPager(
            count = bannerPagerCount,
            modifier = Modifier.swipeable(
                swipeContext,
                anchors = anchor,
                thresholds = { _, _ -> FractionalThreshold(0.5f) },
                enabled = true,
                orientation = Orientation.Horizontal,
                velocityThreshold = 10.dp,
                reverseDirection = false
            ),
            state = pagerState
        ) { page ->
            val index = page % bannerItems.size
            // Each page fills the pager and is clickable through
            // CustomModifier.removeEffectClickable.
            Box (
                modifier = CustomModifier.removeEffectClickable(Modifier.fillMaxSize()) {
                    // Every repeat of an item reports that same underlying item, because the index
                    // comes from the modulo above.
                    onClickItem(bannerItems[index])
                }
            ) {
                BannerImageUI(
                    bannerItems[index].URL,
                    appVersion
                )
            }
        }

        // 커스텀 인디케이터 (좌측 하단)
        Row (
            modifier = Modifier
                .padding(start = 16.dp, bottom = 20.dp)
                .align(Alignment.BottomStart),
            verticalAlignment = Alignment.CenterVertically
        ) {
            bannerItems.forEachIndexed { index, _ ->

                val alpha : Float
                val bannerItemCount = bannerItems.count()
                // If bannerPagerIndex is 17 and there are 3 items, this gives 2, so the third dot
                // is drawn at full opacity and the others at half.
                val pagerIndex = bannerPagerIndex % bannerItemCount
                alpha = if (pagerIndex == index) 1.0f else 0.5f

                CommonCompose.CircleUI(
                    modifier = Modifier
                        .size(4.dp)
                        .alpha(alpha),
                    color = color_d9d9d9,
                    padding = 2.dp
                )
            }
        }
    }
}

/**
 * The image URL comes from SearchStringUtils.getGlideUrl, and a null appVersion is passed on as an
 * empty string.
 */
@Composable
fun BannerImageUI(
    imageUrl: String?,
    appVersion: String?
) {
    val glideUrl = SearchStringUtils.getGlideUrl(
        url = imageUrl,
        appVersion = appVersion ?: ""
    )

    // The theme's medium shape is copied with zero corner size, and elevation is zero, so the card
    // draws square and flat.
    val imageSize = MaterialTheme.shapes.medium
    // If a successful load has no imageBitmap, the success lambda returns early and nothing is
    // drawn for that page.
    Card (
        modifier = Modifier.fillMaxWidth(),
        shape = imageSize.copy(CornerSize(0.dp)),
        elevation = CardDefaults.cardElevation(defaultElevation = 0.dp),
        content = {
            GlideImage(
                modifier = Modifier,
                imageModel = { glideUrl },
                failure = {
                    // Request failed, show a placeholder image
                    Image(painterResource(R.drawable.icon_no_image), contentDescription = null)
                },
                success = { state ->
                    val painter = BitmapPainter(state.imageBitmap ?: return@GlideImage)
                    // Render the image
                    Image(
                        painter = painter,
                        contentDescription = "Image",
                        contentScale = ContentScale.FillWidth,
                        modifier = Modifier
                            .fillMaxWidth()
                    )
                }
            )
        }
    )
}
