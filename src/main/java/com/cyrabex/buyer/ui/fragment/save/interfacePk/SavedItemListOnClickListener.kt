package com.cyrabex.buyer.ui.fragment.save.interfacePk

import com.example.domain.model.save.saved.SavedItem

/**
 * Callbacks for taps on a saved item and on its delete button.
 */
interface SavedItemListOnClickListener {
    /**
     * 아이템 클릭
     * @param carCode
     */
    fun onClickSavedItemDetailSearch(carCode: String)

    /**
     * 아이템 삭제 버튼 클릭
     * @param savedItem
     */
    fun onClickSavedItemDelete(savedItem: SavedItem?)
}
