/*
 * Injectable use case that passes the summer coupon dialog seen-time string to
 * DataStoreRepository.putHomeSummerCouponDialogTime.
 */
package com.example.domain.usecase.data_store.summer_coupon

import com.example.domain.repository.data_store.DataStoreRepository
import javax.inject.Inject

/** 서머쿠폰 Dialog를 본 시점 데이터 저장 */
class PutDSHomeSummerCouponDialogTimeUseCase @Inject constructor(
    private val repository: DataStoreRepository
) {
    /**
     * The date format is not checked here; suspends until the repository call returns.
     */
    suspend operator fun invoke(date: String) {
        repository.putHomeSummerCouponDialogTime(date)
    }
}
