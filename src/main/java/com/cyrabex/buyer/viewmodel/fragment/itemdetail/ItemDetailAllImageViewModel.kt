/*
 * Holds an item detail gallery's image URLs, a matching list of selectable entries, an inspection
 * flag and a close-click event, all for the screen to observe.
 */
package com.cyrabex.buyer.viewmodel.fragment.itemdetail

import livedata.EventLiveData
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.cyrabex.buyer.base.viewodel.BaseViewModel
import com.example.domain.model.itemdetail.AllImageSelectedInfo
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class ItemDetailAllImageViewModel @Inject constructor() :
    BaseViewModel() {

    val closeIconEvent = EventLiveData<Unit>()
    fun onClickCloseIconEvent() {
        closeIconEvent.postValue(Unit)
    }

    val imageItems = MutableLiveData<ArrayList<String>>()
    val recyclerItems = MutableLiveData<ArrayList<AllImageSelectedInfo>>()

    /**
     * Builds one entry per URL in input order, so positions match; with three URLs only the first
     * is selected, and an empty input gives empty lists.
     */
    fun setImageItems(items: ArrayList<String>) {
        val recyclerItems = ArrayList<AllImageSelectedInfo>()
        // the first image starts out selected
        items.forEachIndexed { index, s ->
            val recyclerItem = AllImageSelectedInfo()
            recyclerItem.url = s
            recyclerItem.isSelected = index == 0
            recyclerItems.add(recyclerItem)
        }

        // Assigning value directly requires the main thread.
        this.imageItems.value = items
        this.recyclerItems.value = recyclerItems
    }

    /**
     * Starts as false until setIsInspection runs.
     */
    private val _isInspection = MutableLiveData<Boolean>(false)
    val isInspection: LiveData<Boolean> get() = _isInspection

    fun setIsInspection(isInspection: Boolean) {
        this._isInspection.value = isInspection
    }
}
