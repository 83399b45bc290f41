/*
 * Exposes the one shared instance of a graph route whose pattern carries an itemCd query
 * placeholder; the private constructor allows no other instances.
 */
package app.compose.itemdetail2

class ItemDetailGraphRoute private constructor() :
    GraphRoute(route = "itemDetailGraph?itemCd={itemCd}") {
    companion object {
        val ITEM_DETAIL_GRAPH_ROUTE = ItemDetailGraphRoute()
    }
}
