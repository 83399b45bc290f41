/*
 * Shows a full-size white rounded card holding one image from the caller's URL in a scrolling
 * area, with a close icon above it and a bordered Close button below it. Both controls only call
 * onCloseEvent, so the caller decides whether the card goes away. The Activity found from the
 * composition's context is passed down to the image item.
 */
package app.ui.consolidationdialog

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.buyer.compose.dpToSp
import app.compose.module.CustomModifier.removeEffectClickable
import app.compose.module.SearchStringUtils
import app.compose.module.robotoFontFamily
import app.theme.color_00AB68
import app.theme.color_white
import com.cyrabex.buyer.R

@Composable
fun ConsolidationDialogUI(imageUrl: String, onCloseEvent: () -> Unit) {
    val context = LocalContext.current
    // Looked up on each composition and handed to ConsolidationImageItem, whose parameter is a
    // non-null Activity.
    val activity = app.compose.module.ActivityFinder.findActivity(context)
    // The root's click handler does nothing, so taps on empty parts of the card trigger no action.
    // The background comes before the padding, so the white rounded fill covers the whole box
    // while the content sits 15dp in from the sides and 10dp from the top and bottom.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .removeEffectClickable {
                // no-op click handler
            }.background(
                color = color_white, shape = RoundedCornerShape(16.dp)
            )
            .padding(horizontal = 15.dp, vertical = 10.dp),
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // This icon is aligned to the column's end and is the first of two close controls; it
            // has no content description.
            Image(
                modifier = Modifier
                    .padding(vertical = 10.dp)
                    .align(Alignment.End)
                    .removeEffectClickable {
                        onCloseEvent.invoke()
                    },
                painter = painterResource(id = R.drawable.xcircle_ic),
                contentDescription = null
            )


            // weight(1f) gives the list whatever height the icon and the button leave, so a tall
            // image scrolls while the Close button stays on screen.
            LazyColumn(
                modifier = Modifier.weight(1f),
                content = {
                    item {
                        ConsolidationImageItem(imageUrl, activity = activity)
                    }
                },
            )

            // The border comes after the click modifier and before the inner padding, so it wraps
            // the text and its 10dp vertical padding. The outer 20dp top and 10dp bottom padding
            // stay outside the tappable, bordered area.
            Text(
                modifier = Modifier
                    .padding(top = 20.dp, bottom = 10.dp)
                    .fillMaxWidth()
                    .removeEffectClickable {
                        onCloseEvent.invoke()
                    }
                    .border(
                        width = 1.dp,
                        color = color_00AB68,
                        shape = RoundedCornerShape(5.dp)
                    )
                    .padding(vertical = 10.dp),
                text = stringResource(id = R.string.CLOSE),
                style = TextStyle(
                    color = color_00AB68,
                    fontSize = 16.dp.dpToSp(),
                    fontWeight = FontWeight.Bold,
                    fontFamily = robotoFontFamily,
                    textAlign = TextAlign.Center
                )
            )
        }
    }
}
