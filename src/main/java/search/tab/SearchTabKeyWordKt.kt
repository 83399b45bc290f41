/*
 * Renders a search keyword box: an outlined row with a search icon and a single-line text field.
 * The caller owns the text, passing it in as keyWordText and receiving each edit through
 * onTextChange, so the field only shows an edit once the caller passes the new value back. Focus
 * changes go out through onFocusEvent. The keyboard's Done action calls onCompleteEvent only when
 * the current text is non-empty. A grey placeholder shows while the text is empty.
 */
package search.tab

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import app.buyer.compose.dpToSp
import app.compose.module.AppFonts
import app.theme.AppColors
import com.cyrabex.buyer.R

//搜索tab 关键字输入框
@Composable
fun SearchTabKeyWordUI(
    keyWordText : String,
    onTextChange : (String) -> Unit,
    onFocusEvent : (Boolean) -> Unit,
    onCompleteEvent : () -> Unit
){
    // Padding comes before border in the modifier chain, so the 1dp outline is drawn inside the
    // 15dp side and 10dp top margins rather than around them.
    Row(modifier = Modifier
        .padding(start = 15.dp, end = 15.dp, top = 10.dp)
        .fillMaxWidth()
        .border(width = 1.dp, color = AppColors.color_707070),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top) {

        // The inner 15dp padding keeps the icon and text clear of the outline, and centring aligns
        // the icon with the single text line.
        Row(modifier = Modifier.padding(15.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically) {
            // The icon is decorative, so a null contentDescription keeps accessibility services
            // from announcing it.
            Image(painter = painterResource(id = R.mipmap.icon_search), contentDescription = null)

            // weight(1f, false) lets the field use the width left after the icon without being
            // forced to fill it. The decoration box reuses the Material text field layout with
            // transparent colours and indicators and zero padding, so only the text and the
            // placeholder are visible. The interaction source is kept with remember so the same
            // instance is used on every recomposition.
            BasicTextField(value = keyWordText,
                onValueChange = {
                    onTextChange(it)
                },
                textStyle = TextStyle(color = AppColors.color_555555,
                    fontSize = dpToSp(15.dp),
                    fontFamily = AppFonts.robotoFontFamily,
                    fontWeight = FontWeight.Normal),
                modifier = Modifier
                    .padding(start = 10.dp)
                    .weight(1f,false)
                    .background(AppColors.color_white)
                    .onFocusChanged { onFocusEvent(it.isFocused) },
                decorationBox = { innerTextField ->
                    //创建一个 MutableInteractionSource 对象，用于跟踪文本输入框的交互状态
                    val mIntercationSource = remember { MutableInteractionSource() }
                    TextFieldDefaults.TextFieldDecorationBox(
                        value = keyWordText,
                        innerTextField = {
                            // 输入为空时显示提示文本
                            if (keyWordText.isEmpty()) {
                                // The placeholder depends on the keyWordText the caller passed in,
                                // not on the field's internal state, so it disappears only once
                                // the caller sends back non-empty text.
                                Text(text = "Search Product",
                                    fontSize = dpToSp(15.dp),
                                    color = AppColors.color_808080,
                                    fontFamily = AppFonts.robotoFontFamily,
                                    fontWeight = FontWeight.Normal)
                            }
                            innerTextField()
                        },
                        enabled = true,
                        singleLine = true,
                        visualTransformation = VisualTransformation.None,
                        interactionSource = mIntercationSource,
                        colors = TextFieldDefaults.textFieldColors(
                            disabledTextColor = AppColors.color_transparent,
                            cursorColor = AppColors.color_00AB68,
                            backgroundColor = AppColors.color_transparent,
                            focusedIndicatorColor = AppColors.color_transparent,
                            unfocusedIndicatorColor = AppColors.color_transparent,
                            disabledIndicatorColor = AppColors.color_transparent,
                        ),
                        contentPadding = PaddingValues(0.dp)
                    )
                },
                cursorBrush = SolidColor(AppColors.color_00AB68),
                keyboardOptions = KeyboardOptions.Default,
                keyboardActions = KeyboardActions(onDone = {
                    if (keyWordText.isNotEmpty()) {
                        // Pressing Done with an empty box does nothing, so onCompleteEvent is
                        // never called with an empty keyword.
                        onCompleteEvent()
                    }
                }),
                singleLine = true,
            )
        }
    }
}
