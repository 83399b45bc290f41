/*
 * Callback that acts on one nullable argument according to variant: 0 deletes it as a recent
 * search item, while any other value logs a result-click event and applies a non-null keyword as a
 * filter.
 */
package app.search

import com.example.domain.model.firebase.FireBaseEventType
import com.example.domain.model.search.tab.RecentlySearchItem

// 최근 검색 항목 콜백
class RecentItemActions(private val host: NewSearchFragment, private val variant: Int) : (Any?) -> Unit {
    override fun invoke(item: Any?) {
        when (variant) {
            // The cast throws if the argument is not a RecentlySearchItem.
            0 -> host.mViewModel.deleteRecentlySearchItem(item as RecentlySearchItem)
            else -> {
                host.logFireBaseEvent(FireBaseEventType.SEARCH_RESULT_CLICK)
                val keyword = item as String?
                if (keyword != null) {
                    host.applyFilterInfo(keyword, null)
                }
            }
        }
    }
}
