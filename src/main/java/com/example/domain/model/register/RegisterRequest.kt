/*
 * Carries the data of one member registration request as mutable string properties, serializable
 * through java.io.Serializable; appPushToken is the only property that may be null.
 */
package com.example.domain.model.register

import java.io.Serializable

/**
 * Being a data class, equality, hashCode, copy and toString all come from these nineteen
 * constructor properties.
 */
data class RegisterRequest (
    var appId                          : String,
    var appVersion                     : String,
    var transactionId                  : String,
    var deviceOSType                   : String,
    var mbrId                          : String,
    var mbrPw                          : String,
    var mbrName                        : String,
    var ctn                            : String,
    var email                          : String,
    var companyName                    : String,
    var companyUniqueEntityNumber      : String,
    var countryCode                    : String,
    var appLangCode                    : String,
    var city                           : String,
    var useAgreeYn                     : String,
    var usePrivacyAgreeYn              : String,
    var pushRcvAgreeYn                 : String,
    var appPushToken                   : String?,
    var requestDate                    : String
) : Serializable {
    /**
     * Sets all nineteen properties, appPushToken included, to empty strings, so an instance can be
     * built first and its var fields filled afterwards.
     */
    constructor() : this(
        ""
        ,""
        ,""
        ,""
        ,""
        ,""
        ,""
        ,""
        ,""
        ,""
        ,""
        ,""
        ,""
        ,""
        ,""
        ,""
        ,""
        ,""
        ,""
    )
}
