/*
 * Adds a vertical spacer to the item detail list, except when the item's external company code is
 * one of two excluded codes.
 */
package app.itemdetail2

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import com.example.domain.model.itemdetail.DetailItemResponseItemInfo

class ExternalCompanyGuardLazyItem(
    val itemInfo: DetailItemResponseItemInfo,
) : ItemDetailLazyItem {

    @Composable
    override fun LazyItemScope.Content() {
        // A null code differs from both, so the spacer still shows.
        if (itemInfo.externalCompanyCode != "encar" && itemInfo.externalCompanyCode != "mdcar") {
            HeightSpacer()
        }
    }
}
