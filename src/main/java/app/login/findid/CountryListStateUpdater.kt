/*
 * A state-reducer function object that returns a copy of the given screen state with its country
 * list replaced by the response's list.
 */
package app.login.findid

import com.example.domain.model.countrylist.GetCountryListResponse
import findid.FindIdScreenUiState
import findpassword.FindPasswordScreenUiState

/**
 * Copies the received country list into the find-id (branch 0) or find-password state.
 */
class CountryListStateUpdater(
    private val response: GetCountryListResponse,
    private val branch: Int,
) : (Any) -> Any? {

    override fun invoke(p1: Any): Any? {
        // Every branch other than 0 casts to the find-password state, so a state of the other type
        // throws ClassCastException.
        return when (branch) {
            0 -> (p1 as FindIdScreenUiState).copy(countryList = response.countryList)
            else -> (p1 as FindPasswordScreenUiState).copy(countryList = response.countryList)
        }
    }
}
