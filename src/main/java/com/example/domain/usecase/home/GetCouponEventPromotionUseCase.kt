/*
 * Forwards a CouponEventPromotionRequest to SearchRepository.getCouponEventPromotion and exposes
 * the resulting Single as this use case's output.
 */
package com.example.domain.usecase.home

import com.example.domain.model.coupon.CouponEventPromotionRequest
import com.example.domain.model.coupon.CouponEventPromotionResponse
import com.example.domain.repository.SearchRepository
import javax.inject.Inject
import io.reactivex.Single
import ta.UseCase

class GetCouponEventPromotionUseCase @Inject constructor(private val searchRepository: SearchRepository) :
    UseCase<GetCouponEventPromotionUseCase.Params, Single<CouponEventPromotionResponse>>() {

    /**
     * Params carries exactly one request; building it is the caller's job, and
     * buildUseCaseObservable reads that field each time it is called.
     */
    data class Params(val couponEventPromotionRequest: CouponEventPromotionRequest)

    /**
     * Returns the repository's Single directly, with nothing mapped or caught here.
     */
    override fun buildUseCaseObservable(params: Params): Single<CouponEventPromotionResponse> {
        return searchRepository.getCouponEventPromotion(params.couponEventPromotionRequest)
    }

}
