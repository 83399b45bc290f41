/*
 * Turns one SavedItem into LiveData fields for a saved-item row and passes row clicks on to a
 * navigator. bind must run first: it stores the item, builds the image URL with a User-Agent
 * header that carries the app version, joins the detail info, sets badge and count flags, and
 * picks the price fields from status and promotion. openDetailSavedItemEvent reads the itemStatus,
 * itemDetailInfo and url that bind set, and unSaveItemEvent hands on the stored item. Prices use
 * the constructor's currency, with sNoService as fallback text.
 */
package com.cyrabex.buyer.widget.recyclerview.viewmodel

import android.annotation.SuppressLint
import androidx.lifecycle.MutableLiveData
import com.cyrabex.buyer.base.viewodel.BaseItemViewModel
import com.cyrabex.buyer.widget.recyclerview.navigator.SavedItemNavigator
import com.bumptech.glide.load.model.LazyHeaders
import com.example.domain.model.save.saved.SavedItem
import image.HeaderImageUrl
import price.PriceFormatter

class SavedItemViewModel(sAppVersion: String, checkCurrency: String) : BaseItemViewModel<SavedItem, SavedItemNavigator>() {

    val itemStatus: MutableLiveData<Boolean> = MutableLiveData()
    val itemImage: MutableLiveData<HeaderImageUrl> = MutableLiveData()
    val itemTitle: MutableLiveData<String> = MutableLiveData()
    val itemDetailInfo: MutableLiveData<String> = MutableLiveData()
    val eventDiscountPrice: MutableLiveData<String> = MutableLiveData()
    val relativeEventDiscountVisibility: MutableLiveData<Boolean> = MutableLiveData()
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
    private val savedItem: MutableLiveData<SavedItem> = MutableLiveData()

    /**
     * Set only by bind; itemImage gets this same object.
     */
    var glideUrl: HeaderImageUrl? = null
        private set
    var url: MutableLiveData<String> = MutableLiveData()
        private set
    private var appVersion: String
    private var currency: String

    init {
        this.appVersion = sAppVersion
        this.currency = checkCurrency
    }

    /**
     * Text shown in place of a price when none can be formatted; empty until a caller sets it.
     */
    var sNoService: String = ""

    @SuppressLint("SimpleDateFormat")
    fun bind(data: SavedItem) {

        this.savedItem.value = data

        // A null or empty source becomes a single space, so HeaderImageUrl gets a non-empty
        // string.
        var strImgSrcUrl: String = if (data.imgSrcUrl.isNullOrEmpty()) " " else data.imgSrcUrl ?: " "


        glideUrl = HeaderImageUrl(strImgSrcUrl, LazyHeaders.Builder()
                .addHeader("User-Agent", "(Motorly-Buyer-Android-2020/$appVersion)")
                .build())


        var strDetailInfo = ""
        // Each entry, the last included, gets " %c " appended with character code 183.
        for (i in data.detailInfo) {
            strDetailInfo = if (i != data.detailInfo.last()) {
                strDetailInfo + i + String.format(" %c ", 183.toChar())
            } else {    						// 마지막인 경우
                strDetailInfo + i + String.format(" %c ", 183.toChar())
            }
        }


        this.itemImage.value = glideUrl
        this.itemTitle.value = data.title
        this.itemDetailInfo.value = strDetailInfo
        this.savedItemState.value = data.isSaved
        // Flags are true only for "Y"; any other value gives false.
        this.saveItemFlag.value = data.isSaved.equals("Y")
        this.guaranteeBadge.value = data.hasGuaranteeBadge.equals("Y")
        this.hurryUpBadge.value = data.hasHurryUpText.equals("Y")

        if (data.imgCount.isNotEmpty()) {
            this.pictureCountFlag.value = true
            // For example, an imgCount of "5" shows as "+5".
            this.pictureCount.value = "+" + data.imgCount
        } else {
            this.pictureCountFlag.value = false
        }

        this.movie.value = data.hasMovie.equals("Y")

        // Zero hides the counter, 1 to 99 show as they are, and 100 or more show as "99+", so 150
        // gives "99+".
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

        // Must match the isEvent rule below: visible only for a promotion on an available item whose
        // number does not start with "IP".
        relativeEventDiscountVisibility.value = data.status != "02" && !data.eventPromotionId.isNullOrEmpty() && !data.no.startsWith("IP")

        this.url.value = data.postUrl

        // Status "02" sets itemStatus false, which makes openDetailSavedItemEvent do nothing, and
        // leaves itemPrice untouched.
        if (data.status == "02") {
            itemStatus.value = false
            isEvent.value = false

        } else {
            itemStatus.value = true
            if (!data.eventPromotionId.isNullOrEmpty()) {
                // A number starting with "IP" shows no event price; itemPrice holds only the
                // promotion item discount, formatted by getCurrencyPartsPrice.
                if (data.no.startsWith("IP")) {
                    isEvent.value = false
                    val itemDiscount: String =
                        PriceFormatter.getCurrencyPartsPrice(currency, data.eventPromotionItemDiscount, data.rate)
                    this.itemPrice.value = itemDiscount
                } else {

                    isEvent.value = true
                    // Price minus both promotion discounts, so 1000 - (100 + 50) = 850. A null
                    // price leaves eventDiscountPrice empty.
                    val discountMinusPrice = data.price?.toDouble()?.minus(data.eventPromotionBisDiscount.plus(data.eventPromotionItemDiscount))
                    this.eventDiscountPrice.value = discountMinusPrice?.let {
                        PriceFormatter.getCurrencyCommaPrice(
                            currency,
                            it,
                            data.rate
                        )
                    } ?: ""

                    // itemPrice keeps the undiscounted price, shown next to the event price.
                    this.itemPrice.value = formatPrice(data.price, data.rate)

                }
            } else {
                this.itemPrice.value = formatPrice(data.price, data.rate)
                this.isEvent.value = false
            }

        }

    }

    // Falls back to sNoService when there is no price or it cannot be formatted
    private fun formatPrice(price: Double?, rate: Double): String {
        // A null or zero price gives sNoService, as does a formatter result of null.
        return if (price == null || price == 0.0) {
            sNoService
        } else PriceFormatter.getCurrencyCommaPrice(currency, price, rate) ?: sNoService
    }

    fun openDetailSavedItemEvent() {
        // Acts only when itemStatus is true, so bind must have run. The payload is detail info and
        // url joined by "|", so "A" and "u" give "A|u"; "X" stands in for missing detail info.
        if (itemStatus.value!!) {
            if (itemDetailInfo.value != null) {
                navigator.openDetailSavedItemEvent(String.format("%s|%s", itemDetailInfo.value, url.value))
            } else {
                navigator.openDetailSavedItemEvent(String.format("X|%s", url.value))
            }
        }
    }

    fun unSaveItemEvent() {
        // Passes the item from the latest bind.
        navigator.unSaveItemEvent(savedItem.value)
    }
}
