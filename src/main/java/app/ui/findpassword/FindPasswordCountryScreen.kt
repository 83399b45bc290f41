/*
 * Shows the find-password country list and sends each tapped country to the view model as a
 * SetSelectCountry event, while view-model effects go to the back, navigation and loading
 * callbacks through FindPasswordEffectCollector.
 */
package app.ui.findpassword

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import com.cyrabex.buyer.ui.fragment.compose.ui.login.find_password.FindPasswordScreenViewModel
import com.example.domain.model.countrylist.CountryInfo
import findpassword.SetSelectCountry
import ui.login.common.CountryListUI

@Composable
internal fun FindPasswordCountryScreen(
    viewModel: FindPasswordScreenViewModel,
    backEvent: () -> Unit,
    moveFindPasswordEvent: () -> Unit,
    setIsLoadingVisible: (Boolean) -> Unit,
) {
    val state = viewModel.uiState.value

    // Keyed on Unit, so effect collection starts once when the screen enters composition and is
    // cancelled when it leaves.
    LaunchedEffect(Unit) { viewModel.effects.collect { event -> FindPasswordEffectCollector(event, backEvent, moveFindPasswordEvent, setIsLoadingVisible) } }

    BackHandler { backEvent() }
    val onCountryItemClicked: (CountryInfo) -> Unit = { countryInfo -> viewModel.setEvent(SetSelectCountry(countryInfo)) }
    CountryListUI(state.countryList, onCountryItemClicked, state.requestAppVersion,  state.selectedCountryInfo)
}
