package com.cyrabex.buyer.widget.recyclerview.navigator

import com.example.domain.model.save.saved.SavedItem

/**
 * Callbacks a saved-item row raises for its host screen to open details or remove the item.
 */
interface SavedItemNavigator {

    // 상세 화면 이동
    fun openDetailSavedItemEvent(url: String?)

    // Item Unsave
    fun unSaveItemEvent(item: SavedItem?)
}
