/*
 * Shows the price guide section in a lazy list row when isFavorite is true, otherwise nothing.
 */
package app.itemdetail2

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.cyrabex.buyer.ui.fragment.compose.ui.itemdetail.viewmodel.NewItemDetailViewModel
import com.example.domain.model.itemdetail.DetailItemResponseItemInfo
import com.example.domain.model.itemdetail.GetPriceGuideDataInfo

@Composable
fun LazyItemScope.PriceGuideItemContent(isFavorite: Boolean, item: DetailItemResponseItemInfo, priceGuide: GetPriceGuideDataInfo, showPriceGuide: Boolean, countryCode: String, itemId: String, viewModel: NewItemDetailViewModel, onItemClick: (String) -> Unit){

    if(isFavorite){
        // The click callback is wrapped once per distinct onItemClick, so recompositions with the
        // same callback reuse the wrapper.
        ItemDetailPriceGuideUI(item,priceGuide,showPriceGuide,countryCode,itemId,viewModel,remember(onItemClick) { SwitchCallback(onItemClick) })
    }

}
