/*
 * Callbacks for a keyword search result item: prompting login, opening a detail URL, and saving or
 * unsaving the item, which may be null.
 */
package com.cyrabex.buyer.widget.recyclerview.navigator

import com.example.domain.model.search.keyword.SearchKeywordResultItem

interface SearchKeywordItemNavigator  {
    fun moveLoginEvent()
    fun openDetailSearchKeywordEvent(url: String?)
    fun saveKeywordEvent(item: SearchKeywordResultItem?)
    fun unSaveKeywordEvent(item: SearchKeywordResultItem?)
}
