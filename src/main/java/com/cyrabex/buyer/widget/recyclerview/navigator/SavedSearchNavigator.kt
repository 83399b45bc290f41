/*
 * Callbacks to run or delete a saved search, where either argument may be null.
 */
package com.cyrabex.buyer.widget.recyclerview.navigator

import com.example.domain.model.save.search.SavedSearch

interface SavedSearchNavigator {
    fun search(savedSearch: SavedSearch?)
    fun delete(savedSearch: SavedSearch?)
}
