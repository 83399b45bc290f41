/*
 * Staff contact details with language settings; only the WhatsApp and Viber fields may be null,
 * and all others default to empty.
 */
package com.example.domain.model.itemdetail

data class GetStaffResponse(
    val userCd: String = "",
    val userNm: String = "",
    val phone: String = "",
    val whatsAppNum: String? = null,
    val viber: String? = null,
    val photoPath: String = "",
    val langCd: String = "",
    val availableLangCd: String = "",
    val availableLangList: List<String> = listOf()
)
