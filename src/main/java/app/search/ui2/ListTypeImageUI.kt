/*
 * Draws a 143dp-wide car photo tile at a 4:3 ratio, with optional badge overlays and a count
 * label. The image is placed first, so everything after it in the Box paints on top. Boolean flags
 * choose which drawables appear in each corner. One stroke value sets both the border and how far
 * the overlays sit in from the tile edges.
 */
package app.search.ui2

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.buyer.compose.GlideRoundedImageUI
import app.buyer.compose.dpToSp
import app.util2.AppVersionProvider
import app.compose.module.ActivityFinder
import app.compose.module.AppFonts
import app.theme.AppColors
import com.cyrabex.buyer.R

/*
 App 차 사진 UI
width = 143dp
 대표 사진 width = 143dp

 */

@Composable
fun ListTypeImageUI(
    mainImageUrl: String,
    showTopStartIcon: Boolean,
    showBottomStartIcon: Boolean,
    showTopEndIcon: Boolean,
    showBottomEndIcon: Boolean,
    count: Int,
    showTopEndAltIcon: Boolean
) {
    // The version is read from the activity found for the current context and is only passed to
    // GlideRoundedImageUI.
    val appVersion = AppVersionProvider.getAppVersion(
        activity = ActivityFinder.findActivity(LocalContext.current)
    )

    // The value goes to addBorder unchanged and is also used as 5.dp padding, which keeps the
    // corner overlays inside the border. Changing it moves both.
    val stroke = 5f

    // The height comes from the width and the ratio: 143 × 3 / 4 = 107.25dp.
    Box(
        modifier = Modifier
            .width(143.dp)
            .aspectRatio(4f / 3f) // 4:3 비율
            .addBorder(stroke, AppColors.color_white),
        contentAlignment = Alignment.TopStart
    ) {
        GlideRoundedImageUI(
            modifier = Modifier.fillMaxSize(),
            imageUrl = mainImageUrl,
            appVersion = appVersion
        )

        // The top-start icon is drawn at its drawable's own size, with no stroke inset.
        if (showTopStartIcon) {
            Image(
                painter = painterResource(id = R.drawable.ic_sample_003),
                contentDescription = null,
                modifier = Modifier.align(Alignment.TopStart)
            )
        }

        if (showBottomStartIcon) {
            // The bottom-start badge needs both flags: showBottomStartIcon must be true and
            // showTopStartIcon false. So the two start-side icons never show together.
            if (showTopStartIcon.not()) {
                Image(
                    painter = painterResource(id = R.drawable.ic_duotone),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(start = stroke.dp, bottom = stroke.dp)
                        .width(38.dp)
                        .height(26.dp)
                        .align(Alignment.BottomStart)
                )
            }
        }

        // The column sits in the top-end corner. It is inset from the top by the stroke but not
        // from the end.
        Column(
            modifier = Modifier
                .padding(top = stroke.dp)
                .align(Alignment.TopEnd),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start

        ) {
            if (showTopEndIcon) {
                // At most one top-end badge shows. When showTopEndAltIcon is true, it replaces
                // ic_crashfree even if showTopEndIcon is also true. When both flags are false, the
                // column is empty.
                if (showTopEndAltIcon.not()) {
                    Image(
                        painter = painterResource(id = R.drawable.ic_crashfree),
                        contentDescription = null,
                        modifier = Modifier
                            .width(44.dp)
                            .height(16.dp)
                    )
                }
            }

            // 상단 배지 2개
            if (showTopEndAltIcon) {
                Image(
                    painter = painterResource(id = R.drawable.ic_special_select),
                    contentDescription = null,
                    modifier = Modifier.width(44.dp).height(16.dp)
                )
            }
        }

        // The row places the optional stamp and then the count label from left to right, centred
        // vertically, inset by the stroke from the bottom-end corner.
        Row(
            modifier = Modifier.padding(end = stroke.dp, bottom = stroke.dp).align(Alignment.BottomEnd),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            if (showBottomEndIcon) {
                Image(
                    painter = painterResource(id = R.drawable.ic_stamp),
                    contentDescription = null,
                    modifier = Modifier.padding(horizontal = stroke.dp).size(17.dp)
                )
            }

            // The label always shows, whatever the flags are, with a plus after the count: 12
            // becomes "12+" and 0 becomes "0+". The background comes before the padding, so the
            // 80% dark fill also covers the 5dp by 2dp padding.
            Text(
                text = "$count+",
                modifier = Modifier
                    .background(
                        AppColors.color_161616.copy(alpha = 0.8f),
                        RoundedCornerShape(3.dp)
                    )
                    .padding(horizontal = stroke.dp, vertical = 2.dp),
                style = TextStyle(
                    color = AppColors.color_white,
                    fontSize = dpToSp(10.dp),
                    fontWeight = FontWeight.Normal,
                    fontFamily = AppFonts.robotoFontFamily
                )
            )
        }
    }
}
