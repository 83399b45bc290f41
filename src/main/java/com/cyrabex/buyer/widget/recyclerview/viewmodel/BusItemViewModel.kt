/*
 * Maps one Bus onto LiveData fields for an item view and sends taps on that item to a
 * BusItemNavigator. bind must run first: it stores the Bus and builds the image request, detail
 * text, prices, badges and save count, and it records postUrl for later taps. saveBusEvent checks
 * the stored login flag and then flips the heart icon and adjusts the shown count in place. Only
 * after that does it ask the navigator to save or unsave, so the item updates without a rebind.
 */
package com.cyrabex.buyer.widget.recyclerview.viewmodel

import android.annotation.SuppressLint
import android.app.Activity
import android.view.View
import android.widget.ImageView

import androidx.lifecycle.MutableLiveData

import com.cyrabex.buyer.R
import com.cyrabex.buyer.base.viewodel.BaseItemViewModel
import com.cyrabex.buyer.widget.recyclerview.navigator.BusItemNavigator
import com.bumptech.glide.load.model.LazyHeaders
import com.example.domain.model.bus.Bus

import util.AppLoginUtil
import util.NumberFormatUtil

import image.ImageUrl

class BusItemViewModel(
    val activity: Activity?
) : BaseItemViewModel<Bus, BusItemNavigator>() {
    val itemStatus: MutableLiveData<Boolean> = MutableLiveData()
    val itemImage: MutableLiveData<ImageUrl> = MutableLiveData()
    val itemTitle: MutableLiveData<String> = MutableLiveData()
    val itemDetailInfo: MutableLiveData<String> = MutableLiveData()
    val eventDiscountPrice: MutableLiveData<String> = MutableLiveData()
    val isEvent: MutableLiveData<Boolean> = MutableLiveData()
    val itemPrice: MutableLiveData<String> = MutableLiveData()
    val savedItemState: MutableLiveData<String> = MutableLiveData()
    val saveItemFlag: MutableLiveData<Boolean> = MutableLiveData()
    val saveItemCountFlag: MutableLiveData<Boolean> = MutableLiveData()
    val saveItemCount: MutableLiveData<String> = MutableLiveData()
    val guaranteeBadge: MutableLiveData<Boolean> = MutableLiveData()
    val hurryUpBadge: MutableLiveData<Boolean> = MutableLiveData()
    val pictureCountFlag: MutableLiveData<Boolean> = MutableLiveData()
    val pictureCount: MutableLiveData<String> = MutableLiveData()
    val movie: MutableLiveData<Boolean> = MutableLiveData()

    var url: MutableLiveData<String> = MutableLiveData()
    /**
     * Item from the last bind, passed to the save and unsave callbacks; null until bind runs.
     */
    private val bus = MutableLiveData<Bus>()

    @SuppressLint("SimpleDateFormat")
    override fun bind(activity: Activity?, data: Bus) {
        this.bus.value = data

        val currency: String? = NumberFormatUtil.getCurrency(activity)

        // Image requests carry a User-Agent header that includes the app version, and ImageUrl
        // pairs these headers with the image source.
        val headerBuilder = LazyHeaders.Builder()
            .addHeader(
                "User-Agent",
                "(Motorvend-Buyer-Android-2020/${NumberFormatUtil.getAppVersion(activity)})"
            )
            .build()

        val imageUrl = ImageUrl(data.imgSrcUrl, headerBuilder)

        // Entries are joined with a middle-dot separator, none after the last one
        var detailInfo = ""
        // An empty list leaves the text empty; for example, the entries "2019" and "Diesel" become
        // "2019 · Diesel".
        data.detailInfo.forEach { info ->
            detailInfo += if (info != data.detailInfo.last()) {
                info + String.format(" %c ", '\u00B7')
            } else {
                info
            }
        }

        // Only status "02" yields false; "01" and any other code yield true.
        this.itemStatus.value = data.status.run {
            when (this) {
                "01" -> {
                    true
                }
                "02" -> {
                    false
                }
                else -> {
                    true
                }
            }
        }
        this.itemImage.value = imageUrl
        this.itemTitle.value = data.title
        this.itemDetailInfo.value = detailInfo
        this.itemPrice.value =
            NumberFormatUtil.getCurrencyCommaPrice(currency, data.price, data.rate)
        this.savedItemState.value = data.isSaved
        // The item counts as saved only when the flag is exactly "Y"; any other value means not
        // saved.
        this.saveItemFlag.value = data.isSaved == "Y"
        this.guaranteeBadge.value = data.hasGuaranteeBadge == "Y"
        this.hurryUpBadge.value = data.hasHurryUpText == "Y"
        // A non-empty count gets a leading plus, so "12" shows as "+12"; an empty count is hidden.
        if (data.imgCount.isNotEmpty()) {
            this.pictureCountFlag.value = true
            this.pictureCount.value = "+" + data.imgCount
        } else {
            this.pictureCountFlag.value = false
        }
        this.movie.value = data.hasMovie == "Y"
        // A count of 0 is hidden, 1 to 99 show as digits, and 100 or more show "99+"; saveBusEvent
        // works on these exact strings.
        if (data.savedCount == 0) {
            this.saveItemCountFlag.value = false
        } else {
            this.saveItemCountFlag.value = true
            if (data.savedCount >= 100) {
                this.saveItemCount.value = "99+"
            } else {
                this.saveItemCount.value = data.savedCount.toString()
            }
        }

        // A promotion id turns on the discounted price, which subtracts both discounts from the
        // price; for example, 50000 less 2000 and 3000 is formatted from 45000.
        if (data.eventPromotionId.isNullOrEmpty()) {
            this.isEvent.value = false
        } else {
            this.isEvent.value = true
            val price = data.price?.toDouble()
            val priceValue = if (price == null) {
                null
            } else {
                val discountPrice = data.eventPromotionBisDiscount + data.eventPromotionItemDiscount
                NumberFormatUtil.getCurrencyCommaPrice(currency, price - discountPrice, data.rate)
            }
            // Without a price there is nothing to discount, so the currency's non-login price text
            // is shown instead.
            if (priceValue != null) {
                this.eventDiscountPrice.value = priceValue
            } else {
                this.eventDiscountPrice.value =  NumberFormatUtil.getCurrencyNonLoginPrice(currency)
            }
        }

        // Read later by openDetailBusEvent, which hands it to the navigator.
        this.url.value = data.postUrl
    }

    fun openDetailBusEvent() {
        navigator.openDetailBusEvent(this.url.value)
    }

    /**
     * Handles a tap on the heart icon; view must be an ImageView, because it is cast to one to
     * swap the drawable.
     */
    fun saveBusEvent(view: View) {
        val loginSharedPref = NumberFormatUtil.getCurrentSharedPreferences(
            activity,
            "IS_APP_LOGGED_IN", 0
        )

        // If the login check fails, only moveLoginEvent is called and no state changes.
        if (AppLoginUtil.checkAppLogin(loginSharedPref)) {
            if (saveItemFlag.value == true) {
                saveItemFlag.value = false
                (view as ImageView).setImageDrawable(view.resources.getDrawable(R.drawable.icon_heart_off))
                // "99+" stays as it is because the real count is unknown; "1" hides and clears the
                // count, and other values drop by one, so "5" becomes "4".
                if (saveItemCount.value != "99+") {
                    if (saveItemCount.value == "1") {
                        saveItemCountFlag.value = false
                        saveItemCount.value = ""
                    } else {
                        saveItemCount.value = (saveItemCount.value!!.toInt() - 1).toString()
                    }
                }

                // Called after the local update, with the Bus stored by bind.
                navigator.unSaveBusEvent(bus.value)
            } else {
                saveItemFlag.value = true
                (view as ImageView).setImageDrawable(view.resources.getDrawable(R.drawable.icon_heart_on))
                // An unset or empty count starts at "1" and is shown, "99+" stays, and any other
                // value rises by one, so "7" becomes "8".
                if (saveItemCount.value.isNullOrEmpty()) {
                    saveItemCountFlag.value = true
                    saveItemCount.value = "1"
                } else if (saveItemCount.value != "99+") {
                    saveItemCount.value = (saveItemCount.value!!.toInt() + 1).toString()
                }
                navigator.saveBusEvent(bus.value)
            }
        } else {
            navigator.moveLoginEvent()
        }
    }
}
