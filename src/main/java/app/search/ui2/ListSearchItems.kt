/*
 * Draws one row of a selectable search list. The item name sits on the left, with an optional
 * option line under it. On the right is a checked or unselected icon with a match count below it.
 * Tapping the icon reports the item name through onClickEvent. The row keeps no selection state of
 * its own, so the caller must flip isSelected to change the icon.
 */
package app.search.ui2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.foundation.Image
import androidx.compose.ui.res.painterResource
import androidx.compose.material3.Text
import app.buyer.compose.dpToSp
import app.compose.module.robotoFontFamily
import app.compose.module.CustomModifier
import app.theme.color_0c0d0e
import app.theme.color_45484b
import app.theme.color_707578
import com.cyrabex.buyer.R

@Composable
fun ListSearchItemNameAndOption(
    itemName:String,
    itemOption:String,
    isSelected:Boolean,
    count:Int,
    hideCount: Boolean,
    onClickEvent: (String) -> Unit
)
{

    Row(modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top)
    {
        // weight(1f) gives the text column all the width the icon column leaves, so long names
        // wrap instead of pushing the icon out.
        Column(modifier=Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        )
        {
            Text(
                itemName,
                style= TextStyle(color= color_0c0d0e,
                    fontSize=18.dp.dpToSp(),
                    fontFamily =robotoFontFamily,
                    fontWeight = FontWeight.Medium),
            )
            // An empty option draws no second line and leaves no 3dp gap.
            if(itemOption.isNotEmpty())
            {
                Text(
                    itemOption,
                    modifier= Modifier.padding(top=3.dp),
                    style= TextStyle(color= color_45484b,
                        fontSize=14.dp.dpToSp(),
                        fontFamily =robotoFontFamily,
                        fontWeight = FontWeight.Normal)
                )
            }
        }

        Column(
            horizontalAlignment = Alignment.CenterHorizontally,
        )
        {
            Image(
                painter = if (isSelected) painterResource(R.drawable.checked) else painterResource(R.drawable.un_selected),
                contentDescription = null,
                modifier=CustomModifier.removeEffectClickable(Modifier) {
                    onClickEvent(itemName)
                })

            // The count appears only when it is not hidden and is positive; zero or a negative
            // number draws nothing under the icon.
            if (!hideCount && count > 0) {
                Text(
                    text = if (count>99) "99+" else count.toString(),
                    style= TextStyle(color= color_707578,
                        fontSize=10.dp.dpToSp(),
                        fontFamily =robotoFontFamily,
                        fontWeight = FontWeight.Normal),
                )
            }
        }
    }
}
