/*
 * Carries a user's menu entries, display flags and optional membership as a Parcelable value that
 * can be put in a Bundle.
 */
package com.example.domain.model.membership

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Every field has a default, so NewUserItem() yields a null username, empty menu, false flags and
 * a null marketing-notice flag.
 */
@Parcelize
data class NewUserItem(
    val username: String? = null,
    val navigationMenu: List<String> = listOf(),
    val displayLuxury: Boolean = false,
    val displayZendeskChat: Boolean = false,
    val displayBuyerMembershipOption: Boolean = false,
    val displayEventPromotionRoulette: Boolean = false,
    val membership: MembershipInfo? = null,
    val displayNoticeMarketingUsePolicy: Boolean? = null,
) : Parcelable
