/*
 * Carries the identifying and device fields of a most-viewed request as mutable, Serializable
 * string properties.
 */
package com.example.domain.model.mostview

import java.io.Serializable

data class GetMostViewRequest(
	var appId: String,
	var appVersion: String,
	var transactionId: String,
	var deviceOSType: String,
	var deviceCountryCode: String,
	var deviceLangCode: String,
	var requestDate: String,
) : Serializable {
	/**
	 * The no-argument form sets every field to an empty string.
	 */
	constructor() : this(
		appId = "",
		appVersion = "",
		transactionId = "",
		deviceOSType = "",
		deviceCountryCode = "",
		deviceLangCode = "",
		requestDate = "",
	)
}
