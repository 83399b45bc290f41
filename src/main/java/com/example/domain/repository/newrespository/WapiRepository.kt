/*
 * Single country-code fetch that takes no arguments and returns through Single.
 */
package com.example.domain.repository.newrespository

import io.reactivex.Single

import com.example.domain.model.common.GetCountryCodeResponse

interface WapiRepository {
    fun getCountryCode() : Single<GetCountryCodeResponse>
}
