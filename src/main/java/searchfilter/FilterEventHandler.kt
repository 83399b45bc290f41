/*
 * Turns a two-argument callback into view model events, with the kind fixed at construction
 * deciding how both arguments are cast and which events are sent. Kind 0 removes a selected filter
 * chip and, for keyword, price or year chips, also clears the matching typed input. Kind 1 sets or
 * clears the category or subcategory selection, kind 2 sets a maker, kind 3 sends a year range and
 * any other kind sends a price range. The casts are unchecked, so a caller that passes the wrong
 * types makes invoke throw.
 */
package searchfilter

import app.search.ui4.ClearInputValue
import app.search.ui4.UpdateSelectedFilter
import app.search.ui4.UpdateSelectedPriceValue
import app.search.ui4.UpdateSelectedYearValue
import app.search.ui4.DeleteSelectedFilterItem
import com.cyrabex.buyer.ui.fragment.compose.ui.search.equip.view_model.RenbeNorViewModel
import com.example.domain.model.search.route.FilterInputType
import com.example.domain.model.search.route.FilterType
import com.example.domain.model.searchfilter.FilterResInfo

/**
 * Sends filter events to [viewModel]; [kind] selects which event is sent.
 */
class FilterEventHandler(
   private val viewModel: RenbeNorViewModel,
   private val kind: Int
) : Function2<Any?, Any?, Unit> {

   override fun invoke(p1: Any?, p2: Any?) {
      when (kind) {
         // p1 is the filter type name and p2 the tag id, both non-null Strings.
         0 -> {
            val value = p1 as String
            val tagId = p2 as String
            viewModel.setEvent(
               DeleteSelectedFilterItem(
                  filterType = value,
                  tagInfo = tagId
               )
            )
            // Only these three names have a typed input to reset; for example "price" also sends
            // ClearInputValue(Price), while "category" maps to null and only the delete event goes
            // out.
            val type = when (value) {
               "keyword" -> FilterInputType.KeyWord
               "price" -> FilterInputType.Price
               "year" -> FilterInputType.Year
               else -> null
            }
            type?.let {
               viewModel.setEvent(
                  ClearInputValue(type)
               )
            }
         }

         1 -> {
            // In the null branch, any type other than CATEGORY deletes the "subCategory"
            // selection.
            val filterType = p1 as FilterType
            // A null item is the tap on the chosen row, which clears that level as its chip does.
            val info = p2 as FilterResInfo?
               ?: return viewModel.setEvent(DeleteSelectedFilterItem(if (filterType == FilterType.CATEGORY) "category" else "subCategory", ""))

            viewModel.setEvent(
               UpdateSelectedFilter(
                  type = filterType,
                  item = info
               )
            )
         }


         2 -> {
            // the first argument is only type-checked, the maker filter is always used
            p1 as String
            val item = p2 as FilterResInfo
            viewModel.setEvent(
               UpdateSelectedFilter(
                  type = FilterType.MAKER,
                  item = item,
               )
            )
         }

         // Either bound may be null, and both pass to the event as given.
         3 -> {
            val from = p1 as Int?
            val to = p2 as Int?
            viewModel.setEvent(
               UpdateSelectedYearValue(
                  from, to
               )
            )
         }

         else -> {
            // This branch catches every kind not matched above, such as 4 or -1, so those all
            // update the price range.
            val from = p1 as Int?
            val to = p2 as Int?
            viewModel.setEvent(
               UpdateSelectedPriceValue(
                  from, to
               )
            )
         }
      }
   }
}
