/*
 * Lists the supported currencies, each paired with its code string.
 */
package com.example.domain.model.app

enum class CurrencyEnum(val code: String) {
    USD("USD"),
    EUR("EUR");

}
