/*
 * Two-argument counterpart of SearchFilterCallback: the index fixed at construction picks a branch
 * that casts both arguments and sends events to CalnoToViewModel. Index 0 removes a selected tag
 * and, for four input-style filters, also clears the matching input. Index 1 sets a maker or model
 * selection. Indices 2, 3 and anything else forward a nullable from/to pair.
 */
package calnoto

import app.event.ClearInputValue
import app.event.DeleteSelectedFilterItem
import app.event.UpdateSelectedEngineVolumeValue as UpdateSelectedEngineVolumeValueEvent
import app.event.UpdateSelectedFilter as UpdateSelectedFilterEvent
import app.event.UpdateSelectedPriceValue as UpdateSelectedPriceValueEvent
import app.event.UpdateSelectedYearValue as UpdateSelectedYearValueEvent
import com.cyrabex.buyer.ui.fragment.compose.ui.search.truck.view_model.CalnoToViewModel
import com.example.domain.model.search.route.FilterInputType
import com.example.domain.model.search.route.FilterType
import com.example.domain.model.searchfilter.FilterResInfo

/**
 * 검색필터 모델,세부모델 선택 / 검색어 입력창 Delete
 * index 값에 따라 동작이 정해진다 (2: 연식, 3: 배기량, 그 외: 가격 범위 선택)
 */
class SearchFilterLambda(val viewModel: CalnoToViewModel, val index: Int) : Function2<Any?, Any?, Unit> {

    override fun invoke(p1: Any?, p2: Any?) {
        when (index) {
            0 -> {
                val filterType = p1 as String
                val tagInfo = p2 as String
                // The deletion is sent first. ClearInputValue follows only for keyword, year,
                // price and engineVolume, while any other key just loses its tag.
                viewModel.setEvent(DeleteSelectedFilterItem(filterType, tagInfo))
                val inputType = when (filterType) {
                    "keyword"       -> FilterInputType.KeyWord
                    "year"          -> FilterInputType.Year
                    "price"         -> FilterInputType.Price
                    "engineVolume"  -> FilterInputType.EngineVolume
                    else            -> null
                }
                inputType?.let { viewModel.setEvent(ClearInputValue(it)) }
            }

            1 -> {
                val code = p1 as String
                val item = p2 as FilterResInfo
                // Any unrecognised code falls back to MAKER, the same as "maker".
                val type = when (code) {
                    "maker"     -> FilterType.MAKER
                    "subModel"  -> FilterType.MODEL
                    else        -> FilterType.MAKER
                }
                viewModel.setEvent(UpdateSelectedFilterEvent(type, item))
            }

            2 -> {
                // Either bound may be null, and both are forwarded unchanged for the event to
                // interpret.
                viewModel.setEvent(UpdateSelectedYearValueEvent(p1 as Int?, p2 as Int?))
            }

            3 -> {
                viewModel.setEvent(UpdateSelectedEngineVolumeValueEvent(p1 as Int?, p2 as Int?))
            }

            else -> {
                viewModel.setEvent(UpdateSelectedPriceValueEvent(p1 as Int?, p2 as Int?))
            }
        }
    }
}
