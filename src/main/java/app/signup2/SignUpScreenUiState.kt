/*
 * Holds the whole sign-up form state as one immutable value that implements UiState. It groups
 * request metadata, account credentials with matching alert texts, a domain picker, profile and
 * country fields, and company fields behind a visibility flag, plus an optional marketing-use
 * policy.
 */
package app.signup2

import com.cyrabex.buyer.base.UiState
import com.example.domain.model.countrylist.CountryInfo

/**
 * Every field has a default, so SignUpScreenUiState() is a blank form: empty strings and lists,
 * both domainIsOpen and companyEntityVisible false, isSwitchedPush true, and marketingUsePolicy
 * null, which keeps "not set" apart from an empty string. Being a data class, updates go through
 * copy() and equality compares every field.
 */
data class SignUpScreenUiState (
    val requestAppId: String = "",
    val requestAppVersion: String = "",
    val requestAppName: String = "",
    val requestTransactionId: String = "",
    val requestDeviceOsType: String = "",
    val requestDeviceCountryCode: String = "",
    val requestDeviceLangCode: String = "",
    val requestFirebasePushToken: String = "",
    val requestUserCd: String = "",

    val domainList: List<String> = listOf(),
    val inputSignUpIdText: String = "",
    val inputSignUpPasswordText: String = "",
    val inputSignUpPasswordConfirmText: String = "",
    val inputSignUpEmailText: String = "",
    val domainIsOpen: Boolean = false,
    val selectedDomain: String = "",
    val isAgreedSignUpTermsOfUse: Boolean = false,
    val alertTextId: String = "",
    val alertTextEmail: String = "",
    val alertTextPassword: String = "",
    val alertTextPasswordConfirm: String = "",

    val inputSignUpNameText: String = "",
    val selectedSignUpCountry: CountryInfo = CountryInfo(),
    val inputSignUpSecondMobile: String = "",
    val inputSignUpCityText: String = "",
    val selectedSignUpFirstMobile: String = "",
    val isSwitchedPush: Boolean = true,
    val countryList: List<CountryInfo> = listOf(),

    val alertTextName: String = "",
    val alertTextCountry: String = "",
    val alertTextMobile: String = "",
    val alertTextCity: String = "",

    val companyEntityVisible: Boolean = false,
    val inputSignUpCompanyNameText: String = "",
    val inputSignUpCompanyUniqueEntityNumberText: String = "",

    val alertTextCompanyName: String = "",
    val alertTextCompanyUniqueEntityNumber: String = "",

    val marketingUsePolicy: String? = null,

): UiState
