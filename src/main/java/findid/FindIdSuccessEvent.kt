package findid

import com.example.domain.model.findid.FindIdResponse

/**
 * Carries the answer of a successful find-ID request.
 */
data class FindIdSuccessEvent(val response: FindIdResponse) : FindIdEvent()
