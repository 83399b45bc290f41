/*
 * Names each sign-up form field an input can belong to, one constant per field.
 */
package com.example.domain.model.login.route

enum class SignUpFormInputType {
    ID,
    NAME,
    PASSWORD,
    PASSWORD_CONFIRM,
    EMAIL,
    CITY,
    FIRST_MOBILE,
    SECOND_MOBILE,
    COUNTRY,
    COMPANY_NAME,
    COMPANY_UNIQUE_ENTITY_NUMBER
}
