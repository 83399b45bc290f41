/*
 * Names the three kinds of terms a sign-up can present.
 */
package com.example.domain.model.login.route

enum class SignUpTermsType {
    PRIVACY_POLICY,
    TERMS_OF_USE,
    MARKETING_USE_POLICY
}
