/*
 * Renders one collapsible keyword filter on a search filter screen: a header row with the title,
 * the current value and a drop-down arrow, and, while open, a text field with an apply button. The
 * caller owns both the open flag and the applied value. A header tap reports the toggled flag
 * through isOpenEvent. The panel reports each edit through onErrorEvent and each submitted keyword
 * through onApplyEvent. The text being typed is kept in remembered state inside KeyWordUI, seeded
 * from value and cleared while reset is true.
 */
package app.search.filter

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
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
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.buyer.compose.dpToSp
import app.compose.module.AppFonts
import app.compose.module.CustomModifier
import modifier.roundedBackground
import modifier.roundedBorder
import app.theme.AppColors
import com.cyrabex.buyer.R

@Composable
fun SearchFilterKeywordUI(
    title: String,
    value: String?,
    reset: Boolean,
    isOpen: Boolean,
    isOpenEvent: (Boolean) -> Unit,
    onApplyEvent: (String) -> Unit,
    onErrorEvent: () -> Unit
){
    Column {
        // The thin top divider separates this filter from whatever is drawn above it.
        Divider(
            Modifier
                .fillMaxWidth()
                .height(0.5.dp)
                .background(AppColors.color_e4eaef))
        Row(
            verticalAlignment = Alignment.Top,
            modifier = with(CustomModifier) {
                Modifier
                    .fillMaxWidth()
                    .removeEffectClickable { isOpenEvent(!isOpen) }
                    .padding(15.dp)
            }
        ) {
            Text(
                title,
                style = TextStyle(
                    color = AppColors.color_0c0d0e,
                    fontSize = 16.dp.dpToSp(),
                    fontWeight = FontWeight.Medium,
                    fontFamily = AppFonts.robotoFontFamily,
                    textAlign = TextAlign.Start
                ),
            )
            // The weighted inner row fills the space between title and arrow, so the value is
            // pushed against the arrow. The value is shown only when it is not null or blank, and
            // is cut to one ellipsized line.
            Row(
                modifier = Modifier
                    .padding(horizontal = 10.dp)
                    .weight(1f),
                horizontalArrangement = Arrangement.End,
                verticalAlignment = Alignment.Top
            ) {
                if (!value.isNullOrBlank()) {
                    Text(
                        value,
                        style = TextStyle(
                            color = AppColors.color_45484b,
                            fontSize = 14.dp.dpToSp(),
                            fontWeight = FontWeight.Normal,
                            fontFamily = AppFonts.robotoFontFamily,
                            textAlign = TextAlign.End
                        ),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )
                }
            }
            // The arrow turns 180 degrees when open. Its tint checks isNullOrEmpty while the text
            // above checks isNullOrBlank, so a value of " " hides the text yet still tints the
            // arrow green. Otherwise the arrow is dark when open and grey when closed.
            Image(
                painter = painterResource(id = R.drawable.drop_down),
                contentDescription = "drop_down",
                modifier = Modifier
                    .wrapContentSize()
                    .graphicsLayer(rotationZ = if (isOpen) 180f else 0f),
                colorFilter = ColorFilter.tint(
                    color = if (!value.isNullOrEmpty()) AppColors.color_00AB68
                    else if (isOpen) AppColors.color_0c0d0e
                    else AppColors.color_c1c6c9
                )
            )
        }
        // The panel is composed only while open. Closing it drops KeyWordUI's remembered keyword,
        // so the field is seeded from value again on the next open.
        if (isOpen){
            Column {
                Divider(
                    Modifier
                        .fillMaxWidth()
                        .height(0.5.dp)
                        .background(AppColors.color_e4eaef))
                // Both callbacks are passed through unchanged.
                KeyWordUI(value = value, reset = reset, onApply = { onApplyEvent(it) }, onError = { onErrorEvent() })
            }
        }
    }
}

@Composable
private fun KeyWordUI(
    value: String?,
    reset: Boolean,
    onApply: (String) -> Unit,
    onError: () -> Unit
){
    // Because remember has no key, value is read only on first composition. Later changes to value
    // do not reach the field while it stays composed.
    val keyword = remember {
        mutableStateOf(if (value == null) "" else value)
    }
    // Clear the typed keyword whenever the filters are reset
    if (reset) keyword.value = ""
    Divider(
        Modifier
            .fillMaxWidth()
            .height(0.5.dp)
            .background(AppColors.color_e4eaef))
    Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier
            .fillMaxWidth()
            .background(AppColors.color_f4f7fa)
            .padding(15.dp)
    ) {
        // Each keystroke calls onError before storing the text, so the caller can clear an error
        // state. While reset stays true, every recomposition, including the one a keystroke
        // triggers, empties the keyword again.
        BasicTextField(
            value = keyword.value,
            onValueChange = {
                onError()
                keyword.value = it
            },
            modifier = Modifier
                .weight(2f)
                .height(40.dp).roundedBorder(4f, 1.dp, AppColors.color_d8dde1).roundedBackground(4f, AppColors.color_white)
                .padding(horizontal = 10.dp),
            textStyle = TextStyle(
                color = AppColors.color_0c0d0e,
                fontSize = 15.dp.dpToSp(),
                fontWeight = FontWeight.Normal,
                fontFamily = AppFonts.robotoFontFamily
            ),
            keyboardOptions = KeyboardOptions.Default.copy(
                keyboardType = KeyboardType.Text
            ),
            singleLine = true,
            maxLines = 1,
            cursorBrush = SolidColor(AppColors.color_0c0d0e),
            decorationBox = { innerTextField ->
                Box(contentAlignment = Alignment.CenterStart) {
                    // innerTextField is placed in a Box aligned to CenterStart, which keeps the
                    // single line vertically centred in the 40dp bordered field.
                    innerTextField()
                }
            }
        )
        // With weights 2 and 1, the field takes two thirds of the row width left after padding and
        // the button one third.
        Box(contentAlignment = Alignment.TopStart,
            modifier = with(CustomModifier) {
                Modifier
                    .weight(1f)
                    .height(40.dp)
                    .roundedBackground(4f, AppColors.color_112944)
                    .removeEffectClickable {
                        // An empty keyword is ignored, while whitespace-only text is passed to
                        // onApply as typed.
                        if (keyword.value.isNotEmpty()) onApply(keyword.value)
                    }
            },){
            // The button label comes from the apply string resource and is centred in the box.
            Text(
                stringResource(id = R.string.apply),
                modifier = Modifier.align(Alignment.Center),
                style = TextStyle(
                    color = AppColors.color_white,
                    fontSize = 15.dp.dpToSp(),
                    fontWeight = FontWeight.Medium,
                    fontFamily = AppFonts.robotoFontFamily,
                    textAlign = TextAlign.Center
                ),
            )
        }
    }
}
