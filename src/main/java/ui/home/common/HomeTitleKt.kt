/*
 * Draws a home section header row made of an optional leading icon, a title with an optional grey
 * subtitle beneath it, and an optional trailing chevron. The icon is picked by comparing the title
 * text against localized string resources, so the match depends on the resource strings for the
 * current locale rather than on any id passed in. onClickTitle is attached only to the chevron, so
 * the row offers no click target when showBadge is false.
 */
package ui.home.common

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.buyer.compose.dpToSp
import app.compose.module.AppFonts
import app.compose.module.CustomModifier.removeEffectClickable
import app.theme.AppColors
import com.cyrabex.buyer.R

@Composable
fun HomeTitleUI(title: String, subtitle: String?= null, showBadge:Boolean = false, onClickTitle: () -> Unit) {
    //여기 타이틀 영역
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 15.dp, end = 5.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
        ){

        // Branches are tested top to bottom and the first exact match wins. A title matching none
        // of the four resources, including one differing only in case or spacing, yields null and
        // therefore no icon.
        val iconId = when{
            title == stringResource(R.string.txt_home_empty_buy_title) -> R.drawable.ic_main_car
            title == stringResource(R.string.term_recommended_car) -> R.drawable.ic_main_start
            title == stringResource(R.string.txt_home_empty_sell_title) -> R.drawable.ic_main_save
            title == stringResource(R.string.txt_home_empty_insight_title) -> R.drawable.ic_main_list
            else -> null
        }
        // Skipping the Image for a null id also drops its 10dp end padding, so the text starts
        // right at the row's start padding.
        iconId?.let {
            Image(
                painter = painterResource(iconId),
                contentDescription = null,
                modifier = Modifier
                    .padding(end = 10.dp)
            )
        }
        // Against the chevron's 0.1 weight, this Column gets nine tenths of the width left after
        // the icon. Without the chevron it is the only weighted child and takes all remaining
        // width.
        Column(
            modifier = Modifier
                .weight(0.9f),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = title,
                style = androidx.compose.ui.text.TextStyle(
                    color = AppColors.color_0c0d0e,
                    fontSize = 20.dp.dpToSp(),
                    fontWeight = FontWeight.Medium,
                    fontFamily = AppFonts.robotoFontFamily,
                )
            )
            // A null subtitle omits the second Text along with its 5dp top padding, leaving the
            // title alone in the Column.
            subtitle?.let {
                Text(
                    text = subtitle,
                    modifier = Modifier.padding(top=5.dp),
                    style = androidx.compose.ui.text.TextStyle(
                        color = AppColors.color_92979b,
                        fontSize = 14.dp.dpToSp(),
                        fontWeight = FontWeight.Normal,
                        fontFamily = AppFonts.robotoFontFamily,
                    ),
                )
            }
        }
        // The 0.1 weight sizes the chevron to one tenth of the leftover width rather than to the
        // drawable's own size.
        if(showBadge){
            Image(
                painter = painterResource(id = R.drawable.ic_chevron_right_outline_24),
                contentDescription = null,
                modifier = Modifier
                    .removeEffectClickable { onClickTitle() }
                    .weight(0.1f),
                colorFilter = ColorFilter.tint(AppColors.color_45484b)
            )
        }
    }
}
