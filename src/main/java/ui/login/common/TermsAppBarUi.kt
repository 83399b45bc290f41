/*
 * Draws a top bar for a terms screen, with a large bold green title on the left and a close icon
 * on the right that calls onBackEvent when tapped. It keeps no state, so the caller supplies the
 * title and decides what closing does.
 */
package ui.login.common

import androidx.compose.ui.res.painterResource
import app.buyer.compose.dpToSp
import app.compose.module.AppFonts
import app.theme.AppColors
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.material.Text
import androidx.compose.foundation.Image
import androidx.compose.ui.text.font.FontWeight
import com.cyrabex.buyer.R

@Composable
fun TermsAppBarUI(
    title: String,
    onBackEvent: () -> Unit) {
    Row(
        modifier = Modifier
            .padding(start = 20.dp, top = 10.dp, end = 20.dp, bottom = 10.dp)
            .fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) gives the title all width left after the icon, so a long title wraps instead
        // of pushing the icon off screen.
        Text(
            text = title,
            modifier = Modifier.weight(1f),
            color = AppColors.color_15b373,
            fontSize = dpToSp(24.dp),
            fontWeight = FontWeight.Bold,
            fontFamily = AppFonts.robotoFontFamily,
            textAlign = TextAlign.Start
        )

        Box(
            modifier = Modifier
                .padding(start = 10.dp)
        ) {
            // Only the image itself is clickable, so the tap area is the drawable's own size and
            // excludes the 10.dp padding on the surrounding Box.
            Image(
                painter = painterResource(id = R.drawable.image_close),
                contentDescription = null,
                modifier = Modifier.clickable(onClick = onBackEvent),
                contentScale = ContentScale.Fit
            )
        }
    }
}
