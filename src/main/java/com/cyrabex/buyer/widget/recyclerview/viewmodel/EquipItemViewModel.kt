/*
 * Maps one Equip onto LiveData fields for an item view and forwards taps to an EquipItemNavigator.
 * bind fills the image, text, badges, save count and detail URL but leaves itemPrice alone, so the
 * price only appears once setItemPrice is called. saveEquipEvent reads the login flag, toggles the
 * heart icon and the shown count in place, and then asks the navigator to save or unsave the Equip
 * that bind stored.
 */
package com.cyrabex.buyer.widget.recyclerview.viewmodel

import android.annotation.SuppressLint
import android.app.Activity
import android.view.View
import android.widget.ImageView

import androidx.lifecycle.MutableLiveData

import com.cyrabex.buyer.R
import com.cyrabex.buyer.base.viewodel.BaseItemViewModel
import com.cyrabex.buyer.widget.recyclerview.navigator.EquipItemNavigator
import com.bumptech.glide.load.model.LazyHeaders
import com.example.domain.model.equip.Equip

import util.AppLoginUtil
import util.NumberFormatUtil

import image.ImageUrl

class EquipItemViewModel(
    val activity: Activity?
) : BaseItemViewModel<Equip, EquipItemNavigator>() {
    val itemStatus: MutableLiveData<Boolean> = MutableLiveData()
    val itemImage: MutableLiveData<ImageUrl> = MutableLiveData()
    val itemTitle: MutableLiveData<String> = MutableLiveData()
    val itemDetailInfo: MutableLiveData<String> = MutableLiveData()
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

    /**
     * Item from the last bind, passed to the save and unsave callbacks; null until bind runs.
     */
    private val equip = MutableLiveData<Equip>()
    var url: MutableLiveData<String> = MutableLiveData()

    @SuppressLint("SimpleDateFormat")
    override fun bind(activity: Activity?, data: Equip) {
        this.equip.value = data

        // Image requests carry a User-Agent header that includes the app version, and ImageUrl
        // pairs it with the image source.
        val headerBuilder = LazyHeaders.Builder()
            .addHeader(
                "User-Agent",
                "(Motorvend-Buyer-Android-2020/${NumberFormatUtil.getAppVersion(activity)})"
            )
            .build()

        val imageUrl = ImageUrl(data.imgSrcUrl, headerBuilder)

        // Entries are joined with a middle-dot separator, none after the last one
        var detailInfo = ""
        data.detailInfo.forEach { info ->
            detailInfo += if (info != data.detailInfo.last()) {
                info + String.format(" %c ", '\u00B7')
            } else {
                info
            }
        }

        // Only status "02" yields false; "01" and any unknown code yield true.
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
        this.savedItemState.value = data.isSaved
        // The item counts as saved only when the flag is exactly "Y".
        this.saveItemFlag.value = data.isSaved == "Y"
        this.guaranteeBadge.value = data.hasGuaranteeBadge == "Y"
        this.hurryUpBadge.value = data.hasHurryUpText == "Y"
        // A non-empty count is shown with a leading plus, so "8" becomes "+8"; an empty count is
        // hidden.
        if (data.imgCount.isNotEmpty()) {
            this.pictureCountFlag.value = true
            this.pictureCount.value = "+" + data.imgCount
        } else {
            this.pictureCountFlag.value = false
        }
        this.movie.value = data.hasMovie == "Y"
        // A count of 0 is hidden, 1 to 99 show as digits, and 100 or more show "99+", which
        // saveEquipEvent never changes.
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

        // Read by openDetailEquipEvent when the item is tapped.
        this.url.value = data.postUrl
    }

    /**
     * bind never writes itemPrice, so it keeps its last value until this is called.
     */
    fun setItemPrice(price: String) {
        itemPrice.value = price
    }

    fun openDetailEquipEvent() {
        navigator.openDetailEquipEvent(url.value)
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    fun saveEquipEvent(view: View) {
        val loginSharedPref = NumberFormatUtil.getCurrentSharedPreferences(
            activity,
            "IS_APP_LOGGED_IN", 0
        )

        // If the login check fails, only moveLoginEvent is called and nothing is toggled.
        if (AppLoginUtil.checkAppLogin(loginSharedPref)) {
            if (saveItemFlag.value == true) {
                saveItemFlag.value = false
                (view as ImageView).setImageDrawable(view.resources.getDrawable(R.drawable.icon_heart_off))
                // "1" hides and clears the count, other values drop by one, so "3" becomes "2",
                // and "99+" is left alone.
                if (saveItemCount.value != "99+") {
                    if (saveItemCount.value == "1") {
                        saveItemCountFlag.value = false
                        saveItemCount.value = ""
                    } else {
                        saveItemCount.value = (saveItemCount.value!!.toInt() - 1).toString()
                    }
                }

                navigator.unSaveEquipEvent(equip.value)
            } else {
                saveItemFlag.value = true
                (view as ImageView).setImageDrawable(view.resources.getDrawable(R.drawable.icon_heart_on))
                // An unset or empty count becomes a visible "1", "99+" stays, and other values
                // rise by one.
                if (saveItemCount.value.isNullOrEmpty()) {
                    saveItemCountFlag.value = true
                    saveItemCount.value = "1"
                } else if (saveItemCount.value != "99+") {
                    saveItemCount.value = (saveItemCount.value!!.toInt() + 1).toString()
                }
                navigator.saveEquipEvent(equip.value)
            }
        } else {
            navigator.moveLoginEvent()
        }
    }
}
