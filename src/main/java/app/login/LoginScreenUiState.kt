/*
 * Holds everything the login screen shows or sends as one immutable value: request metadata, the
 * loading flag and redirect URL, login inputs with their error text, and password-change inputs
 * with a success flag and error texts.
 */
package app.login

import com.cyrabex.buyer.base.UiState

/**
 * Every field defaults to an empty string or false, so the no-argument constructor gives a blank
 * state, and the data class's copy() can replace single fields while keeping the rest.
 */
data class LoginScreenUiState(
    val requestAppId: String = "",
    val requestAppVersion: String = "",
    val requestAppName: String = "",
    val requestTransactionId: String = "",
    val requestDeviceOsType: String = "",
    val requestDeviceCountryCode: String = "",
    val requestDeviceLangCode: String = "",
    val requestFirebasePushToken: String = "",
    val requestUserCd: String = "",

    val isLoadingVisible: Boolean = false,
    val redirectionUrl: String = "",

    val inputLoginIdText: String = "",
    val inputLoginPwdText: String = "",
    val loginErrorText: String = "",

    val inputNewPasswordText: String = "",
    val inputConfirmPasswordText: String = "",
    val isPasswordChangeSuccess: Boolean = false,
    val passwordChangeText: String = "",
    val newPasswordErrorText: String = "",
    val confirmPasswordErrorText: String = "",
) : UiState
