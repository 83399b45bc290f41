/*
 * Shows the outcome of a find-ID lookup: it takes the response from the view model's state,
 * renders the masked ID and join date, and offers sign-in and forgotten-password buttons. One
 * coroutine collects the view model's effects and turns each one into a call on the lambdas the
 * caller passed in, so back navigation, screen changes and the loading indicator all run through
 * those lambdas. The buttons do not call the navigation lambdas themselves. They hand numeric
 * codes to FindIdEventInvoker along with the view model. InfoRow provides the shared
 * label-over-value layout.
 */
@file:JvmName("FindIdResultScreenKt")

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
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.buyer.compose.RoundedCornerButton
import app.buyer.compose.dpToSp
import app.compose.module.robotoFontFamily
import app.login.findid.FindIdEventInvoker
import app.theme.color_15b373 as Color_15b373
import app.theme.color_333333 as Color_333333
import app.theme.color_45484b as Color_45484b
import app.theme.color_8f8f8f as Color_8f8f8f
import app.theme.color_d8dde1 as Color_d8dde1
import app.theme.color_white as Color_white
import com.cyrabex.buyer.R
import com.cyrabex.buyer.ui.fragment.compose.ui.login.find_id.FindIdScreenViewModel
import findid.BackEffect
import findid.MoveSearchPasswordEffect
import findid.MoveSignInEffect
import findid.VisibleEvent
import kotlinx.coroutines.flow.collectLatest

@Composable
fun FindIdResultScreen(
    viewModel: FindIdScreenViewModel,
    setIsLoadingVisible: (Boolean) -> Unit,
    moveSearchPasswordEvent: () -> Unit,
    moveSignInEvent: () -> Unit,
    backEvent: () -> Unit
) {
    // The response is read from the current state value on each composition and is used as it
    // stands.
    val state = viewModel.uiState.value
    val findIdResponseDto = state.findIdResponse
    // Forward the view model's effects to the screen callbacks
    LaunchedEffect(Unit) {
        // Keyed on Unit, so collection starts once and runs for as long as this composable stays
        // composed. collectLatest cancels the handling of an earlier effect if a newer one arrives
        // first.
        viewModel.effects.collectLatest { event ->
            when (event) {
                // The object effects are matched by equality and VisibleEvent by type because it
                // carries the visible flag. Any other effect falls through to the empty else
                // branch and is ignored.
                BackEffect -> backEvent()
                is VisibleEvent -> setIsLoadingVisible(event.visible)
                MoveSignInEffect -> moveSignInEvent()
                MoveSearchPasswordEffect -> moveSearchPasswordEvent()
                else -> {}
            }
        }
    }

    // Handle BackHandler
    BackHandler(enabled = true) {
        // The handler is always enabled, so the system back gesture calls backEvent instead of the
        // default back behaviour.
        backEvent()
    }
    // Column to group view elements
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
        ) {

            // Search Results Text
            Text(
                text = "Search Results",
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 26.dp),
                color = Color_333333,
                fontSize = 24.dp.dpToSp(),
                fontWeight = FontWeight.Bold,
                fontFamily = robotoFontFamily
            )

            // Content Info
            InfoRow(stringResource(R.string.res_email_id), viewModel.maskLetters(findIdResponseDto.userId) ?: "")
            // The ID row above passes userId through maskLetters and shows an empty string if that
            // returns null. The join date is shown exactly as the response holds it.
            InfoRow(stringResource(R.string.res_join_date), findIdResponseDto.regDate)

            // A smaller grey explanatory line sits 25dp below the two info rows.
            Text(
                text = stringResource(R.string.res_find_id_desc),
                modifier = Modifier.padding(top = 25.dp),
                color = Color_8f8f8f,
                fontSize = 12.dp.dpToSp(),
                fontWeight = FontWeight.Normal,
                fontFamily = robotoFontFamily
            )

            // Inside the Column, weight(1f) takes all the leftover height, which pushes both
            // buttons to the bottom of the screen.
            Spacer(modifier = Modifier.weight(1f))

            // Bottom Button
            RoundedCornerButton(
                modifier = Modifier.fillMaxWidth(),
                shape = RoundedCornerShape(10.dp),
                backgroundColor = Color_15b373,
                borderColor = Color_15b373,
                text = stringResource(R.string.res_sign_in),
                textColor = Color_white,
                fontSize = 15.dp,
                contentPadding = PaddingValues(5.dp),
                fontWeight = FontWeight.Normal,
                onClicked = {
                    FindIdEventInvoker(viewModel, 3).invoke()
                }
            )
            // Bottom Button
            RoundedCornerButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 8.dp, bottom = 20.dp),
                shape = RoundedCornerShape(10.dp),
                backgroundColor = Color_d8dde1,
                borderColor = Color_white,
                text = stringResource(R.string.res_forget_password),
                textColor = Color_45484b,
                fontSize = 15.dp,
                contentPadding = PaddingValues(5.dp),
                fontWeight = FontWeight.Normal,
                onClicked = {
                    FindIdEventInvoker(viewModel, 2).invoke()
                }
            )
    }
}

/**
 * InfoRow emits two Text elements without a container of its own, so they become direct children
 * of the caller's Column and follow its arrangement and alignment.
 */
@Composable
fun InfoRow(label: String, value: String) {
    // The label is set at 14sp with 6dp of top padding, to separate it from the previous row.
    Text(
        text = label,
        modifier = Modifier.padding(top = 6.dp),
        color = Color_333333,
        fontSize = 14.dp.dpToSp(),
        fontWeight = FontWeight.Bold,
        fontFamily = robotoFontFamily
    )
    // The value is set larger, at 20sp, with 12dp of top padding under its label.
    Text(
        text = value,
        modifier = Modifier.padding(top = 12.dp),
        color = Color_333333,
        fontSize = 20.dp.dpToSp(),
        fontWeight = FontWeight.Bold,
        fontFamily = robotoFontFamily
    )
}
