package app.itemdetail2

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable

import com.example.domain.model.itemdetail.DetailItemResponseInfo
import com.example.domain.model.itemdetail.GetAgencyResponse
import com.example.domain.model.itemdetail.GetStaffResponse

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Groups the question and need-more-info sections into one list entry, sharing the spacer above
 * them.
 */
class ItemDetailSectionsLazyItem(
    val itemInfo: DetailItemResponseInfo,
    val onAction: (String) -> Unit,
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
            // "Request booking": the booking request type of the booking bar ("Booking").
            moveToBookingRequest = {
                onAction("Booking")
            },
            // "Contact on WhatsApp": scrolls to the staff / agency card holding the contacts.
            moveToWatsApp = {
                moveToTopByProviderInfo(
                    staffResponse, agencyResponse, coroutineScope, listState
                )
            },
        )
        //더보기 정보
        NeedMoreInfoUI {
            // "See related news" opens the service page the screen keys as "seeMore".
            onAction("seeMore")
        }
    }
}

/**
 * Scrolls to the customer support slot, where the staff and agency cards are drawn (the same
 * seller-info target the title scrolls to); with neither provider there is nothing to show.
 */
private fun moveToTopByProviderInfo(staff: GetStaffResponse, agency: GetAgencyResponse, scope: CoroutineScope, listState: LazyListState) {
    if (staff.userCd.isNotEmpty() || agency.agencySeq.isNotEmpty()) {
        scope.launch { with(ScrollToItemCoroutine2(listState)) { invoke() } }
    }
}
