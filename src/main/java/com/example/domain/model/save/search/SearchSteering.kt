package com.example.domain.model.save.search

/**
 * Данная модель хранит код и название
 */
data class SearchSteering(
    var code: String = "",
    var name: String = ""
)
