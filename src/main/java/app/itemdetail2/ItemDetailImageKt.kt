/*
 * Draws the top image block of an item detail screen: an optional booked-state banner, then a 4:3
 * box with a horizontal image pager, a page counter, optional top-left overlays and share/favorite
 * icons. The pager's current page is copied into a separate int state by a LaunchedEffect, and the
 * counter text reads that copy. Taps on the box and the icons are reported through onClickEvent as
 * Actions strings, and every image URL gets the app version added as a query parameter.
 */
package app.itemdetail2

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.FractionalThreshold
import androidx.compose.material.SwipeableState
import androidx.compose.material.Text
import androidx.compose.material.swipeable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.compose.module.AppFonts
import app.compose.module.CustomModifier
import app.compose.module.SearchStringUtils
import app.theme.AppColors
import app.buyer.compose.dpToSp
import app.util2.AppVersionProvider
import coil.compose.AsyncImage
import com.example.domain.model.itemdetail.DetailItemImageInfo
import com.example.domain.model.itemdetail.DetailItemResponseItemInfo
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.rememberPagerState
import com.cyrabex.buyer.R

/**
 * onClickEvent receives Actions.ACTION_GALLERY for a tap on the image box, ACTION_SHARE for the
 * share icon and ACTION_BULLET for the favorite icon; the three show flags only decide whether
 * overlay images are drawn.
 */
@OptIn(ExperimentalPagerApi::class, ExperimentalMaterialApi::class)
@Composable
fun ItemDetailImageUI(
    itemInfo: DetailItemResponseItemInfo,
    imageList: List<DetailItemImageInfo>,
    showTopStartImage: Boolean,
    showTopIcon: Boolean,
    showFavoriteIcon: Boolean,
    onClickEvent: (String) -> Unit
) {
    // The activity is found from the composition's context through the findActivity extension that
    // SearchStringUtils brings into scope, and is used only to read the app version.
    val activity = with(SearchStringUtils) { LocalContext.current.findActivity() }
    // The version is appended as "?v=" to each image URL, so the model string handed to the image
    // loader changes whenever the version changes.
    val appVersion = AppVersionProvider.getAppVersion(activity = activity)
    val interactionSource = remember { MutableInteractionSource() } // 이미지 스와이프 선언문
    // Starts at state value 0 and is remembered without a key, so it keeps its value across
    // recompositions with a different imageList.
    val swipeableState = remember { SwipeableState(0) }
    val currentPageNum = remember { mutableIntStateOf(0) } // 현재 페이지 번호
    val pagerState = rememberPagerState()
    val currentPage = pagerState.currentPage
    // The effect is keyed on the page read during composition, so it reruns whenever the pager
    // moves to a new page; swiping from the first to the second image changes currentPage from 0
    // to 1 and the counter then shows "2/N".
    LaunchedEffect(currentPage) {
        currentPageNum.intValue = pagerState.currentPage
    }
    // The booked-state banner appears above the image box only when showBisStatus is "B", "H" or
    // "I", and it receives bookReqCnt.
    Column(modifier = Modifier.fillMaxWidth(), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        // 예약품절
        if (itemInfo.showBisStatus == "B" || itemInfo.showBisStatus == "H" || itemInfo.showBisStatus == "I") BookedStateUI(itemInfo.showBisStatus, itemInfo.bookReqCnt)
        // 이미지 level
        Box(
            modifier = with(CustomModifier) { Modifier
                .fillMaxWidth()
                .aspectRatio(1.3333334f)
                .removeEffectClickable { onClickEvent(Actions.ACTION_GALLERY) } }, contentAlignment = Alignment.TopStart) {
            // Both branches build the same swipeable modifier, and only the anchor map differs
            // with the image count.
            val swipeableModifier: Modifier
            if(imageList.size > 1) {
                // Offset 0f maps to state 0 and offset imageList.size maps to the last index; with
                // 5 images the anchors are {0f to 0, 5f to 4}.
                val sizeAnchors = mapOf(0f to 0, imageList.size.toFloat() to imageList.size - 1)
                swipeableModifier = Modifier.swipeable(
                    state = swipeableState,
                    anchors = sizeAnchors,
                    orientation = Orientation.Horizontal,
                    enabled = true,
                    interactionSource = interactionSource,
                    thresholds = { _, _ -> FractionalThreshold(0.5f) },
                    velocityThreshold = 10.dp)
            } else {
                // With zero or one image, the only anchor is 0f to 0, so the swipe state can hold
                // a single value.
                val sizeAnchors = mapOf(0f to 0)
                swipeableModifier = Modifier.swipeable(
                    state = swipeableState,
                    anchors = sizeAnchors,
                    orientation = Orientation.Horizontal,
                    enabled = true,
                    interactionSource = interactionSource,
                    thresholds = { _, _ -> FractionalThreshold(0.5f) },
                    velocityThreshold = 10.dp)
            }
            // The page count is imageList.size, so an empty list gives a pager with no pages, and
            // the isEmpty check inside returns without drawing.
            HorizontalPager(
                count = imageList.size, modifier = swipeableModifier, state = pagerState) { page ->
                if(imageList.isEmpty()) return@HorizontalPager else {
                    // Crop fills the whole 4:3 box and cuts off the edges of images that have a
                    // different ratio.
                    AsyncImage(
                        modifier = Modifier.fillMaxSize(),
                        model = imageList[page].imgUrl + "?v=$appVersion",
                        contentDescription = null,
                        contentScale = ContentScale.Crop
                    )
                }
            }
            // pager indicator
            Row(modifier = Modifier
                .padding(end = 10.dp, bottom = 10.dp)
                .background(
                    AppColors.color_111111.copy(alpha = 0.7f),
                    shape = RoundedCornerShape(15.dp)
                )
                .align(Alignment.BottomEnd)
                .padding(horizontal = 10.dp, vertical = 5.dp),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically) {
                // This shows the 1-based page over the total; for example, index 2 with 5 images
                // reads "3/5".
                Text(
                    text = "${currentPageNum.intValue + 1}/${imageList.size}",
                    style = TextStyle(
                        color = AppColors.color_white,
                        fontSize = dpToSp(12.dp),
                        fontWeight = FontWeight.Normal,
                        fontFamily = AppFonts.robotoFontFamily)
                )
            }
            // These images are declared after the pager and the counter, so they are drawn on top
            // of the photo; the background image sits flush at the top-left corner, and the icon
            // is inset by 5dp.
            if (showTopStartImage) Image(painter = painterResource(id = R.drawable.detail_main_img_bg), contentDescription = null, modifier = Modifier.align(Alignment.TopStart))
            if (showTopIcon) Image(painter = painterResource(id = R.drawable.gonggu), contentDescription = null, modifier = Modifier
                .padding(start = 5.dp, top = 5.dp)
                .align(Alignment.TopStart))
            // The share icon is always shown at the bottom-left, and the favorite icon follows it
            // 10dp to the right only when showFavoriteIcon is true.
            Row(modifier = Modifier
                .padding(start = 10.dp, bottom = 10.dp)
                .align(Alignment.BottomStart), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
                // with(CustomModifier) brings removeEffectClickable into scope for both icon click
                // handlers.
                with(CustomModifier) {
                    Image(painter = painterResource(id = R.drawable.ic_share), contentDescription = null, modifier = Modifier.removeEffectClickable { onClickEvent(Actions.ACTION_SHARE) })
                    if (showFavoriteIcon) Image(painter = painterResource(id = R.drawable.ic_live_person_zzim), contentDescription = null, modifier = Modifier
                        .padding(start = 10.dp)
                        .removeEffectClickable { onClickEvent(Actions.ACTION_BULLET) })
                }
            }
        }
    }
} // end of ItemDetailImageUI
