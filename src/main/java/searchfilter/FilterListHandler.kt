/*
 * Acts as a one-argument callback whose mode, fixed at construction, picks its job. Modes 0 and 1
 * send UpdateInputYearFilter with one bound from the argument and the other read from the uiState
 * captured at construction. Other modes treat the argument as a LazyListScope and add one row per
 * equipment item, in gallery or list layout depending on uiState.viewModelType.
 */
package searchfilter

import androidx.compose.foundation.lazy.LazyListScope
import app.search.ui4.RenbeNorUiState
import app.search.ui4.UpdateInputYearFilter
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.remember
import com.cyrabex.buyer.ui.fragment.compose.ui.search.equip.view_model.RenbeNorViewModel
import com.example.domain.model.search.route.SearchViewModeType
import search_list.EquipGalleryUI
import search_list.EquipItemEventHandler
import search_list.EquipItemEventHandler2
import search_list.EquipListUI

/**
 * [mode] 0 and 1 update the start and end of the input year range,
 * any other value fills a lazy list with the equipment items.
 */
class FilterListHandler(
   private val viewModel: RenbeNorViewModel,
   private val uiState: RenbeNorUiState,
   private val mode: Int
) : Function1<Any?, Unit> {

   /**
    * Swaps the parameter order and fixes mode 2, the list-filling mode.
    */
   constructor(
      uiState: RenbeNorUiState,
      viewModel: RenbeNorViewModel
   ) : this(viewModel, uiState, 2)


   override fun invoke(p1: Any?) {
      when (mode) {
         0 -> {
            // For example, 2015 with inputYearTo 2020 sends (2015, 2020); the kept bound comes
            // from the captured snapshot, so callers re-create the handler when uiState changes.
            val from = p1 as Int?
            viewModel.setEvent(
               UpdateInputYearFilter(
                  from, uiState.inputYearTo
               )
            )
         }

         1 -> {
            val to = p1 as Int?
            viewModel.setEvent(
               UpdateInputYearFilter(
                  uiState.inputYearFrom,
                  to
               )
            )
         }

         else -> {
            val content = p1 as LazyListScope
            val itemList = uiState.equipItems
            // Stable itemKey values let Compose keep each row's state when items move; Compose
            // requires these keys to be unique.
            content.itemsIndexed(
               items = itemList,
               key = { _, item -> item.itemKey },
               contentType = { _, item -> item },
            ) { _, item ->
               if (uiState.viewModelType == SearchViewModeType.GALLERY) {
                  // Keying remember on viewModel and item gives each row its own handler, rebuilt
                  // only when that item changes.
                  EquipGalleryUI(item, uiState.currency, viewModel, remember(viewModel, item) { EquipItemEventHandler(viewModel, item) })
               } else {
                  EquipListUI(item, uiState.currency, viewModel, remember(viewModel, item) { EquipItemEventHandler2(viewModel, item) })
               }
            }
         }
      }

   }
}
