package com.example.domain.repository.newrespository

import D8.j_2

import com.example.domain.model.common.GetCountryCodeResponse

/**
 * Takes no arguments.
 */
interface WapiRepository {
    fun getCountryCode() : j_2<GetCountryCodeResponse>
}
