/*
 * Maps an action code to one callback call that carries a string key and a payload.
 */
package app.search.ui

import app.common.ItemActionType
import com.example.domain.model.search.keyword.SearchVehicleItem

// type 0: 상세, 1: 찜, 2: 경매, 그 외: 리스팅 ID가 IC로 시작하는지 여부 전달
class SearchItemAction(
    private val callback: (String, Any) -> Unit,
    private val item: SearchVehicleItem,
    private val type: Int
) : () -> Unit {
    /**
     * Codes 0, 1 and 2 pass the item itself under fixed keys. Any other code passes a Boolean
     * under the listing-type key: listingId "IC42" gives true, while "AB1" or "" gives false.
     */
    override fun invoke(): Unit =
        when (type) {
            0 -> callback.invoke("itemDetail", item)
            1 -> callback.invoke("wish", item)
            2 -> callback.invoke("auction", item)
            else -> callback.invoke(
                ItemActionType.LISTING_TYPE.code,
                item.listingId.length > 0 && item.listingId.startsWith("IC")
            )
        }
}
