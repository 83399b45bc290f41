/*
 * Wraps a single non-null label string, which defaults to empty when not supplied.
 */
package com.example.domain.model.chat.scenario

data class PostNextScenarioRequest(
    val label: String = "",
)
