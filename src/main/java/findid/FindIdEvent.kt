package findid

import com.cyrabex.buyer.base.UiEvent

/**
 * Parent of the find-ID screen's events.
 */
sealed class FindIdEvent : UiEvent
