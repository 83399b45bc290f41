package com.example.domain.model.car.filter

import java.io.Serializable

/**
 * 변속기 타입
 */
data class Transmission(
    var code: String? = null,

    var name: String? = null
): Serializable
