/*
 * Enumerates fourteen login, sign-up, find-ID, find-password and change-password steps; their
 * ordinals follow declaration order.
 */
package com.example.domain.model.login

enum class LoginNav {
    Login,
    SignUpFirst,
    SignUpSecond,
    SignUpComplete,
    SignUpPrivacyPolicy,
    SignUpTermsOfUse,
    SignUpMarketingUsePolicy,
    FindId,
    FindIdCountry,
    FindIdResult,
    FindPassword,
    FindPasswordResult,
    FindPasswordCountry,
    ChangePassword,
}
