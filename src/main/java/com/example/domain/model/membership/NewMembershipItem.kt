/*
 * Describes a user's membership: its name, its permissions, its menu entries and flags for
 * optional features. Every field has a default, so an empty instance can be built.
 */
package com.example.domain.model.membership

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class NewMembershipItem(
    val username: String = "",
    val buyerMembershipName: String? = null,
    val buyerMembershipPermission: List<PermissionItem>? = null,
    val navigationMenu: List<String> = emptyList(),
    val displayLuxury: Boolean = false,
    val displayZendeskChat: Boolean = false,
    val displayBuyerMembershipOption: Boolean = false,
    val displayEventPromotionRoulette: Boolean = false
): Parcelable
