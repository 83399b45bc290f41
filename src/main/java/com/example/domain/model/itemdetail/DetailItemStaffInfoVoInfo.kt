/*
 * Mutable holder for a staff member's contact channels, photo and language settings.
 */
package com.example.domain.model.itemdetail

/**
 * All properties have defaults, so an instance can be created with no arguments.
 */
data class DetailItemStaffInfoVoInfo(
    var userCd: String = "",
    var userNm: String = "",
    var phone: String = "",
    var whatsAppNum: String? = null,
    var viber: String? = null,
    var photoPath: String? = null,
    var langCd: String = "",
    var availableLangCd: String = "",
    var availableLangList: List<String>? = null,
)
