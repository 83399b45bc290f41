/*
 * Draws one selectable tile with an icon above a small centered label on a rounded light
 * background, plus a check badge at the top-right corner when selected. Selection changes the
 * border colour, the label opacity and the icon. When unselected, a given inactive icon is shown
 * as is, and without one the active icon is tinted grey instead. The caller's modifier sizes the
 * outer box, and the background box fills it.
 */
package app.itemdetail2

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.graphics.painter.Painter
import com.cyrabex.buyer.R
import app.theme.AppColors
import app.compose.module.AppFonts
import app.buyer.compose.dpToSp
import androidx.compose.material3.Text

@Composable
fun ItemDetailSpecialInfoItemUI(
    modifier: Modifier,
    text: String,
    activeImage: Painter,
    iconInactive: Painter? = null,
    isSelect: Boolean,
) {
    // For example, unselected with an inactive icon picks that icon, while selected always picks
    // activeImage even when an inactive icon exists.
    val icon = if (!isSelect && iconInactive != null) {
        iconInactive
    } else {
        activeImage
    }
    
    Box(modifier = modifier, contentAlignment = Alignment.TopStart){
        // The border uses the background colour when unselected, so it shows only in blue once the
        // tile is selected.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(
                    color = AppColors.color_F4F7FA,
                    shape = RoundedCornerShape(15.dp)
                )
                .border(1.dp,
                    color = if(isSelect) AppColors.color_2473FF else AppColors.color_F4F7FA,
                    shape = RoundedCornerShape(15.dp)
                ), contentAlignment = Alignment.TopStart) {

            Column(modifier = Modifier
                .padding(vertical = 8.dp, horizontal = 6.dp)
                .align(Alignment.Center), verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.CenterHorizontally) {
                Image(
                    painter = icon,
                    contentDescription = null,
                    modifier = Modifier
                        ,
                    colorFilter = if(!isSelect && iconInactive == null) {
                        // The tint applies only when no inactive icon was given, and it dims the
                        // active icon to the same 30% alpha as the faded label.
                        ColorFilter.tint(AppColors.color_45484b.copy(alpha = 0.3f))
                    } else {
                        null
                    }
                )
                // Font size and line height are both 10 dp converted with dpToSp, and unselected
                // text is drawn at 30% alpha.
                Text(
                    text = text,
                    modifier = Modifier.padding(top = 5.dp),
                    color = if(isSelect) AppColors.color_45484b else AppColors.color_45484b.copy(alpha = 0.3f),
                    fontSize = 10.dp.dpToSp(),
                    fontWeight = FontWeight.Normal,
                    fontFamily = AppFonts.robotoFontFamily,
                    textAlign = TextAlign.Center,
                    lineHeight = 10.dp.dpToSp()
                )
            }
        }

        // The badge is declared after the background box so it is drawn on top, and its offset of
        // 4 dp right and 4 dp up makes it overhang the tile's corner.
        if(isSelect) {
            Image(painterResource(R.drawable.ic_badge_check), contentDescription = null,
                modifier = Modifier
                    .align(Alignment.TopEnd).offset(4.dp, (-4).dp))
        }


    }
}
