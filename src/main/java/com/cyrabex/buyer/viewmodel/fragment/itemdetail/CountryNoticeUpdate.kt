/*
 * Maps a country notice response onto the view model's notice info, using an empty
 * CountryNoticeInfo when the data or its title is missing or blank.
 */
package com.cyrabex.buyer.viewmodel.fragment.itemdetail

import com.example.domain.model.itemdetail.CountryNoticeInfo
import com.example.domain.model.itemdetail.CountryNoticeResponse
import kotlinx.coroutines.CoroutineScope

internal class CountryNoticeUpdate(
    @Suppress("UNUSED_PARAMETER") private val scope: CoroutineScope,
    private val response: CountryNoticeResponse,
    private val model: ItemDetailViewModel,
) {
    fun update() {
        val title = response.data?.title
        if (title != null) {
            // A title of "  " yields an empty CountryNoticeInfo, and a non-blank title keeps
            // response.data itself.
            model.countryNoticeInfo.value = if (title.isBlank()) CountryNoticeInfo() else response.data!!
        } else {
            model.countryNoticeInfo.value = CountryNoticeInfo()
        }
    }
}
