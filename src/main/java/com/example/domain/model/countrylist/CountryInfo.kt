/*
 * Mutable country entry that can be carried as Parcelable or Serializable; only callingCode may be
 * null, though it defaults to empty.
 */
package com.example.domain.model.countrylist

import android.os.Parcelable
import java.io.Serializable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CountryInfo(
    var countryCode: String = "",
    var countryNm: String = "",
    var imgUrl: String = "",
    var appLangCode: String = "",
    var callingCode: String? = ""
) : Serializable, Parcelable
