/*
 * Shows a form for recovering a password: a user name field, a country picker and an email field,
 * with an error line and a submit button pinned to the bottom. Every input and click is turned
 * into an event sent to the view model, and every displayed value is read back from its state, so
 * the fields show only what the view model stores. One effect collector runs for the life of the
 * composition and turns view model effects into navigation, loading and back actions through the
 * callbacks passed in.
 */
@file:JvmName("FindPasswordScreenKt")

package app.ui.findpassword

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.navigation.compose.rememberNavController

import app.buyer.compose.RoundedCornerButton
import app.buyer.compose.dpToSp
import app.theme.AppColors
import app.compose.module.ActivityFinder
import app.util2.AppVersionProvider
import findpassword.ClickCloseAlertEvent
import findpassword.ScreenLoadEvent
import findpassword.ClickCountrySelectEvent
import findpassword.NavigateToLoginEffect
import findpassword.SetEmailText
import findpassword.SetRequestParam
import findpassword.SetUserNameText
import kotlinx.coroutines.flow.collectLatest
import app.compose.module.robotoFontFamily
import com.cyrabex.buyer.R
import com.cyrabex.buyer.ui.fragment.compose.ui.login.find_password.FindPasswordScreenViewModel
import com.example.domain.model.login.route.SignUpFormInputType
import ui.login.common.CountryUI
import ui.login.common.TextInputUI

@Composable
fun FindPasswordScreen(
    viewModel: FindPasswordScreenViewModel,
    setIsLoadingVisible: (Boolean) -> Unit,
    backEvent: () -> Unit,
    moveResultEvent: () -> Unit,
    moveCountryEvent: () -> Unit,
) {

    // The state snapshot is read once here, and every field below draws its text, hints and alerts
    // from it.
    val uiState = viewModel.uiState.value
    // This controller is created inside this composable and holds no host graph; the screen moves
    // through the callbacks passed in from outside.
    val navController = rememberNavController()

    val localContext = LocalContext.current
    // The activity is looked up from the composition's context because the app name and version
    // are read from it, not from the context directly.
    val activity = ActivityFinder.findActivity(localContext)
    
    // Keyed on Unit, so this block runs once when the screen enters composition and is cancelled
    // when it leaves. The two setup events go out first, then collectLatest suspends for the rest
    // of that lifetime; if a new effect arrives while one is still being handled, the older
    // handling is cancelled.
    LaunchedEffect(key1 = Unit) {
        // App name and version reach the view model before any user action, so later requests and
        // the country picker can use them.
        viewModel.setEvent(SetRequestParam(AppVersionProvider.getAppName(activity), AppVersionProvider.getAppVersion(activity)))
        viewModel.setEvent(ClickCloseAlertEvent)
        // NavigateToLoginEffect is matched here and calls moveCountryEvent; every other effect
        // goes to FindPasswordEffectHandler together with the controller and the callbacks.
        viewModel.effects.collectLatest { effect ->
            if (effect == NavigateToLoginEffect) moveCountryEvent()
            else FindPasswordEffectHandler(effect, navController, setIsLoadingVisible, backEvent, moveResultEvent)
        }
    }
    // Enabled is fixed at true, so system back never falls through to the default handling and
    // always calls backEvent.
    BackHandler(true) {
        backEvent.invoke()
    }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(id = R.string.find_password_header_content),
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 24.dp),
            fontSize = dpToSp(dp = 16.dp),
            color = AppColors.color_333333,
            fontWeight = FontWeight.Normal,
            fontFamily = robotoFontFamily,
        )
        // Each keystroke sends SetUserNameText, and the field shows uiState.inputUserNameText
        // rather than local text.
        TextInputUI(
            type = SignUpFormInputType.ID,
            titleText = stringResource(id = R.string.find_password_user_name),
            inputText = uiState.inputUserNameText,
            inputHintText = stringResource(id = R.string.find_password_user_name_hint_text),
            alertText = uiState.userNameAlertText,
            onTextChanged = { text ->
                viewModel.setEvent(SetUserNameText(text))
            }
        )
        // A click only sends ClickCountrySelectEvent; the chosen country comes back through
        // selectedCountryInfo in the state.
        CountryUI(
            appVersion = uiState.requestAppVersion,
            selectedCountryInfo = uiState.selectedCountryInfo,
            alertTextCountry = uiState.countryAlertText,
            onClickEvent = {
                viewModel.setEvent(ClickCountrySelectEvent)
            }
        )
        TextInputUI(
            type = SignUpFormInputType.EMAIL,
            titleText = stringResource(id = R.string.find_password_email_text),
            inputText = uiState.inputEmailText,
            inputHintText = stringResource(id = R.string.find_password_email_hint_text),
            alertText = uiState.emailAlertText,
            onTextChanged = { text ->
                viewModel.setEvent(SetEmailText(text))
            }
        )
        // Weight 1f takes all leftover height in the full-size column, pushing the alert and
        // button to the bottom.
        Spacer(modifier = Modifier.weight(1f))
        // The error line is composed only while findPasswordAlertText is non-empty, so no blank
        // gap sits above the button otherwise.
        if (uiState.findPasswordAlertText != "") {
            Text(
                text = uiState.findPasswordAlertText,
                modifier = Modifier
                    .padding(top = 5.dp, bottom = 4.dp)
                    .fillMaxWidth(),
                fontSize = dpToSp(dp = 14.dp),
                color = AppColors.color_cc0000,
                fontWeight = FontWeight.Normal,
                fontFamily = robotoFontFamily,
                textAlign = TextAlign.Center,
            )
        }
        // The border matches the fill colour, so the button shows as one green block.
        RoundedCornerButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 12.dp, bottom = 20.dp),
            shape = RoundedCornerShape(10.dp),
            borderColor = AppColors.color_15b373,
            backgroundColor = AppColors.color_15b373,
            text = stringResource(id = R.string.find_password_title),
            textColor = AppColors.color_white,
            fontSize = 15.dp,
            contentPadding = PaddingValues(5.dp),
            fontWeight = FontWeight.Normal,
            onClicked = {
                viewModel.setEvent(ScreenLoadEvent)
            }
        )
    }
}
