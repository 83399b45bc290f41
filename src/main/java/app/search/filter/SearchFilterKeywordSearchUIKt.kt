/*
 * Renders one collapsible search-filter section: a header row with a title, an optional current
 * value and an arrow, and, while open, a keyword field with an apply button. All state is hoisted:
 * the caller owns isOpen and inputKeyword and learns of every change only through the callbacks. A
 * header tap reports the toggled flag, typing flows from KeyWordUI's field to onChangedEvent or
 * onErrorEvent, and the button hands the current inputKeyword to onApplyEvent. Because the field
 * always displays inputKeyword, typed text appears on screen only after the caller passes the new
 * value back in.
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
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.theme.AppColors
import app.compose.module.AppFonts
import app.compose.module.CustomModifier
import app.buyer.compose.dpToSp
import com.cyrabex.buyer.R

/**
 * Draws the header and, only while isOpen is true, the keyword panel, forwarding the three input
 * callbacks to KeyWordUI. text is the value shown at the right of the header and also decides the
 * arrow colour.
 */
@Composable
internal fun SearchFilterKeywordSearchUI(
    title: String,
    text: String?,
    inputKeyword: String,
    isOpen: Boolean,
    isOpenEvent: ((Boolean) -> Unit),
    onChangedEvent: ((String) -> Unit),
    onApplyEvent: ((String) -> Unit),
    onErrorEvent: (() -> Unit),
) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,

        ) {
        Divider(
            modifier = Modifier
                .fillMaxWidth()
                .height(0.5.dp)
                .background(AppColors.color_e4eaef)
        )
        // A tap anywhere on the full-width row calls isOpenEvent with the negated flag, so false
        // yields true; the section only opens once the caller passes isOpen back as true.
        Row(
            modifier = CustomModifier.removeEffectClickable(Modifier.fillMaxWidth()) { isOpenEvent(isOpen.not()) }
                .padding(15.dp),
            verticalAlignment = Alignment.Top,
        ) {
            Text(
                text = title,
                style = TextStyle(
                    color = AppColors.color_0c0d0e,
                    fontSize = dpToSp(16.dp),
                    fontWeight = FontWeight.Medium,
                    fontFamily = AppFonts.robotoFontFamily,
                    textAlign = TextAlign.Start,
                )
            )
            // weight(1f) gives this row all the width left between the title and the arrow, so a
            // long value is pushed to the end and cut with an ellipsis on one line instead of
            // shifting the arrow.
            Row(
                modifier = Modifier
                    .padding(horizontal = 10.dp)
                    .weight(1f),
                horizontalArrangement = Arrangement.End,
                verticalAlignment = Alignment.Top,
            ) {
                // Null, empty and whitespace-only values all show nothing here.
                if (!text.isNullOrBlank()) {
                    Text(
                        text = text,
                        style = TextStyle(
                            color = AppColors.color_45484b,
                            fontSize = dpToSp(14.dp),
                            fontWeight = FontWeight.Normal,
                            fontFamily = AppFonts.robotoFontFamily,
                            textAlign = TextAlign.End,
                        ),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                    )
                }
            }
            // The tint checks text first: any non-empty value wins, including whitespace-only such
            // as " " that the check above hides. Without a value, the open and closed states get
            // different colours.
            Image(
                painter = painterResource(id = R.drawable.core_drop_next_icon),
                contentDescription = "drop_down",
                // The arrow is turned upside down while the section is open
                modifier = Modifier
                    .wrapContentSize()
                    .graphicsLayer(rotationZ = if (isOpen) 180f else 0f),
                colorFilter = ColorFilter.tint(
                    color = if (text.isNullOrEmpty().not()) AppColors.color_00AB68
                    else if (isOpen) AppColors.color_0c0d0e else AppColors.color_c1c6c9
                ),
            )
        }

        // When closed, the panel leaves composition entirely, so it keeps nothing between
        // openings.
        if (isOpen) {
            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,

                ) {
                Divider(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(0.5.dp)
                        .background(AppColors.color_e4eaef)
                )

                KeyWordUI(
                    inputKeyword,
                    { onChangedEvent(it) },
                    { onApplyEvent(it) },
                    { onErrorEvent() },
                )
            }
        }
    }
}

/**
 * Stateless input row whose field displays inputKeyword exactly and keeps no copy of its own, so
 * an edit the caller does not store is dropped on the next recomposition.
 */
@Composable
internal fun KeyWordUI(
    inputKeyword: String,
    onChangedEvent: ((String) -> Unit),
    onApplyEvent: ((String) -> Unit),
    onErrorEvent: (() -> Unit),
) {
    Divider(
        modifier = Modifier
            .fillMaxWidth()
            .height(0.5.dp)
            .background(AppColors.color_e4eaef)
    )
    // After the 6dp gap, the weights 2 and 1 split the width between the field and the button
    // two-thirds to one-third.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(AppColors.color_f4f7fa)
            .padding(15.dp),
        horizontalArrangement = Arrangement.spacedBy(6.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        BasicTextField(
            value = inputKeyword,
            onValueChange = { value ->
                // Input made only of whitespace is reported instead of applied
                if (value.isBlank() && value.isNotEmpty()) {
                    // For example, typing a space into an empty field gives " ", which lands here;
                    // the edit is not passed on, so the field keeps showing the previous value.
                    onErrorEvent()
                } else {
                    // Reached when the field is cleared to "" and for text with surrounding spaces
                    // such as " a", which goes to the caller untrimmed.
                    onChangedEvent(value)
                }
            },
            modifier = Modifier
                .weight(2f)
                .height(40.dp)
                .border(1.dp, AppColors.color_d8dde1, RoundedCornerShape(4.dp))
                .background(AppColors.color_white, RoundedCornerShape(4.dp))
                .padding(horizontal = 10.dp),
            textStyle = TextStyle(
                color = AppColors.color_0c0d0e,
                fontSize = dpToSp(15.dp),
                fontWeight = FontWeight.Normal,
                fontFamily = AppFonts.robotoFontFamily,
            ),
            keyboardOptions = KeyboardOptions.Default.copy(keyboardType = KeyboardType.Text),
            singleLine = true,
            maxLines = 1,
            cursorBrush = SolidColor(AppColors.color_0c0d0e),
            decorationBox = { innerTextField ->
                Box(
                    modifier = Modifier.fillMaxHeight(),
                    contentAlignment = Alignment.CenterStart,
                ) {
                    // The box fills the field's 40dp height so the single line of text sits
                    // vertically centred at the start.
                    innerTextField()
                }
            },
        )
        // The button applies inputKeyword as the caller last supplied it, not any edit that was
        // rejected or not yet stored. It does no blank check of its own, so an empty keyword can
        // be applied.
        Box(
            modifier = CustomModifier.removeEffectClickable(
                Modifier
                    .weight(1f)
                    .height(40.dp)
                    .background(AppColors.color_112944, RoundedCornerShape(4.dp))
            ) {
                onApplyEvent(inputKeyword)
            },
        ) {
            // The label comes from a string resource and is centred in the button's fixed 40dp
            // height.
            Text(
                text = stringResource(id = R.string.txt_button_search_validate),
                modifier = Modifier.align(Alignment.Center),
                style = TextStyle(
                    color = AppColors.color_white,
                    fontSize = dpToSp(15.dp),
                    fontWeight = FontWeight.Medium,
                    fontFamily = AppFonts.robotoFontFamily,
                    textAlign = TextAlign.Center,
                )
            )
        }
    }
}
