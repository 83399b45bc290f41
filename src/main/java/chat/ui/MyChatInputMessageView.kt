/*
 * Draws a chat composer: a rounded text field with two attachment icons, and a send image to its
 * right, lifted above the soft keyboard. Typed text goes out through onChangedInputText and comes
 * back as inputText, so the caller owns the text state and this code only shows it. Both icons
 * open the system content picker through GetContent launchers, which pass the chosen Uri, or null
 * on cancel, straight to onSelectedFile. The send image calls onClickEvent only while enabled is
 * true.
 */
package chat.ui

import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import com.cyrabex.buyer.R
import app.buyer.compose.InputTextUI
import app.buyer.compose.dpToSp
import app.compose.module.AppFonts
import app.compose.module.CustomModifier
import app.theme.AppColors
import androidx.activity.result.contract.ActivityResultContracts

@Composable
fun MyChatInputMessageView(
    inputText: String,
    enabled: Boolean,
    onChangedInputText: (String) -> Unit,
    onClickEvent: () -> Unit,
    onSelectedFile: (Uri?) -> Unit
) {
    // Both launchers use the same GetContent contract and the same callback. They differ only in
    // the MIME filter passed when each is launched below.
    val playStoreLauncher = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { onSelectedFile(it) }
    val cameraLauncher = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { onSelectedFile(it) }

    // imePadding adds bottom padding equal to the keyboard height, so the composer stays visible
    // while typing.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(color = Color.Transparent)
            .padding(top = 10.dp)
            .imePadding(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // spacedBy puts 10.dp between the field and the send image.
        Row(
            modifier = Modifier
                .padding(horizontal = 15.dp),
            horizontalArrangement = Arrangement.spacedBy(10.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // weight(1f) gives this field all the width left after the send image. The border
            // colour depends only on whether inputText is empty: "" gives color_d8dde1, and any
            // character, even a single space, gives color_45484b. The border and the clip use the
            // same 40.dp shape, so the outline and the white fill follow one curve.
            Row(
                modifier = Modifier
                    .weight(1f)
                    .padding(vertical = 10.dp)
                    .border(width = 1.dp, color = if (inputText.isEmpty()) AppColors.color_d8dde1 else AppColors.color_45484b, shape = RoundedCornerShape(size = 40.dp))
                    .clip(shape = RoundedCornerShape(size = 40.dp))
                    .background(color = AppColors.color_white),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // heightIn(max = 120.dp) lets the multi-line field grow with its text up to that
                // height, and weight(1f) leaves room for the two icons. enabled is passed on as
                // enable. Its own borders are transparent because the visible outline comes from
                // the enclosing Row.
                InputTextUI(
                    modifier = Modifier
                        .weight(1f)
                        .heightIn(max = 120.dp),
                    boxModifier = Modifier
                        .padding(horizontal = 20.dp, vertical = 10.dp),
                    text = inputText,
                    textStyle = TextStyle(
                        color = AppColors.color_0c0d0e,
                        fontSize = dpToSp(dp = 16.dp),
                        fontWeight = FontWeight.Normal,
                        fontFamily = AppFonts.robotoFontFamily,
                        lineHeight = dpToSp(dp = 19.dp)
                    ),
                    hintText = stringResource(R.string.write_your_message_here_label),
                    hintSize = 16.dp,
                    borderColor = Color.Transparent,
                    enable = enabled,
                    focusState = false,
                    unFocusedBorderColor = Color.Transparent,
                    isSingleLine = false,
                    backgroundColor = Color.Transparent,
                    imeAction = ImeAction.None,
                    onTextChanged = onChangedInputText
                )

                // The drawable's name suggests a camera, but tapping it only opens the image
                // picker.
                FileUploadIconView(
                    resourceId = R.drawable.ic_upload_camera,
                ) {
                    // A disabled composer still opens the image picker.
                    cameraLauncher.launch("image/*")
                }

                FileUploadIconView(
                    resourceId = R.drawable.ic_upload_file,
                ) {
                    // Same as the camera icon: the file picker opens regardless of enabled.
                    playStoreLauncher.launch("*/*")
                }
            }

            // Taps are always received but forwarded only when enabled, so a disabled composer
            // ignores sends. The shadow is not clipped, so it spreads outside the circle.
            Image(
                modifier = CustomModifier.removeEffectClickable(
                    Modifier
                        .shadow(
                            shape = CircleShape,
                            elevation = 3.dp,
                            clip = false,
                        ),
                    onClickEvent = {
                        if (enabled) onClickEvent()
                    }
                ),
                painter = painterResource(id = R.drawable.bg_chat_input),
                contentDescription = null,
            )
        }
    }
}

/**
 * A single tappable attachment icon that forwards every tap to onUploadFile, with no enabled check
 * of its own.
 */
@Composable
fun FileUploadIconView(
    @DrawableRes resourceId: Int,
    onUploadFile: () -> Unit
) {
    // ContentScale.None draws the drawable at its own size. The 15.dp end padding spaces each icon
    // from the next one and from the field's rounded edge.
    Image(
        painter = painterResource(id = resourceId),
        contentScale = ContentScale.None,
        contentDescription = null,
        modifier = CustomModifier.removeEffectClickable(
            Modifier.padding(end = 15.dp),
            onClickEvent = {
                onUploadFile()
            }
        )
    )
}
