/*
 * Builds the login screen as a single Compose function that renders the view model's current UI
 * state and routes user actions and one-time effects between the view model and the hosting
 * screen. On first composition it sends the app version, app name, push token and a
 * saved-credentials load to the view model, then collects the view model's effects and forwards
 * each one to one of the caller's callbacks. Text edits, the login button and the link texts all
 * go back to the view model, either as events or through dispatcher and action objects built
 * around the view model and a numeric code.
 */
@file:JvmName("LoginScreenKt")

package app.compose.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.Image
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.activity.compose.BackHandler
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.cyrabex.buyer.ui.fragment.compose.ui.login.login.LoginScreenViewModel
import com.example.domain.model.login.LoginNav
import app.compose.module.ActivityFinder
import app.compose.module.AppFonts
import app.compose.module.CustomModifier
import app.theme.AppColors
import app.buyer.compose.dpToSp
import app.buyer.compose.InputTextUI
import app.buyer.compose.RoundedCornerButton
import app.buyer.compose.heightSpacer
import app.login.LoadSavedCredentialsEvent
import app.login.FlagChangedEvent
import app.login.LoginClickEvent
import app.login.LoginEvent
import app.login.MoveToScreenEvent
import app.login.MoveToWebViewEvent
import app.login.SavePushToken
import app.login.SetRequestParam
import app.login.VisibleState
import app.util2.AppVersionProvider
import com.cyrabex.buyer.network.service.WiniFirebaseMessagingService
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import app.login.coroutines.LoginEventAction
import app.login.coroutines.LoginEventDispatcher
import com.cyrabex.buyer.R

@Composable
fun LoginScreen(
    viewModel: LoginScreenViewModel,
    finishActivityEvent: (Boolean) -> Unit,
    moveToScreenEvent: (LoginNav) -> Unit,
    moveToWebViewEvent: (String) -> Unit,
    setIsLoadingVisible: (Boolean) -> Unit,
    showToastEvent: (String) -> Unit,
    backEvent: () -> Unit,
) {

    // Every field the layout below reads comes from this one snapshot of the view model's state.
    val uiState = viewModel.uiState.value

    val context = LocalContext.current
    // The activity resolved from the composition's context is used only to read the app version;
    // the app name is read from the context itself.
    val activity = ActivityFinder.findActivity(context)

    // Keyed on Unit, this block runs once when the screen enters composition and is cancelled when
    // it leaves.
    LaunchedEffect(Unit) {
        // The request parameters, the push token and a saved-credentials load go to the view model first;
        // then the screen's effects are collected for as long as the screen is shown.
        val appVersion = AppVersionProvider.getAppVersion(activity)
        // The request parameters are sent first, so the view model has the version and app name
        // before the later events arrive.
        viewModel.setEvent(SetRequestParam(appVersion, AppVersionProvider.getAppName(context)))
        // The push token may be null, and in that case an empty string is sent.
        viewModel.setEvent(SavePushToken(WiniFirebaseMessagingService.firebasePushToken ?: ""))
        // This is the last of the three setup events and asks the view model to load any stored
        // credentials.
        viewModel.setEvent(LoadSavedCredentialsEvent)
        // launchIn(this) ties the collector to the LaunchedEffect scope, so effects stop being
        // forwarded once the screen leaves composition. Each effect must be one of the four
        // handled types; any other type throws out of the collector.
        viewModel.effects.onEach { effect ->
            when (effect) {
                is FlagChangedEvent -> finishActivityEvent(effect.flag)
                is MoveToScreenEvent -> moveToScreenEvent(effect.screen)
                is MoveToWebViewEvent -> moveToWebViewEvent(effect.url)
                is VisibleState -> setIsLoadingVisible(effect.visible)
                else -> throw NoWhenBranchMatchedException()
            }
        }.launchIn(this)
    }

    // Because the handler is always enabled, every system back press while this screen is shown
    // goes to backEvent and never to the default back behaviour.
    BackHandler(enabled = true, onBack = { backEvent() })

    // fillMaxSize gives the column a bounded height, which the weighted Spacer further down needs
    // in order to push the sign-up row to the bottom.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top
    ) {
        // A null contentDescription makes accessibility services skip the logo, and the same
        // applies to the field icons below.
        Image(
            painter = painterResource(R.drawable.app_logo2),
            modifier = Modifier
                .width(214.dp)
                .height(36.dp)
            , contentDescription = null
        )
        // This is the first of two title lines; only this one has top padding, which separates it
        // from the logo.
        Text(
            modifier = Modifier.padding( top = 8.dp),
            style = TextStyle(
                color = AppColors.color_0c0d0e,
                fontSize = 14.dp.dpToSp(),
                fontWeight = FontWeight.Normal,
                fontFamily = AppFonts.robotoFontFamily,
            ),
            text = stringResource(R.string.login_title1)
        )
        Text(
            style = TextStyle(
                color = AppColors.color_0c0d0e,
                fontSize = 14.dp.dpToSp(),
                fontWeight = FontWeight.Normal,
                fontFamily = AppFonts.robotoFontFamily,
            ),
            text = stringResource(R.string.login_title2)
        )

        // The Box overlays the ID icon on the input field. The field's 40 dp start padding leaves
        // room for the icon, which sits at 10 dp start and is 24 dp wide (10 + 24 = 34), leaving a
        // 6 dp gap before the text.
        Box(
            contentAlignment = Alignment.TopStart,
            modifier = Modifier.padding(top = 28.dp, bottom = 10.dp)
        ) {
            // The field shows whatever inputLoginIdText holds in the view model state, so typed
            // text appears only after the view model has stored it.
            InputTextUI(
                modifier = Modifier.fillMaxWidth().wrapContentHeight(),
                style = TextStyle(
                    color = AppColors.color_0c0d0e,
                    fontSize = 14.dp.dpToSp(),
                    fontWeight = FontWeight.Normal,
                    fontFamily = AppFonts.robotoFontFamily,
                    textAlign = TextAlign.Start,
                ),
                text = uiState.inputLoginIdText,
                hintText = stringResource(R.string.input_id_hint),
                cursorColor = AppColors.color_black,
                readOnly = false,
                inputType = KeyboardType.Text,
                paddingValues = Modifier.padding(start = 40.dp, top = 12.dp, end = 5.dp, bottom = 12.dp),
            ) {
                // Each new input value is handed to a dispatcher created from the view model and
                // the numeric code 5; a new dispatcher is built on every change.
                LoginEventDispatcher(viewModel, 5)(it)
            }

            // The icon is aligned to CenterStart, so it stays vertically centred on the field
            // whatever height the field wraps to.
            Image(
                painter = painterResource(R.drawable.ic_login_id),
                modifier = Modifier
                    .padding( start = 10.dp)
                    .width(24.dp)
                    .height(24.dp)
                    .align(Alignment.CenterStart), contentDescription = null
            )

        }
        // This Box uses the same overlay layout as the ID field, but without its top and bottom
        // padding.
        Box(
            contentAlignment = Alignment.TopStart,
            modifier = Modifier
        ) {
            // KeyboardType.Password requests a password-style keyboard; the value still comes from
            // inputLoginPwdText in the view model state.
            InputTextUI(
                modifier = Modifier.fillMaxWidth().wrapContentHeight(),
                style = TextStyle(
                    color = AppColors.color_0c0d0e,
                    fontSize = 14.dp.dpToSp(),
                    fontWeight = FontWeight.Normal,
                    fontFamily = AppFonts.robotoFontFamily,
                    textAlign = TextAlign.Start,
                ),
                text = uiState.inputLoginPwdText,
                hintText = stringResource(R.string.input_pwd_hint),
                cursorColor = AppColors.color_black,
                readOnly = false,
                inputType = KeyboardType.Password,
                paddingValues = Modifier.padding(start = 40.dp, top = 12.dp, end = 5.dp, bottom = 12.dp),
            ) {
                // Password edits take the same path as ID edits, but through the numeric code 6.
                LoginEventDispatcher(viewModel, 6)(it)
            }

            Image(
                painter = painterResource(R.drawable.ic_login_pw),
                modifier = Modifier
                    .padding(start = 10.dp)
                    .width(24.dp)
                    .height(24.dp)
                    .align(Alignment.CenterStart), contentDescription = null
            )

        }

        // The error line is composed only when the text holds at least one non-whitespace
        // character, so an empty or whitespace-only error takes no space.
        if (uiState.loginErrorText.isNotBlank()) {
            Text(
                style = TextStyle(
                    color = AppColors.color_cc0000,
                    fontSize = 12.dp.dpToSp(),
                    textAlign = TextAlign.Start,
                    fontWeight = FontWeight.Normal,
                    fontFamily = AppFonts.robotoFontFamily
                ),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 5.dp), text = uiState.loginErrorText
            )
        }

        // The click sends only LoginClickEvent and passes no ID or password, so the view model
        // must work from the values it already holds.
        RoundedCornerButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 24.dp, bottom = 20.dp),
            shape = RoundedCornerShape(10.dp),
            text = stringResource(R.string.login_button),
            fontSize = 15.dp,
            textColor = AppColors.color_white,
            contentPadding = PaddingValues(12.dp),
            fontWeight = FontWeight.Normal,
            backgroundColor = AppColors.color_15b373,
            borderColor = AppColors.color_15b373,
            onClicked = { viewModel.setEvent(LoginClickEvent) }
        )

        // A 1 dp line in the given colour separates the login button from the link row below.
        heightSpacer(height = 1.dp, color = AppColors.color_d8dde1)



        // The Row does not fill the width, so SpaceBetween has no spare space to share out. The
        // two links sit next to each other, centred by the column's horizontal alignment.
        Row(
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.SpaceBetween,
            modifier = Modifier.padding(top = 20.dp)
        ) {


            // removeEffectClickable makes the padded text clickable; each click builds a
            // LoginEventAction with the view model and code 6 and invokes it.
            Text(
                style = TextStyle(
                    color = AppColors.color_888888,
                    fontSize = 14.dp.dpToSp(),
                    fontWeight = FontWeight.Normal,
                    fontFamily = AppFonts.robotoFontFamily,
                ),
                text = stringResource(R.string.login_find_id),
                modifier = CustomModifier.removeEffectClickable(
                    modifier = Modifier.padding(12.dp),
                    onClickEvent = { LoginEventAction(viewModel, 6).invoke() }
                )
            )
            // This link works the same way as the one beside it but builds its action with code 7.
            Text(
                style = TextStyle(
                    color = AppColors.color_888888,
                    fontSize = 14.dp.dpToSp(),
                    fontWeight = FontWeight.Normal,
                    fontFamily = AppFonts.robotoFontFamily
                ),
                text = stringResource(R.string.login_find_pw),
                modifier = CustomModifier.removeEffectClickable(
                    modifier = Modifier.padding(12.dp),
                    onClickEvent = { LoginEventAction(viewModel, 7).invoke() }
                )
            )
        }


        // The weighted Spacer takes all remaining vertical space, which places the following row
        // at the bottom of the screen.
        Spacer(modifier = Modifier.weight(1f))

        // The prompt text and the sign-up link sit on one line, starting from the left of the row.
        Row(
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start,
        ) {
            Text(
                style = TextStyle(
                    color = AppColors.color_black,
                    fontSize = 14.dp.dpToSp(),
                    fontWeight = FontWeight.Normal,
                    fontFamily = AppFonts.robotoFontFamily,
                ),
                text = stringResource(R.string.login_no_account)
            )

            // Only this second text is clickable, and its 10 dp start padding belongs to the
            // clickable area. A click invokes a LoginEventAction built with code 4.
            Text(
                style = TextStyle(
                    color = AppColors.color_0099ff,
                    fontSize = 14.dp.dpToSp(),
                    fontWeight = FontWeight.Normal,
                    fontFamily = AppFonts.robotoFontFamily
                ),
                text = stringResource(R.string.sign_up),
                modifier = CustomModifier.removeEffectClickable(
                    modifier = Modifier.padding(start = 10.dp),
                    onClickEvent = { LoginEventAction(viewModel, 4).invoke() }
                ),
            )
        }


    }

}
