/*
 * Builds the two Compose screens of the password-change flow: the form, and a success overlay
 * shown on top of other content. The form holds no local state. Each recomposition it reads the
 * view model's uiState, fills both password fields and their errors from it, and sends edits and
 * the submit tap back to the view model through LoginEventDispatcher and LoginEventAction. The
 * overlay only draws its content and reports its OK tap through onClickEvent.
 */
@file:JvmName("ChangePasswordScreensKt")

package app.compose.screens

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.buyer.compose.RoundedCornerButton
import app.buyer.compose.dpToSp
import app.compose.module.AppFonts
import app.login.coroutines.LoginEventAction
import app.login.coroutines.LoginEventDispatcher
import app.theme.AppColors
import com.cyrabex.buyer.ui.fragment.compose.ui.login.login.LoginScreenViewModel
import com.example.domain.model.login.route.SignUpFormInputType
import ui.login.common.TextInputUI
import com.cyrabex.buyer.R

/**
 * Covers the whole screen with half-transparent black and puts a white card at the bottom. Only
 * the card's OK button calls onClickEvent; taps anywhere else do nothing.
 */
@Composable
fun ChangePasswordSuccessLayout(onClickEvent: () -> Unit) {
    // Remembered so the same source survives recomposition. It is paired with indication = null,
    // so taps on the backdrop show no ripple.
    val interactionSource = remember { MutableInteractionSource() }

    // TopStart is the default content alignment here, but the card overrides it with
    // align(BottomCenter).
    Box(
        Modifier
            .fillMaxSize()
            .background(AppColors.color_black.copy(alpha = 0.5f))
            // Swallows clicks on the dimmed backdrop
            .clickable(interactionSource = interactionSource, indication = null, onClick = {}),
        Alignment.TopStart
    ) {
        // Padding comes before background, so the white card is inset 16dp from each side and 34dp
        // from top and bottom rather than touching the edges.
        Column(
            Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 34.dp)
                .background(AppColors.color_white)
                .align(Alignment.BottomCenter),
            Arrangement.Top,
            Alignment.CenterHorizontally
        ) {
            // Padding is applied after size, so the 15dp top padding is taken from the 100dp box
            // and the image is drawn in the remaining 85dp of height.
            Image(
                modifier = Modifier
                    .size(100.dp)
                    .padding(top = 15.dp),
                painter = painterResource(R.drawable.img_1),
                contentScale = ContentScale.Fit,
                contentDescription = "Checkmark"
            )

            // The title is a literal string, not a resource, and its 18dp size is converted with
            // dpToSp.
            Text(
                "Password Change Success",
                Modifier.padding(top = 5.dp),
                AppColors.color_black,
                18.dp.dpToSp(),
                fontWeight = FontWeight.Bold
            )

            // Unlike Text, this button takes fontSize in dp.
            RoundedCornerButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 14.dp, end = 14.dp, top = 15.dp, bottom = 18.dp),
                shape = RoundedCornerShape(10.dp),
                backgroundColor = AppColors.color_15b373,
                borderColor = AppColors.color_15b373,
                text = stringResource(R.string.cyrabex_profile_ok),
                textColor = AppColors.color_white,
                fontSize = 18.dp,
                contentPadding = PaddingValues(5.dp),
                fontWeight = FontWeight.Normal,
                onClicked = { onClickEvent() }
            )
        }
    }
}

/**
 * Keeps no state of its own: every field value and error is read from viewModel.uiState, and every
 * user action goes back to the view model.
 */
@Composable
fun ChangePasswordUI(viewModel: LoginScreenViewModel, backEvent: () -> Unit) {
    // Taken once per recomposition; all field values and errors below come from this one snapshot.
    val uiState = viewModel.uiState.value

    // Enabled is always true, so the system back press always calls backEvent instead of the
    // default back handling.
    BackHandler(true, onBack = { backEvent() })

    Box(
        Modifier
            .fillMaxSize()
            .padding(16.dp)
    ) {
        Column(Modifier) {
            // The strings on this screen are looked up by raw numeric resource IDs. The 48dp
            // bottom padding separates the heading from the first field.
            Text(
                stringResource(2131886439),
                Modifier
                    .fillMaxWidth()
                    .padding(bottom = 48.dp),
                AppColors.color_333333,
                16.dp.dpToSp(),
                fontWeight = FontWeight.Normal,
                fontFamily = AppFonts.robotoFontFamily
            )

            // The typed text and error come from the view model's state, and every edit goes back
            // through the view model (OnNewPasswordTextChanged). The field shows only what the view model stores.
            TextInputUI(
                SignUpFormInputType.PASSWORD,
                stringResource(2131886441),
                uiState.inputNewPasswordText,
                stringResource(2131887651),
                { LoginEventDispatcher(viewModel, 3)(it) },
                uiState.newPasswordErrorText
            )

            // Works like the new-password field but passes 4 to the dispatcher and shows
            // confirmPasswordErrorText.
            TextInputUI(
                SignUpFormInputType.PASSWORD_CONFIRM,
                stringResource(2131886440),
                uiState.inputConfirmPasswordText,
                stringResource(2131887650),
                { LoginEventDispatcher(viewModel, 4)(it) },
                uiState.confirmPasswordErrorText
            )

            // Green hint text placed 13dp below the confirm field.
            Text(
                stringResource(2131886438),
                Modifier
                    .fillMaxWidth()
                    .padding(top = 13.dp),
                AppColors.color_19a21f,
                13.dp.dpToSp(),
                fontWeight = FontWeight.Normal,
                fontFamily = AppFonts.robotoFontFamily
            )

            // The weighted spacer takes up the remaining height of the column, which pushes the
            // submit button to the bottom of the padded screen.
            Spacer(Modifier.weight(1f))

            // Enable and disable colors are the same, so the button looks the same in both states.
            // Each tap sends RetryEvent, which checks both fields before changePassword.
            RoundedCornerButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 12.dp, bottom = 20.dp),
                shape = RoundedCornerShape(10.dp),
                backgroundColor = AppColors.color_15b373,
                borderColor = AppColors.color_15b373,
                text = stringResource(2131886519),
                textColor = AppColors.color_white,
                fontSize = 15.dp,
                contentPadding = PaddingValues(5.dp),
                fontWeight = FontWeight.Normal,
                onClicked = { LoginEventAction(viewModel, 3).invoke() }
            )
        }
    }
}
