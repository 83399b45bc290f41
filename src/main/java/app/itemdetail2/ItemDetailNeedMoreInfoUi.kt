/*
 * Builds a left-aligned, full-width block that asks for more information. It has a medium-weight
 * 18sp heading, a grey 15sp explanation, and a blue link row. All text comes from string
 * resources, and sizes are converted through dpToSp. Only the link row reacts to taps, forwarding
 * them to onClickEvent, while the heading and explanation stay static.
 */
package app.itemdetail2

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import com.cyrabex.buyer.R
import app.buyer.compose.dpToSp
import app.compose.module.AppFonts
import app.compose.module.CustomModifier.removeEffectClickable
import app.theme.AppColors

@Composable
fun NeedMoreInfoUI(onClickEvent:()->Unit) {
    Column(
        modifier = Modifier
            .padding(horizontal = 15.dp, vertical = 10.dp)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        val txt = stringResource(R.string.need_more_info)
        Text(
            text = txt,
            style = TextStyle(
                color = AppColors.color_303030,
                fontSize = dpToSp(18.dp),
                fontWeight = FontWeight.Medium,
                fontFamily = AppFonts.robotoFontFamily,
            )
        )

        // The secondary text sits 8dp below the heading and is drawn in grey at normal weight, so
        // it reads as supporting detail.
        val txt2 = stringResource(R.string.im_info)
        Text(
            text = txt2,
            modifier =Modifier.padding(top = 8.dp),
            style = TextStyle(
                color = AppColors.color_707578,
                fontSize = dpToSp(15.dp),
                fontWeight = FontWeight.Normal,
                fontFamily = AppFonts.robotoFontFamily,
            )
        )

        val txt3 = stringResource(R.string.see_related_news)
        // The click handler sits on the whole Row, so tapping either the link label or the arrow
        // icon fires onClickEvent. The 4dp top padding comes first in the modifier chain, so that
        // gap lies outside the tap area.
        Row(
            modifier = Modifier
                .padding(top = 4.dp)
                .removeEffectClickable({onClickEvent()}),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {

            Text(
                text = txt3,
                style = TextStyle(
                    color = AppColors.color_2473FF,
                    fontSize = dpToSp(15.dp),
                    fontWeight = FontWeight.Bold,
                    fontFamily = AppFonts.robotoFontFamily,
                )
            )

            // The forward arrow is tinted with the same blue as the label, so the pair reads as a
            // single link.
            Image(
                painter = painterResource(id = R.drawable.forward_go),
                contentDescription = "",
                colorFilter = ColorFilter.tint(AppColors.color_2473FF)
            )
        }


    }
}
