/*
 * Renders one row of a search filter list: a thin divider, then a horizontal row with a selection
 * control, an optional remote thumbnail, a label and a count. The whole row and the selection
 * control all forward taps to the same onSelectedEvent callback. The composable never changes
 * selected itself, so the caller owns the selection state and must pass the new value back for the
 * row to redraw. selectable picks a radio button or a pair of drawable icons, and a null imageUrl
 * leaves out the thumbnail.
 */
package app.search.filter

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Divider
import androidx.compose.material.RadioButton
import androidx.compose.material.RadioButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.cyrabex.buyer.R
import app.buyer.compose.dpToSp
import app.compose.module.AppFonts
import app.compose.module.CustomModifier.removeEffectClickable
import app.compose.module.SearchStringUtils.findActivity
import app.compose.module.SearchStringUtils.getGlideUrl
import app.theme.AppColors
import app.util2.AppVersionProvider
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage

@OptIn(ExperimentalGlideComposeApi::class)
@Composable
fun SearchFilterExpandableItemUI(
    imageUrl: String? = null,
    text: String,
    count: String,
    selectable: Boolean,
    selected: Boolean,
    onSelectedEvent: () -> Unit,
) {
    // The activity and app version are looked up on every recomposition, even when imageUrl is
    // null, though only the thumbnail request uses the version.
    val context = LocalContext.current
    val activity = context.findActivity()
    val appVersion = AppVersionProvider.getAppVersion(activity)
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The divider sits above the row, so a stacked list shows a line above the first item and
        // between neighbours but none under the last.
        Divider(
            modifier = Modifier
                .fillMaxWidth()
                .height(0.5.dp)
                .background(AppColors.color_e4eaef)
        )
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .run {
                    // The background and click handler are applied before padding(15.dp), so the
                    // tinted area and the tap target both include the 15 dp inset around the
                    // content.
                    val backgroundColor = if(selected) {
                        AppColors.color_f3f9ed
                    } else {
                        AppColors.color_f4f7fa
                    }
                    this.background(backgroundColor).removeEffectClickable {
                        onSelectedEvent()
                    }
                }.padding(15.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Both branches are sized 25 dp, so switching modes does not shift the thumbnail or
            // label.
            if(selectable) {
                RadioButton(
                    selected = selected,
                    onClick = { onSelectedEvent() },
                    modifier = Modifier
                        .size(25.dp),
                    colors = RadioButtonDefaults.colors(
                        selectedColor = AppColors.color_00AB68,
                        unselectedColor = AppColors.color_707578,
                        disabledColor = Color.LightGray
                    )
                )
            } else {
                // In icon mode, selected only chooses which drawable is shown, and the icon has
                // its own click handler calling onSelectedEvent.
                val icon = if(selected) {
                    painterResource(id = R.drawable.ic_search_brand_selected)
                } else {
                    painterResource(id = R.drawable.ic_search_brand_sle_unselect)
                }
                Image(
                    painter = icon,
                    contentDescription = null,
                    modifier = Modifier
                        .size(25.dp)
                        .removeEffectClickable {
                            onSelectedEvent()
                        },
                )
            }
            // The width of 35 dp includes the 10 dp start padding, which leaves the image 25 dp,
            // the same as the selection control.
            if(imageUrl != null) {
                // The built URL is passed both as the model and to load inside
                // requestBuilderTransform, so the request targets that same URL.
                val glideUrl = getGlideUrl(imageUrl, appVersion)
                GlideImage(
                    model = glideUrl,
                    contentDescription = null,
                    modifier = Modifier
                        .width(35.dp)
                        .padding(start = 10.dp),
                    requestBuilderTransform = {
                        it.load(glideUrl)
                    }
                )
            }
            // weight(1f) gives the label all the width left over, which pushes the count to the
            // row's end edge.
            Text(
                text = text,
                modifier = Modifier
                    .padding(start = 10.dp)
                    .weight(1f),
                style = TextStyle(
                    color = AppColors.color_0c0d0e,
                    fontSize = 15.dp.dpToSp(),
                    fontWeight = FontWeight.Normal,
                    fontFamily = AppFonts.robotoFontFamily,
                    textAlign = TextAlign.Start
                )
            )
            // The count's colour changes with selected, while the label's colour stays the same.
            Text(
                text = count,
                style = TextStyle(
                    color = if(selected) AppColors.color_c1c6c9 else AppColors.color_303030,
                    fontSize = 14.dp.dpToSp(),
                    fontWeight = FontWeight.Normal,
                    fontFamily = AppFonts.robotoFontFamily,
                    textAlign = TextAlign.Start
                )
            )
        }
    }
}
