/*
 * One function type serves several find-id callbacks, and the integer branch fixed at construction
 * picks which one runs.
 */
package app.login.findid

import com.cyrabex.buyer.R
import com.cyrabex.buyer.ui.fragment.compose.ui.login.find_id.FindIdScreenViewModel
import com.example.domain.model.countrylist.CountryInfo
import findid.CountrySelectedEvent
import findid.EmailChangedEvent
import findid.FindIdScreenUiState
import findid.LoadingEvent
import app.util2.CountryInfoHolder

/**
 * Callbacks of the find-id screen; [branch] selects which one runs.
 */
class FindIdStateCallback(
    private val viewModel: FindIdScreenViewModel,
    private val branch: Int,
) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        // Branches 0 and 3 show the bad-network alert under the country field. Branches 3 and 4
        // also empty the shared CountryInfoHolder list, and 4 clears loading first. Values without
        // a case of their own, such as 1 or 2, fall to the email branch.
        when (branch) {
            0 -> {
                viewModel.setState { copy(countryAlertText = viewModel.mContext.getString(R.string.alert_bad_network)) }
            }
            3 -> {
                viewModel.setState { copy(countryAlertText = viewModel.mContext.getString(R.string.alert_bad_network)) }
                CountryInfoHolder.setCountryInfoList(emptyList())
            }
            4 -> {
                viewModel.setEvent(LoadingEvent(loading = false))
                CountryInfoHolder.setCountryInfoList(emptyList())
            }
            5 -> {
                // Branch 5 needs a CountryInfo argument and the fallback branch needs a String. A
                // null or any other type throws on the cast.
                val countryInfo = p1 as CountryInfo
                viewModel.setEvent(CountrySelectedEvent(countryInfo = countryInfo))
            }
            else -> {
                val email = p1 as String
                viewModel.setEvent(EmailChangedEvent(email = email))
            }
        }
    }
}
