/*
 * Holds a role's code, name and change text alongside a reminder type and value, all strings.
 */
package com.example.domain.model.membership

data class NewMembershipRemind(
    val rolesCode: String = "",
    val rolesName: String = "",
    val roleChanged: String = "",
    val reminderType: String = "",
    val reminderValue : String=""
)
