/*
 * Callbacks for opening an item by id and toggling a row's saved state.
 */
package com.cyrabex.buyer.ui.fragment.save.interfacePk

interface RecentlyViewedOnClickListener {
    fun onClickDetailItem(item_id: String)
    fun onClickSavedItem(position: Int, isSaved: Boolean)
}
