package com.example.data.network.service

import D8.j_2
import com.example.domain.model.common.GetCountryCodeResponse
import retrofit2.http.GET

interface Wapi {

    /**
     * Relative path without a leading slash, so it is appended to the base URL's path.
     */
    @GET("api/countries/getCodeByReq")
    fun getCountryCode(): j_2<GetCountryCodeResponse>

}
