/*
 * Routes a result code to one of two actions for a single saved item: passing the item and flag
 * back through onResult, or deleting the sold item through the view model.
 */
package app.savedlist

import app.soldaction.SoldItemDeleteAction
import app.soldaction.SoldItemResultAction
import com.cyrabex.buyer.ui.fragment.compose.ui.save.SavedItemListViewModel
import com.example.domain.model.search.keyword.SearchVehicleItem

/**
 * 결과 코드에 따라 아이템 결과를 전달하거나 판매 완료 아이템을 삭제하는 콜백
 */
class SoldItemDeleteCallback(val onResult:(item: SearchVehicleItem, isRefresh:Boolean)->Unit, val item: SearchVehicleItem, val viewModel: SavedItemListViewModel) : (String, Boolean) -> Unit {
    override operator fun invoke(code:String, bool:Boolean) {
        // Any other code is ignored.
        if (code == SoldItemResultAction.code) {
            onResult(item, bool)
        } else if(code == SoldItemDeleteAction.code) {
            // callback 통한 삭제처리
            viewModel.deleteSoldItems(item)
        }
    }
}
