/*
 * Holds a membership grade, optional permissions and reminder settings, passable as Parcelable or
 * Serializable.
 */
package com.example.domain.model.membership

import android.os.Parcelable
import java.io.Serializable
import kotlinx.parcelize.Parcelize

@Parcelize
data class MembershipItem(
    var grade: String,
    var permissions: MutableList<PermissionItem>?,
    var reminderType: String,
    var reminderValue: String) : Serializable, Parcelable {
    constructor(): this("", null, "", "")

    /**
     * Copies field by field; the permissions list is shared, not duplicated, so edits to it affect
     * both items.
     */
    fun valueCopy() : MembershipItem = MembershipItem().apply {
        grade = this@MembershipItem.grade
        permissions = this@MembershipItem.permissions
        reminderType = this@MembershipItem.reminderType
        reminderValue = this@MembershipItem.reminderValue
    }
}
