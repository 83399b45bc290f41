/*
 * Renders a full-screen status panel for an item, with content chosen by exact, case-sensitive
 * matches on the status code. "BSO" and "SO" count as sold: white background, a sold notice above
 * the title and a tappable link below it. "WA" gets a black waiting title, and any other code,
 * including an empty one, gets the red finished title on the dark background. The sold test is
 * repeated in four places, so changing which codes mean sold means updating every copy.
 */
package app.itemdetail2

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.cyrabex.buyer.R
import app.compose.module.AppFonts
import app.compose.module.CustomModifier as ModifierExtensions
import app.buyer.compose.dpToSp
import app.theme.AppColors

@Composable
fun ItemDetailStatusUI(
    itemStatus: String,
    onClickEvent: (String) -> Unit
){
    // removeEffectClickable is a member extension of ModifierExtensions
    with(ModifierExtensions) {
        // Top padding comes before background in the chain, so the 50dp strip at the top stays
        // unpainted and only the area below it takes the status colour.
        Column(
            modifier = Modifier
                .padding(top = 50.dp)
                .fillMaxSize()
                .background(
                    if (itemStatus == "BSO" || itemStatus == "SO")
                        AppColors.color_white
                    else
                        AppColors.color_b2_0c0d0e
                )
                .removeEffectClickable { }
                .padding(horizontal = 15.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Only sold items show this notice, which sits above the main title inside the centred
            // column.
            if (itemStatus == "BSO" || itemStatus == "SO") {
                Text(
                    text = stringResource(
                        id = R.string.itemDetail_sold_text
                    ),
                    modifier = Modifier
                        .padding(
                            horizontal = 20.dp, vertical = 25.dp
                        ),
                    style = TextStyle(
                        color = AppColors.color_45484b,
                        fontSize = 18.dp.dpToSp(),
                        fontWeight = FontWeight.Normal,
                        fontFamily = AppFonts.robotoFontFamily,
                        textAlign = TextAlign.Center
                        )
                )
            }
            // The title text and its border and text colour follow the "WA" test, but its fill
            // follows the sold test. A sold item therefore shows the red finished title,
            // transparent on the white panel. A "WA" or other item shows a white box inside the
            // rounded border on the dark panel.
            Text(
                text = stringResource(
                    id = if (itemStatus == "WA") {
                        R.string.itemDetail_wait_auction_txt
                    } else {
                        R.string.otherItemDetail_auction_finished_title_text
                    }
                ),
                modifier = Modifier
                    .padding(top = 40.dp)
                    .border(
                        border = BorderStroke(
                            2.dp, if (itemStatus == "WA") {
                                AppColors.color_black
                            } else {
                                AppColors.color_d10023
                            },
                        ), shape = RoundedCornerShape(10.dp)
                    )
                    .background(
                        if (itemStatus == "BSO" || itemStatus == "SO")
                            Color.Transparent
                        else
                            AppColors.color_white, shape = RoundedCornerShape(10.dp)
                    )
                    .padding(horizontal = 20.dp, vertical = 10.dp),
                style = TextStyle(
                    color = if (itemStatus == "WA") {
                        AppColors.color_black
                    } else {
                        AppColors.color_d10023
                    },
                    fontSize = 30.dp.dpToSp(),
                    fontWeight = FontWeight.Bold,
                    fontFamily = AppFonts.robotoFontFamily,
                    textAlign = TextAlign.Start
                )
            )
            // The similar-items link appears only for sold codes, 60dp below the title. The inner
            // 10dp padding sits after the click modifier, so it enlarges the tappable area around
            // the text.
            if (itemStatus == "BSO" || itemStatus == "SO") {
                Text(
                    text = stringResource(
                        id = R.string.itemDetail_listCell_label_seeSimilar
                    ),
                    modifier = Modifier
                        .padding(top = 60.dp)
                        .removeEffectClickable {
                            // The tap sends an empty string rather than the status, so the
                            // receiver cannot learn the item's state from this argument.
                            onClickEvent("")
                        }
                        .padding(10.dp),
                    style = TextStyle(
                        color = AppColors.color_2473FF,
                        fontSize = 16.dp.dpToSp(),
                        fontWeight = FontWeight.Normal,
                        fontFamily = AppFonts.robotoFontFamily,
                        textAlign = TextAlign.Center
                        )
                )
            }
        }
    }
}
