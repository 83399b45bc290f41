/*
 * Draws a fixed-width list thumbnail. A remote image fills a box 143 dp wide held at 4:3 and
 * framed by a 5 dp white border, with optional badge images over it and a black count strip pinned
 * to the bottom-left. The four icon flags resolve into at most one top-left badge and at most one
 * top-right badge, so conflicting flags never draw two images in the same corner. On each
 * composition the app version is looked up from the hosting activity and passed to the image
 * loader along with the image string.
 */
package app.search.ui2

import androidx.compose.material.Text
import androidx.compose.ui.res.painterResource
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import com.cyrabex.buyer.R
import app.buyer.compose.GlideRoundedImageUI
import app.buyer.compose.dpToSp
import app.compose.module.ActivityFinder as ActivityUtils
import app.compose.module.AppFonts
import app.theme.AppColors
import app.util2.AppVersionProvider
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.ui.unit.dp

/**
 * extraCount is required and is always rendered with a plus prefix, whatever its value: 3 shows +3
 * and 0 shows +0.
 */
@Composable
fun ListUIImage(
    image: String,
    showIcon1: Boolean = false,
    showIcon2: Boolean = false,
    showIcon3: Boolean = false,
    showIcon4: Boolean = false,
    showDivider: Boolean = false,
    extraCount: Int,
) {
    // The composition's context is resolved to its activity first because the version lookup takes
    // that activity rather than the raw context.
    val activity = ActivityUtils.findActivity(LocalContext.current)
    val appVersion = AppVersionProvider.getAppVersion(activity)

    // With width 143 dp and aspect ratio 4/3, the height is 143 / (4/3) ≈ 107.25 dp. Children
    // paint in declaration order, so the badges and the count strip draw over the image.
    Box(
        modifier = Modifier
            .width(143.dp)
            .aspectRatio(4 / 3f)
            .border(5.dp, AppColors.color_white),
        contentAlignment = Alignment.TopStart
    ) {
        // 이미지
        GlideRoundedImageUI(Modifier.fillMaxSize(), image, appVersion)

        // ImageTop Left
        if (showIcon1) {
            // This badge has priority in the top-left corner. It is drawn at its resource's
            // intrinsic size with no inset, flush against the corner.
            Image(
                painter = painterResource(id = R.drawable.detail_keyring_certified_list),
                contentDescription = null,
                modifier = Modifier
                    .align(Alignment.TopStart)
            )
        }

        // ImageTop Left
        if (showIcon2 && !showIcon1) {
            // Shown only when showIcon2 is set and showIcon1 is not, so the two top-left badges
            // never overlap. Its 5 dp start and top inset equals the border width.
            Image(
                painter = painterResource(id = R.drawable.detail_keyring_ex_list),
                contentDescription = null,
                modifier = Modifier
                    .padding(start = 5.dp, top = 5.dp)
                    .width(38.dp)
                    .height(26.dp)
                    .align(Alignment.TopStart)
            )
        }

        // 체크 컬럼
        Column(
            modifier = Modifier
                .padding(top = 5.dp)
                .align(Alignment.TopEnd),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // When showIcon3 and showIcon4 are both set, only the showIcon4 image is drawn, so the
            // column holds at most one 44×16 dp image.
            if (showIcon3 && !showIcon4) {
                Image(
                    painter = painterResource(id = R.drawable.detail_shield_check_list),
                    contentDescription = null,
                    modifier = Modifier
                        .width(44.dp)
                        .height(16.dp)
                )
            }
            if (showIcon4) {
                Image(
                    painter = painterResource(id = R.drawable.detail_suv_ctr),
                    contentDescription = null,
                    modifier = Modifier
                        .width(44.dp)
                        .height(16.dp)
                )
            }
        }

        // 어둠 레이어
        Row(
            modifier = Modifier
                .background(AppColors.color_black)
                .align(Alignment.BottomStart),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The strip has no fixed width and wraps its content: this text with 5 dp padding on
            // each side, plus the divider and arrow when showDivider is set.
            Text(
                text = "+$extraCount",
                style = TextStyle(
                    fontSize = 10.dp.dpToSp(),
                    fontWeight = FontWeight.Normal,
                    color = AppColors.color_white,
                    fontFamily = AppFonts.robotoFontFamily,
                ),
                modifier = Modifier.padding(horizontal = 5.dp)
            )

            // 구분자
            if (showDivider) {
                // A 1 × 6 dp bar made by filling a Spacer with white. It separates the count text
                // from the arrow image that follows it.
                Spacer(
                    modifier = Modifier
                        .width(1.dp)
                        .height(6.dp)
                        .background(AppColors.color_white)
                )

                // Divider Arrow
                Image(
                    painter = painterResource(id = R.drawable.divider_arrow_ic),
                    contentDescription = null,
                    modifier = Modifier.padding(horizontal = 5.dp)
                )
            }
        }
    }

}
