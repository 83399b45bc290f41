/*
 * Backs a search screen by keeping a filter request for each category (car, truck, bus and
 * equipment), reloading filter data whenever a selection changes, and deriving a result count from
 * the selection and the loaded response. Each selection method changes a request held in Compose
 * state and then calls the matching load method. That method's coroutine stores the response and
 * only afterwards calls setTotalCount, so totalCount follows the latest completed load. The class
 * also filters autocomplete words and fetches recommended keywords. It keeps a local list of
 * recent searches in step with stored records, and emits the keyword on moveSearchKeyWordEvent
 * once a save returns.
 */
package com.cyrabex.buyer.ui.fragment.compose.ui.search

import app.search.category.BusCategoryHolder
import app.search.category.CarCategoryHolder as BusFilterType
import app.search.category.EquipCategoryHolder
import app.search.category.TruckCategoryHolder
import android.util.Log
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import app.notify.SharedEventFlow
import util.PriceFormatter
import com.cyrabex.buyer.base.viewodel.BaseViewModel
import com.example.domain.model.bus.filter.FilterBusRequest
import com.example.domain.model.bus.filter.SearchFilterBusResponse
import com.example.domain.model.car.filter.FilterCarRequest
import com.example.domain.model.equip.filter.FilterEquipRequest
import com.example.domain.model.equip.filter.SearchFilterEquipResponse
import com.example.domain.model.search.tab.RecentlySearchItem
import com.example.domain.model.searchfilter.FilterResInfo
import com.example.domain.model.searchfilter.car.NewFilterCar
import com.example.domain.model.truck.filter.FilterTruckRequest
import com.example.domain.model.truck.filter.SearchFilterTruckResponse
import com.google.gson.Gson
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * The category strings passed to the public methods are matched against the category holders, and
 * a string matching none of them is ignored by every when block here.
 */
@HiltViewModel
class NewSearchViewModel @Inject constructor(
    private val getRecommendedKeywordsUseCase: com.example.domain.usecase.search.recommended.GetRecommendedKeywordsUseCase,
    private val getSearchFilterCarUseCase: com.example.domain.usecase.search.car.GetCarFilterUseCase,
    private val getSearchFilterTruckUseCase: com.example.domain.usecase.search.truck.GetSearchFilterTruckUseCase,
    private val getSearchFilterBusUseCase: com.example.domain.usecase.search.bus.GetSearchFilterBusUseCase,
    private val getSearchFilterEquipUseCase: com.example.domain.usecase.search.equip.GetSearchFilterEquipUseCase,
    val insertRecentlySearchItemUseCase: com.example.domain.usecase.search.keyword.room.InsertRecentlySearchItemUseCase,
    val updateRecentlySearchItemUseCase: com.example.domain.usecase.search.keyword.room.UpdateRecentlySearchItemUseCase,
    val getRecentlySearchItemUseCase: com.example.domain.usecase.search.keyword.room.GetRecentlySearchItemUseCase,
    private val deleteRecentlySearchItemUseCase: com.example.domain.usecase.search.keyword.room.DeleteRecentlySearchItemUseCase,
    private val deleteAllRecentlySearchItemUseCase: com.example.domain.usecase.search.keyword.room.DeleteAllRecentlySearchItemUseCase,
    private val getLUDSUserIdUseCase: com.example.domain.usecase.data_store.login_util.GetLUDSUserIdUseCase
) : BaseViewModel() {

    // 추천검색어 리스트
    val recommendedItems = mutableStateListOf<String>()

    /**
     * Written only by setTotalCount after a load finishes, and starts at 0.
     */
    val totalCount = mutableIntStateOf(0)

    fun convertNumberFormat(num: Int): String {
        return PriceFormatter.getNumberFormatComma(num)
    }

    // Car 검색어 필터 Count Api 용 Model
    val carRequestInfo = mutableStateOf(
        FilterCarRequest()
    )

    // Truck 검색어 필터 Count Api 용 Model
    val truckRequestInfo = mutableStateOf(
        FilterTruckRequest()
    )

    // Bus 검색어 필터 Count Api 용 Model
    val busRequestInfo = mutableStateOf(
        FilterBusRequest()
    )

    // Equip 검색어 필터 Count Api 용 Model
    val equipRequestInfo = mutableStateOf(
        FilterEquipRequest()
    )

    //Brands ResponseInfo
    val carResponseInfo = mutableStateOf(
        NewFilterCar(
        )
    )

    val truckResponseInfo = mutableStateOf(
        SearchFilterTruckResponse(
        )
    )

    val busResponseInfo = mutableStateOf(
        SearchFilterBusResponse(
        )
    )

    // EquipBrands ResponseInfo
    val equipResponseInfo = mutableStateOf(
        SearchFilterEquipResponse(
        )
    )

    /**
     * Replaces the category's request with a fresh default object, dropping any make, sub-model or
     * model chosen earlier, then runs the matching load with that request.
     */
    fun getBrandsResponse(category: String) {

        when (category) {
            // This branch, keyed on BusFilterType.category, works on the car request and the car
            // response.
            BusFilterType.category -> {
                carRequestInfo.value = FilterCarRequest()
                loadCarBrands()
            }

            TruckCategoryHolder.category -> {
                truckRequestInfo.value = FilterTruckRequest()
                loadTruckBrands()
            }

            BusCategoryHolder.category -> {
                busRequestInfo.value = FilterBusRequest()
                loadBusBrands()
            }

            EquipCategoryHolder.category -> {
                equipRequestInfo.value = FilterEquipRequest()
                loadEquipBrands()
            }
        }
    }

    /**
     * Toggles the make. With no make set, item becomes the make; choosing the make already set
     * (same code) clears it; any other item replaces it. For example, with make A set, tapping A
     * leaves make null, while tapping B sets it to B. Lower levels are then cleared so a model
     * from the previous make is not kept, and a reload follows. The request object is changed in
     * place, not replaced.
     */
    fun setRequestMaker(category: String, item: FilterResInfo) {
        when (category) {
            BusFilterType.category -> {
                carRequestInfo.value.make =
                    if (null == carRequestInfo.value.make) item else {
                        if (carRequestInfo.value.make?.code == item.code) {
                            null
                        } else {
                            item
                        }
                    }
                // Car requests have a sub-model level between make and model, so both are reset
                // here; the other categories reset only model.
                carRequestInfo.value.subModel = null
                carRequestInfo.value.model = null
                loadCarBrands()
            }

            TruckCategoryHolder.category -> {
                truckRequestInfo.value.make =
                    if (null == truckRequestInfo.value.make) item else {
                        if (truckRequestInfo.value.make?.code == item.code) {
                            null
                        } else {
                            item
                        }
                    }
                truckRequestInfo.value.model = null
                loadTruckBrands()
            }

            BusCategoryHolder.category -> {
                busRequestInfo.value.make =
                    if (null == busRequestInfo.value.make) item else {
                        if (busRequestInfo.value.make?.code == item.code) {
                            null
                        } else {
                            item
                        }
                    }
                busRequestInfo.value.model = null
                loadBusBrands()
            }

            EquipCategoryHolder.category -> {
                equipRequestInfo.value.make =
                    if (null == equipRequestInfo.value.make) item else {
                        if (equipRequestInfo.value.make?.code == item.code) {
                            null
                        } else {
                            item
                        }
                    }
                equipRequestInfo.value.model = null
                loadEquipBrands()
            }
        }
    }

    /**
     * Applies the same toggle rule to the car sub-model, so a second tap on the same code clears
     * it. It leaves model untouched and does not check for a make, though setTotalCount counts a
     * sub-model only when a make is also set.
     */
    fun setRequestCarSubModel(item: FilterResInfo) {
        carRequestInfo.value.subModel =
            if (null == carRequestInfo.value.subModel) item else {
                if (carRequestInfo.value.subModel?.code == item.code) {
                    null
                } else {
                    item
                }
            }
        loadCarBrands()

    }

    /**
     * set ( 플랫폼 자동완성 검색어 필터 )
     */
    fun setAutoCompleteWordsFilterItems(keyword: String) {
        // Rebuilds the visible list from the full word list each time, so shortening the keyword
        // widens the results again. Matching ignores case, and an empty keyword matches every
        // word.
        viewModelScope.launch {
            autoCompleteWordsFilterItems.clear()
            autoCompleteWordsFilterItems.addAll(
                autoCompleteWordsItems.filter { it.contains(keyword, ignoreCase = true) }
            )
        }
    }

    /**
     * set ( 플랫폼 자동완성 검색어 )
     */
    private val autoCompleteWordsItems = mutableStateListOf<String>()
    val autoCompleteWordsFilterItems = mutableStateListOf<String>()
    /**
     * Appends without clearing, so passing the same array twice stores each word twice and the
     * filtered list then shows duplicates.
     */
    fun setAutoCompleteWordsItems(items: Array<String>) {
        autoCompleteWordsItems.addAll(items)
    }

    /**
     * set ( 로컬 최근 검색어 )
     */
    val recentlySearchItems = mutableStateListOf<RecentlySearchItem>()

    /**
     * set ( 유저 id )
     */
    val userId: MutableStateFlow<String> = kotlinx.coroutines.flow.MutableStateFlow("")
    /**
     * Call this before getRecentlySearchItem, checkRecentlySearchItem or
     * deleteAllRecentlySearchItem, since they read userId.value at call time.
     */
    fun setUserId() {
        userId.value =
            getLUDSUserIdUseCase.invoke()
    }

    /***********************************
     * API CALL
     ***********************************/
    
    fun loadBusBrands() {
        Log.d("AP_LOG", "getBusBrandsResponse : ${Gson().toJson(busRequestInfo.value)}")
        setIsLoading(true)
        viewModelScope.launch {
            // collect suspends until the flow completes, so the count and the loading flag below
            // change only after the last response has been stored.
            getSearchFilterBusUseCase(busRequestInfo.value, {}, {}).collect { busResponseInfo.value = it }
            setTotalCount(BusCategoryHolder.category)
            setIsLoading(false)
        }
    }

    fun loadCarBrands() {
        Log.d("AP_LOG", "getCarBrandsResponse : ${Gson().toJson(carRequestInfo.value)}")
        setIsLoading(true)
        viewModelScope.launch {
            getSearchFilterCarUseCase(carRequestInfo.value, {}, {}, {}).collect { carResponseInfo.value = it }
            setTotalCount(BusFilterType.category)
            setIsLoading(false)
        }

    }

    fun loadEquipBrands() {
        Log.d("AP_LOG", "getEquipBrandsResponse : ${Gson().toJson(equipRequestInfo.value)}")
        setIsLoading(true)
        viewModelScope.launch {
            getSearchFilterEquipUseCase(equipRequestInfo.value, {}, {}).collect { equipResponseInfo.value = it }
            setTotalCount(EquipCategoryHolder.category)
            setIsLoading(false)
        }
    }

    fun loadTruckBrands() {
        Log.d("AP_LOG", "getTruckBrandsResponse : ${Gson().toJson(truckRequestInfo.value)}")
        setIsLoading(true)
        viewModelScope.launch {
            // Null responses are skipped, so an emitted null keeps the previously loaded truck
            // data.
            getSearchFilterTruckUseCase(truckRequestInfo.value, {}, {}).collect { if (it != null) truckResponseInfo.value = it }
            setTotalCount(TruckCategoryHolder.category)
            setIsLoading(false)
        }
    }

    // 선택된 브랜드/모델 기준으로 전체 개수 계산
    private fun setTotalCount(category: String) {
        // Takes the count from the deepest selected level, and falls back to the sum over all
        // makes in the response when nothing is selected.
        var count = 0
        when (category) {
            BusFilterType.category -> {
                val request = carRequestInfo.value
                if (request.make == null && request.subModel == null && request.model == null) {
                    // Example: with makes counted 3 and 5 and no selection, count becomes 8.
                    for (info in carResponseInfo.value.carMake) {
                        count += info.count
                    }
                } else if (request.make != null && request.subModel == null && request.model == null) {
                    // A selected make carries its own count, so the response is not consulted
                    // here; for a make with count 12 the total is 12.
                    count = request.make!!.count
                } else if (request.make != null && request.subModel != null && request.model == null) {
                    count = request.subModel!!.count
                } else if (request.make != null && request.subModel != null && request.model != null) {
                    // Any combination not matched above, such as a sub-model without a make,
                    // leaves count at 0.
                    count = request.model!!.count
                }
            }

            TruckCategoryHolder.category -> {
                val request = truckRequestInfo.value
                // Trucks and buses have only make and model levels; a model without a make also
                // leaves count at 0.
                if (request.make == null && request.model == null) {
                    for (info in truckResponseInfo.value.truckMake) {
                        count += info.count
                    }
                } else if (request.make != null && request.model == null) {
                    count = request.make!!.count
                } else if (request.make != null && request.model != null) {
                    count = request.model!!.count
                }
            }

            BusCategoryHolder.category -> {
                val request = busRequestInfo.value
                if (request.make == null && request.model == null) {
                    for (info in busResponseInfo.value.busMake) {
                        count += info.count
                    }
                } else if (request.make != null && request.model == null) {
                    count = request.make!!.count
                } else if (request.make != null && request.model != null) {
                    count = request.model!!.count
                }
            }

            EquipCategoryHolder.category -> {
                // Equipment ignores the request's make and always sums every make in the response.
                for (info in equipResponseInfo.value.equipmentMake) {
                    count += info.count
                }
            }
        }
        totalCount.intValue = count
    }

    /**
     * 추천 검색어 호출
     */
    fun getRecommendedKeywordsResponse(category: String) {
        // The old keywords are cleared before the request starts, so stale keywords are not shown
        // while loading; each emitted batch is appended, not substituted.
        setIsLoading(true)
        recommendedItems.clear()
        viewModelScope.launch {
            getRecommendedKeywordsUseCase(category, {}, {}, {}).collect { recommendedItems.addAll(it) }
            setIsLoading(false)
        }
    }

    //////////////////////////////////////
    // 최근 검색어
    //////////////////////////////////////
    fun getRecentlySearchItem() {
        // Collects on the IO dispatcher, and each emission replaces the whole in-memory list.
        viewModelScope.launch(Dispatchers.IO) {
            getRecentlySearchItemUseCase(userId.value).collect { items ->
                recentlySearchItems.clear()
                recentlySearchItems.addAll(items)
            }
        }
    }

    private fun insertRecentlySearchItem(item: RecentlySearchItem, keyword: String) {
        viewModelScope.launch(Dispatchers.IO) {
            // The keyword is emitted only after the insert call returns, so collectors of
            // moveSearchKeyWordEvent run after the record is stored.
            insertRecentlySearchItemUseCase(item)
            moveSearchKeyWordEvent.emit(keyword)
        }
    }

    private fun updateRecentlySearchItem(newItem: RecentlySearchItem, oldItem: RecentlySearchItem) {
        viewModelScope.launch(Dispatchers.IO) {
            updateRecentlySearchItemUseCase(newItem)
            // oldItem and newItem share a keyword, since checkRecentlySearchItem changes only
            // dateTime through copy.
            moveSearchKeyWordEvent.emit(oldItem.keyword)
        }
    }

    fun checkRecentlySearchItem(keyword: String) {
        // The lookup uses the in-memory list and exact, case-sensitive equality. It finds an
        // existing entry only if getRecentlySearchItem has already filled recentlySearchItems;
        // otherwise a repeated keyword takes the insert path.
        val findItem = recentlySearchItems.firstOrNull { it.keyword == keyword }

        if (findItem != null) {
            // An existing keyword gets a new timestamp instead of a second record.
            updateRecentlySearchItem(findItem.copy(dateTime = System.currentTimeMillis()), findItem)
        } else {
            Log.d("AP_LOG", "insertRecentlySearchItem ????")
            val tempItem = RecentlySearchItem(
                keyword = keyword,
                userId = userId.value,
                dateTime = System.currentTimeMillis()
            )
            insertRecentlySearchItem(tempItem, keyword)
        }
    }

    fun deleteRecentlySearchItem(item: RecentlySearchItem) {
        Log.d("AP_LOG", "deleteRecentlySearchItem = $item")
        viewModelScope.launch(Dispatchers.IO) {
            // The list entry is removed after the store call, by equality with item, so an item
            // equal to no entry leaves the list unchanged.
            deleteRecentlySearchItemUseCase(item)
            recentlySearchItems.remove(item)
        }
    }

    fun deleteAllRecentlySearchItem() {
        Log.d("AP_LOG", "deleteAllRecentlySearchItem")
        viewModelScope.launch(Dispatchers.IO) {
            // Deletes by the current userId rather than by item, then clears the whole local list.
            deleteAllRecentlySearchItemUseCase(userId.value)
            recentlySearchItems.clear()
        }
    }

    // 검색어 이동 이벤트
    val moveSearchKeyWordSource = SharedEventFlow<String>()
    /**
     * The insert and update helpers emit searched keywords here, so collectors receive each
     * keyword after its record is saved or updated.
     */
    val moveSearchKeyWordEvent: MutableSharedFlow<String> = moveSearchKeyWordSource.flow


}
