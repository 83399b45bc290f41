/*
 * Groups the calls for recovering an account id or password, changing a password and fetching a
 * country list. A Single ends in either one value or one error, so each caller needs an error
 * handler as well as a success handler.
 */
package com.example.domain.repository

import io.reactivex.Single

import com.example.domain.model.changepw.ChangePasswordRequest
import com.example.domain.model.changepw.ChangePasswordResponse
import com.example.domain.model.countrylist.GetCountryListRequest
import com.example.domain.model.countrylist.GetCountryListResponse
import com.example.domain.model.findid.FindIdRequest
import com.example.domain.model.findid.FindIdResponse
import com.example.domain.model.findpw.FindPasswordRequest
import com.example.domain.model.findpw.FindPasswordResponse

/**
 * Account recovery calls; each returns a Single wrapping the matching response type, one request
 * object in, one response out.
 */
interface FindRepository {
    fun findId(findRequest: FindIdRequest): Single<FindIdResponse>
    fun findPassword(findPasswordRequest: FindPasswordRequest): Single<FindPasswordResponse>
    fun changePassword(changePasswordRequest: ChangePasswordRequest): Single<ChangePasswordResponse>
    fun getCountryList(getCountryListRequest: GetCountryListRequest): Single<GetCountryListResponse>
}
