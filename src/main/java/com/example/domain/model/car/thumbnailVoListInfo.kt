/*
 * Carries one thumbnail image record as strings: identifiers, sort sequence, image URL and
 * original flag.
 */
package com.example.domain.model.car

import java.io.Serializable

data class thumbnailVoListInfo(
    var recordId: String = "",
    var seqNo: String = "",
    var sortSeq: String = "",
    var imgUrl: String = "",
    var flagOriginal: String = ""
) : Serializable
