package com.example.domain.repository

import io.reactivex.Single

import com.example.domain.model.coupon.CouponCountRequest
import com.example.domain.model.coupon.CouponCountResponse
import com.example.domain.model.modifyuserinfo.ModifyUserInfoRequest
import com.example.domain.model.modifyuserinfo.ModifyUserInfoResponse
import com.example.domain.model.myinfo.DeleteMyAccountRequest
import com.example.domain.model.myinfo.DeleteMyAccountResponse

/**
 * Mixes Single-returning calls with one suspend call, so callers need both styles.
 */
interface MyInfoRepository {
    fun myInfoModify(modifyUserInfoRequest: ModifyUserInfoRequest): Single<ModifyUserInfoResponse>
    /**
     * Takes the same request and response types as myInfoModify; only the method name tells them
     * apart.
     */
    fun myInfoSave(modifyUserInfoRequest: ModifyUserInfoRequest): Single<ModifyUserInfoResponse>
    /**
     * Suspends and returns the response directly instead of wrapping it in Single.
     */
    suspend fun deleteMyAccount(deleteMyAccountRequest: DeleteMyAccountRequest): DeleteMyAccountResponse
    fun getCouponCount(couponCountRequest: CouponCountRequest) : Single<CouponCountResponse>
}
