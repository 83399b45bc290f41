package com.example.domain.model.save.search

import java.io.Serializable

/**
 * Данная модель хранит код и название локации
 */
data class SearchLocation(
    var code: String = "",
    var name: String = ""
) : Serializable
