/*
 * Lays out a single-row top bar: a weighted slot holding the tinted back icon, the title at its
 * own width, and a matching weighted spacer. Only the icon image takes taps, and the title size
 * passes through dpToSp before use.
 */
package app.appbar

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
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.Image
import androidx.compose.ui.res.painterResource
import androidx.compose.material3.Text
import app.buyer.compose.dpToSp
import app.compose.module.AppFonts
import app.theme.AppColors
import com.cyrabex.buyer.R

/**
 * The screens' top bar (AppBarViewLambda restarts it with these arguments): a back
 * icon on the left that calls onClick, and the title centred in the row.
 */
@Composable
fun AppBarView(
    title: String,
    titleColor: Color = AppColors.color_0c0d0e,
    titleSize: Dp = 16.dp,
    fontWeight: FontWeight = FontWeight.Medium,
    backgroundColor: Color = AppColors.color_white,
    contentColor: Color = AppColors.color_0c0d0e,
    onClick: () -> Unit
) {
    // Padding comes before background, so the 10dp gap above the row stays uncoloured and
    // backgroundColor fills only the row itself.
    Row(
        modifier = Modifier
            .padding(top = 10.dp)
            .fillMaxWidth()
            .background(backgroundColor),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Weighted 1f to match the trailing Spacer, so the title stays centred.
        Box(modifier = Modifier
            .padding(start = 10.dp)
            .weight(1f),
            contentAlignment = Alignment.TopStart
        ) {
            // No content description is given, and clickable sits on the image alone, so the empty
            // rest of the left slot ignores taps.
            Image(
                painterResource(id = R.drawable.ic_back),
                null,
                modifier = Modifier.clickable(onClick = onClick),
                contentScale = ContentScale.Fit,
                colorFilter = ColorFilter.tint(contentColor)
            )
        }

        Text(
            text = title,
            color = titleColor,
            fontSize = dpToSp(titleSize),
            fontWeight = fontWeight,
            fontFamily = AppFonts.robotoFontFamily,
            textAlign = TextAlign.Center
        )
        // Example: in a 360dp row with a 100dp title, the slot and this spacer each take 130dp;
        // the slot's start padding lies inside its share, so the title stays centred.
        Spacer(modifier = Modifier.weight(1f))
    }
}
