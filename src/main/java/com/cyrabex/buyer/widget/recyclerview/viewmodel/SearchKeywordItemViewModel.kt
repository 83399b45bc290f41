/*
 * Turns one keyword-search result into observable fields that a list row binds to, and handles the
 * row's tap and save-toggle actions. bind must run first: it stores the item in currentItem and
 * fills the title, price, badges, fitting-model lines and saved count, and the two event methods
 * later read that state. openSearchKeywordItemEvent hands the item number and post URL to the
 * navigator. saveKeywordEvent flips the saved flag, adjusts the shown count locally, then asks the
 * navigator to save or unsave the stored item, or to open login when the user is not logged in.
 * Only "part" items show fitting models.
 */
package com.cyrabex.buyer.widget.recyclerview.viewmodel

import android.annotation.SuppressLint
import android.app.Activity
import android.text.Spannable
import android.util.Log
import android.view.View
import android.widget.ImageView
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.MutableLiveData
import com.cyrabex.buyer.R
import com.cyrabex.buyer.base.viewodel.BaseItemViewModel
import com.cyrabex.buyer.widget.recyclerview.navigator.SearchKeywordItemNavigator
import com.bumptech.glide.load.model.LazyHeaders
import com.example.domain.model.search.keyword.FitModel
import com.example.domain.model.search.keyword.SearchKeywordResultItem
import config.SearchConfig
import image.HeaderImageUrl
import util.LoginUtil
import util.NumberFormatUtil
import util.TextColorUtil

/**
 * Holds one LiveData per visible row element. The constructor activity is used only by the login
 * check in saveKeywordEvent, while bind takes its own activity argument for currency and app
 * version.
 */
@StabilityInferred(parameters = 0)
class SearchKeywordItemViewModel(@JvmField val activity: Activity?, currency: String) :
    BaseItemViewModel<SearchKeywordResultItem, SearchKeywordItemNavigator>() {
    /**
     * False only for status "02"; every other status, including unknown ones, counts as active.
     */
    val itemStatus: MutableLiveData<Boolean> = MutableLiveData()
    val itemImage: MutableLiveData<HeaderImageUrl> = MutableLiveData()
    val itemTitle: MutableLiveData<Spannable> = MutableLiveData()
    val itemDetailInfo: MutableLiveData<String> = MutableLiveData()
    val eventDiscountPrice: MutableLiveData<String> = MutableLiveData()
    val isEvent: MutableLiveData<Boolean> = MutableLiveData()
    val itemPrice: MutableLiveData<String> = MutableLiveData()
    /**
     * True only when the guarantee flag is "Y" and no inspection report is uploaded, so the two
     * badges never show together.
     */
    val guaranteeBadge: MutableLiveData<Boolean> = MutableLiveData()
    val hurryUpBadge: MutableLiveData<Boolean> = MutableLiveData()
    val isInspectionReportUploadBadge: MutableLiveData<Boolean> = MutableLiveData()
    val itemFitModelFlag: MutableLiveData<Boolean> = MutableLiveData()
    val itemFitModel: MutableLiveData<String> = MutableLiveData()
    val saveItemFlag: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * Set true for non-part items and set false only for parts whose fitting count is not "0".
     */
    val saveItemHidden: MutableLiveData<Boolean> = MutableLiveData()
    val saveItemCountFlag: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * Text form of the saved count, capped at "99+", and changed in place by saveKeywordEvent.
     */
    val saveItemCount: MutableLiveData<String> = MutableLiveData()
    /**
     * False for item numbers starting with "IP", which are priced in USD.
     */
    val relativeDiscountVisibilityFlag: MutableLiveData<Boolean> = MutableLiveData()
    val separateLineFlag: MutableLiveData<Boolean> = MutableLiveData()
    val itemFitDetailModelFirstFlag: MutableLiveData<Boolean> = MutableLiveData()
    val itemFitDetailModelFirst: MutableLiveData<String> = MutableLiveData()
    val itemFitDetailModelSecondFlag: MutableLiveData<Boolean> = MutableLiveData()
    val itemFitDetailModelSecond: MutableLiveData<String> = MutableLiveData()
    val itemFitDetailModelThirdFlag: MutableLiveData<Boolean> = MutableLiveData()
    val itemFitDetailModelThird: MutableLiveData<String> = MutableLiveData()
    val hotMarkFlag: MutableLiveData<Boolean> = MutableLiveData()
    var url: MutableLiveData<String> = MutableLiveData()
    val itemNo: MutableLiveData<String> = MutableLiveData()
    /**
     * The bound item, passed back unchanged to the navigator when saving or unsaving.
     */
    val currentItem = MutableLiveData<SearchKeywordResultItem>()

    companion object {
        // Builds "· category > make > model > year > engine" from the present parts
        @JvmStatic
        fun describeFitModel(fitModel: FitModel?): String {
            // A null fitModel gives just "· ". Example: category "Car", make "A", model null, year
            // "2010", engine "V6" gives "· Car > A > 2010 > V6".
            val builder = StringBuilder("· ")
            if (fitModel != null) {
                fitModel.categoryNm?.let { builder.append("$it > ") }
                fitModel.makeNm?.let { builder.append("$it > ") }
                fitModel.modelNm?.let { builder.append("$it > ") }
                fitModel.year?.let { builder.append("$it > ") }
                // The engine is appended without a separator, so a null engine leaves a trailing "
                // > ".
                fitModel.engineType?.let { builder.append(it) }
            }
            return builder.toString()
        }
    }

    @SuppressLint("SimpleDateFormat")
    override fun bind(activity: Activity?, data: SearchKeywordResultItem) {
        this.currentItem.value = data
        // Used for all non-IP prices; items whose number starts with "IP" are formatted in "USD"
        // instead.
        val defaultCurrency = NumberFormatUtil.getCurrency(activity)
        var url = data.imgSrcUrl
        // A null or empty image URL becomes a single space before it is wrapped with the
        // User-Agent header.
        if (url.isNullOrEmpty()) {
            url = " "
        }
        val baseUrl = HeaderImageUrl(
            url, LazyHeaders.Builder().addHeader(
                "User-Agent",
                "(Examplemart-Buyer-Android-2020/" + NumberFormatUtil.getAppVersion(activity) + ')'
            ).build()
        )
        var itemDetailInfoText = ""
        var flag: Boolean
        // Joins detailInfo with " · " between entries, for example ["Used", "Seoul"] gives "Used ·
        // Seoul"; an empty list leaves "".
        for (info in data.detailInfo) {
            flag = info == data.detailInfo.last()
            itemDetailInfoText = if (flag) {
                "$itemDetailInfoText$info"
            } else {
                "$itemDetailInfoText$info" + String.format(" %c ", '·')
            }
        }
        val status = data.status
        // Only status "02" marks the item inactive; "01" and any other value count as active, and
        // the remaining fields are still bound.
        this.itemStatus.value = when (status) {
            "01" -> true
            "02" -> false
            else -> true
        }
        this.itemImage.value = baseUrl
        // Passes the title together with the current search keyword held in SearchConfig.
        this.itemTitle.value = TextColorUtil.colorizedRed(data.title, SearchConfig.searchKeyword)
        this.itemDetailInfo.value = itemDetailInfoText
        // Shown when the hot-mark type list is non-null and non-empty.
        this.hotMarkFlag.value = !data.hotMarkTypeCdArr.isNullOrEmpty()
        // This regular price may be replaced below by the event-pricing branch for "IP" items.
        this.itemPrice.value =
            NumberFormatUtil.getCurrencyCommaPrice(defaultCurrency, data.price, data.rate)
        this.guaranteeBadge.value = (data.hasGuaranteeBadge == "Y" && data.isInspectionReportUpload == "N")
        this.isInspectionReportUploadBadge.value =
            (data.isInspectionReportUpload == "Y")
        this.hurryUpBadge.value = (data.hasHurryUpText == "Y")
        this.saveItemFlag.value = (data.isSaved == "Y")
        // totalFittingCount is compared as a string, so only the exact text "0" hides the fitting
        // summary.
        if (data.type == "part") {
            if (data.totalFittingCount == "0") {
                this.itemFitModelFlag.value = false
            } else {
                this.itemFitModelFlag.value = true
                this.saveItemHidden.value = false
                this.itemFitModel.value =
                    "Fitting Model: " + data.totalFittingCount + " more"
            }
            if (data.fittingList.isNullOrEmpty()) {
                this.separateLineFlag.value = false
            } else {
                this.separateLineFlag.value = true
            }
            Log.e("홍길동fittingList", data.fittingList.toString())
            // Only sizes 1 to 3 show lines, one line per model. A null list, an empty list (size
            // 0) or more than three models hide all three lines; for example, size 2 shows the
            // first two.
            when (data.fittingList?.size) {
                null -> {
                    this.itemFitDetailModelFirstFlag.value = false
                    this.itemFitDetailModelSecondFlag.value = false
                    this.itemFitDetailModelThirdFlag.value = false
                }
                1 -> {
                    this.itemFitDetailModelFirstFlag.value = true
                    this.itemFitDetailModelSecondFlag.value = false
                    this.itemFitDetailModelThirdFlag.value = false
                    this.itemFitDetailModelFirst.value =
                        describeFitModel(data.fittingList?.get(0))
                }
                2 -> {
                    this.itemFitDetailModelFirstFlag.value = true
                    this.itemFitDetailModelSecondFlag.value = true
                    this.itemFitDetailModelThirdFlag.value = false
                    this.itemFitDetailModelFirst.value =
                        describeFitModel(data.fittingList?.get(0))
                    this.itemFitDetailModelSecond.value =
                        describeFitModel(data.fittingList?.get(1))
                }
                3 -> {
                    this.itemFitDetailModelFirstFlag.value = true
                    this.itemFitDetailModelSecondFlag.value = true
                    this.itemFitDetailModelThirdFlag.value = true
                    this.itemFitDetailModelFirst.value =
                        describeFitModel(data.fittingList?.get(0))
                    this.itemFitDetailModelSecond.value =
                        describeFitModel(data.fittingList?.get(1))
                    this.itemFitDetailModelThird.value =
                        describeFitModel(data.fittingList?.get(2))
                }
                else -> {
                    this.itemFitDetailModelFirstFlag.value = false
                    this.itemFitDetailModelSecondFlag.value = false
                    this.itemFitDetailModelThirdFlag.value = false
                }
            }
        } else {
            this.saveItemHidden.value = true
            this.itemFitModelFlag.value = false
            this.separateLineFlag.value = false
            this.itemFitDetailModelFirstFlag.value = false
            this.itemFitDetailModelSecondFlag.value = false
            this.itemFitDetailModelThirdFlag.value = false
        }
        // Example: 0 hides the count, 42 shows "42", and 100 or more shows "99+".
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
        val eventPromotionId = data.eventPromotionId
        // No event is shown when there is no promotion id and promUseYn is not "Y". Otherwise the
        // branches below pick the price by whether a price exists and whether the number starts
        // with "IP".
        if (eventPromotionId.isNullOrEmpty() && data.promUseYn != "Y") {
            this.isEvent.value = false
        } else if (data.price == null) {
            if (data.no.startsWith("IP")) {
                this.isEvent.value = false
                this.itemPrice.setValue(
                    NumberFormatUtil.getCurrencyNonLoginPrice(
                        "USD"
                    )
                )
            } else {
                this.isEvent.value = true
                this.eventDiscountPrice.setValue(
                    NumberFormatUtil.getCurrencyNonLoginPrice(
                        defaultCurrency
                    )
                )
            }
        } else if (data.no.startsWith("IP")) {
            this.isEvent.value = false
            this.itemPrice.setValue(
                NumberFormatUtil.getCurrencyPartsPrice(
                    "USD", data.promBisPrice, data.rate
                )
            )
        } else {
            this.isEvent.value = true
            // The event price is the price minus both discounts; for example, price 100, item
            // discount 10 and bis discount 5 give 85, which is then formatted with the rate.
            val valueOf = data.price?.let {
                val bisDiscount = data.eventPromotionBisDiscount
                NumberFormatUtil.getCurrencyCommaPrice(
                    defaultCurrency,
                    it.toDouble() - (data.eventPromotionItemDiscount + bisDiscount),
                    data.rate
                )
            }
            // Falls back to the non-login price when no discounted text was produced.
            valueOf?.let { text -> this.eventDiscountPrice.setValue(text) }
                ?: this.eventDiscountPrice.setValue(
                    NumberFormatUtil.getCurrencyNonLoginPrice(
                        defaultCurrency
                    )
                )
        }
        this.url.value = data.postUrl
        this.itemNo.value = data.no
        this.relativeDiscountVisibilityFlag.value = !data.no.startsWith("IP")
    }

    fun openSearchKeywordItemEvent() {
        // Sends "itemNo|url"; String.format writes a missing value as "null".
        navigator.openDetailSearchKeywordEvent(String.format("%s|%s", itemNo.value, url.value))
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    fun saveKeywordEvent(view: View) {
        // Reads the "IS_APP_LOGGED_IN" preference with default 0; when the check fails, the row
        // only routes to login and nothing changes.
        if (LoginUtil.checkAppLogin(
                NumberFormatUtil.getCurrentSharedPreferences(this.activity, "IS_APP_LOGGED_IN", 0)
            )
        ) {
            // The clicked view must be an ImageView, or the cast throws.
            val imageView = view as ImageView
            val flag = saveItemFlag.value ?: false
            if (flag) {
                saveItemFlag.value = false
                imageView.setImageDrawable(imageView.resources.getDrawable(R.drawable.icon_heart_off))
                // "99+" stays unchanged in both directions, because the exact count is not kept.
                if (saveItemCount.value != "99+") {
                    // Unsaving the last save hides the count and blanks it; otherwise, for
                    // example, "5" becomes "4".
                    if (saveItemCount.value == "1") {
                        saveItemCountFlag.value = false
                        saveItemCount.value = ""
                    } else {
                        val count = saveItemCount.value
                        saveItemCount.value = (count!!.toInt() - 1).toString()
                    }
                }
                // The row is updated before the navigator is told, so the UI changes even before
                // any save request completes.
                navigator.unSaveKeywordEvent(currentItem.value)
            } else if (!flag) {
                saveItemFlag.value = true
                imageView.setImageDrawable(imageView.resources.getDrawable(R.drawable.icon_heart_on))
                val savedCount = saveItemCount.value
                // A null or empty count means none was shown, so the first save shows "1";
                // otherwise, for example, "5" becomes "6".
                if (savedCount == null || savedCount.isEmpty()) {
                    saveItemCountFlag.value = true
                    saveItemCount.value = "1"
                } else if (saveItemCount.value != "99+") {
                    val count = saveItemCount.value
                    saveItemCount.value = (count!!.toInt() + 1).toString()
                }
                navigator.saveKeywordEvent(currentItem.value)
            }
        } else navigator.moveLoginEvent()
    }
}
