package com.cyrabex.buyer.viewmodel.fragment.myinfo.coupon

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.cyrabex.buyer.base.viewodel.BaseViewModel
import com.example.domain.model.coupon.CouponDetailInfo
import com.example.domain.model.coupon.CouponDetailInfoResponse
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import app.notify.SingleLiveEvent

@HiltViewModel //참조: @HiltViewModel 과 @Inject를 붙여줌으로서 Hilt의 의존성 주입이 ViewModel까지 확장됨
class MyCouponAvailableViewModel @Inject constructor() : BaseViewModel() {
    val couponNotUsedList: MutableLiveData<List<CouponDetailInfo>> = MutableLiveData()
    private val couponItemCount: MutableLiveData<Int> = MutableLiveData()
    val getCouponItemCount: LiveData<Int>
        get() = couponItemCount
    private val applyEvent: SingleLiveEvent<CouponDetailInfo> = SingleLiveEvent()
    val getApplyEvent: LiveData<CouponDetailInfo>
        get() = applyEvent
    val checkCouponNoData: MutableLiveData<Boolean> = MutableLiveData(false)
    val checkBtnApplyVisibility: MutableLiveData<Boolean> = MutableLiveData<Boolean>()
    val listType : MutableLiveData<String> = MutableLiveData("")
    private val selectedCouponInfo: MutableLiveData<CouponDetailInfo> = MutableLiveData() // 선택된 쿠폰 정보

    /* 쿠폰 적용 버튼 클릭 이벤트 처리 */
    fun onClickApplyEvent() {
        // Copies only the coupons flagged selected; the original list and its flags stay
        // untouched.
        val notUsedList = couponNotUsedList.value?.let { originalList ->
            // 새로운 ArrayList 생성 및 데이터 복사
            val newArrayList = ArrayList<CouponDetailInfo>()
            for (item in originalList) {
                if (item.selected) { // 선택된 쿠폰만 추가
                    newArrayList.add(item)
                }
            }
            newArrayList
        }

        // Nothing is emitted when no coupon is selected or the list was never loaded.
        if (!notUsedList.isNullOrEmpty()) {
            applyEvent.value = notUsedList[0] // 선택된 첫 번째 쿠폰 전달
        }
    }

    /*
    * 전달되어 온 데이터중 status 가 NOT_USED 인 것을 모두 list로 추출
    * 그 리스트가 비어 있으면 노데이터
    * */
    fun setCouponItem(response: CouponDetailInfoResponse) {

        // Only "Y" counts as success; any other result, including null, shows the no-data state.
        if (response.result == "Y") {
            // 1. NotUsed 리스트를 추출하여 couponNotUsedList 설정
            response.couponList?.let { couponList ->
                val notUsedList: ArrayList<CouponDetailInfo> = ArrayList()
                for (item in couponList) {
                    // Status match ignores case, so "not_used" and "NOT_USED" both qualify; a null
                    // status is excluded.
                    if (item.couponStaus?.uppercase() == "NOT_USED") {
                        notUsedList.add(item)
                    }
                }
                couponNotUsedList.value = notUsedList
            }

            // 2. checkCouponNoData 업데이트: 리스트 비어있을 때 true, 아닐 때 false
            val notUsedList = couponNotUsedList.value
            // Reads the LiveData back, so when couponList is null the previous list is checked
            // instead of an empty one.
            checkCouponNoData.value = (notUsedList.isNullOrEmpty())

            // 3. 선택된 쿠폰 정보 설정
            notUsedList?.let { list ->
                if (list.isNotEmpty()) {
                    // A previously chosen coupon is re-marked by couponId, which keeps the choice
                    // across a reload that returns new objects.
                    if (selectedCouponInfo.value != null) {
                        // 이전에 선택된 쿠폰 정보가 있으면 해당 쿠폰을 선택된 상태로 설정
                        selectedCouponInfo.value?.let { selectedCoupon ->
                            list.find { coupon -> coupon.couponId == selectedCoupon.couponId }
                                ?.let { coupon -> coupon.selected = true }
                        }
                    } else {
                        // 현재 버튼 적용 가능 상태라면 첫 번째 쿠폰을 선택된 상태로 설정
                        if (checkBtnApplyVisibility.value == true) {
                            // In select mode the first coupon is chosen by default; in view mode
                            // nothing is preselected.
                            list[0].selected = true
                        }
                    }
                }
            }

            // 4. couponItemCount를 NOT_USED 상태의 아이템 수로 설정
            val itemCount = couponNotUsedList.value?.count { coupon ->
                coupon.couponStaus?.uppercase() == "NOT_USED"
            } ?: 0
            // Every entry already passed the NOT_USED filter, so this equals the list size, or 0
            // with no list.
            couponItemCount.value = itemCount
        } else {
            checkCouponNoData.value = true // 데이터가 없을 때 처리
        }
    }




    /* 데이터 세팅  */
    fun setArgumentData(state: Boolean) {
        this.checkBtnApplyVisibility.value = state
        // Select mode when the apply button is shown, view mode otherwise.
        this.listType.value = if (state) "select" else "view"
    }
}
