/*
 * Draws a 4:3 white-bordered gallery card with a horizontally paged set of thumbnails, a row of
 * page dots when there are two or more thumbnails, corner badges switched on by boolean flags, and
 * a bottom-end count label. The pager reports its page through a LaunchedEffect into a remembered
 * state, and that state decides which dot is highlighted. A swipeable modifier with anchors
 * derived from the thumbnail count is layered on the pager. The flags are not independent: the
 * top-start badge hides the bottom-start one, and the top-end overlay hides the top-end badge.
 */
package app.search.ui2

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.FractionalThreshold
import androidx.compose.material.SwipeableState
import androidx.compose.material.Text
import androidx.compose.material.swipeable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.cyrabex.buyer.R
import app.buyer.compose.dpToSp
import app.compose.module.ActivityFinder as ActivityUtils
import app.compose.module.AppFonts
import app.theme.AppColors
import app.util2.AppVersionProvider
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.rememberPagerState
import compose.common.CommonCompose

/**
 * Renders one pager page per entry in thumbnails. The four badge flags and isTopEndOverlay only
 * choose which images are drawn. extraCount is shown as text and does not limit the number of
 * pages or dots.
 */
@OptIn(ExperimentalMaterialApi::class, ExperimentalPagerApi::class)
@Composable
fun GalleryTypeImageUI(
    thumbnails: List<String>,
    isTopStartBadge: Boolean,
    isBottomStartBadge:Boolean,
    isTopEndBadge: Boolean,
    isBottomEndBadge: Boolean,
    isTopEndOverlay: Boolean,
    extraCount: Int
) {

    // The activity found from the composition's context is used to read an app version, which is
    // handed unchanged to the content of every page.
    val context = LocalContext.current
    val activity = ActivityUtils.findActivity(context)
    val appVersion = AppVersionProvider.getAppVersion(activity)

    // Track current page
    val currentPage = remember { mutableStateOf(0) }
    val pagerState = rememberPagerState()
    val interactionSource = remember { MutableInteractionSource() }

    // Starts in state 0. This state is used only by the swipeable modifier, while the pager keeps
    // its own page in pagerState.
    val swipeableState = remember { SwipeableState(0) }

    // One anchor per end of the gallery; a single anchor when there is at most one image
    val anchors = if (thumbnails.size <= 1) {
        // For zero or one thumbnail only state 0 is anchored. Both branches anchor state 0, so the
        // initial value of swipeableState always has an anchor.
        mapOf(0f to 0)
    } else {
        // Example: with 3 thumbnails the anchors are offset 0 to state 0 and offset 3 to state 2.
        mapOf(0f to 0, thumbnails.size.toFloat() to thumbnails.size - 1)
    }

    // Update currentPage when pager state changes
    LaunchedEffect(pagerState.currentPage) {
        // The effect is keyed on the pager's page, so it restarts on every page change and copies
        // the new index into currentPage.
        currentPage.value = pagerState.currentPage
    }

    // Children are drawn in order on top of each other, so the dots, badges and label added after
    // the pager appear over the images.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .aspectRatio(4f / 3f)
            .border(5.dp, AppColors.color_white),
        contentAlignment = Alignment.TopStart
    ) {
        // Swipeable ViewPager-like container

        HorizontalPager(
            count = thumbnails.size,
            modifier = Modifier.swipeable(
                state = swipeableState,
                anchors = anchors,
                thresholds = { _, _ -> FractionalThreshold(5f) },
                orientation = Orientation.Horizontal,
                interactionSource = interactionSource,
                velocityThreshold = 10.dp,
            ),
            state = pagerState,
            content = { page ->

                GalleryTypeImagePage(thumbnails, appVersion)(this, page)

            }
        )


        // Page indicators
        if (thumbnails.size > 1) {
            // The dots sit centered along the bottom edge, with a 5 dp inset on the end and bottom
            // sides.
            Row(
                modifier = Modifier
                    .padding(end = 5.dp, bottom = 5.dp)
                    .align(Alignment.BottomCenter),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // One 10 dp dot is drawn per thumbnail. Only the dot whose index equals
                // currentPage takes color_00AB68. Example: with 4 thumbnails on page 2, the third
                // dot is highlighted and the rest are white.
                thumbnails.forEachIndexed { index, _ ->
                    CommonCompose.CircleUI(
                        modifier = Modifier.size(10.dp),
                        color = if (currentPage.value == index) AppColors.color_00AB68 else AppColors.color_white,
                        2.dp
                    )
                }
            }
        }

        // Top-start badge
        if (isTopStartBadge) {
            // Aligned to the top-start corner with no padding, so it touches the inside of the
            // border area.
            Image(
                painter = painterResource(R.drawable.ic_top_start_badge),
                contentDescription = null,
                modifier = Modifier.align(Alignment.TopStart)
            )
        }

        // When both start flags are true, only the top-start badge is drawn.
        if (isBottomStartBadge && !isTopStartBadge) {
            // Bottom-start badge
            Image(
                painter = painterResource(R.drawable.ic_new_badge),
                contentDescription = null,
                modifier = Modifier
                    .padding(start = 5.dp, bottom = 5.dp)
                    .width(57.dp)
                    .height(39.dp)
                    .align(Alignment.BottomStart)
            )
        }

        // Top-end badges column
        Column(
            modifier = Modifier
                .padding(top = 5.dp, end = 5.dp)
                .align(Alignment.TopEnd),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            // Any true isTopEndOverlay suppresses this badge, so the column holds at most one of
            // the two top-end images.
            if (isTopEndBadge && !isTopEndOverlay) {
                Image(
                    painter = painterResource(R.drawable.ic_top_end_badge),
                    contentDescription = null
                )
            }

            // The overlay gets an extra 5 dp top padding on top of the column's own 5 dp inset.
            if (isTopEndOverlay) {
                Image(
                    painter = painterResource(R.drawable.ic_top_end_overlay),
                    contentDescription = null,
                    modifier = Modifier.padding(top = 5.dp)
                )
            }
        }

        // Bottom-end badge row
        Row(
            modifier = Modifier
                .padding(end = 5.dp, bottom = 5.dp)
                .align(Alignment.BottomEnd),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The optional 20 dp badge sits to the left of the count label. The label is always
            // drawn as extraCount followed by a plus sign, so 3 gives "3+" and 0 gives "0+".
            if (isBottomEndBadge) {
                Image(
                    painter = painterResource(R.drawable.ic_bottom_end_badge),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(horizontal = 5.dp)
                        .size(20.dp)
                )
            }

            // Extra count overlay
            Text(
                text = "${extraCount}+",
                modifier = Modifier
                    .background(
                        color = AppColors.color_161616.copy(alpha = 0.8f),
                        shape = RoundedCornerShape(3.dp)
                    )
                    .padding(horizontal = 5.dp, vertical = 2.dp),
                style = TextStyle(
                    color = AppColors.color_white,
                    fontSize = 12.dp.dpToSp(),
                    fontWeight = FontWeight.Normal,
                    fontFamily = AppFonts.robotoFontFamily
                )
            )
        }

    }
}
