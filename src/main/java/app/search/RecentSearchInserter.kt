/*
 * Inserts a recent search item through the view model's use case, logs the returned id, then emits
 * the keyword to moveSearchKeyWordSource.
 */
package app.search

import android.util.Log
import com.cyrabex.buyer.ui.fragment.compose.ui.search.NewSearchViewModel
import com.example.domain.model.search.tab.RecentlySearchItem

suspend fun RecentSearchInserter(model: NewSearchViewModel, item: RecentlySearchItem, keyword: String) {
    val id = model.insertRecentlySearchItemUseCase.invoke(item)
    Log.d("hsh","insertRecentlySearchItem : ${id}")
    model.moveSearchKeyWordSource.emit(keyword)
}
