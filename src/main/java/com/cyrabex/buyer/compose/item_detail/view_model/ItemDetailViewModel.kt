package com.cyrabex.buyer.compose.item_detail.view_model

import com.cyrabex.buyer.base.viewodel.NewBaseViewModel
import com.cyrabex.buyer.compose.item_detail.mvi.ItemDetailEffect
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import ui.itemdetail.ItemDetailUiState

@HiltViewModel
class ItemDetailViewModel @Inject constructor(

) : NewBaseViewModel<ItemDetailUiState, ItemDetailEffect>(ItemDetailUiState()) {

    /**
     * Each call starts a new job for the given item code; calling it again does not cancel an
     * earlier job unless the caller keeps and cancels the returned one. The screen state holds only
     * the loading flag and no use case is injected, so the intent changes nothing yet.
     */
    fun init(itemCd: String): Job = intent {}
}
