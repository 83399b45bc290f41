package com.example.domain.model.save.search

/**
 * Данная модель хранит код и название локации
 */
data class SearchLocation(
    var code: String = "",
    var name: String = ""
)
