/*
 * Holds one staff member's name, position, spoken languages and phone number, with photo and
 * WhatsApp link optional.
 */
package com.example.domain.model.luxury

data class LuxuryStaffData(
    val userId: String,
    val userName: String,
    val position: String,
    val availableLanguageList: List<String>,
    val photoPath: String?,
    val phoneNumber: String,
    val whatsAppLink: String?
)
