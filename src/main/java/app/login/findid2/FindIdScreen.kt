/*
 * Shows the country picker for finding an ID. On entering composition it asks the view model for
 * the country list, then passes every effect to FindIdLoadingEffect, so a ready effect moves on to
 * the next step and visible events toggle the loading indicator.
 */
package app.login.findid2

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import app.login.findid.FindIdStateCallback
import com.cyrabex.buyer.ui.fragment.compose.ui.login.find_id.FindIdScreenViewModel
import kotlinx.coroutines.flow.collectLatest
import findid.LoadCountryListAction
import ui.login.common.CountryListUI

/**
 *   아이디 조회 - 국가 선택
 */
@Composable
fun FindIdCountryScreen(
    viewModel: FindIdScreenViewModel,
    moveFindIdEvent: () -> Unit,
    backEvent: () -> Unit,
    setIsLoadingVisible: (Boolean) -> Unit,
) {
    val uiState = viewModel.uiState.value
    // Keyed on Unit, so the request and the collection start once per entry into composition and
    // are cancelled when the screen leaves it.
    LaunchedEffect(Unit) {
        // The country list is asked for first (FindIdEffectCollector.java).
        viewModel.setEvent(LoadCountryListAction)
        // collectLatest cancels the handling of an earlier effect if a newer one arrives before it
        // finishes.
        viewModel.effects.collectLatest { event ->
            FindIdLoadingEffect(event, moveFindIdEvent, setIsLoadingVisible)
        }
    }

    BackHandler {
        backEvent.invoke()
    }

    CountryListUI(
        countrys = uiState.countryList,
        countryItemClickCallback = remember(viewModel) { FindIdStateCallback(viewModel, 5) },
        isLoading = uiState.requestAppVersion,
        selectedItem = uiState.selectedCountryInfo
    )
}
