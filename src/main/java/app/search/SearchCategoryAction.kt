/*
 * Handles a category and value callback from the search screen in a mode fixed by type. In mode 0
 * the value is a recommended keyword, and the action opens that category's search screen. In any
 * other mode the value is passed to the fragment as filter info.
 */
package app.search

import com.cyrabex.buyer.ui.activity.MainActivity
import com.example.domain.model.bus.filter.FilterBusRequest
import com.example.domain.model.car.filter.FilterCarRequest
import com.example.domain.model.equip.filter.FilterEquipRequest
import com.example.domain.model.firebase.FireBaseEventType
import com.example.domain.model.searchfilter.FilterResInfo
import com.example.domain.model.truck.filter.FilterTruckRequest
import dagger.hilt.android.internal.managers.FragmentComponentManager
import app.search.category.BusCategoryHolder as BusCategory
import app.search.category.CarCategoryHolder as CarCategory
import app.search.category.EquipCategoryHolder as EquipCategory
import app.search.category.TruckCategoryHolder as TruckCategory

class SearchCategoryAction(private val fragment: NewSearchFragment, private val type: Int) :
    Function2<String, Any, Unit> {
    override fun invoke(category: String, value: Any) {
        // 0: 추천 키워드 클릭, 그 외: 카테고리별 필터 정보 선택
        when (type) {
            0 -> {
                // The casts here and in the else branch throw if the caller passes the wrong value
                // type for the mode.
                val keyword = value as String
                // The event is logged before the category check, so it is recorded even when no
                // branch below matches and nothing opens.
                fragment.logFireBaseEvent(FireBaseEventType.SEARCH_RECOMMENDED_CLICK)
                // Resolves the activity behind the fragment's context, and the cast throws if that
                // activity is not a MainActivity.
                val activity = FragmentComponentManager.findActivity(fragment.context) as MainActivity
                // Each branch builds a request that carries only the keyword.
                when (category) {
                    CarCategory.category -> activity.moveNoClearSearchCarFragment(
                        FilterCarRequest(keyword = keyword)
                    )

                    TruckCategory.category -> activity.moveNoClearCalnoToFragment(
                        FilterTruckRequest(keyword = keyword)
                    )

                    BusCategory.category -> activity.moveNoClearSearchBusFragment(
                        FilterBusRequest(keyword = keyword)
                    )

                    EquipCategory.category -> activity.moveNoClearRenbeNorFragment(
                        FilterEquipRequest(keyword = keyword)
                    )
                }
            }

            else -> fragment.applyFilterInfo(category, value as FilterResInfo)
        }
    }
}
