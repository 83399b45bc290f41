/*
 * Carries a country list reply along with its request identifiers, result and error fields.
 */
package com.example.domain.model.countrylist

import java.io.Serializable

/**
 * All fields default to empty, so an instance can be built with no arguments.
 */
data class GetCountryListResponse(
  var appId: String = "",
  var appVersion: String = "",
  var transactionId: String = "",
  var countryList: List<CountryInfo> = emptyList(),
  var result: String = "",
  var errorCode: String = "",
  var errorDescription: String = "",
  var responseDate: String = ""
) : Serializable
