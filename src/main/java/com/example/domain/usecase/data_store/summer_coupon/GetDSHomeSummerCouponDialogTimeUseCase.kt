/*
 * Injectable use case returning the summer coupon dialog seen-time string from
 * DataStoreRepository.homeSummerCouponDialogTime.
 */
package com.example.domain.usecase.data_store.summer_coupon

import com.example.domain.repository.data_store.DataStoreRepository
import javax.inject.Inject

/** 서머쿠폰 Dialog를 본 시점 데이터 가져오기 */
class GetDSHomeSummerCouponDialogTimeUseCase @Inject constructor(
    private val repository: DataStoreRepository
) {
    /**
     * Non-suspending property read, repeated on each call.
     */
    operator fun invoke(): String = repository.homeSummerCouponDialogTime
}
