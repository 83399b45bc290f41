/*
 * Renders the guarantee and check-report section of an item detail screen from one
 * DetailItemResponseItemInfo. ItemDetailGuaranteeUI derives isExternalVehicle once and passes it
 * to every child. When it is set, the children dim their text, replace values with "-", tint the
 * panel and lay a centred message over the whole section. ReportUI draws the check items two to a
 * row, and getStatusColor picks each value's colour from its code. Taps on the info icon and the
 * report button go to SettingInvoker with the caller's onClickEvent, the flag and a fixed number;
 * nothing is remembered between recompositions.
 */
package app.itemdetail2

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import app.buyer.compose.dpToSp
import app.buyer.compose.heightSpacerPadding
import app.compose.module.AppFonts
import app.compose.module.CustomModifier
import modifier.roundedBackground as setRoundCorner
import app.theme.AppColors

import com.example.domain.model.itemdetail.DetailItemResponseItemInfo
import com.cyrabex.buyer.R
import app.callbacks2.SettingInvoker

/**
 * Lays out a grey 8dp strip, then a Box with a vertical gradient. The Box holds the content column
 * and, for external vehicles, a second column drawn on top of it. The Box wraps its content
 * height, so the overlay is centred over the whole content column rather than over a fixed area.
 */
@Composable
fun ItemDetailGuaranteeUI(
    itemInfo: DetailItemResponseItemInfo,
    onClickEvent: (String) -> Unit
) {
    // The match is exact and case-sensitive: only "Y" gives true, while "y", "N", an empty string
    // or any other value gives false.
    val isExternalVehicle = itemInfo.isExternalVehicle == "Y"

    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,

    ) {
        // 성능점검 파란 배경
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .height(8.dp)
                .background(AppColors.color_f4f7fa)
        )

        // 그라데이션 배경
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .background(
                    brush = Brush.verticalGradient(
                        colors = listOf(
                            AppColors.color_202f38,
                            AppColors.color_6d777d
                        )
                    )
                ),
            contentAlignment = Alignment.TopStart
        ) {

            // For external vehicles a white fill at 80% opacity covers the gradient behind it.
            // Otherwise the fill is transparent and the gradient shows through. The background
            // comes before the padding in the chain, so the fill reaches the Box edges while the
            // content is inset 15dp at the sides and 30dp at top and bottom.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(
                        color = if (isExternalVehicle) AppColors.color_white.copy(alpha = 0.8f)
                        else Color.Transparent
                    )
                    .padding(
                        start = 15.dp,
                        end = 15.dp,
                        top = 30.dp,
                        bottom = 30.dp
                    ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,


                ) {

                // This flag is checked separately from isExternalVehicle, so an external vehicle
                // with flagGuarantee "Y" still gets both images here and the report button further
                // down. As with the external flag, only the exact string "Y" counts.
                if (itemInfo.flagGuarantee == "Y") {
                    // align(CenterHorizontally) overrides the column's Start alignment for this
                    // child alone. A null contentDescription leaves the image out of accessibility
                    // announcements.
                    Image(
                        painter = painterResource(id = R.mipmap.mabiz_and_icon),
                        modifier = Modifier
                            .width(77.dp)
                            .height(52.dp)
                            .align(Alignment.CenterHorizontally),
                        contentDescription = null
                    )

                    // This image has no fixed size, so it shows at the painter's own size. Its
                    // 20dp vertical padding separates it from the logo above and the title row
                    // below.
                    Image(
                        painter = painterResource(id = R.mipmap.imagetext2),
                        modifier = Modifier
                            .padding(vertical = 20.dp)
                            .align(Alignment.CenterHorizontally),
                        contentDescription = null

                    )


                }
                // The title takes weight 1f, so it fills whatever width the fixed 5dp padding plus
                // 36dp icon leave over. A long title wraps inside that space instead of pushing
                // the icon out of the row.
                Row(
                    modifier = Modifier
                        .fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {

                    // The title stays full white even for external vehicles, unlike the texts in
                    // the white cards below, which drop to 30% alpha.
                    Text(
                        modifier = Modifier.weight(1f),
                        text = stringResource(id = R.string.guarantee_info1),
                        style = TextStyle(
                            color = AppColors.color_white,
                            fontSize = dpToSp(22.dp),
                            fontWeight = FontWeight.Bold,
                            fontFamily = AppFonts.robotoFontFamily,
                            lineHeight = dpToSp(24.dp)
                        )
                    )
                    // The icon stays visible and tappable for an external vehicle, but the click
                    // sends no event then. The "guarantee" key has to match what the caller
                    // handles.
                    Image(
                        painter = painterResource(id = R.mipmap.pl_fill_exclamationmark_1),
                        modifier = CustomModifier.instance.removeEffectClickable(
                            modifier = Modifier
                                .padding(start = 5.dp)
                                .width(36.dp)
                                .height(46.dp),
                            onClickEvent = {
                                SettingInvoker(onClickEvent, isExternalVehicle, 12).invoke()
                            }
                        ),
                        contentDescription = null,
                        colorFilter = ColorFilter.tint(color = AppColors.color_white)
                    )


                }
                // Modifier order sets the card's shape: the 20dp top padding comes before
                // setRoundCorner and stays outside the rounded white area, while the 15dp padding
                // after it insets the content inside the card. The second card below uses the same
                // chain.
                Column(
                    modifier = Modifier
                        .padding(top = 20.dp)
                        .fillMaxWidth()
                        .setRoundCorner(8.toFloat(), AppColors.color_white)
                        .padding(15.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {

                    // Every text in the cards follows one rule: the same colour at 30% alpha when
                    // isExternalVehicle is true, and full colour otherwise.
                    Text(
                        text = stringResource(id = R.string.guarantee_info2),
                        style = TextStyle(
                            color = if (isExternalVehicle) AppColors.color_0c0d0e.copy(alpha = 0.3f)
                            else AppColors.color_0c0d0e,
                            fontSize = dpToSp(18.dp),
                            fontWeight = FontWeight.Bold,
                            fontFamily = AppFonts.robotoFontFamily
                        )
                    )

                    Text(
                        modifier = Modifier.padding(top = 15.dp),
                        text = stringResource(id = R.string.guarantee_info3),
                        style = TextStyle(
                            color = if (isExternalVehicle) AppColors.color_92979B.copy(alpha = 0.3f)
                            else AppColors.color_92979B,
                            fontSize = dpToSp(14.dp),
                            fontWeight = FontWeight.Normal,
                            fontFamily = AppFonts.robotoFontFamily
                        )
                    )


                    // 차량 하부 부식도
                    val reportStatusText = when (isExternalVehicle) {
                        // For external vehicles the corrosion line shows only "-". Neither the
                        // status code nor corrosionStatusNm reaches the screen.
                        true -> "-"
                        // Picks one of two string resources by code, then appends a space and
                        // corrosionStatusNm. "C010" to "C040" take the first resource; any other
                        // code, including an empty or unknown one, takes the second. Example:
                        // "C030" with name N gives first-resource text + " " + N.
                        false -> when (itemInfo.checkReport.corrosionStatus) {
                            "C010", "C020", "C030", "C040" ->
                                stringResource(id = 2131886603) + " " + itemInfo.checkReport.corrosionStatusNm
                            else ->
                                stringResource(id = 2131886551) + " " + itemInfo.checkReport.corrosionStatusNm
                        }
                    }

                    // The colour is chosen inline with its own mapping and does not use
                    // getStatusColor. Changing one mapping leaves the other as it is. Example:
                    // "C020" is black here, but getStatusColor makes it red; "C040" gives
                    // color_2473FF; any code outside C010 to C040 gives color_d10023.
                    val reportTextColor = when (isExternalVehicle) {
                        true -> AppColors.color_0c0d0e.copy(alpha = 0.3f)
                        false -> when (itemInfo.checkReport.corrosionStatus) {
                            "C010", "C020" -> AppColors.color_0c0d0e
                            "C030", "C040" -> AppColors.color_2473FF
                            else -> AppColors.color_d10023
                        }
                    }

                    // Shows the corrosion text built above in the colour chosen above, in the same
                    // bold 20 size as the values in ReportUI rows.
                    Text(
                        modifier = Modifier.padding(top = 5.dp),
                        text = reportStatusText,
                        style = TextStyle(
                            color = reportTextColor,
                            fontSize = dpToSp(20.dp),
                            fontWeight = FontWeight.Bold,
                            fontFamily = AppFonts.robotoFontFamily
                        )
                    )

                    // Called with a 1dp height, color_e4eaef and 10dp top padding. It separates
                    // the corrosion line from the single ReportUI row below, which passes
                    // showDivider = false because it is the last row in this card.
                    heightSpacerPadding(
                        padding = Modifier
                            .padding(
                                top = 10.dp
                            ),
                        height = 1.dp,
                        color = AppColors.color_e4eaef
                    )

                    // (1) Entry 1, 2 (Corrision, Outside)
                    ReportUI(
                        leftContextTitletxt = stringResource(id = R.string.guarantee_info10),
                        leftContextBodytxt = itemInfo.checkReport.holesNm,
                        leftContextBodtCode = itemInfo.checkReport.holes,
                        rightContextTitletxt = stringResource(id = R.string.guarantee_info5),
                        rightContextBodytxt = itemInfo.checkReport.brokenNm,
                        rightContextBodtCode = itemInfo.checkReport.broken,
                        showDivider = false,
                        isExternalVehicle = isExternalVehicle
                    )
                }

                // The second card has its own header and four ReportUI rows, eight check items in
                // all. Each row passes a display name and a separate code per side: ReportUI shows
                // the name and uses the code only for colour.
                Column(
                    modifier = Modifier
                        .padding(top = 20.dp)
                        .fillMaxWidth()
                        .setRoundCorner(8.toFloat(), AppColors.color_white)
                        .padding(15.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {

                    Text(
                        text = stringResource(id = R.string.guarantee_info11),
                        style = TextStyle(
                            color = if (isExternalVehicle) AppColors.color_0c0d0e.copy(alpha = 0.3f)
                            else AppColors.color_0c0d0e,
                            fontSize = dpToSp(18.dp),
                            fontWeight = FontWeight.Bold,
                            fontFamily = AppFonts.robotoFontFamily
                        )
                    )

                    //  (2) Entry 3,4,5,6 (Outer, Accessory)
                    ReportUI(
                        leftContextTitletxt = stringResource(id = R.string.guarantee_info8),
                        leftContextBodytxt = itemInfo.checkReport.engineNm,
                        leftContextBodtCode = itemInfo.checkReport.engine,
                        rightContextTitletxt = stringResource(id = R.string.guarantee_info14),
                        rightContextBodytxt = itemInfo.checkReport.transmissionNm,
                        rightContextBodtCode = itemInfo.checkReport.transmission,
                        isExternalVehicle = isExternalVehicle
                    )

                    // Uses the default showDivider = true, so a divider follows this row, as it
                    // does after the row above and the next one.
                    ReportUI(

                        leftContextTitletxt = stringResource(id = R.string.guarantee_info4),
                        leftContextBodytxt = itemInfo.checkReport.breakSystemNm,
                        leftContextBodtCode = itemInfo.checkReport.breakSystem,
                        rightContextTitletxt = stringResource(id = R.string.guarantee_info1_1),
                        rightContextBodytxt = itemInfo.checkReport.acNm,
                        rightContextBodtCode = itemInfo.checkReport.ac,
                        isExternalVehicle = isExternalVehicle
                    )

                    ReportUI(
                        leftContextTitletxt = stringResource(id = R.string.guarantee_info9),
                        leftContextBodytxt = itemInfo.checkReport.heaterNm,
                        leftContextBodtCode = itemInfo.checkReport.heater,
                        rightContextTitletxt = stringResource(id = R.string.guarantee_info3_1),
                        rightContextBodytxt = itemInfo.checkReport.audioSystemNm,
                        rightContextBodtCode = itemInfo.checkReport.audioSystem,
                        isExternalVehicle = isExternalVehicle
                    )

                    // showDivider = false on this last row, so no divider appears between it and
                    // the card's bottom edge.
                    ReportUI(
                        leftContextTitletxt = stringResource(id = R.string.guarantee_info12),
                        leftContextBodytxt = itemInfo.checkReport.windowSwitchNm,
                        leftContextBodtCode = itemInfo.checkReport.windowSwitch,
                        rightContextTitletxt = stringResource(id = R.string.guarantee_info6),
                        rightContextBodytxt = itemInfo.checkReport.workingNm,
                        rightContextBodtCode = itemInfo.checkReport.working,
                        showDivider = false,
                        isExternalVehicle = isExternalVehicle
                    )
                }

                // 성능점검 결과지 추가 버튼 (Y인 경우에만)
                if (itemInfo.flagGuarantee == "Y") {
                    // The click modifier wraps the top padding, full width and rounded gradient
                    // background. The padding added after that call insets the icon and texts 15dp
                    // horizontally and 10dp vertically inside the background. The call to
                    // SettingInvoker passes 11 where the info icon passes 12; that number is the
                    // only difference between the two calls.
                    Row(
                        modifier = CustomModifier.instance.removeEffectClickable(
                            modifier = Modifier
                                .padding(top = 20.dp)
                                .fillMaxWidth()
                                .background(
                                    shape = RoundedCornerShape(6.dp),
                                    brush = Brush.verticalGradient(
                                        colors = listOf(
                                            AppColors.color_202f38,
                                            AppColors.color_202f38.copy(alpha = 0.4f)
                                        )
                                    )
                                ),
                            onClickEvent = {
                                SettingInvoker(onClickEvent, isExternalVehicle, 11).invoke()
                            }
                        ).padding(
                            horizontal = 15.dp,
                            vertical = 10.dp
                        ),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // No size modifier is set, so the icon takes the painter's size. The
                        // weighted column beside it gets the remaining width.
                        Image(
                            painter = painterResource(id = R.mipmap.webview_official_icon),
                            contentDescription = null
                        )
                        // weight(1f) lets the title and subtitle use the rest of the row after the
                        // icon and the 15dp gap. Long text wraps there instead of overflowing.
                        Column(
                            modifier = Modifier
                                .padding(start = 15.dp)
                                .weight(1f),
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start
                        ) {

                            Text(
                                text = stringResource(id = R.string.guarantee_info15),
                                style = TextStyle(
                                    color = AppColors.color_white,
                                    fontSize = dpToSp(16.dp),
                                    fontFamily = AppFonts.robotoFontFamily,
                                    fontWeight = FontWeight.Bold,
                                )
                            )
                            // The subtitle is white at 70% alpha, below the full-white title.
                            // Neither text changes for external vehicles.
                            Text(
                                text = stringResource(id = R.string.guarantee_info16),
                                style = TextStyle(
                                    color = AppColors.color_white.copy(alpha = 0.7f),
                                    fontSize = dpToSp(14.dp),
                                    fontFamily = AppFonts.robotoFontFamily,
                                    fontWeight = FontWeight.Normal,
                                )
                            )

                        }
                    }
                }
            }

            // Drawn only for external vehicles. As the later child of the Box, it is drawn over
            // the content column and its 80% white fill. Alignment.Center plus fillMaxWidth
            // centres the message over the whole section.
            if (isExternalVehicle) {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .align(Alignment.Center),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {

                    // This message uses full-opacity color_0c0d0e at size 26, so it stands out
                    // against the 30%-alpha text beneath it. TextAlign.Center keeps wrapped lines
                    // centred.
                    Text(
                        text = stringResource(id = R.string.guarantee_info17),
                        style = TextStyle(
                            color = AppColors.color_0c0d0e,
                            fontSize = dpToSp(26.dp),
                            fontWeight = FontWeight.Bold,
                            fontFamily = AppFonts.robotoFontFamily,
                            textAlign = TextAlign.Center
                        )
                    )

                }
            }
        }
    }
}

/**
 * Draws one row of two check items. Each side shows a grey title over a bold value, and the
 * value's colour comes from getStatusColor using the code, not the display text. For external
 * vehicles the titles drop to 30% alpha and both values become "-". showDivider defaults to true,
 * so the caller must pass false on the last row of a card to avoid a trailing line.
 */
@Composable
fun ReportUI(
    leftContextTitletxt: String,
    leftContextBodytxt: String,
    leftContextBodtCode: String,
    rightContextTitletxt: String,
    rightContextBodytxt: String,
    rightContextBodtCode: String,
    showDivider: Boolean = true,
    isExternalVehicle: Boolean
) {
    Column(
        modifier = Modifier
            .padding(top = 15.dp)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // With spacedBy(10dp) and both columns weighted 1f, each side gets half of the row width
        // minus the 10dp gap. Example: a 300dp row gives each side 145dp.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(10.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Column(
                modifier = Modifier
                    .weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = leftContextTitletxt,
                    style = TextStyle(
                        color = if (isExternalVehicle) AppColors.color_92979B.copy(alpha = 0.3f)
                        else AppColors.color_92979B,
                        fontSize = dpToSp(14.dp),
                        fontWeight = FontWeight.Normal,
                        fontFamily = AppFonts.robotoFontFamily
                    )
                )

                // Example: code "C020" with isExternalVehicle false gives color_d10023; the same
                // code with the flag true gives black at 30% alpha.
                val leftColor = getStatusColor(leftContextBodtCode, isExternalVehicle)

                // When isExternalVehicle is true, leftContextBodytxt is never shown, whatever its
                // value, and "-" appears in its place.
                Text(
                    modifier = Modifier.padding(top = 5.dp),
                    text = if (isExternalVehicle) "-" else leftContextBodytxt,
                    style = TextStyle(
                        color = leftColor,
                        fontSize = dpToSp(20.dp),
                        fontWeight = FontWeight.Bold,
                        fontFamily = AppFonts.robotoFontFamily
                    )
                )
            }

            Column(
                modifier = Modifier
                    .weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = rightContextTitletxt,
                    style = TextStyle(
                        color = if (isExternalVehicle) AppColors.color_92979B.copy(alpha = 0.3f)
                        else AppColors.color_92979B,
                        fontSize = dpToSp(14.dp),
                        fontWeight = FontWeight.Normal,
                        fontFamily = AppFonts.robotoFontFamily
                    )
                )

                // Same rule as the left side: the colour comes from rightContextBodtCode, so a
                // display name and a code that disagree show the name in the code's colour.
                val rightColor = getStatusColor(rightContextBodtCode, isExternalVehicle)

                Text(
                    modifier = Modifier.padding(top = 5.dp),
                    text = if (isExternalVehicle) "-" else rightContextBodytxt,
                    style = TextStyle(
                        color = rightColor,
                        fontSize = dpToSp(20.dp),
                        fontWeight = FontWeight.Bold,
                        fontFamily = AppFonts.robotoFontFamily
                    )
                )

            }
        }
        // The divider gets 10dp of space above it. It closes this row and separates it from the
        // next ReportUI row in the same card.
        if (showDivider) {
            heightSpacerPadding(
                padding = Modifier
                    .padding(
                        top = 10.dp
                    ),
                height = 1.dp,
                color = AppColors.color_e4eaef
            )
        }
    }
}


/**
 * The branches are checked in order, and the external flag comes first: when it is true, every
 * code gives black at 30% alpha. Otherwise "C010" gives color_0c0d0e and "C020" gives
 * color_d10023. Any other code, including an empty string, a lowercase variant or "C030", falls to
 * color_d8dde1. This is a plain function, not a composable, so it can be called outside
 * composition.
 */
fun getStatusColor(code: String, isExternalVehicle: Boolean): Color {
    return when {
        isExternalVehicle -> AppColors.color_0c0d0e.copy(alpha = 0.3f)
        code == "C010" -> AppColors.color_0c0d0e    // 검은색
        code == "C020" -> AppColors.color_d10023      // 빨간색
        else -> AppColors.color_d8dde1                // 회색
    }
}
