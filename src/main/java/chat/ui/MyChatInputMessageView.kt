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
import f.c_2
import f.g_2

@Composable
fun MyChatInputMessageView(
    inputText: String,
    enabled: Boolean,
    onChangedInputText: (String) -> Unit,
    onClickEvent: () -> Unit,
    onSelectedFile: (Uri?) -> Unit
) {
    // Both launchers report to onSelectedFile, which must accept null because a cancelled or empty
    // pick can come back without a Uri.
    val playStoreLauncher = rememberLauncherForActivityResult(c_2()) { onSelectedFile(it) }
    val cameraLauncher = rememberLauncherForActivityResult(g_2()) { onSelectedFile(it) }

    // imePadding keeps the composer above the soft keyboard; the input row then takes the
    // remaining width beside the send button.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(color = Color.Transparent)
            .padding(top = 10.dp)
            .imePadding(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            modifier = Modifier
                .padding(horizontal = 15.dp),
            horizontalArrangement = Arrangement.spacedBy(10.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The border color follows whether text is empty, so the field looks active only once
            // something is typed. Border is drawn before clip so the outline stays fully visible
            // inside the rounded shape.
            Row(
                modifier = Modifier
                    .weight(1f)
                    .padding(vertical = 10.dp)
                    .border(width = 1.dp, color = if (inputText.isEmpty()) AppColors.color_d8dde1 else AppColors.color_45484b, shape = RoundedCornerShape(size = 40.dp))
                    .clip(shape = RoundedCornerShape(size = 40.dp))
                    .background(color = AppColors.color_white),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // With multiline input and ImeAction.None, the Enter key inserts a newline instead
                // of sending. Sending happens only through the send image. Height stops at 120.dp
                // and longer text scrolls inside the field.
                InputTextUI(
                    modifier = Modifier
                        .weight(1f)
                        .heightIn(max = 120.dp),
                    modifierVerticalScroll = Modifier
                        .padding(horizontal = 20.dp, vertical = 10.dp),
                    inputText = inputText,
                    inputTextStyle = TextStyle(
                        color = AppColors.color_0c0d0e,
                        fontSize = dpToSp(dp = 16.dp),
                        fontWeight = FontWeight.Normal,
                        fontFamily = AppFonts.robotoFontFamily,
                        lineHeight = dpToSp(dp = 19.dp)
                    ),
                    inputHintCompose = stringResource(R.string.write_your_message_here_label),
                    inputHintTextSize = 16.dp,
                    inputHintColor = AppColors.color_c1c6c9,
                    isEnabled = enabled,
                    isSingleLine = false,
                    backgroundColor = Color.Transparent,
                    disableBackgroundColor = Color.Transparent,
                    applicationKeyboardDone = false,
                    imeAction = ImeAction.None,
                    onChangedInputText = onChangedInputText
                )

                FileUploadIconView(
                    resourceId = R.drawable.ic_upload_camera,
                ) {
                    // The launch input is the enabled flag, so a disabled composer still opens the
                    // picker and only the contract of g_2 decides what that flag does.
                    cameraLauncher.launch(enabled)
                }

                FileUploadIconView(
                    resourceId = R.drawable.ic_upload_file,
                ) {
                    // Same as the camera icon: the attach picker opens regardless of enabled,
                    // passing enabled as the contract input to c_2.
                    playStoreLauncher.launch(enabled)
                }
            }

            // Send is ignored while disabled, unlike the upload icons, which always respond. The
            // shadow is not clipped so it can fall outside the circular image.
            Image(
                modifier = CustomModifier.removeEffectClickable(
                    Modifier
                        .shadow(
                            shape = CircleShape,
                            elevation = 3.dp,
                            clip = false,
                        ),
                    onClick = {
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
 * Draws the icon at its natural size and calls onUploadFile on every tap. The end padding spaces
 * adjacent icons and the field edge.
 */
@Composable
fun FileUploadIconView(
    @DrawableRes resourceId: Int,
    onUploadFile: () -> Unit
) {
    Image(
        painter = painterResource(id = resourceId),
        contentScale = ContentScale.None,
        contentDescription = null,
        modifier = CustomModifier.removeEffectClickable(
            Modifier.padding(end = 15.dp),
            onClick = {
                onUploadFile()
            }
        )
    )
}
