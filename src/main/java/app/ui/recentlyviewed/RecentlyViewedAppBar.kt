/*
 * Draws a white top bar with a tinted back arrow at the start and the recently viewed title in the
 * middle. The arrow's box and the trailing spacer both take weight 1f, so they split the leftover
 * width equally and the title stays centered in the row whatever the arrow's size. Tapping the
 * arrow calls onBackClick.
 */
package app.ui.recentlyviewed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.Image
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.material3.Text
import app.buyer.compose.dpToSp
import app.compose.module.AppFonts
import app.theme.AppColors
import com.cyrabex.buyer.R

@Composable
fun RecentlyViewedAppBar(onBackClick: () -> Unit) {
    // Padding comes before background, so the 10dp top strip lies outside the white fill and shows
    // whatever is behind the bar.
    Row(
        modifier = Modifier
            .padding(top = 10.dp)
            .fillMaxWidth()
            .background(AppColors.color_white)
            ,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Box(modifier = Modifier
            .padding(start = 10.dp)
            .weight(1f),
            contentAlignment = Alignment.TopStart
        ) {
            // The content description is null, so accessibility services get no label for the
            // arrow; only the image itself, not the whole weighted box, takes clicks.
            Image(
                painterResource(id = R.drawable.ic_back),
                null,
                modifier = Modifier.clickable(onClick = onBackClick),
                contentScale = ContentScale.Fit,
                colorFilter = ColorFilter.tint(AppColors.color_0c0d0e)
            )
        }

        Text(
            text = stringResource(id = R.string.recently_viewed),
            color = AppColors.color_0c0d0e,
            fontSize = dpToSp(dp = 16.dp),
            fontWeight = FontWeight.Medium,
            fontFamily = AppFonts.robotoFontFamily,
            textAlign = TextAlign.Center
        )
        Spacer(modifier = Modifier.weight(1f))
    }
}
