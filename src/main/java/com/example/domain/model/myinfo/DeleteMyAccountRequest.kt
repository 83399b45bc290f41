/*
 * Groups app, device, user and date identifiers with one question-answer pair, all as mutable
 * strings that default to empty.
 */
package com.example.domain.model.myinfo

import java.io.Serializable

/**
 * Every property is a String, which keeps Serializable valid.
 */
data class DeleteMyAccountRequest(
    var appId: String = "",
    var appVersion: String = "",
    var transactionId: String = "",
    var deviceOSType: String = "",
    var deviceCountryCode: String = "",
    var deviceLangCode: String = "",
    var requestDate: String = "",
    var userCd: String = "",
    var question1: String = "",
    var answer1: String = "",
) : Serializable
