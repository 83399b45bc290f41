/*
 * Keeps an item's title and image address list as Compose state, each value replaced whole by its
 * setter.
 */
package com.cyrabex.buyer.ui.fragment.compose.ui.itemdetail.allimage

import androidx.compose.runtime.mutableStateOf
import com.cyrabex.buyer.base.viewodel.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class NewItemDetailAllImageViewModel @Inject constructor() :
    BaseViewModel() {

    val title = mutableStateOf("")
    /**
     * Starts as an empty list, so nothing is shown until setImageItems runs.
     */
    val imageItems = mutableStateOf<List<String>>(ArrayList())

    fun setImageItems(items: List<String>) {
        imageItems.value = items
    }

    fun setTitle(title: String) {
        this.title.value = title
    }
}
