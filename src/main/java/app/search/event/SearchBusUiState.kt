/*
 * Holds one immutable snapshot of a bus search screen, covering loading flags, device and user
 * context, view toggles, the filter request and its results, which filter sections are shown,
 * range inputs and a banner URL. Every field has a default, so an empty state can be built with no
 * arguments and each change made with copy.
 */
package app.search.event

import com.cyrabex.buyer.base.UiState
import com.example.domain.model.bus.NewSearchBusItem
import com.example.domain.model.bus.filter.FilterBusRequest
import com.example.domain.model.bus.filter.SearchFilterBusResponse
import com.example.domain.model.car.filter.SearchFilterInfo
import com.example.domain.model.search.route.SearchSortType
import com.example.domain.model.search.route.SearchViewModeType

/**
 * Being a data class, two states with equal fields compare equal. The year bounds are stored as
 * Int and default to 0, while engine volume, price and passenger bounds are kept as String,
 * defaulting to empty, so they hold whatever text was entered. selectedSortType stays null until a
 * sort is chosen, and viewModelType starts as GALLERY.
 */
data class SearchBusUiState(
    val isLoading: Boolean = false,
    val isLogin: Boolean = false,
    val isRefreshing: Boolean = false,

    // device info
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
    val rate: Double = 0.0,

    // view action
    val navIsVisible: Boolean = false,
    val scrollTopIsVisible: Boolean = false,
    val searchFilterIsOpen: Boolean = false,

    val appBarTitle: String = "",
    val viewModelType: SearchViewModeType = SearchViewModeType.GALLERY,

    // request
    val requestBody: FilterBusRequest = FilterBusRequest(),
    val totalCount: Int = 0,
    val busItems: List<NewSearchBusItem> = emptyList(),
    val selectedSortType: SearchSortType? = null,
    val noDataIsVisible: Boolean = false,
    val isSelectedFilter: Boolean = false,
    val toastMsg: String = "",

    // filter
    val sortDialogIsVisible: Boolean = false,
    val selectedFilterList: List<SearchFilterInfo> = emptyList(), // 선택된 필터 리스트
    val filterResponse: SearchFilterBusResponse = SearchFilterBusResponse(),

    val modelIsVisible: Boolean = false,
    val conditionIsVisible: Boolean = false,
    val locationIsVisible: Boolean = false,
    val yearIsVisible: Boolean = false,
    val engineVolumeIsVisible: Boolean = false,
    val priceIsVisible: Boolean = false,
    val passengerIsVisible: Boolean = false,
    val searchKeywordIsVisible: Boolean = false,

    val inputYearFrom: Int = 0,
    val inputYearTo: Int = 0,
    val inputEngineVolumeFrom: String = "",
    val inputEngineVolumeTo: String = "",
    val inputPriceFrom: String = "",
    val inputPriceTo: String = "",

    val inputPassengerFrom: String = "",
    val inputPassengerTo: String = "",
    val inputKeyword: String = "",

    // banners
    val countyBannerUrl: String = ""
): UiState
