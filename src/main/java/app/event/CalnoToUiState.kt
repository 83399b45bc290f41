package app.event

import com.cyrabex.buyer.base.UiState
import com.example.domain.model.car.filter.SearchFilterInfo
import com.example.domain.model.search.route.SearchSortType
import com.example.domain.model.search.route.SearchViewModeType
import com.example.domain.model.truck.NewCalnoToItems
import com.example.domain.model.truck.filter.FilterTruckRequest
import com.example.domain.model.truck.filter.SearchFilterTruckResponse

/**
 * Immutable screen state for the truck search screen; every field has a default, so
 * CalnoToUiState() is a valid initial state with nothing loaded, no filter selected and
 * gallery view mode. Changes are expected to produce a new instance via copy rather than mutation.
 * Empty strings and zero counts mean "not yet set", not real values, so code reading appId,
 * currency or totalCount cannot tell an unset value from a real empty one. selectedSortType is the
 * only nullable field; null means no sort has been chosen.
 */
data class CalnoToUiState(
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
    val currencyMark: String = "",
    val navIsVisible: Boolean = false,
    val scrollTopIsVisible: Boolean = false,
    val searchFilterIsOpen: Boolean = false,
    val appBarTitle: String = "",
    val viewModelType: SearchViewModeType = SearchViewModeType.GALLERY,
    val requestBody: FilterTruckRequest = FilterTruckRequest(),
    val totalCount: Int = 0,
    val truckItems: List<NewCalnoToItems> = emptyList(),
    val selectedFilterList: List<SearchFilterInfo> = emptyList(),

    val selectedSortType: SearchSortType? = null,
    val sortDialogIsVisible: Boolean = false,
    val noDataIsVisible: Boolean = false,

    val isSelectedFilter: Boolean = false,
    val toastMsg: String = "",
    val filterResponse: SearchFilterTruckResponse = SearchFilterTruckResponse(),
    val modelIsVisible: Boolean = false,
    val loadingWeightIsVisible: Boolean = false,
    val categoryIsVisible: Boolean = false,
    val featuredIsVisible: Boolean = false,
    val conditionIsVisible: Boolean = false,
    val locationIsVisible: Boolean = false,
    val yearIsVisible: Boolean = false,
    val engineVolumeIsVisible: Boolean = false,
    val priceIsVisible: Boolean = false,
    val searchKeywordIsVisible: Boolean = false,
    val inputYearFrom: Int = 0,
    val inputYearTo: Int = 0,
    val inputPriceFrom: String = "",
    val inputPriceTo: String = "",
    val inputEngineVolumeFrom: String = "",
    val inputEngineVolumeTo: String = "",
    val inputKeyword: String = "",
    val rate: Double = 0.0
) : UiState
