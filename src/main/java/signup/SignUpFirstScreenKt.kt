/*
 * Draws the first sign-up step: a header of titles beside an image, text inputs for ID, password,
 * password confirmation and email, an agreement section, and a sign-up button pinned below the
 * scrolling area. Every displayed value comes from one uiState read of the view model. User input
 * goes back through SignUpEventHandler and ViewModelCallback wrappers, each built from the same
 * view model and a distinct integer. A one-time effect passes the callbacks to SignUpInitEffect,
 * and system back presses go to backEvent.
 */
@file:JvmName("SignUpFirstScreenKt")

package signup

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.buyer.compose.RoundedCornerButton
import app.buyer.compose.dpToSp
import app.compose.module.AppFonts
import app.compose.module.ActivityFinder
import app.signup.SignUpEventHandler
import app.signup.ViewModelCallback
import app.theme.AppColors
import com.cyrabex.buyer.ui.fragment.compose.ui.login.signup.SignUpScreenViewModel
import com.example.domain.model.login.LoginNav
import com.example.domain.model.login.route.SignUpFormInputType
import ui.login.common.TextInputUI
import com.cyrabex.buyer.R

@Composable
fun SignUpFirstScreen(
    viewModel: SignUpScreenViewModel,
    moveToScreenEvent: (LoginNav) -> Unit,
    setIsLoadingVisible: (Boolean) -> Unit,
    showToastEvent: (String) -> Unit,
    signUpLoggingEvent: (String) -> Unit,
    showDialogEvent: (String) -> Unit,
    backEvent: () -> Unit
) {
    // This is one snapshot taken during this composition, and every input value, alert text and
    // agreement flag below reads from it, so all fields show the same state.
    val uiState = viewModel.uiState.value
    val context = LocalContext.current
    // The activity is found from the composable's context, and both are handed to the init effect,
    // so the effect gets the Activity as well as the plain Context.
    val realActivity = ActivityFinder.findActivity(context)
    // The Unit key never changes, so the block starts once when the screen enters composition and
    // is not restarted on recomposition. Compose cancels it when the screen leaves.
    LaunchedEffect(Unit) {
        // The first argument is the LaunchedEffect's own CoroutineScope, which is tied to this
        // screen's time in composition.
        SignUpInitEffect(
            this,
            viewModel,
            context,
            realActivity,
            moveToScreenEvent = moveToScreenEvent,
            setIsLoadingVisible = setIsLoadingVisible,
            showToastEvent = showToastEvent,
            signUpLoggingEvent = signUpLoggingEvent,
            showDialogEvent = showDialogEvent
        )
    }

    // The handler is always enabled, so the default back behaviour never runs while this screen is
    // shown, and backEvent alone decides what back does.
    BackHandler(true) {
        backEvent()
    }

    // The outer column holds only the scrolling content and the button, so the button stays at the
    // bottom however long the form grows.
    Column(
        modifier = Modifier.padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // weight(1f) gives this column all the height the button does not use, and verticalScroll
        // lets the form run past that height.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                modifier = Modifier
                    .padding(top = 8.dp)
                    .wrapContentHeight(),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.Top,
            ) {
                // The 2f weight here and the image's 1f weight split the row width 2:1. On a
                // 360dp-wide screen the 16dp side padding leaves 328dp, which gives about 218.7dp
                // for the text and 109.3dp for the image.
                Column(
                    modifier = Modifier
                        .weight(2f)
                        .wrapContentHeight(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Text(
                        text = stringResource(R.string.title_sign_up_first),
                        style = TextStyle(
                            color = AppColors.color_15b373,
                            fontSize = dpToSp(16.dp),
                            fontWeight = FontWeight.Normal,
                            fontFamily = AppFonts.robotoFontFamily
                        )
                    )
                    // The welcome text is cut off after three lines, so long translations cannot
                    // push the form down without limit.
                    Text(
                        text = stringResource(R.string.welcome_sign_up),
                        textAlign = TextAlign.Start,
                        maxLines = 3,
                        style = TextStyle(
                            color = AppColors.color_15b373,
                            fontSize = dpToSp(25.dp),
                            fontWeight = FontWeight.Bold,
                            fontFamily = AppFonts.robotoFontFamily
                        )
                    )
                    Text(
                        text = stringResource(R.string.sign_up_description),
                        modifier = Modifier.padding(top = 4.dp),
                        style = TextStyle(
                            color = AppColors.color_0c0d0e,
                            fontSize = dpToSp(12.dp),
                            fontWeight = FontWeight.Normal,
                            fontFamily = AppFonts.robotoFontFamily
                        )
                    )
                }
                // The null content description marks the picture as decorative for accessibility.
                // Its height stays between 50dp and 100dp, and it is centred against the taller or
                // shorter text column.
                Image(
                    painterResource(id = R.drawable.sign_up_front),
                    null,
                    Modifier
                        .weight(1f)
                        .heightIn(min = 50.dp, max = 100.dp)
                        .align(Alignment.CenterVertically)
                )
            }

            // 아이디 입력창
            TextInputUI(
                SignUpFormInputType.ID,
                stringResource(id = R.string.title_sign_up_second),
                uiState.inputSignUpIdText,
                stringResource(id = R.string.hint_sign_up_id),
                SignUpEventHandler(viewModel, 5),
                uiState.alertTextId
            )

            // 비밀번호 입력창
            TextInputUI(
                SignUpFormInputType.PASSWORD,
                stringResource(id = R.string.title_password),
                uiState.inputSignUpPasswordText,
                stringResource(id = R.string.hint_sign_up_password),
                SignUpEventHandler(viewModel, 6),
                uiState.alertTextPassword
            )

            // 비밀번호 재입력 입력창
            TextInputUI(
                SignUpFormInputType.PASSWORD_CONFIRM,
                stringResource(id = R.string.title_password_check),
                uiState.inputSignUpPasswordConfirmText,
                stringResource(id = R.string.hint_sign_up_password_check),
                SignUpEventHandler(viewModel, 7),
                uiState.alertTextPasswordConfirm
            )

            // 이메일 입력창
            EmailInputUI(
                uiState.inputSignUpEmailText,
                SignUpEventHandler(viewModel, 8),
                uiState.alertTextEmail
            )
            // The last argument is true only when uiState.marketingUsePolicy is non-null. The
            // agreement section gets two wrappers from this view model: a ViewModelCallback with 6
            // and a SignUpEventHandler with 4.
            AgreementUI(
                uiState.isAgreedSignUpTermsOfUse,
                ViewModelCallback(viewModel, 6),
                SignUpEventHandler(viewModel, 4),
                uiState.marketingUsePolicy != null
            )
        }
        // 회원가입 버튼
        RoundedCornerButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 12.dp, bottom = 20.dp),
            shape = RoundedCornerShape(10.dp),
            borderColor = AppColors.color_15b373,
            backgroundColor = AppColors.color_15b373,
            contentPadding = PaddingValues(5.dp),
            text = stringResource(id = R.string.btn_sign_up),
            textColor = AppColors.color_white,
            fontSize = 15.dp,
            fontWeight = FontWeight.Normal,
            onClicked = ViewModelCallback(viewModel, 5)
        )
    }
}
