package com.example.domain.model.save.search

import java.io.Serializable

/**
 * Same defaults as CalnoToVolume; compare bounds as numbers, because string order differs from
 * numeric order.
 */
data class SearchVolume(
    var from:String = "0",
    var to:String = "20000"
) : Serializable
