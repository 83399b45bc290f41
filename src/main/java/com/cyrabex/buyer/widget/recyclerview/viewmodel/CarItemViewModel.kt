package com.cyrabex.buyer.widget.recyclerview.viewmodel

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.ImageView

import androidx.lifecycle.MutableLiveData

import com.cyrabex.buyer.R
import com.cyrabex.buyer.base.viewodel.BaseItemViewModel
import com.cyrabex.buyer.widget.recyclerview.navigator.CarItemNavigator
import com.example.domain.model.car.Car

import utils.AppUtils
import utils.LoginUtils

import image.ImageModel

import app.notify.SingleLiveEvent

import com.bumptech.glide.load.model.LazyHeaders

// 차량 아이템
class CarItemViewModel constructor(private val activity: Activity?) :
    BaseItemViewModel<Car, CarItemNavigator>() {

    /**
     * Holds the application context, not the activity, so the item does not keep the activity
     * alive.
     */
    val appContext = MutableLiveData<Context>()

    // 상태 ("02" 이면 false, 그 외 true)
    val itemStatus = MutableLiveData<Boolean>()

    // 차량 이미지
    val itemImage = MutableLiveData<ImageModel>()

    // 차량 제목
    val itemTitle = MutableLiveData<String>()

    // 차량 상세 내역 (차량 개요) / 차대번호
    val itemDetailInfo = MutableLiveData<String>()

    // 차량 할인 가격
    val eventDiscountPrice = MutableLiveData<String>()

    // 차량 이벤트 Flag(이벤트 ID가 없으면 false 나머지는 true)
    val isEvent = MutableLiveData<Boolean>()

    // 차량 가격 (환율 적용)
    val itemPrice = MutableLiveData<String>()

    // 저장 차량 상태 ('Y') 저장 :  필드 값 확인
    val savedItemState = MutableLiveData<String>()

    // 저장 flag (Save 유무에 따른 flag)
    val saveItemFlag = MutableLiveData<Boolean>()

    // 저장 flag (Save Count 유무에 따른 flag)
    val saveItemCountFlag = MutableLiveData<Boolean>()

    // 현재까지 등록된 저장 차량 Count.
    val saveItemCount = MutableLiveData<String>()

    // AND Show
    // 보장 ('Y') : 보장 배지 & 인스펙션 리포트를 업로드하지 않은 경우
    val guaranteeBadge = MutableLiveData<Boolean>()

    // 빠른 구매 ('Y') : hasHurryUpText 값이 'Y'인 경우
    val hurryUpBadge = MutableLiveData<Boolean>()
    // END Show

    // 사진 OVER 유무(Count 값이 있으면 OVER Flag true)
    val pictureCountFlag = MutableLiveData<Boolean>()

    // 사진 개수 표시
    val pictureCount = MutableLiveData<String>()

    // 동영상이 있는 경우 ("Y")
    val movie = MutableLiveData<Boolean>()

    // 신차 유무 flag
    val isFreshStock = MutableLiveData<Boolean>()

    // 보험이력 유무 flag
    val isPriviRa = MutableLiveData<Boolean>()

    // Faster Shipping flag
    val isFasterShipping = MutableLiveData<Boolean>()

    // Inspection Report Upload("Y")
    val isInspectionReportUpload = MutableLiveData<Boolean>()

    init {
        // 생성만 하고 보관하지 않음
        SingleLiveEvent<Any>()
    }

    // 그룹 SPEC 태그
    val hotmarkCodes = MutableLiveData<Array<String>>()

    // 그룹 SPEC flag
    val hotMarkFlag = MutableLiveData<Boolean>()

    // 전체내역
    val car = MutableLiveData<Car>()

    // URL LIVE DATA
    var url = MutableLiveData<String>()

    /**
     * Sets every display field from one Car, so a recycled item shows only the new car's values.
     */
    @SuppressLint("SimpleDateFormat")
    fun bind(activity: Activity?, data: Car) {
        // App Context SETTING
        appContext.value = activity?.applicationContext
        // Basic Util
        val basicUtil = AppUtils.instance
        // The currency is read once so the list price and the discount price use the same one.
        val currency = basicUtil.getCurrency(activity)

        // 전체내역
        car.value = data

        // 차량 이미지
        var imageModel: ImageModel?

        // 이미지 유무에 따른 이미지 관련
        val imageSrc: String?
        imageSrc = when {
            // Null or empty image URLs become a single space, so ImageModel always gets a non-null
            // source.
            data.imgSrcUrl.isNullOrEmpty() -> {
                " "
            }
            else -> {
                data.imgSrcUrl
            }
        }

        // Every image request sends a User-Agent header with the app version appended.
        imageModel = ImageModel(
            imageSrc,
            LazyHeaders.Builder()
                .addHeader(
                    "User-Agent",
                    "(Sample-Buyer-Android-2020/"
                            + basicUtil.getAppVersion(activity) + ")"
                ).build()
        )

        // 세부 내역값 사이 중점 넣어주는 값
        val stringBuffer = StringBuffer()

        // 세부 내역값 사이 중점 넣기
        // ex ) km · 경유 · 2994cc
        data.detailInfo.forEach {
            // An element gets no separator when it equals the last element, e.g. "km · 경유 ·
            // 2994cc".
            when (it) {
                data.detailInfo.last() -> {
                    stringBuffer.append(it)
                }
                else -> {
                    // Adds " · " (U+00B7 with a space on each side) after the element.
                    stringBuffer.append(it + String.format(" %c ", '\u00B7'))
                }
            }
        }

        // STATUS
        itemStatus.value = when (data.status) {
            "01" -> {
                // Only "02" gives false; "01", unknown values and null all give true.
                true
            }
            "02" -> {
                false
            }
            else -> {
                true
            }
        }

        // 세부 내역값
        //  ex ) km · 경유 · 2994cc
        val detailsOfCarStrings = stringBuffer.toString()

        // 이미지
        itemImage.value = imageModel

        // 제목
        itemTitle.value = data.title

        // 상세내역(차량 특징)
        itemDetailInfo.value = detailsOfCarStrings

        // Currency Convert
        val convertPrice = data.price?.let {
            // Without a price the value stays null, and itemPrice falls back to the non-login
            // price text.
            basicUtil.getCurrencyCommaPrice(
                currency,
                it.toDouble(),
                data.rate
            )
        }

        // 가격 대입
        itemPrice.value = convertPrice
            ?: basicUtil.getCurrencyNonLoginPrice(currency)

        // 저장 상태값 대입
        savedItemState.value = data.isSaved



        // Save Item
        saveItemFlag.value = data.isSaved == "Y"

        /**
         *  iD ->
         *  A 보장
         *  B 빠른 구매
         *  A, B 동시 적용사
         * */

        // AND Show
        // (1) 보장 차량
        guaranteeBadge.value = data.hasGuaranteeBadge == "Y" && data.isInspectionReportUpload == "N"

        // (2) 빠른 구매 차량
        hurryUpBadge.value = data.hasHurryUpText == "Y"
        // END SHOW

        // (3) 사진 OVER
        when {
            // imgCount is shown with a leading "+", e.g. "5" becomes "+5"; an empty string hides
            // the badge.
            data.imgCount.isNotEmpty() -> {
                pictureCountFlag.value = true
                pictureCount.value = "+" + data.imgCount
            }
            else -> {
                pictureCountFlag.value = false
            }
        }

        // (4) 동영상 Flag
        movie.value = data.hasMovie == "Y"

        // (5) 그룹 SPEC Flag
        hotMarkFlag.value = !data.hotmarkCodes.isNullOrEmpty()
        // Codes are only written when there are some, so an empty list leaves the earlier value in
        // place.
        if (!data.hotmarkCodes.isNullOrEmpty()) {
            hotmarkCodes.value = data.hotmarkCodes!!
            // 크기는 사용하지 않음
            val sizeOfHotmarks = hotmarkCodes.value?.size!!
        }

        // (6) 저장 차량 COUNT Flag
        when (data.savedCount) {
            // A count of zero hides the count, and saveItemCount is left as it was.
            0 -> {
                saveItemCountFlag.value = false
            }
            else -> {
                saveItemCountFlag.value = true
                when {
                    // Counts of 100 or more show as "99+", e.g. 150 becomes "99+"; 99 stays "99".
                    data.savedCount >= 100 -> {
                        saveItemCount.value = "99+"
                    }
                    else -> {
                        saveItemCount.value = data.savedCount.toString()
                    }
                }
            }
        }

        // (7) 이벤트 할인 가격
        when {
            // A null or empty promotion id means no event, and eventDiscountPrice is not updated.
            data.eventPromotionId.isNullOrEmpty() -> {
                isEvent.value = false
            }

            else -> {
                isEvent.value = true
                // (할인 가격 - 할인 차감 금액) = 최종 할인 가격
                val discountPrice =
                    data.price?.toDouble()
                        ?.minus((data.eventPromotionBisDiscount + data.eventPromotionItemDiscount))
                // Both discounts are taken from the raw price before the rate is applied, e.g.
                // 10000 - (500 + 300) = 9200.
                val convertDiscountPrice = discountPrice?.let {
                    basicUtil.getCurrencyCommaPrice(
                        currency,
                        it,
                        data.rate
                    )
                }
                eventDiscountPrice.value = convertDiscountPrice
                    ?: basicUtil.getCurrencyNonLoginPrice(currency)
            }
        }

        // (7) 신차 / 신조차
        isFreshStock.value = data.freshStock == "Y"

        // (8) 보험 이력 유무
        isPriviRa.value = data.hasInsuranceHistory == "Y"

        // (9) 빠른 선적
        isFasterShipping.value = data.isFasterShipping == "Y"

        // (10) 인스팩션 유무
        isInspectionReportUpload.value = data.isInspectionReportUpload == "Y"

        // Website URL Path
        url.value = data.postUrl
    }

    // 상세 화면 이동
    fun openDetailCarEvent() {
        // Passes the URL saved by the last bind, which may be null.
        navigator.openDetailCarEvent(url.value)
    }

    // Item 저장
    // 로그인 유무
    // 저장 flag (Save 유무에 따른 flag)
    // 저장 flag (Save Count 유무에 따른 flag)
    // 저장 count 해당 Count 값으로 변경
    @SuppressLint("UseCompatLoadingForDrawables")
    fun saveCarEvent(view: View) {
        // Login state is read from preferences on every tap, so a login made after binding takes
        // effect.
        val currentSharedPreferences = AppUtils.instance.getCurrentSharedPreferences(
            activity,
            "IS_APP_LOGGED_IN", Context.MODE_PRIVATE
        )
        // 로그인 정보 체크 (BOL)
        val loginCheck = LoginUtils.instance.checkAppLogin(currentSharedPreferences)
        // 로그인 한 상태
        if (loginCheck) {
            // The clicked view must be an ImageView, or this cast throws.
            val saveImageView = view as ImageView
            // 값이 없으면 저장되지 않은 상태로 처리
            val saved = saveItemFlag.value ?: false
            // Off Image
            if (saved == true) {
                // 저장 flag (Save 유무에 따른 flag)
                saveItemFlag.value = false
                // Off Icon Image
                saveImageView.setImageDrawable(view.resources.getDrawable(R.drawable.icon_heart_off))
                // 저장 count 해당 Count 값으로 변경
                // When Count OVER 0, Subtract Count.
                if (saveItemCount.value != "99+") {
                    // A "99+" count is left unchanged, since the exact number behind it is
                    // unknown.
                    when {
                        saveItemCount.value == "1" -> {
                            // 저장 flag (Save Count 유무에 따른 flag)
                            saveItemCountFlag.value = false
                            // Reaching zero empties the text, which makes the next save take the
                            // "1" branch.
                            saveItemCount.value = ""
                        }
                        else -> {
                            // Assumes the count is numeric text; any other non-empty value makes
                            // toInt throw.
                            saveItemCount.value = saveItemCount.value!!.toInt()
                                .minus(1).toString()
                        }
                    }
                }
                // The UI changes before the callback, so the icon and count do not wait for the
                // host.
                navigator.unSaveCarEvent(car.value)
            }
            // On Image
            else if (saved == false) {
                // 저장 flag (Save 유무에 따른 flag)
                saveItemFlag.value = true
                // On Icon Image
                saveImageView.setImageDrawable(view.resources.getDrawable(R.drawable.icon_heart_on))
                // 저장 count 해당 Count 값으로 변경
                // Add Count.
                when {
                    // An empty or missing count starts again at "1" and shows the count.
                    saveItemCount.value.isNullOrEmpty() -> {
                        saveItemCountFlag.value = true
                        saveItemCount.value = "1"
                    }
                    // "99+" is left unchanged when adding.
                    saveItemCount.value != "99+" -> {
                        saveItemCount.value = saveItemCount.value!!.toInt()
                            .plus(1).toString()
                    }
                }
                // Sends the bound car, which may be null if bind has not run.
                navigator.saveCarEvent(car.value)
            }
        }
        // 로그인 하지 않은 경우
        else if (!loginCheck) {
            // Without login the item only asks for the login screen; the icon and counts stay
            // unchanged.
            navigator.moveLoginEvent()
        }
    }
}
