/*
 * Turns one Truck into the observable fields that a list row shows: the image with an app-version
 * User-Agent header, a dot-joined detail line, formatted prices, badge flags read from "Y"/"N"
 * strings, and a save count shown as text. bind must run first, because getDynamicViews reads the
 * hot-mark count and types that bind stores, and both save handlers read the bound truck.
 * saveTruckEvent changes the heart icon and the displayed count on the spot, then tells the
 * navigator to save or unsave. When the user is not logged in, it sends them to login instead.
 */
package com.cyrabex.buyer.widget.recyclerview.viewmodel

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.lifecycle.MutableLiveData

import com.cyrabex.buyer.DrawableResources
import com.cyrabex.buyer.R
import com.cyrabex.buyer.base.viewodel.BaseItemViewModel
import com.cyrabex.buyer.widget.recyclerview.navigator.TruckItemNavigator
import com.example.domain.model.truck.Truck

import image.ImageUrl

import util.LoginUtil.Companion.checkAppLogin
import util.NumberFormatUtil.Companion.getAppVersion
import util.NumberFormatUtil.Companion.getCurrency
import util.NumberFormatUtil.Companion.getCurrencyCommaPrice
import util.NumberFormatUtil.Companion.getCurrencyNonLoginPrice
import util.NumberFormatUtil.Companion.getCurrentSharedPreferences
import util.ResourceUtil.Companion.getResourceId

class TruckItemViewModel(private val activity: Activity?) :
    BaseItemViewModel<Truck, TruckItemNavigator>() {

    /**
     * Stays null until bind runs, and is null if bind gets a null activity; getDynamicViews builds
     * its LinearLayout with this context.
     */
    private val context = MutableLiveData<Context>()
    val itemStatus = MutableLiveData<Boolean>()
    val itemImage = MutableLiveData<ImageUrl>()
    val itemTitle = MutableLiveData<String>()
    val itemDetailInfo = MutableLiveData<String>()
    val eventDiscountPrice = MutableLiveData<String>()
    val isEvent = MutableLiveData<Boolean>()
    val itemPrice = MutableLiveData<String>()
    val savedItemState = MutableLiveData<String>()
    val saveItemFlag = MutableLiveData<Boolean>()
    val saveItemCountFlag = MutableLiveData<Boolean>()
    val saveItemCount = MutableLiveData<String>()
    val guaranteeBadge = MutableLiveData<Boolean>()
    val hurryUpBadge = MutableLiveData<Boolean>()
    val pictureCountFlag = MutableLiveData<Boolean>()
    val pictureCount = MutableLiveData<String>()
    val movie = MutableLiveData<Boolean>()
    val isFasterShipping = MutableLiveData<Boolean>()
    val isInspectionReportUpload = MutableLiveData<Boolean>()

    // Number of hot-mark badges to show; lowered to the item's badge count when it has fewer
    private var imageCount = 6
    /**
     * Holds hot-mark type names, which getDynamicViews turns into drawable ids through
     * getResourceId.
     */
    private val hotmarkTypes = MutableLiveData<Array<String>>()
    val hotMarkFlag = MutableLiveData<Boolean>()

    /**
     * Keeps the bound item so the save and unsave events can hand the whole Truck to the
     * navigator.
     */
    private val truck = MutableLiveData<Truck>()
    var url = MutableLiveData<String>()

    @SuppressLint("SimpleDateFormat")
    override fun bind(activity: Activity?, data: Truck) {
        context.value = activity?.applicationContext

        val currencyType = activity.getCurrency()

        // Item + Select Image
        truck.value = data

        // A null or empty URL becomes a single space, so ImageUrl always gets a non-null string.
        val imageUrl = if (data.imgSrcUrl.isNullOrEmpty()) {
            " "
        } else data.imgSrcUrl
        val glideUrl = ImageUrl(
            imageUrl,
            com.bumptech.glide.load.model.LazyHeaders.Builder().addHeader(
                "User-Agent", "(Example-Buyer-Android-2020/${activity.getAppVersion()})"
            ).build()
        )
        var detailInfoContent = ""
        // Joins entries with " · ". Each entry is compared with last() by value, so an earlier
        // entry equal to the last gets no separator: ["A","B","A"] gives "A · BA".
        data.detailInfo.forEach {
            detailInfoContent += if (it != data.detailInfo.last()) {
                "$it${String.format(" %c ", '\u00B7')}"
            } else {
                "$it"
            }
        }

        // Only "02" marks the item inactive; "01", null and any other code give true.
        itemStatus.value = when (data.status) {
            "01" -> true
            "02" -> false
            else -> true
        }

        // 아이템 이미지
        itemImage.value = glideUrl

        // 제목
        itemTitle.value = data.title

        // 상세 정보
        itemDetailInfo.value = detailInfoContent

        // 가격
        itemPrice.value = currencyType.getCurrencyCommaPrice(data.price, data.rate)

        // save 관련
        savedItemState.value = data.isSaved
        saveItemFlag.value = data.isSaved == "Y"

        // Badge
        guaranteeBadge.value = data.hasGuaranteeBadge == "Y" && data.isInspectionReportUpload == "N"
        // Each badge flag is true only for the exact string "Y".
        hurryUpBadge.value = data.hasHurryUpText == "Y"

        // An empty imgCount hides the picture counter; "5" is shown as "+5".
        if (data.imgCount.isNotEmpty() && data.imgCount.length > 0) {
            pictureCountFlag.value = true
            pictureCount.value = "+${data.imgCount}"

        } else {
            pictureCountFlag.value = false
        }
        movie.value = data.hasMovie == "Y"

        hotMarkFlag.value = data.hotmarkType.isNullOrEmpty().not()
        // Reset on every bind so a row that is reused does not keep the previous item's count. It
        // ends as the number of hot-mark types, capped at 6: 3 types give 3 buttons, 9 give 6,
        // none give 0.
        imageCount = 6
        hotmarkTypes.value = data.hotmarkType ?: arrayOf()
        if (data.hotmarkType.isNullOrEmpty().not()) {
            hotmarkTypes.value = data.hotmarkType ?: arrayOf()
            if (hotmarkTypes.value?.size!! < imageCount) {
                imageCount = hotmarkTypes.value?.size!!
            }
        } else {
            imageCount = 0
        }

        // A count of 0 hides the counter; 100 or more shows "99+", and 42 shows "42".
        if (data.savedCount == 0) {
            saveItemCountFlag.value = false
        } else {
            saveItemCountFlag.value = true
            if (data.savedCount >= 100) {
                saveItemCount.value = "99+"
            } else {
                saveItemCount.value = "${data.savedCount}"
            }
        }

        // 이벤트
        if (data.eventPromotionId.isNullOrEmpty()) {
            isEvent.value = false
        } else {
            isEvent.value = true
            // The event price is price minus both promotion discounts: 1000 − (100 + 50) = 850,
            // then formatted. A null price falls back to the non-login price text.
            eventDiscountPrice.value = data.price?.toDouble()?.minus(
                (data.eventPromotionBisDiscount + data.eventPromotionItemDiscount)
            )?.let {
                currencyType.getCurrencyCommaPrice(
                    it,
                    data.rate
                )
            } ?: currencyType.getCurrencyNonLoginPrice()

        }

        isFasterShipping.value = data.isFasterShipping == "Y"
        isInspectionReportUpload.value = data.isInspectionReportUpload == "Y"
        url.value = data.postUrl
    }

    /**
     * Creates a new row of image buttons on each call, one for each of the first imageCount
     * hot-mark types, so it gives an empty layout if bind has not run.
     */
    fun getDynamicViews(): LinearLayout {
        val dynamicViewsLayout = LinearLayout(context.value)
        for (i in 0 until imageCount) {
            val imageButton = ImageButton(activity?.applicationContext)
            imageButton.layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            // The type name at index i is turned into a drawable id from DrawableResources.
            val resId = hotmarkTypes.value?.get(i).getResourceId(DrawableResources::class.java)
            imageButton.setImageResource(resId)
            imageButton.setBackgroundColor(Color.WHITE)
            if (i == 0) {
                (imageButton.layoutParams as LinearLayout.LayoutParams).setMargins(8, 6, 0, 18)
            } else {
                (imageButton.layoutParams as LinearLayout.LayoutParams).setMargins(8, 6, 0, 18)
            }
            // The margins above and this padding are raw pixel values, not dp.
            imageButton.setPadding(0, 0, 0, 8)
            val dynamicView = imageButton
            dynamicViewsLayout.addView(dynamicView, dynamicView.layoutParams)
        }
        return dynamicViewsLayout
    }

    fun openDetailTruck() {
        // Hands over the post URL stored by the last bind, which may be null.
        navigator.openDetailTruckEvent(url.value)
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    fun saveTruckEvent(view: View) {
        // Login state is read from the "IS_APP_LOGGED_IN" preferences before anything changes.
        val pref: SharedPreferences =
            activity.getCurrentSharedPreferences("IS_APP_LOGGED_IN", Context.MODE_PRIVATE)
        if (pref.checkAppLogin()) {
            // The caller must pass an ImageView, because the cast throws for any other view.
            val imageViewSave = view as ImageView
            if (saveItemFlag.value == true) {
                saveItemFlag.value = false
                imageViewSave.setImageDrawable(imageViewSave.resources.getDrawable(R.drawable.icon_heart_off))

                // "99+" stays unchanged because the exact count is unknown. "1" hides the counter
                // and clears the text, and "5" becomes "4".
                if (saveItemCount.value != "99+") {
                    if (saveItemCount.value == "1") {
                        // 카운트 1 일 때 off 시 뷰 및 카운트 0 처리
                        saveItemCountFlag.value = false
                        saveItemCount.value = ""
                    } else {
                        // Relies on the count text being a plain integer, which bind and the
                        // branches here always write.
                        saveItemCount.value = "${saveItemCount.value!!.toInt() - 1}"
                    }
                }


                // 저장 해제 이벤트 전달
                navigator.unSaveTruckEvent(truck.value)
            } else {
                saveItemFlag.value = true
                imageViewSave.setImageDrawable(imageViewSave.resources.getDrawable(R.drawable.icon_heart_on))
                // A null or empty count starts at "1" and shows the counter; "98" becomes "99",
                // and "99" becomes "100".
                if (saveItemCount.value.isNullOrEmpty()) {
                    saveItemCountFlag.value = true
                    saveItemCount.value = "1"
                } else {
                    if (saveItemCount.value != "99+") {
                        saveItemCount.value = "${saveItemCount.value!!.toInt() + 1}"
                    }
                }
                // 저장 이벤트 전달
                navigator.saveTruckEvent(truck.value)
            }
        } else {
            // When not logged in, neither the icon nor the count changes.
            navigator.moveLoginEvent()
        }
    }
}
