/*
 * Draws a collapsible filter section for a numeric range (price, volume or passenger count). The
 * header shows the title, a one-line summary of the applied bounds and a dropdown arrow. When
 * open, it adds two number fields and an apply button. All state is hoisted: the caller owns
 * isOpen, both TextFieldValues and the applied minValue/maxValue, and this code only reports
 * changes through callbacks. SearchFilterInputNumberUI hands the open body to InputNumberUI, which
 * uses SearchFilterInputUI for each field; typed text and the apply tap keep only its digits and
 * parse them as Int, using 0 when that fails.
 */
package app.search.filter

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.cyrabex.buyer.R
import app.compose.module.CustomModifier
import app.compose.module.robotoFontFamily
import app.buyer.compose.dpToSp
import util.PriceFormatter
import app.theme.color_00AB68
import app.theme.color_0c0d0e
import app.theme.color_112944
import app.theme.color_45484b
import app.theme.color_92979B
import app.theme.color_c1c6c9
import app.theme.color_d8dde1
import app.theme.color_e4eaef
import app.theme.color_f4f7fa
import app.theme.color_white

/**
 * minValue and maxValue are the bounds already applied, with null meaning that side is unset;
 * inputFrom and inputTo are the field contents still being edited, so the two pairs can differ
 * until apply is tapped.
 */
@Composable
fun SearchFilterInputNumberUI(
    title : String,
    minValue:Int?,
    maxValue:Int?,
    inputFrom: TextFieldValue,
    inputTo: TextFieldValue,
    isOpen: Boolean = false,
    type : String,
    currency : String,
    currencyMark : String,
    isOpenEvent: (Boolean) -> Unit,
    onFromChanged:(Int) -> Unit,
    onToChanged: (Int) -> Unit,
    selectedApplyEvent: (Int,Int) -> Unit ) {

    // A summary is shown when either bound is set, so a range with only a minimum still counts as
    // applied.
    val isAppliedValue = minValue != null || maxValue != null

    Column {
        Divider(
            modifier = Modifier.fillMaxWidth()
                .height(0.5.dp)
                .background(color_e4eaef),
        )

        // Tapping anywhere on the header only calls isOpenEvent with the opposite of the current
        // isOpen; the section expands or collapses only when the caller passes the new value back
        // in.
        Row(
            modifier = CustomModifier.removeEffectClickable(Modifier.fillMaxWidth(),onClickEvent = { isOpenEvent(!isOpen) } ).padding(15.dp),
            verticalAlignment = Alignment.Top,
        ) {
            //타이틀
            Text(text = title,
                style = TextStyle(
                    color = color_0c0d0e,
                    fontSize = dpToSp(16.dp),
                    fontWeight = FontWeight.Medium,
                    fontFamily = robotoFontFamily,
                    textAlign = TextAlign.Start,
                ),
            )
            // weight(1f) lets this inner row take all width left between the title and the arrow,
            // and End arrangement pushes the summary against the arrow.
            Row(
                modifier = Modifier
                    .padding(horizontal = 10.dp)
                    .weight(1f),
                horizontalArrangement = Arrangement.End,
                verticalAlignment = Alignment.Top
            ){
                if(isAppliedValue){
                    // The summary format depends on type: "price" puts currencyMark in front,
                    // "volume" appends "cc" to each bound, and "passenger" appends " seats" once
                    // after the whole range. Any other type shows an empty string. A missing bound
                    // becomes an empty string, so a volume filter with only a minimum reads as the
                    // formatted minimum plus "cc - " with nothing after the dash.
                    Text(text =
                    when(type){
                        "price" -> {currencyMark+
                                (minValue?.let{PriceFormatter.getNumberFormatComma(it)}?:"")+"" +
                                " - " +
                                (maxValue?.let{PriceFormatter.getNumberFormatComma(it)}?:"")
                        }
                        "volume" -> {
                            (minValue?.let{PriceFormatter.getNumberFormatComma(it)+"cc"}?:"")+"" +
                                    " - " +
                                    (maxValue?.let{PriceFormatter.getNumberFormatComma(it)+"cc"}?:"")
                        }
                        "passenger" -> {
                            (minValue?.let{PriceFormatter.getNumberFormatComma(it)}?:"")+"" +
                                    " - " +
                                    (maxValue?.let{PriceFormatter.getNumberFormatComma(it)}?:"")+" seats"
                        }
                        else -> {
                            ""
                        }
                    },
                        style = TextStyle(
                            color = color_45484b,
                            fontSize = dpToSp(14.dp),
                            fontWeight = FontWeight.Normal,
                            fontFamily = robotoFontFamily,
                            textAlign = TextAlign.End
                        ),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )
                }
            }
            // The same drawable serves both states and is rotated 180 degrees while the section is
            // open.
            Image(painterResource(R.drawable.drop_down), "drop_down",
                modifier = Modifier
                    .wrapContentSize()
                    .graphicsLayer(rotationZ = if (isOpen) 180f else 0f),
                colorFilter = ColorFilter.tint(
                    when{
                        // The applied check comes first, so an applied filter keeps the green tint
                        // whether or not the section is open.
                        isAppliedValue -> color_00AB68
                        isOpen -> color_0c0d0e
                        else -> color_c1c6c9
                    }
                )
            )
        }
        // 만약 OPEN 상태라면
        if (isOpen) {

            Column{
                // 구분선
                Divider(
                    modifier = Modifier.fillMaxWidth()
                        .height(0.5.dp)
                        .background(color_e4eaef),
                    )
                // The lambdas only pass values through to the caller's callbacks unchanged.
                InputNumberUI(
                    inputFrom = inputFrom,
                    inputTo = inputTo,
                    onFromChanged = { onFromChanged(it) },
                    onToChanged = { onToChanged(it) },
                    selectedApplyEvent = { from, to -> selectedApplyEvent(from, to) }
                )
                }
            }

        }
    }

/**
 * Renders the open body: a divider, then a row with the "from" field, a tilde, the "to" field and
 * the apply button. It keeps no state of its own and reads inputFrom and inputTo only when the
 * button is tapped.
 */
@Composable
fun InputNumberUI(
    inputFrom: TextFieldValue,
    inputTo: TextFieldValue,
    onFromChanged:(Int) -> Unit,
    onToChanged: (Int) -> Unit,
    selectedApplyEvent: (Int,Int) -> Unit ) {

    // 구분선
    Divider(
        modifier = Modifier.fillMaxWidth()
            .height(0.5.dp)
            .background(color_e4eaef),
    )
    //사용자 입력 값
        Row(
            modifier = Modifier.fillMaxWidth()
                .background(color_f4f7fa)
                .padding(15.dp),
                horizontalArrangement = Arrangement.spacedBy(6.dp),
                verticalAlignment = Alignment.CenterVertically
        ){
            // Fixed 100dp widths for both fields leave the weighted apply button to fill whatever
            // row width remains.
            SearchFilterInputUI(
                modifier= Modifier.width(100.dp).height(40.dp),
                inputState = inputFrom,
                placeholder = stringResource(R.string.price_min_hint),
                onValueChange = { onFromChanged(it) }
            )
            Text(text = "~",
                style = TextStyle(
                    color = color_92979B,
                    fontSize = dpToSp(11.dp),
                    fontWeight = FontWeight.Normal,
                    fontFamily = robotoFontFamily,
                )
            )
             SearchFilterInputUI(
                modifier= Modifier.width(100.dp).height(40.dp),
                inputState = inputTo,
                placeholder = stringResource(R.string.price_max_hint),
                onValueChange = { onToChanged(it) }
            )
            // On tap, the current text of both fields is parsed again, so the values sent match
            // what is on screen even if earlier callbacks were skipped. For example, "1,200" keeps
            // only the digits "1200" and becomes 1200, while an empty field gives 0. Both values
            // go to onFromChanged and onToChanged first, then to selectedApplyEvent. No check is
            // made that from is at most to.
            Box(
                modifier = CustomModifier.removeEffectClickable(
                    modifier = Modifier
                        .weight(1f)
                        .height(40.dp)
                        .background(color_112944, RoundedCornerShape(4.dp)),
                    onClickEvent = {
                        val from = inputFrom.text.filter(Char::isDigit).toIntOrNull() ?: 0
                        val to = inputTo.text.filter(Char::isDigit).toIntOrNull() ?: 0
                        onFromChanged(from)
                        onToChanged(to)
                        selectedApplyEvent(from, to)
                    }

                ),
                contentAlignment = Alignment.TopStart
            ){
                // The label is centered through its own align modifier, so the Box's TopStart
                // alignment does not affect it.
                Text(text = stringResource(R.string.apply),
                    style = TextStyle(
                        color = color_white,
                        fontSize = dpToSp(15.dp),
                        fontWeight = FontWeight.Medium,
                        fontFamily = robotoFontFamily,
                        textAlign = TextAlign.Center,
                    ),
                    modifier = Modifier.align(Alignment.Center)
                )
            }
        }


}

/**
 * A single-line numeric field. The text it shows always comes from inputState, and edits are
 * reported only as an Int, so the caller must rebuild the TextFieldValue from that number for
 * typing to appear.
 */
@Composable
fun SearchFilterInputUI(
    modifier: Modifier,
    inputState: TextFieldValue,
    placeholder:String,
    onValueChange: (Int) -> Unit
){
    // Non-digit characters are dropped before parsing, so "12a3" reports 123 and a cleared field
    // reports 0. A digit run too large for Int makes toIntOrNull return null, which also reports
    // 0.
    BasicTextField(
        value = inputState,
        onValueChange = { onValueChange(it.text.filter(Char::isDigit).toIntOrNull() ?: 0) },
        modifier = Modifier.then(modifier)
            .border(1.dp, color_d8dde1, RoundedCornerShape(4.dp))
            .background(color_white, RoundedCornerShape(4.dp))
            .padding(horizontal = 10.dp),
        textStyle = TextStyle(
            color = color_0c0d0e,
            fontSize = dpToSp(15.dp),
            fontWeight = FontWeight.Normal,
            fontFamily = robotoFontFamily,
        ),
        keyboardOptions = KeyboardOptions.Default.copy(keyboardType = KeyboardType.Number),
        singleLine = true,
        maxLines = 1,
        cursorBrush = SolidColor(color_0c0d0e),
        decorationBox =  @Composable { innerTextField ->
            // 입력값이 없으면 안내 문구를 함께 표시
            Box(
                modifier = Modifier.fillMaxHeight(),
                contentAlignment = Alignment.CenterStart
            ) {
                // The placeholder is drawn in the same Box before innerTextField, so it sits
                // underneath the field. It depends on the hoisted inputState, so it stays visible
                // until the caller supplies non-empty text.
                if (inputState.text.isEmpty()) {
                    Text(text = placeholder)
                }
                innerTextField()
            }
        }
    )
}
