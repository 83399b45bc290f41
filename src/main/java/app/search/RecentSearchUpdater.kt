package app.search

import android.util.Log
import com.cyrabex.buyer.ui.fragment.compose.ui.search.NewSearchViewModel
import com.example.domain.model.search.tab.RecentlySearchItem

suspend fun RecentSearchUpdater(model: NewSearchViewModel, item: RecentlySearchItem, updatedItem: RecentlySearchItem) {
    val version = model.updateRecentlySearchItemUseCase.invoke(item)
    Log.d("hsh","updateRecentlySearchItem : ${version}")
    // The keyword emitted comes from updatedItem, while the item written is the original item.
    model.moveSearchKeyWordSource.emit(updatedItem.keyword)
}
