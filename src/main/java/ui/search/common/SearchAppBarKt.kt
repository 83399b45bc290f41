/*
 * Draws a single-row header for search results, with a back arrow on the left, the title in the
 * middle, and a view-mode toggle and a sort icon on the right. The composable holds no state of
 * its own. The caller passes in the current view mode and three callbacks, and each icon only
 * calls its callback when tapped. The toggle icon changes only after the caller updates
 * viewModeType.
 */
package ui.search.common

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.example.domain.model.search.route.SearchViewModeType
import app.compose.module.CustomModifier as ModifierExtension
import app.compose.module.robotoFontFamily
import app.theme.color_0c0d0e
import app.buyer.compose.dpToSp
import com.cyrabex.buyer.R

@Composable
fun SearchAppBar(
    title:String,
    viewModeType: SearchViewModeType,
    onBackPressedEvent: () -> Unit,
    changedViewModeType: () -> Unit,
    onClickSortEvent: () -> Unit
) {
    // One color is used for both the title text and the back arrow's tint.
    val textColor= color_0c0d0e
    Row(
        modifier = Modifier
            .padding(horizontal = 0.dp, vertical = 10.dp)
            .fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // This box and the right-hand row both take weight(1f). They split the leftover width
        // equally on either side of the title, so the title stays centred even though the two
        // sides hold different numbers of icons.
        Box(
            modifier = Modifier
                .padding(start = 10.dp)
                .weight(1f),
            contentAlignment = Alignment.TopStart
        ) {
            Image(
                painterResource(R.drawable.baseline_arrow_back_ios_24),
                contentDescription = null,
                modifier = Modifier.clickable {
                    onBackPressedEvent()
                },
                contentScale = ContentScale.Fit,
                colorFilter = ColorFilter.tint(
                    color = textColor
                )
            )
        }
        // The title has no weight, so it is measured at its own width before the two weighted
        // sides share what is left. A longer title narrows both sides.
        Text(text = title,
            color = textColor,
            fontSize = 16.dp.dpToSp(),
            fontWeight = FontWeight.Medium,
            fontFamily = robotoFontFamily,
            textAlign = TextAlign.Center
        )
        Row(
            modifier = Modifier
                .weight(1f)
                .padding(end = 10.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.End){
            // removeEffectClickable is declared as a member extension of ModifierExtension
            with(ModifierExtension) {
                Image(
                    if (viewModeType == SearchViewModeType.GALLERY){
                        painterResource(R.drawable.baseline_photo_library_24)
                    } else {
                        painterResource(R.drawable.baseline_photo_library_selected_24)
                    },
                    contentDescription = null, modifier = Modifier.padding(end = 15.dp).removeEffectClickable{
                        changedViewModeType()
                    },
                )
                Image(
                    painterResource(R.drawable.baseline_sort_24),
                    contentDescription = null, modifier = Modifier.removeEffectClickable{
                        onClickSortEvent()
                    },
                )
            }
        }
    }
}
