package com.example.domain.model.save.search

import java.io.Serializable

/**
 * Данная модель хранит код и название
 */
data class SearchSteering(
    var code: String = "",
    var name: String = ""
) : Serializable
