/*
 * Collects the current user's recent search items and pushes each emitted list into two view model
 * holders on the main dispatcher.
 */
package app.search

import android.util.Log
import com.cyrabex.buyer.ui.fragment.compose.ui.search.NewSearchViewModel
import com.example.domain.model.search.tab.RecentlySearchItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.withContext

suspend fun RecentSearchLoader(model: NewSearchViewModel) {
    // collectLatest cancels the handling of a list if a newer list arrives before that handling
    // finishes.
    model.getRecentlySearchItemUseCase.invoke(model.userId.value).collectLatest {
        Log.d("AP_LOG", "getRecentlySearchItem : $it")
        // Both holders are written inside the Main context, so each one receives the same list.
        withContext(Dispatchers.Main) {
            model.recentlySearchItemListLive.value = it
            model.recentlySearchLiveList.postValue(it as ArrayList<RecentlySearchItem>)
        }
    }
}
