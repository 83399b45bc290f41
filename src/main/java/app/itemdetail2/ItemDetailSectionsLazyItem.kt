package app.itemdetail2

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable

import com.example.domain.model.itemdetail.DetailItemResponseInfo
import com.example.domain.model.itemdetail.GetAgencyResponse
import com.example.domain.model.itemdetail.GetStaffResponse

import kotlinx.coroutines.CoroutineScope

/**
 * Groups the question and need-more-info sections into one list entry, sharing the spacer above
 * them.
 */
class ItemDetailSectionsLazyItem(
    val itemInfo: DetailItemResponseInfo,
    val onAction: (ItemDetailActionState) -> Unit,
    val staffResponse: GetStaffResponse,
    val agencyResponse: GetAgencyResponse,
    val coroutineScope: CoroutineScope,
    val listState: LazyListState,
) : ItemDetailLazyItem {
    @Composable
    override fun LazyItemScope.Content() {
        HeightSpacer()
        //질문정보
        ItemDetailQuestionInfoUI(
            action = {
                onAction(ItemDetailActionState.Question(itemInfo))
            },
            moveToTop = {
                moveToTopByProviderInfo(
                    staffResponse, agencyResponse, coroutineScope, listState
                )
            },
        )
        //더보기 정보
        NeedMoreInfoUI {
            // Takes no argument, unlike Question, which carries the item info.
            onAction(ItemDetailActionState.NeedMoreInfo)
        }
    }
}
