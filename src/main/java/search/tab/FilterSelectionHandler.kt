/*
 * Turns a two-argument selection callback into a one-argument function: invoke casts the value to
 * the type its kind expects and forwards it with a category or hot mark key. Kinds 0–7 carry
 * String or FilterResInfo values, 8 reports a wish flag, and the rest use hot mark types.
 */
package search.tab

import com.example.domain.model.searchfilter.FilterResInfo
import app.search.category.BusCategoryHolder
import app.search.category.CarCategoryHolder as BusFilterType
import app.search.category.EquipCategoryHolder
import app.search.category.FirstHotMarkType
import app.search.category.SecondHotMarkType
import app.search.category.ThirdHotMarkType
import app.search.category.FourthHotMarkType
import app.search.category.TruckCategoryHolder
import app.wish.WishCodeHolder

// kind picks the category or hot mark type the selected value is reported under
internal class FilterSelectionHandler(
    private val kind: Int,
    private val callback: (Any?, Any?) -> Unit,
) : (Any) -> Unit {
    override fun invoke(it: Any) {
        when (kind) {
            // BusFilterType is the import alias of CarCategoryHolder; here and in every branch, a
            // value of the wrong type throws ClassCastException.
            0 -> callback(BusFilterType.category, it as String)
            1 -> callback(EquipCategoryHolder.category, it as String)
            2 -> callback(EquipCategoryHolder.category, it as FilterResInfo)
            3 -> callback(BusFilterType.category, it as FilterResInfo)
            4 -> callback(TruckCategoryHolder.category, it as String)
            5 -> callback(TruckCategoryHolder.category, it as FilterResInfo)
            6 -> callback(BusCategoryHolder.category, it as String)
            7 -> callback(BusCategoryHolder.category, it as FilterResInfo)
            8 -> {
                // Any other string is dropped without calling back, while a non-String still
                // throws.
                if (it as String == "wish") {
                    callback(WishCodeHolder.code, true)
                }
            }
            9 -> callback(FirstHotMarkType.hotMarkType, it as FilterResInfo)
            10 -> callback(ThirdHotMarkType.hotMarkType, it as FilterResInfo)
            11 -> callback(SecondHotMarkType.hotMarkType, it as FilterResInfo)
            else -> callback(FourthHotMarkType.hotMarkType, it as FilterResInfo)
        }
    }
}
