/*
 * Renders the shipping section of the item detail screen as a Compose column. It shows a bold
 * headline from the view model's local trade message with a tappable "show more" link, then
 * labelled destination, transit time and import regulation values from the country shipping
 * response. When import regulation entries exist, it adds a country-titled list of rows, each led
 * by an importance icon. Three view-model states are read by delegation, so a change to any of
 * them recomposes the section. Tapping the link only invokes onClickEvent and changes no state
 * here.
 */
package app.itemdetail2

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.TextStyle
import androidx.compose.foundation.Image
import androidx.compose.material3.Text
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp
import com.cyrabex.buyer.R
import com.cyrabex.buyer.ui.fragment.compose.ui.itemdetail.viewmodel.NewItemDetailViewModel
import java.util.Locale
import app.buyer.compose.dpToSp
import app.buyer.compose.heightSpacer
import app.theme.AppColors
import app.compose.module.AppFonts

@Composable
fun ItemDetailShippingUI(
    viewModel: NewItemDetailViewModel,
    onClickEvent: () -> Unit,
) {
    // Each State holder is captured once by remember on first composition. Reading it through the
    // by delegate subscribes this function, so a new value in the view model triggers
    // recomposition.
    val getShippingResponse by remember { viewModel.getCountryShippingResponse }
    val importRegulationInfo by remember { viewModel.importRegulationInfo }
    val getLocalTradeInformation by remember { viewModel.localTradeInfo }

    // A null or blank message hides the whole section, including the spacer and the shipping
    // values, even when the shipping response itself has content.
    if (getLocalTradeInformation.message.isNullOrBlank()) {
        return
    }

    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Called before the padded inner column, so it sits outside the 15 dp horizontal and 40 dp
        // vertical padding applied below.
        heightSpacer(8.dp, AppColors.color_f4f7fa)

        // Padding is applied before fillMaxWidth, so the content is inset by 15 dp on each side
        // within the full width.
        Column(
            modifier = Modifier
                .padding(horizontal = 15.dp, vertical = 40.dp)
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // weight(1f) gives the message all width left over after the link. A long message
                // then wraps instead of pushing the link off the row.
                Text(
                    text = getLocalTradeInformation.message.toString(),
                    style = TextStyle(
                        color = AppColors.color_0c0d0e,
                        fontSize = dpToSp(22.dp),
                        fontWeight = FontWeight.Bold,
                        fontFamily = AppFonts.robotoFontFamily
                    ),
                    modifier = Modifier.weight(1f)
                )

                // Only this text is clickable, and it forwards taps straight to onClickEvent.
                Text(
                    text = buildAnnotatedString {
                        // Appends the localized label with a " >" suffix, for example "Show more
                        // >" if the resource reads "Show more".
                        append(stringResource(id = R.string.show_more) + " >")
                    },
                    style = TextStyle(
                        color = AppColors.color_92979B,
                        fontSize = dpToSp(14.dp),
                        fontWeight = FontWeight.Normal,
                        fontFamily = AppFonts.robotoFontFamily
                    ),
                    modifier = Modifier
                        .padding(start = 10.dp)
                        .clickable(
                            onClick = onClickEvent
                        )
                )
            }

            // Labels are 16 sp grey and values are 18 sp darker. Each label gets a top gap (30 dp
            // for this first one, 25 dp for the later ones) and each value 8 dp.
            Text(
                text = stringResource(id = R.string.destinationTitle),
                style = TextStyle(
                    color = AppColors.color_92979B,
                    fontSize = dpToSp(16.dp),
                    fontWeight = FontWeight.Normal,
                    fontFamily = AppFonts.robotoFontFamily
                ),
                modifier = Modifier.padding(
                    top = 30.dp
                )
            )

            // The destination text is shown as it arrives from the shipping response, without
            // formatting.
            Text(
                text = getShippingResponse.destination.contents,
                style = TextStyle(
                    color = AppColors.color_45484b,
                    fontSize = dpToSp(18.dp),
                    fontWeight = FontWeight.Normal,
                    fontFamily = AppFonts.robotoFontFamily
                ),
                modifier = Modifier.padding(
                    top = 8.dp
                )
            )

            Text(
                text = stringResource(id = R.string.transitTime),
                style = TextStyle(
                    color = AppColors.color_92979B,
                    fontSize = dpToSp(16.dp),
                    fontWeight = FontWeight.Normal,
                    fontFamily = AppFonts.robotoFontFamily
                ),
                modifier = Modifier.padding(
                    top = 25.dp
                )
            )

            // The transit time is shown unformatted, like the destination.
            Text(
                text = getShippingResponse.transitTime.contents,
                style = TextStyle(
                    color = AppColors.color_45484b,
                    fontSize = dpToSp(18.dp),
                    fontWeight = FontWeight.Normal,
                    fontFamily = AppFonts.robotoFontFamily
                ),
                modifier = Modifier.padding(
                    top = 8.dp
                )
            )

            Text(
                text = stringResource(id = R.string.importRegulationDetail),
                style = TextStyle(
                    color = AppColors.color_92979B,
                    fontSize = dpToSp(16.dp),
                    fontWeight = FontWeight.Normal,
                    fontFamily = AppFonts.robotoFontFamily
                ),
                modifier = Modifier.padding(
                    top = 25.dp
                )
            )

            // This value comes from the shipping response, while the list below comes from the
            // separate importRegulationInfo state.
            Text(
                text = getShippingResponse.importRegulation.contents,
                style = TextStyle(
                    color = AppColors.color_45484b,
                    fontSize = dpToSp(18.dp),
                    fontWeight = FontWeight.Normal,
                    fontFamily = AppFonts.robotoFontFamily
                ),
                modifier = Modifier.padding(
                    top = 8.dp
                )
            )

            // The title and list appear only when the regulation entries are non-empty. The title
            // still takes its country name from the shipping response.
            if (importRegulationInfo.importRegulationContents.isNotEmpty()) {
                // Joins the localized title and the country name with one space. For example,
                // "Import regulations for" and "Canada" give "Import regulations for Canada".
                Text(
                    text = String.format(
                        "%s %s",
                        stringResource(id = R.string.importRegulationCountryTitle),
                        getShippingResponse.countryName
                    ),
                    style = TextStyle(
                        color = AppColors.color_0c0d0e,
                        fontSize = dpToSp(22.dp),
                        fontWeight = FontWeight.Bold,
                        fontFamily = AppFonts.robotoFontFamily
                    ),
                    modifier = Modifier.padding(
                        top = 40.dp,
                        bottom = 25.dp
                    ).fillMaxWidth()
                )


                // Renders one row per entry, in list order. The 10 dp padding before background
                // leaves a gap between rows, and the 10 dp padding after it becomes the inner
                // spacing inside each rounded tile.
                importRegulationInfo.importRegulationContents.forEach {
                    Row(modifier = Modifier
                        .padding(top = 10.dp)
                        .fillMaxWidth().background(
                            color = AppColors.color_f7f9fa,
                            shape = RoundedCornerShape(4.dp)
                        ).padding(10.dp), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {

                        // "low" and unknown importance levels share the same icon
                        val drawable = when (it.importance.lowercase(Locale.ROOT)) {
                            "high" -> {
                                painterResource(id = R.drawable.drawable_imp_high)
                            }

                            "medium" -> {
                                // Matches "medium" in any letter case.
                                painterResource(id = R.drawable.drawable_imp_medium)
                            }

                            else -> {
                                painterResource(id = R.drawable.drawable_imp_low)
                            }
                        }

                        // contentDescription is null, so accessibility services skip the icon, and
                        // the importance level is conveyed only visually.
                        Image(
                            painter = drawable,
                            contentDescription = null
                        )

                        // weight(1f) lets the entry text fill the width remaining after the icon
                        // and its 10 dp start gap, wrapping onto further lines when long.
                        Text(text = it.contents, style = TextStyle(color = AppColors.color_45484b, fontSize = dpToSp(14.dp), fontWeight = FontWeight.Normal, fontFamily = AppFonts.robotoFontFamily), modifier = Modifier.padding(start = 10.dp).weight(1f))
                    }
                }
            }
        }
    }
}
