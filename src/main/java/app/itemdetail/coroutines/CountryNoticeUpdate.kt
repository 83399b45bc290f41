/*
 * Turns a country notice response into the view model's countryNoticeInfo: missing data, a missing
 * title or a blank title all store an empty CountryNoticeInfo, and otherwise the response data
 * itself is stored.
 */
package app.itemdetail.coroutines

import com.cyrabex.buyer.ui.fragment.compose.ui.itemdetail.viewmodel.NewItemDetailViewModel
import com.example.domain.model.itemdetail.CountryNoticeInfo
import com.example.domain.model.itemdetail.CountryNoticeResponse
import kotlinx.coroutines.CoroutineScope

internal class CountryNoticeUpdate(
    private val scope: CoroutineScope,
    private val response: CountryNoticeResponse,
    private val viewModel: NewItemDetailViewModel
) {
    operator fun invoke() {
        val data = response.data
        val title = data?.title
        if (data == null || title == null) {
            viewModel.countryNoticeInfo.value = CountryNoticeInfo()
            return
        }
        // A blank title means there is no notice to show
        viewModel.countryNoticeInfo.value = if (title.isBlank()) {
            // For example, data with title "  " lands here, while title "Sale" takes the next
            // branch.
            CountryNoticeInfo()
        } else if (!title.isBlank()) {
            // This is non-null here because the check above returned early when data was null.
            response.data!!
        } else {
            throw NoWhenBranchMatchedException()
        }
    }
}
