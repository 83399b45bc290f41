package app.login.findid

import com.cyrabex.buyer.R
import com.cyrabex.buyer.ui.fragment.compose.ui.login.find_id.FindIdScreenViewModel
import com.example.domain.model.countrylist.CountryInfo
import findid.CountrySelectedEvent
import findid.EmailChangedEvent
import findid.FindIdScreenUiState
import w2.IntStateReducer
import app.util2.CountryInfoHolder

/**
 * Callbacks of the find-id screen; [branch] selects which one runs.
 */
class FindIdStateCallback(
    private val viewModel: FindIdScreenViewModel,
    private val branch: Int,
) : (Any) -> Any? {

    /**
     * Each branch casts p1 to its own type, so a branch given the wrong payload throws
     * ClassCastException.
     */
    override fun invoke(p1: Any): Any? {
        return when (branch) {
            0 -> {
                // Branch 0 does not change the state itself; it hands branch 1 to setState as the
                // reducer.
                viewModel.setState(FindIdStateCallback(viewModel, 1))
            }
            1 -> {
                (p1 as FindIdScreenUiState).copy(countryAlertText = viewModel.mContext.getString(R.string.alert_bad_network))
            }
            // Branch 2 builds the same state as branch 1.
            2 -> {
                (p1 as FindIdScreenUiState).copy(countryAlertText = viewModel.mContext.getString(R.string.alert_bad_network))
            }
            3 -> {
                // Clears the held country list after the state change for both the error (3) and
                // completion (4) paths.
                viewModel.setState(IntStateReducer(8))
                CountryInfoHolder.setCountryInfoList(emptyList())
            }
            4 -> {
                viewModel.setState(IntStateReducer(7))
                CountryInfoHolder.setCountryInfoList(emptyList())
            }
            5 -> {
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
