/*
 * Single shared main route whose pattern carries the itemCd query placeholder and declares no
 * arguments.
 */
package app.compose.itemdetail2

class ItemDetailMainRoute private constructor() :
    MainRoute(route = "itemDetail/main?itemCd={itemCd}") {
    companion object {
        val ITEM_DETAIL_MAIN_ROUTE = ItemDetailMainRoute()
    }
}
