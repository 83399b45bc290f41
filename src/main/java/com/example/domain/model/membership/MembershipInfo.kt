/*
 * Membership name and permission list in a Parcelable class whose fields all default to null, so
 * it can be built empty.
 */
package com.example.domain.model.membership

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class MembershipInfo(
    val name: String? = null,
    val permissions: List<PermissionItem>? = null,
    val hasFreshStockPermission:Boolean?=null
) : Parcelable
