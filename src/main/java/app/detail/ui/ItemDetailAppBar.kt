/*
 * Draws the item detail top bar in Compose: a back icon on the left, a centered hashtag title, and
 * share and favorite controls on the right. It holds no state; the favorite flag, the count and
 * all three click handlers come from the caller. The caller must recompose it with new values to
 * change the favorite icon or badge.
 */
package app.detail.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.buyer.compose.dpToSp
import app.compose.module.AppFonts
import app.compose.module.CustomModifier.removeEffectClickable
import app.theme.AppColors
import androidx.compose.ui.res.painterResource
import com.cyrabex.buyer.R

object ItemDetailAppBar {

    @Composable
    fun AppBarUI(
        text: String,
        selected: Boolean,
        count: Int,
        onBackClick: () -> Unit,
        onActionClick: () -> Unit,
        onLikeClick: () -> Unit,
    ) {
        // Adds the # prefix only for non-empty text, so "shoes" becomes "#shoes" while an empty
        // text shows nothing rather than a lone symbol.
        val title = if (text.isNotEmpty()) { "#$text" } else { "" }

        // fillMaxWidth fixes the width first, so the following size(40.dp) can only settle the
        // height at 40 dp.
        Row(
            modifier = Modifier
                .padding(top = 10.dp)
                .fillMaxWidth()
                .size(40.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // The left box and the right row both take weight(1f), so they split the leftover
            // width equally and keep the title centered however many icons sit on the right.
            Box(
                modifier = Modifier.padding(start = 10.dp).weight(1f), contentAlignment = Alignment.TopStart
            ) {
                Image(
                    painter = painterResource(id = R.drawable.screen_back),
                    modifier = Modifier.clickable { onBackClick() },
                    contentDescription = null,
                    contentScale = ContentScale.Fit,
                    colorFilter = ColorFilter.tint(AppColors.color_0c0d0e)
                )
            }
            // The title has no weight, so it is measured at its own width first and the weighted
            // sides divide what remains.
            Text(
                title,
                color = AppColors.color_1c1c1f,
                fontSize = 18.dp.dpToSp(),
                fontWeight = FontWeight.Normal,
                fontFamily = AppFonts.robotoFontFamily,
                textAlign = TextAlign.Center
            )

            Row(
                modifier = Modifier.padding(start = 10.dp).weight(1f),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.End
            ) {
                // The fixed 24 dp size and 5 dp end gap keep the share icon a set distance from
                // the favorite box.
                Image(
                    painter = painterResource(R.drawable.share_icon),
                    contentDescription = null,
                    modifier = Modifier.padding(end = 5.dp).size(24.dp).removeEffectClickable { onActionClick() }
                )
                // The whole box is the tap target, so touching either the icon or the count badge
                // calls onLikeClick.
                Box(modifier = Modifier.removeEffectClickable { onLikeClick() }, contentAlignment = Alignment.TopStart)
                {
                    // selected chooses between the two favor drawables; the icon is fixed at 30 dp
                    // and pinned to the box's top-left corner.
                    Image(
                        painter = if (selected) painterResource(R.drawable.favor_item_icon) else painterResource(R.drawable.favor_item_un_icon),
                        contentDescription = null,
                        modifier = Modifier.size(30.dp).align(Alignment.TopStart)
                    )
                    // The badge caps at 99+: a count of 150 shows "99+" and 7 shows "7", while
                    // zero or negative counts show an empty string.
                    Text(
                        text = when {
                            count > 99 -> { "99+" }
                            count > 0 -> { "$count" }
                            else -> { "" }
                        },
                        modifier = Modifier.padding(start = 20.dp, end = 10.dp).align(Alignment.BottomEnd),
                        style = TextStyle(
                            color = AppColors.color_707578,
                            fontSize = 10.dp.dpToSp(),
                            fontWeight = FontWeight.Normal,
                            fontFamily = AppFonts.robotoFontFamily
                        )
                    )
                }
            }
        }
    }

}
