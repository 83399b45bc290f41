/*
 * Pairs one piece of terms text with a flag marking it as a title, which defaults to false.
 */
package com.example.domain.model.login

data class TermItem(
    val text: String,
    val isTitle: Boolean = false
)
