/*
 * Shows the sign-up completion page and routes the view model's move events to the navigation
 * callback. SignUpCompleteScreen reads the view model's current UI state and shows its id, email,
 * name and selected country as label/value rows built by UserInfoUI. A scrolling column holds the
 * banner, the headings and the rows. A login button stays outside it, so it remains visible at the
 * bottom. System back is routed to the caller's backEvent instead of the default back behaviour.
 */
package signup

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.Image
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.cyrabex.buyer.ui.fragment.compose.ui.login.signup.SignUpScreenViewModel
import com.example.domain.model.login.LoginNav
import com.cyrabex.buyer.R
import app.buyer.compose.RoundedCornerButton
import app.buyer.compose.dpToSp
import app.buyer.compose.heightSpacer
import app.compose.module.AppFonts
import app.signup.ViewModelCallback
import app.signup2.MoveToScreenEvent
import app.theme.AppColors

/**
 * 회원가입 완료 페이지
 * @param [viewModel] SignUpScreenViewModel
 */
@Composable
fun SignUpCompleteScreen(viewModel: SignUpScreenViewModel, moveToScreenEvent: (LoginNav)->Unit, backEvent:()->Unit)
{
    // The state is read here, during composition, and the four user-info rows below take their
    // values from it.
    val state = viewModel.uiState.value

    // Keyed on Unit, so the collection starts once when the screen enters composition, not on every
    // recomposition; the view model's move effects reach the navigation callback here.
    LaunchedEffect(Unit) {
        // 회원가입 완료 모듈 초기화
        viewModel.effects.collect { if (it is MoveToScreenEvent) moveToScreenEvent(it.screen) }
    }

    // Enabled is always true, so while this screen is composed the system back press goes to
    // backEvent rather than the default back handling.
    BackHandler(true, backEvent)
    Column (modifier = Modifier.padding(horizontal = 16.dp, vertical = 0.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally)
    {
        // weight(1f) gives this column all the height the button below leaves free, so only this
        // part scrolls and the button stays pinned at the bottom.
        Column (modifier = Modifier.fillMaxWidth().weight(1f).verticalScroll(rememberScrollState()), horizontalAlignment = Alignment.Start)
        {
            // A null contentDescription marks the banner as decorative, so accessibility services
            // skip it.
            Image(
                painter = painterResource(id = R.drawable.welcome),
                contentDescription = null,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(150.dp))

            Text(text = stringResource(R.string.signup),
                modifier = Modifier
                    .padding(top = 11.dp)
                    .fillMaxWidth(),
                style = TextStyle(
                    color = AppColors.color15b373,
                    fontSize = dpToSp(20.dp),
                    fontWeight = FontWeight.Bold,
                    fontFamily = AppFonts.robotoFontFamily
                ),
                textAlign = TextAlign.Center
            )

            //회원가입 완료 텍스트
            Text(text = stringResource(R.string.welcome_msg),
                modifier = Modifier
                    .padding(top = 11.dp, bottom = 24.dp)
                    .fillMaxWidth(),
                style = TextStyle(
                    color = AppColors.color0c0d0e,
                    fontSize = dpToSp(16.dp),
                    fontWeight = FontWeight.Normal,
                    fontFamily = AppFonts.robotoFontFamily
                ),
                textAlign = TextAlign.Center)

            //divider
            heightSpacer(1.dp, AppColors.color19a21f)

            //유저 정보 ui
            UserInfoUI(stringResource(R.string.input_id),state.inputSignUpIdText)

            // Each row is a label/value pair from UserInfoUI, separated from the next by its light
            // divider.
            UserInfoUI(stringResource(R.string.email),state.inputSignUpEmailText)

            UserInfoUI(stringResource(R.string.name),state.inputSignUpNameText)

            // The nationality row shows the name field of the selected country object, not a code.
            UserInfoUI(stringResource(R.string.nationality),state.selectedSignUpCountry.countryNm)
        }

        // The button is a sibling of the weighted column, not a child, so it is laid out after the
        // scrolling area. The click is handed to ViewModelCallback with the view model and the
        // code 4.
        RoundedCornerButton(modifier = Modifier
            .fillMaxWidth()
            .padding(top = 12.dp, bottom = 20.dp),
            shape = RoundedCornerShape(10.dp),
            backgroundColor = AppColors.color15b373,
            borderColor = AppColors.color15b373,
            text = stringResource(R.string.login),
            textColor = AppColors.white,
            fontSize = 15.dp,
            contentPadding = PaddingValues(5.dp),
            fontWeight = FontWeight.Normal,
            onClicked = ViewModelCallback(viewModel, 4)
        )
    }
}


/**
 * Emits two stacked children into the caller's column: a label/value row and a 1dp divider under
 * it. Within the row, weights 3 and 7 split the width 30/70. For example, a 328dp row (360dp
 * screen minus 16dp padding on each side) gives the label about 98dp and the value about 230dp.
 */
@Composable
fun UserInfoUI(title : String, result : String)
{
    Row(
        modifier = Modifier.padding(vertical = 10.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Text(
            text = title,
            modifier = Modifier.weight(3f),
            style = TextStyle(
                color = AppColors.color0c0d0e,
                fontSize = dpToSp(14.dp),
                fontWeight = FontWeight.Normal,
                fontFamily = AppFonts.robotoFontFamily
        ))

        // The value is bold to set it apart from the label. Long text wraps inside its 70% share,
        // and Alignment.Top keeps both columns aligned at their first line.
        Text(
            text = result,
            modifier = Modifier.weight(7f),
            style = TextStyle(
                color = AppColors.color0c0d0e,
                fontSize = dpToSp(14.dp),
                fontWeight = FontWeight.Bold,
                fontFamily = AppFonts.robotoFontFamily
        ))
    }

    heightSpacer(1.dp, AppColors.colorE8e8e8)
}
