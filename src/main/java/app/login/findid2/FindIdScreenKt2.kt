/*
 * Renders a screen for finding an account ID by email: a description, a country selector, an email
 * field, an optional red alert line and a submit button. Every displayed value comes from the view
 * model's uiState, and user input goes back as events through viewModel.setEvent. On first
 * composition it sends the app name and version, then collects the view model's effects and passes
 * each to FindIdEventHandler with the navigation and loading callbacks. Back presses are always
 * routed to backEvent.
 */
@file:JvmName("FindIdScreenKt2")

package app.login.findid2

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.buyer.compose.RoundedCornerButton
import app.buyer.compose.dpToSp
import app.compose.module.AppFonts
import app.theme.AppColors
import com.cyrabex.buyer.R
import com.cyrabex.buyer.ui.fragment.compose.ui.login.find_id.FindIdScreenViewModel
import com.example.domain.model.login.route.SignUpFormInputType
import findid.EmailChangedEvent
import findid.FindIdFirstEffect
import findid.FindIdScreenUiState
import findid.SubmitAction
import findid.ShowErrorAction
import androidx.compose.ui.platform.LocalContext
import app.util2.AppVersionProvider
import app.compose.module.ActivityFinder
import kotlinx.coroutines.flow.collectLatest
import ui.login.common.CountryUI
import ui.login.common.TextInputUI

@Composable
fun FindIdScreen(
    viewModel: FindIdScreenViewModel,
    setIsLoadingVisible: (Boolean) -> Unit,
    moveCountryEvent: () -> Unit,    // 국가 코드 선택
    moveResultEvent: () -> Unit,     // (아이디 찾기) 결과
    backEvent: () -> Unit,
) {
    // Read on each composition; all fields shown below come from this one snapshot.
    val uiState: FindIdScreenUiState = viewModel.uiState.value
    val context = LocalContext.current
    // The Unit key means this block starts once when the screen enters composition and is not
    // restarted on recomposition. It is cancelled when the screen leaves.
    LaunchedEffect(Unit) {
        // The request's app name and version go to the view model first (FindIdLaunchedEffect.java).
        viewModel.setEvent(ShowErrorAction(AppVersionProvider.getAppName(context), AppVersionProvider.getAppVersion(ActivityFinder.findActivity(context))))
        // Collection suspends for the life of the screen. collectLatest cancels the handling of an
        // effect if a newer one arrives before that handling finishes.
        viewModel.effects.collectLatest { effect ->
            FindIdEventHandler(effect, backEvent, setIsLoadingVisible, moveCountryEvent, moveResultEvent)
        }
    }
    // Always enabled, so the system back press never does its default behaviour here and only
    // calls backEvent.
    BackHandler(enabled = true, onBack = {
        backEvent()
    })

    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        Text(
            text = stringResource(R.string.em_find_id_desc),
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 26.dp),
            color = AppColors.color_333333,
            fontSize = dpToSp(16.dp),
            fontWeight = FontWeight.Normal,
            fontFamily = AppFonts.robotoFontFamily
        )

        // A click does not call moveCountryEvent directly. It posts FindIdFirstEffect to the view
        // model, which returns through the effects flow collected above.
        CountryUI(
            appVersion = uiState.requestAppVersion,
            selectedCountryInfo = uiState.selectedCountryInfo,
            alertTextCountry = uiState.countryAlertText,
            onClickEvent = {
                viewModel.setEffect { FindIdFirstEffect }
            }
        )

        // Each keystroke is sent as EmailChangedEvent. The field shows uiState.inputEmailInfo, so
        // typed text appears only once the view model updates the state.
        TextInputUI(
            type = SignUpFormInputType.ID,
            titleText = stringResource(R.string.em_login_email_address),
            inputText = uiState.inputEmailInfo,
            inputHintText = stringResource(R.string.em_find_id_alert_last_id),
            onTextChanged = { viewModel.setEvent(EmailChangedEvent(it)) },
            alertText = uiState.emailAlertText
        )

        // Takes up all the spare height of the full-size Column, pushing the alert line and the
        // button to the bottom.
        Spacer(modifier = Modifier.weight(1.0f))

        // An empty alert text hides the line. Any other text shows centred in red just above the
        // button.
        if (uiState.findIdAlertText != "") {
            Text(
                text = uiState.findIdAlertText,
                modifier = Modifier
                    .padding(top = 5.dp, bottom = 4.dp)
                    .fillMaxWidth(),
                color = AppColors.color_cc0000,
                fontSize = dpToSp(14.dp),
                fontWeight = FontWeight.Normal,
                fontFamily = AppFonts.robotoFontFamily,
                textAlign = TextAlign.Center
            )
        }

        // A click only sends SubmitAction. The outcome comes back as alert texts in uiState or as
        // effects handled by FindIdEventHandler.
        RoundedCornerButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 12.dp, bottom = 20.dp),
            shape = RoundedCornerShape(10.dp),
            borderColor = AppColors.color_15b373,
            backgroundColor = AppColors.color_15b373,
            text = stringResource(R.string.em_find_btn_id),
            textColor = AppColors.color_white,
            fontSize = 15.dp,
            contentPadding = PaddingValues(5.dp),
            fontWeight = FontWeight.Normal,
            onClicked = {
                viewModel.setEvent(SubmitAction)
            }
        )
    }
}
