/*
 * A closed set of user actions from the equipment search screen. Each one is a FilterUiEvent, so
 * it can be sent wherever filter actions are accepted, and a when over this sealed class can list
 * every case without an else branch.
 */
package app.search.ui4

import android.app.Activity
import com.example.domain.model.search.route.SearchSortType

/** Events of the equipment search screen's app bar, list, sort dialog and filter panel (RenbeNorFragment). */
sealed class AuctionSearchScreenEvent : FilterUiEvent() {
    data object NavigationClickEvent : AuctionSearchScreenEvent()
    /** The app bar's view-mode button (gallery/list). */
    data class OpenSearchFilterScreen(val activity: Activity) : AuctionSearchScreenEvent()
    data object OpenSortDialog : AuctionSearchScreenEvent()
    data object CloseSortDialog : AuctionSearchScreenEvent()
    data class SortItemClick(val sortType: SearchSortType) : AuctionSearchScreenEvent()
    /** A selected-filter chip's delete: the tag's type and its value. */
    data class DeleteSelectedFilter(val filterType: String, val tagInfo: String) : AuctionSearchScreenEvent()
    data object OnRefresh : AuctionSearchScreenEvent()
    data object ScrollTopEvent : AuctionSearchScreenEvent()
    /**
     * clearKeyword tells whether closing the filter panel also drops the typed search keyword.
     */
    data class CloseSearchFilter(val clearKeyword: Boolean) : AuctionSearchScreenEvent()
}
