/*
 * Callbacks for deleting or running a saved search; either one may receive null.
 */
package com.cyrabex.buyer.ui.fragment.save.interfacePk

import com.example.domain.model.save.search.SavedSearch

interface SavedSearchOnClickListener {
    fun onClickSavedTabDeleteItem(selectedSaveSearch: SavedSearch?)
    fun onClickSavedTabSearchItem(selectedSaveSearch: SavedSearch?)
}
