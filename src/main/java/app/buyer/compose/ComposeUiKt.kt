/*
 * Reusable Compose building blocks for the buyer screens: bullet text, coloured spacer bars,
 * Glide-backed images, a bordered button, a checkbox row, text fields, a toast overlay and a
 * dashed divider. Every widget is stateless: checked, focus and text values come in as parameters,
 * and user actions go back out through callbacks, so the caller owns the state and must recompose
 * with new values. Text sizes are given in Dp and turned into sp by dpToSp, which reads the
 * current density during composition. For that reason, most of the default TextStyle arguments can
 * only be built inside a composable call.
 */
package app.buyer.compose

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import com.cyrabex.buyer.R
import app.compose.module.AppFonts
import app.compose.module.CustomModifier
import app.compose.module.SearchStringUtils
import app.theme.AppColors
import compose.common.CommonCompose
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions

/**
 * Draws a 3dp black dot to the left of the comment text. The outer Row's 5dp top padding separates
 * items, and the inner Row's extra 8dp drops the dot below the text's top edge so it sits beside
 * the first line rather than above it.
 */
@Composable
fun DotCommentUI(
    comment: String,
    textStyle: TextStyle = TextStyle(color = AppColors.black, fontSize = 14.dp.dpToSp(), fontWeight = FontWeight.Normal, fontFamily = AppFonts.robotoFontFamily, lineHeight = 23.dp.dpToSp())
) {
    Row(modifier = Modifier.padding(top = 5.dp), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top)
    {
        Row(modifier = Modifier.padding(top = 8.dp), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
            CommonCompose.DotUI(color = AppColors.black, size = 3.dp)
        }
        Text(text = comment,  modifier = Modifier.padding(start = 10.dp), style = textStyle)
    }
}

/**
 * A full-width bar whose height and colour act as a divider or gap; with Color.Transparent it is
 * only empty space.
 */
@Composable
fun heightSpacer(height: Dp, color: Color) {
    Spacer(modifier = Modifier.fillMaxWidth().height(height).background(color))
}

/**
 * The modifier named padding goes on the wrapping Column, so any padding in it insets the
 * full-width bar inside it.
 */
@Composable
fun heightSpacerPadding(padding: Modifier, height: Dp, color: Color) {

    Column(modifier = padding, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        Spacer(modifier = Modifier.fillMaxWidth().height(height).background(color))
    }
}

/**
 * Same bar with the four insets passed as separate Dp values; fillMaxWidth then spans the width
 * left after start and end.
 */
@Composable
fun heightSpacerPadding(height: Dp, color: Color, top: Dp, start: Dp, end: Dp, bottom: Dp) {
    Column(modifier = Modifier.padding(start =start, top = top, end = end, bottom =bottom), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        Spacer(modifier = Modifier.fillMaxWidth().height(height).background(color))
    }
}

/**
 * Fills all the space its parent gives it, so the parent must bound the size. The placeholder
 * drawable shows while loading and also on error, and the image cross-fades in once loaded.
 */
@OptIn(ExperimentalGlideComposeApi::class)
@Composable
fun GlideImageUI(imageUrl: String?, appVersion: String, contentScale : ContentScale = ContentScale.Crop, placeholderResId: Int = R.drawable.default_auction_item) {
    val glideUrl = SearchStringUtils.getGlideUrl(imageUrl, appVersion)
    GlideImage(model = glideUrl, contentDescription = null, modifier = Modifier.fillMaxSize(), contentScale = contentScale) {
        it.load(glideUrl).error(placeholderResId).transition(DrawableTransitionOptions.withCrossFade()).placeholder(placeholderResId)
    }
}

/**
 * Takes the full width but not a fixed height, so the height follows the loaded image as scaled by
 * contentScale.
 */
@OptIn(ExperimentalGlideComposeApi::class)
@Composable
fun GlideImageHeightWrap(imageUrl: String?, appVersion: String, contentScale : ContentScale = ContentScale.Crop, placeholderResId: Int = R.drawable.default_auction_item) {
    val glideUrl = SearchStringUtils.getGlideUrl(imageUrl, appVersion)
    GlideImage(model = glideUrl, contentDescription = null, modifier = Modifier.fillMaxWidth(), contentScale = contentScale) {
        it.load(glideUrl).error(placeholderResId).transition(DrawableTransitionOptions.withCrossFade()).placeholder(placeholderResId)
    }
}

/**
 * Height is tied to width at 4:3; for example a 300dp wide slot gives a 225dp tall image, cropped
 * to fit. The placeholder is always default_auction_item.
 */
@OptIn(ExperimentalGlideComposeApi::class)
@Composable
fun GlideRatioImageUI(imageUrl: String?, appVersion: String) {
    val glideUrl = SearchStringUtils.getGlideUrl(imageUrl, appVersion)
    GlideImage(model = glideUrl, contentDescription = null,  contentScale = ContentScale.Crop, modifier = Modifier.fillMaxWidth().aspectRatio(ratio = 4f/3f)) {
        it.load(glideUrl).error(R.drawable.default_auction_item).transition(DrawableTransitionOptions.withCrossFade()).placeholder(R.drawable.default_auction_item)
    }
}

/**
 * The Card clips the image to 4dp corners with no shadow. The 4:3 ratio sits on the Card, and the
 * inner GlideImageUI fills it.
 */
@Composable
fun GlideRoundedImageUI(modifier: Modifier, imageUrl: String?, appVersion: String) {
    Card(modifier = modifier.aspectRatio(ratio = 4f/3f), shape = MaterialTheme.shapes.medium.copy(CornerSize(4.dp)), elevation = CardDefaults.cardElevation(defaultElevation = 0.dp)) {
        GlideImageUI(imageUrl = imageUrl, appVersion = appVersion)
    }
}

/**
 * The corners are always RoundedCornerShape(5.dp), and elevation is zero both at rest and when
 * pressed. When disabled, the container takes contentColor and the border is dropped. The label
 * stays on one line and ends with an ellipsis when too long.
 */
@Composable
fun RoundedCornerButton(modifier: Modifier, shape: RoundedCornerShape = RoundedCornerShape(5.dp), borderColor: Color = AppColors.color_d8dde1, backgroundColor: Color = AppColors.white, contentColor: Color = AppColors.white, text: String, textColor: Color = AppColors.color_0c0d0e, fontSize: Dp, contentPadding : PaddingValues = PaddingValues(12.dp), fontWeight: FontWeight = FontWeight.Normal, enabled: Boolean = true, onClicked: () -> Unit) {
    Button(onClick = {
        onClicked.invoke()
    }, modifier = Modifier then (modifier), enabled = enabled, shape = RoundedCornerShape(5.dp),
        colors = ButtonDefaults.buttonColors(containerColor = backgroundColor,
            disabledContainerColor = contentColor), elevation = ButtonDefaults.buttonElevation(
            defaultElevation = 0.dp, pressedElevation = 0.dp),
        border = if (enabled) BorderStroke(1.dp, borderColor) else null,
        contentPadding = contentPadding
    ) {
        // fontSize arrives in Dp and is converted with dpToSp, so the label keeps its Dp size
        // whatever the system font scale.
        Text(fontSize = fontSize.dpToSp(), text = text, maxLines = 1, overflow = TextOverflow.Ellipsis, style = TextStyle(fontFamily = AppFonts.robotoFontFamily, color = textColor, textAlign = TextAlign.Center, fontWeight = fontWeight))
    }
}

/**
 * The whole row, icon and label, is the click target. The caller flips checked inside onClicked,
 * and this only picks which painter to show.
 */
@Composable
fun CheckBoxUI(modifier: Modifier, checkedPainter: Painter = painterResource(id = R.drawable.icon_checkbox_active), uncheckedPainter: Painter = painterResource(id = R.drawable.icon_checkbox_default), checked: Boolean, text: String, textStyle: TextStyle = TextStyle(color = AppColors.color_45484b, fontSize = 16.dp.dpToSp(), fontWeight = FontWeight.Normal, fontFamily = AppFonts.robotoFontFamily, textAlign = TextAlign.Start, lineHeight = 19.6f.dp.dpToSp()), onClicked : () -> Unit) {
    Row(modifier = CustomModifier.instance.removeEffectClickable(modifier = Modifier then (modifier)) {
        onClicked.invoke()
    }, horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
        // The 2dp top padding lines the 20dp box up with the first text line, since the Row aligns
        // children to the top.
        Image(modifier = Modifier.padding(top = 2.dp).size(20.dp), painter = if (checked) checkedPainter else uncheckedPainter, contentDescription = null)
        // weight(1f) gives the label all the width after the icon, so long labels wrap instead of
        // pushing the row wider.
        Text(modifier = Modifier.padding(start = 10.dp).weight(1f), text = text, style = textStyle)
    }
}

/**
 * The border colour follows the focusState argument, not the field's real focus, so the caller
 * must track focus. Modifier order matters: the caller's modifier (10dp top padding by default)
 * sits outside the 5dp rounded border and background, and boxModifier pads the text inside them.
 */
@Composable
fun InputTextUI(modifier: Modifier = Modifier.padding(top = 10.dp).fillMaxWidth(), boxModifier: Modifier = Modifier.padding(10.dp), text: String, textStyle: TextStyle = TextStyle(color = AppColors.color_0c0d0e, fontSize = 14.dp.dpToSp(), fontWeight = FontWeight.Normal, fontFamily = AppFonts.robotoFontFamily), hintText: String, hintSize: Dp = 14.dp, borderColor: Color = AppColors.color_d8dde1, enable: Boolean = true, focusState: Boolean, focusedBorderColor: Color = AppColors.color_d10023, unFocusedBorderColor: Color = AppColors.color_d8dde1, backgroundColor: Color = AppColors.white, isSingleLine: Boolean = true, keyboardType: KeyboardType = KeyboardType.Text, imeAction : ImeAction = ImeAction.Done, onTextChanged: (String) -> Unit) {
    // Can be null when no keyboard controller is present; the Done action then does nothing.
    val keyboard = LocalSoftwareKeyboardController.current
    // A Password keyboard type also masks the characters. Done hides the keyboard only when
    // imeAction is Done, because no other action has a handler.
    BasicTextField(value = text, textStyle = textStyle, keyboardOptions = KeyboardOptions(
        keyboardType = keyboardType, imeAction = imeAction), keyboardActions = KeyboardActions(
        onDone = { keyboard?.hide()} ), singleLine = isSingleLine, onValueChange = {
        onTextChanged.invoke(it)
    }, visualTransformation = if (keyboardType == KeyboardType.Password) PasswordVisualTransformation() else VisualTransformation.None, modifier = Modifier.then(modifier).border(1.dp, if (focusState) focusedBorderColor else unFocusedBorderColor, RoundedCornerShape(5.dp)).background(backgroundColor, shape = RoundedCornerShape(5.dp))
        .then(boxModifier), enabled = enable,
        cursorBrush = SolidColor(AppColors.color_0c0d0e), decorationBox = { innerTextField ->
            // Shows the hint while the field is empty
            Box(contentAlignment = Alignment.CenterStart) {
                // The hint is drawn in borderColor at hintSize, and innerTextField is still drawn
                // on top so the cursor stays visible.
                if (text.isEmpty()) {
                    Text(text = hintText, color = borderColor, fontSize = hintSize.dpToSp())
                }
                innerTextField()
            }
        })
}

/**
 * The login form's field: no border of its own; paddingValues places the text inside it (room for
 * an icon drawn over the start), the hint shows while the text is empty, and a Password inputType
 * hides the characters.
 */
@Composable
fun InputTextUI(modifier: Modifier, style: TextStyle, text: String, hintText: String, cursorColor: Color, readOnly: Boolean, inputType: KeyboardType, paddingValues: Modifier, onValueChange: (String) -> Unit) {
    // Unlike the bordered field above, this one has no keyboard action and passes onValueChange
    // straight through; readOnly still allows focus and selection.
    BasicTextField(value = text, onValueChange = onValueChange, modifier = modifier, readOnly = readOnly, textStyle = style,
        keyboardOptions = KeyboardOptions(keyboardType = inputType), singleLine = true,
        visualTransformation = if (inputType == KeyboardType.Password) PasswordVisualTransformation() else VisualTransformation.None,
        cursorBrush = SolidColor(cursorColor),
        decorationBox = { innerTextField ->
            Box(modifier = paddingValues) {
                // The hint reuses the field's style with only the colour changed, so it lines up
                // with the typed text.
                if (text.isEmpty()) {
                    Text(text = hintText, style = style.copy(color = AppColors.color_92979b))
                }
                innerTextField()
            }
        })
}

/**
 * Draws nothing for an empty message; the caller clears the message to hide the toast.
 */
@Composable
fun ToastMessageUI(message : String) {
    if (message.isNotEmpty()) {
        // The literal "exception" is swapped for the localized generic error text; any other
        // message shows as given.
        val toastMessage = if (message == "exception") stringResource(R.string.a_temporary_error_has_occurred) else message
        // A transparent full-screen Box. Its TopStart alignment is overridden by the Column's own
        // BottomCenter alignment, which puts the toast 80dp above the bottom with 25dp side
        // margins.
        Box(modifier = Modifier.fillMaxSize().background(Color.Transparent).clickable(enabled = false) {}, contentAlignment = Alignment.TopStart) {
            // RoundedCornerShape(10f) is the Float overload, so the corners are 10 pixels, not
            // 10dp.
            Column(modifier = Modifier.padding(start = 25.dp, end = 25.dp, bottom = 80.dp).background(AppColors.color_black_b2, shape = RoundedCornerShape(10f)).align(Alignment.BottomCenter), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                Text(modifier = Modifier.fillMaxWidth().padding(15.dp), text = toastMessage, color = AppColors.white, fontSize = 14.dp.dpToSp(), fontWeight = FontWeight.Normal, fontFamily = AppFonts.robotoFontFamily, textAlign = TextAlign.Center, lineHeight = 18.dp.dpToSp())
            }
        }
    }
}

/**
 * Divides by the font scale, for example 14.dp at a font scale of 1.3 gives about 10.77sp. Text
 * then renders at the same physical size as 14dp, ignoring the user's font-size setting.
 */
@Composable
fun Dp.dpToSp(): TextUnit {
    val density = LocalDensity.current
    return with(density) { this@dpToSp.toSp() }
}

/**
 * Draws one horizontal dashed line across the full width. Dashes are 10px on and 10px off, so a
 * 100px wide line gets five dashes.
 */
@Composable
fun DottedLine(
    height : Dp,
    padding: Modifier,
    color  : Color
) {
    // The line runs through the vertical middle with a stroke width equal to the height, so the
    // dashes fill the whole canvas height.
    Canvas(
        modifier = Modifier.then(padding)
            .fillMaxWidth()
            .height(height),
        onDraw = {
            drawLine(
                color = color,
                start = Offset(0f, size.height / 2),
                end = Offset(size.width, size.height / 2),
                strokeWidth = size.height,
                pathEffect = PathEffect.dashPathEffect(floatArrayOf(10f, 10f), 0f)
            )
        },
    )
}
