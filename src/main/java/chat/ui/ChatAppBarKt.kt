/*
 * Draws a chat screen's top bar as one white row: a back arrow, a 45 dp avatar slot and the name
 * text. Tapping the arrow passes BackEvent.BACK_PRESSED to the caller's callback and does nothing
 * else. The avatar is loaded through CoilImageView only when appVersion is non-empty, and the name
 * gets a localized suffix only when it has text.
 */
package chat.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.material3.Text
import com.cyrabex.buyer.R
import app.buyer.compose.dpToSp
import app.ui.image.CoilImageView
import app.compose.module.robotoFontFamily
import app.navigation.BackEvent
import app.theme.color_0c0d0e
import app.theme.color_45484b
import app.theme.color_white

/**
 * Takes no state of its own: every value comes from the parameters, so the caller redraws it with
 * new values to change it.
 */
@Composable
fun ChatAppBarView(profileImageUrl: String?, name: String? , appVersion :String,   onClickListener: (BackEvent) -> Unit) {
    // The Text's weight(1f) gives it whatever width is left after the arrow, the avatar slot and
    // the two 10 dp gaps.
    Row(
        modifier =
            Modifier
                .fillMaxWidth()
                .background(color_white)
                .padding(
                    horizontal = 10.dp,
                    vertical = 10.dp
                ),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(10.dp)
    ) {
        // Back Arrow Image on extreme left
        Box(contentAlignment = Alignment.TopStart) {
            // Only the arrow image's own bounds react to taps. With a null contentDescription,
            // accessibility services do not describe it.
            Image(
                painterResource(id = R.drawable.arrow_back_ic),
                contentDescription =null,
                modifier = Modifier.clickable { onClickListener(BackEvent.BACK_PRESSED) },
                colorFilter = ColorFilter.tint(color_45484b),
                contentScale = ContentScale.Fit,
            )
        }
        // The fixed 45 dp size keeps this slot in the layout even when appVersion is empty and no
        // image is drawn, so the name stays in the same place.
        Box(
            modifier = Modifier
                .size(45.dp)){
            // Profile Image
            if (appVersion.isNotEmpty()){
            // appVersion makes the User-Agent; the social profile drawable is the fallback for a
            // failed or null profileImageUrl.
            CoilImageView(
                url = profileImageUrl,
                appVersion = appVersion,
                context = LocalContext.current,
                placeHolderImage = R.drawable.social_profile_ic,)}

        }

        // Name and Text
        Text(
            modifier = Modifier.weight(1f),
            text = when {
                // For name "Alex" the text is "Alex, " followed by the see_cat_tips_desc string. A
                // null or empty name shows an empty text.
                !name.isNullOrEmpty() ->name.plus(", ").plus( stringResource(id = R.string.see_cat_tips_desc))
                else -> name.orEmpty().plus("")
            },
            style =TextStyle(
                fontFamily = robotoFontFamily,
                fontSize = dpToSp(16.dp),
                fontWeight = FontWeight.Medium,
                color = color_0c0d0e
            )
        )
    }
}
