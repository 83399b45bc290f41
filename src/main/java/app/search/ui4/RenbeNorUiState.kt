/*
 * Holds one immutable snapshot of an equipment search screen: app and device context strings,
 * loading and refresh flags, the result list with its total count, the sort and view mode, and the
 * open or closed state of the filter panel and each of its sections, together with the filter
 * inputs. Every property is a val with a default, so a new state comes from copy with only the
 * changed fields, and the no-argument constructor gives a blank starting state.
 */
package app.search.ui4

import com.cyrabex.buyer.base.UiState
import com.example.domain.model.car.filter.SearchFilterInfo
import com.example.domain.model.equip.NewRenbeNorItem
import com.example.domain.model.equip.filter.FilterEquipRequest
import com.example.domain.model.equip.filter.SearchFilterEquipResponse
import com.example.domain.model.search.route.SearchSortType
import com.example.domain.model.search.route.SearchViewModeType

/**
 * Only selectedSortType is nullable, so null marks that no sort is chosen. Year bounds are Int
 * defaulting to 0, while the price bounds and keyword are stored as String.
 */
data class RenbeNorUiState(
    val isLoading: Boolean = false,
    val isLogin: Boolean = false,
    val isRefreshing: Boolean = false,
    val appId: String = "",
    val appVersion: String = "",
    val appName: String = "",
    val transactionId: String = "",
    val deviceOsType: String = "",
    val deviceCountryCode: String = "",
    val deviceLangCode: String = "",
    val userCd: String = "",
    val currency: String = "",
    val navIsVisible: Boolean = false,
    val scrollTopIsVisible: Boolean = false,
    val searchFilterIsOpen: Boolean = false,
    val appBarTitle: String = "",
    val viewModelType: SearchViewModeType = SearchViewModeType.GALLERY,
    val requestBody: FilterEquipRequest = FilterEquipRequest(),
    val totalCount: Int = 0,
    val equipItems: List<NewRenbeNorItem> = emptyList(),
    val selectedSortType: SearchSortType? = null,
    val noDataIsVisible: Boolean = false,
    val isSelectedFilter: Boolean = false,
    val toastMsg: String = "",
    val sortDialogIsVisible: Boolean = false,
    val selectedFilterList: List<SearchFilterInfo> = emptyList(),
    val filterResponse: SearchFilterEquipResponse = SearchFilterEquipResponse(),
    val categoryIsVisible: Boolean = false,
    val makeIsVisible: Boolean = false,
    val conditionIsVisible: Boolean = false,
    val yearIsVisible: Boolean = false,
    val priceIsVisible: Boolean = false,
    val searchKeywordIsVisible: Boolean = false,
    val inputYearFrom: Int = 0,
    val inputYearTo: Int = 0,
    val inputPriceFrom: String = "",
    val inputPriceTo: String = "",
    val inputKeyword: String = "",
    val rate: Double = 0.0,
): UiState
