/*
 * Reduces a find-id UI state by copying one field out of an event payload, returning the new state
 * typed as Any.
 */
package app.login.findid

import findid.CountrySelectedEvent
import findid.EmailChangedEvent
import findid.FindIdEvent
import findid.FindIdScreenUiState
import findid.FindIdSuccessEvent

/**
 * Copies the payload of [action] into the find-id state; [branch] selects the field.
 */
class EffectStateUpdater(
    private val action: FindIdEvent,
    private val branch: Int,
) : (Any) -> Any? {

    override fun invoke(p1: Any): Any? {
        val uiState = p1 as FindIdScreenUiState
        // The branch must match the event type: 0 needs a CountrySelectedEvent, 1 an
        // EmailChangedEvent, and any other value a FindIdSuccessEvent. Otherwise the cast throws.
        return when (branch) {
            0 -> uiState.copy(selectedCountryInfo = (action as CountrySelectedEvent).countryInfo)
            1 -> uiState.copy(inputEmailInfo = (action as EmailChangedEvent).email)
            else -> uiState.copy(findIdResponse = (action as FindIdSuccessEvent).response)
        }
    }
}
