package app.ui.findpassword

import com.cyrabex.buyer.ui.fragment.compose.ui.login.find_password.FindPasswordScreenViewModel
import com.example.domain.model.countrylist.CountryInfo
import app.util2.CountryInfoHolder
import findpassword.FindPasswordScreenUiState
import findpassword.SetEmailText
import findpassword.SetSelectCountry
import findpassword.SetUserNameText
import findpassword.LoadingEvent

// Shared callback for the find-password screen; `kind` selects the action,
// kinds 5 to 7 are state reducers that receive the current ui state.
internal class FindPasswordActions(private val viewModel: FindPasswordScreenViewModel, private val kind: Int) : Function1<Any?, Any?> {
  /**
   * Casts are unchecked; a p1 of the wrong type for the chosen kind fails with ClassCastException
   * at the cast.
   */
  @Suppress("UNCHECKED_CAST")
  override operator fun invoke(p1: Any?): Any? = when (kind) { 
      0 -> { val country = p1 as CountryInfo
        viewModel.setEvent(SetSelectCountry(country)) }
      1 -> { val userNameText = p1 as String
        viewModel.setEvent(SetUserNameText(userNameText)) }
      2 -> { val emailText = p1 as String
        viewModel.setEvent(SetEmailText(emailText)) }
      3 -> { val userNameText = p1 as String
        // Kind 3 ignores the typed name and queues reducer kind 6 as a state update.
        viewModel.setState(FindPasswordActions(viewModel, 6) as FindPasswordScreenUiState.() -> FindPasswordScreenUiState) }
      4 -> { val emailText = p1 as String
        // Kind 4 ignores the typed email and queues reducer kind 5 as a state update.
        viewModel.setState(FindPasswordActions(viewModel, 5) as FindPasswordScreenUiState.() -> FindPasswordScreenUiState) }
      // Reducers 5 to 7 are identical: each returns a copy with only the alert text replaced by
      // the same string resource.
      5 -> (p1 as FindPasswordScreenUiState).copy(findPasswordAlertText = viewModel.mContext.getString(2131886637))
      6 -> (p1 as FindPasswordScreenUiState).copy(findPasswordAlertText = viewModel.mContext.getString(2131886637))
      7 -> (p1 as FindPasswordScreenUiState).copy(findPasswordAlertText = viewModel.mContext.getString(2131886637))
      8 -> { val emailText = p1 as String
        // Kind 8 (error) shows the alert, the others end loading; both clear the shared country list, so a later screen
        // starts without stale countries.
        viewModel.setState(FindPasswordActions(viewModel, 7) as FindPasswordScreenUiState.() -> FindPasswordScreenUiState)
        CountryInfoHolder.setCountryInfoList(emptyList()) }
      else -> { val emailText = p1 as String
        viewModel.setEvent(LoadingEvent(false))
        CountryInfoHolder.setCountryInfoList(emptyList()) }
      }
}
