/*
 * Retrofit endpoint whose RxJava Single emits the country-code response once or fails.
 */
package com.example.data.network.service

import io.reactivex.Single
import com.example.domain.model.common.GetCountryCodeResponse
import retrofit2.http.GET

interface Wapi {

    @GET("api/countries/getCodeByReq")
    fun getCountryCode(): Single<GetCountryCodeResponse>

}
