package app.search

import android.util.Log
import com.cyrabex.buyer.ui.fragment.compose.ui.search.NewSearchViewModel
import com.example.domain.model.search.tab.RecentlySearchItem

suspend fun RecentSearchUpdater(model: NewSearchViewModel, item: RecentlySearchItem, updatedItem: RecentlySearchItem) {
    val version = model.updateRecentlySearchItemUseCase.invoke(updatedItem)
    Log.d("hsh","updateRecentlySearchItem : ${version}")
    // The keyword emitted comes from updatedItem, which is also the item written.
    model.moveSearchKeyWordSource.emit(updatedItem.keyword)
}
