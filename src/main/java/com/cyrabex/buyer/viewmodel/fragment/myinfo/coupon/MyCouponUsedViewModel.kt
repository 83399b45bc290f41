/*
 * Keeps only coupons whose status is anything other than NOT_USED, compared case-insensitively,
 * and flags the screen as empty when that list is empty or the result is not "Y".
 */
package com.cyrabex.buyer.viewmodel.fragment.myinfo.coupon

import androidx.lifecycle.MutableLiveData
import com.cyrabex.buyer.base.viewodel.BaseViewModel
import com.example.domain.model.coupon.CouponDetailInfo
import com.example.domain.model.coupon.CouponDetailInfoResponse
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel //참조: @HiltViewModel 과 @Inject를 붙여줌으로서 Hilt의 의존성 주입이 ViewModel까지 확장됨
class MyCouponUsedViewModel @Inject constructor() : BaseViewModel() {

    val couponUsedList: MutableLiveData<MutableCollection<CouponDetailInfo>> = MutableLiveData()
    val checkCouponNoData: MutableLiveData<Boolean> = MutableLiveData(false)
    fun setCouponItem(response: CouponDetailInfoResponse) {

        // The match is exact and case-sensitive, so a result of "y" is treated as no data.
        if (response.result.equals("Y")){
            //쿠폰 사용 리스트
            if (!response.couponList.isNullOrEmpty()){
                couponUsedList.value = response.couponList!!.filterTo(ArrayList<CouponDetailInfo>()) {
                    // A coupon with no status gives null, null.equals("NOT_USED") is false, and
                    // the negation keeps that coupon.
                    !it.couponStaus?.uppercase().equals("NOT_USED")
                }
            }

            //설정한 리스트가 비어 있으면 노데이터
            checkCouponNoData.value = couponUsedList.value.isNullOrEmpty()
        }else{
            //데이터가 없을때
            checkCouponNoData.value = true
        }
    }
}
