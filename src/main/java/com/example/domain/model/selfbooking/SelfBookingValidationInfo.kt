/*
 * Reports self-booking availability, remaining count, refusal message and any notice.
 */
package com.example.domain.model.selfbooking

import java.io.Serializable

data class SelfBookingValidationInfo(
    var disallowSelfBookingMessage: String = "",
    var isSelfBookingAvail: String = "",
    var remainedSelfBookingCnt: Int = 0,
    var hasImportNotice: String = "",
    var importNotice: String = "",
): Serializable
