/*
 * Holds the state of an equipment search result screen and drives it through four use cases: list
 * loading, saving, unsaving and filter options. Two FilterEquipRequest values are kept apart:
 * requestFilterInfo is the request actually sent for the list, while searchFilterRequest is a
 * draft edited in the filter dialog. setSearchFilterRequest copies the applied request into the
 * draft, and onClickSearchEvent copies the draft back with the keyword and then blanks the draft.
 * Every list load goes through getEquipList, which uses pageOffset as a paging cursor: initOffset
 * nulls it so the next call clears the list and loads page 1, and otherwise the next page is
 * appended. setRequestParamsData must run before save or unsave so those requests carry the
 * caller's values.
 */
package com.cyrabex.buyer.ui.fragment.compose.ui.search.equip

import G2.CommaNumberFormatter
import android.app.Activity
import android.app.Application
import android.util.Log
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import com.cyrabex.buyer.R
import com.cyrabex.buyer.base.viewodel.BaseContextViewModel
import com.example.domain.model.car.filter.SearchFilterInfo
import com.example.domain.model.equip.NewRenbeNorItem
import com.example.domain.model.equip.filter.FilterEquipRequest
import com.example.domain.model.equip.filter.SearchFilterEquipResponse
import com.example.domain.model.save.saved.DeleteSavedItemRequest
import com.example.domain.model.save.saved.SaveItemRequest
import com.example.domain.model.searchfilter.FilterResInfo
import com.example.domain.usecase.search.equip.GetSearchFilterEquipUseCase
import com.example.domain.usecase.search.equip.NewGetEquipListUseCase
import com.example.domain.usecase.search.save.NewSaveItemUseCase
import com.example.domain.usecase.search.save.NewUnSaveItemUseCase
import com.google.gson.Gson
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlin.math.max
import kotlin.math.min
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import o4.LoginEventSource
import u4.CommonUtils
import app.util2.TimeProvider as ModelYearRange
import u4.PriceRange
import v3.SortTypeAlphabetical
import v3.SortTypeDistance
import v3.SortTypeLatest
import v3.SortTypePopular
import v3.SortTypePriceLow

@HiltViewModel
class NewRenbeNorViewModel @Inject constructor(
    application: Application,
    private val getEquipListUseCase: NewGetEquipListUseCase,
    private val saveItemUseCase: NewSaveItemUseCase,
    private val unSaveItemUseCase: NewUnSaveItemUseCase,
    private val getSearchFilterEquipUseCase: GetSearchFilterEquipUseCase
) : BaseContextViewModel(application) {

    /**
     * Used for every string resource lookup, including matching displayed sort labels back to
     * codes in getSortCode.
     */
    private val application = getApplication<Application>()

    /**
     * Kept private and mutable; callers observe it only through the read-only navIsVisible and
     * change it through setNavIsVisible.
     */
    private val navIsVisibleState: MutableStateFlow<Boolean> = MutableStateFlow(true)
    val navIsVisible: StateFlow<Boolean> = navIsVisibleState.asStateFlow()

    /**
     * Starts as "USD" and is replaced only through setCurrency; nothing in this class reads it.
     */
    val currency = MutableStateFlow("USD")
    val noDataIsVisible = mutableStateOf(false)
    /**
     * checkSavedItem emits to loginEvent when a user who is not logged in taps save, and no save
     * request is sent in that case.
     */
    private val loginEventSource = LoginEventSource()
    val loginEvent = loginEventSource.flow
    /**
     * Shows the result_equipment_count text while a load is in flight; setSearchAppBarTitle
     * switches it to the result count once the list arrives.
     */
    val appBarTitle = mutableStateOf(application.getString(R.string.result_equipment_count))
    /**
     * Starts at "gallery" and changes only through setViewModeType; saveViewModeType persists a
     * type separately and does not touch this state.
     */
    val viewModeType = mutableStateOf("gallery")
    /**
     * Server total from the last list response; getEquipList divides it by the page size to find
     * the last page.
     */
    val totalCount = mutableStateOf(0)
    /**
     * Set to true by resetSelectedFilterInfo and never cleared in this class.
     */
    val resetFlag = mutableStateOf(false)
    /**
     * Holds a sort code from getSortCode, or "" when none is chosen; getEquipList sends "" as a
     * null sorting.
     */
    val selectedSortType = mutableStateOf("")
    val sortDialogIsVisible = mutableStateOf(false)
    /**
     * The applied request; its pageOffset holds the last page loaded, and null means the next load
     * restarts at page 1.
     */
    val requestFilterInfo = mutableStateOf(FilterEquipRequest())
    /**
     * Accumulates pages; it is cleared only when getEquipList starts again from page 1.
     */
    val equipItems = mutableStateListOf<NewRenbeNorItem>()
    /**
     * Chips rebuilt on every getEquipList call; each tag starts with the same key that
     * deleteFilterItemsInfo switches on.
     */
    val selectedFilterList = mutableStateListOf<SearchFilterInfo>()
    val selectedDialogType = mutableStateOf("")
    /**
     * Filter options for the dialog, after checkSelectedFilterInfo has marked selections and
     * prepended the "all" entries.
     */
    val filterResponse = mutableStateOf(SearchFilterEquipResponse())
    /**
     * Draft edited by the setSelected methods; it reaches the list only through
     * onClickSearchEvent.
     */
    val searchFilterRequest = mutableStateOf(FilterEquipRequest())
    /**
     * Search text field; onClickSearchEvent trims it into the request, and a blank value becomes
     * no keyword.
     */
    val keyWord = mutableStateOf("")

    /**
     * These identity values are set by setRequestParamsData and used only to build the save and
     * unsave requests.
     */
    private var appId = ""
    private var appVersion = ""
    private var transactionId = ""
    private var deviceOsType = ""
    private var countryCode = ""
    private var langCode = ""
    private var userCd = ""


    /**
     * Passing true shows the placeholder title during a load; false shows the search_result text
     * followed by the count formatted by CommonUtils.setNumberFormatComma.
     */
    private fun setSearchAppBarTitle(isEmptyTitle: Boolean, totalCount: Int) {
        appBarTitle.value = if (isEmptyTitle) {
            application.getString(R.string.result_equipment_count)
        } else {
            "${application.getString(R.string.search_result)} (${CommonUtils.setNumberFormatComma(totalCount)})"
        }
    }

    /**
     * 전체 개수 설정
     */
    private fun setTotalCount(count: Int) {
        totalCount.value = count
    }

    /**
     * 관심 등록 여부와 개수 갱신
     */
    private fun setWishCount(item: NewRenbeNorItem) {
        // The item must be the same instance as, or equal to, an entry still in equipItems. If the
        // list was cleared by a new search before the save call returns, indexOf gives -1 and
        // nothing is updated.
        val index = equipItems.indexOf(item)
        if (index < 0) return
        // Toggles from the state captured at tap time: wishByUser true with wishCount 5 becomes
        // false with 4, and false with 5 becomes true with 6.
        val wishCount = when (item.wishByUser) {
            true -> item.wishCount - 1
            false -> item.wishCount + 1
        }
        // Replacing the element with a copy, rather than mutating it, makes the state list report
        // the change.
        equipItems[index] = item.copy(wishByUser = !item.wishByUser, wishCount = wishCount)
    }

    /**
     * 필터 응답에 선택된 항목 표시 및 전체 항목 추가
     */
    private fun checkSelectedFilterInfo(response: SearchFilterEquipResponse) {
        // Finds the option whose code equals the draft's category code, or "" when the draft has
        // none.
        val selectedCategory = response.equipmentCategory.firstOrNull {
            it.code == (searchFilterRequest.value.category?.code ?: "")
        }
        // Marks an option only when the draft names a non-empty code that the response actually
        // contains.
        if (response.equipmentCategory.isNotEmpty() &&
            !searchFilterRequest.value.category?.code.isNullOrEmpty() && selectedCategory != null
        ) {
            response.equipmentCategory.filter { it.code == selectedCategory.code }.map { it.isSelected = true }
        }
        // The "all" entry is built before add runs, so isEmpty tests the list without it; with
        // draft code "X" absent from the response, selectedCategory is null and "all" is marked.
        response.equipmentCategory.add(
            0,
            FilterResInfo(
                name = application.getString(R.string.all_category),
                isSelected = response.equipmentCategory.isEmpty() || selectedCategory?.code.isNullOrEmpty()
            )
        )

        // Same pattern for category2: mark the matching option, then prepend an "all" entry
        // selected when nothing matched.
        val selectedCategory2 = response.equipmentCategory2.firstOrNull {
            it.code == (searchFilterRequest.value.category2?.code ?: "")
        }
        if (response.equipmentCategory2.isNotEmpty() &&
            !searchFilterRequest.value.category2?.code.isNullOrEmpty() && selectedCategory2 != null
        ) {
            response.equipmentCategory2.filter { it.code == selectedCategory2.code }.map { it.isSelected = true }
        }
        response.equipmentCategory2.add(
            0,
            FilterResInfo(
                name = application.getString(R.string.all_category2),
                isSelected = response.equipmentCategory2.isEmpty() || selectedCategory2?.code.isNullOrEmpty()
            )
        )

        // Same pattern for models, whose options come from the excavatorModel list.
        val selectedModel = response.excavatorModel.firstOrNull {
            it.code == (searchFilterRequest.value.model?.code ?: "")
        }
        if (response.excavatorModel.isNotEmpty() &&
            !searchFilterRequest.value.model?.code.isNullOrEmpty() && selectedModel != null
        ) {
            response.excavatorModel.filter { it.code == selectedModel.code }.map { it.isSelected = true }
        }
        response.excavatorModel.add(
            0,
            FilterResInfo(
                name = application.getString(R.string.all_model),
                isSelected = response.excavatorModel.isEmpty() || selectedModel?.code.isNullOrEmpty()
            )
        )

        // Same pattern for makes.
        val selectedMake = response.equipmentMake.firstOrNull {
            it.code == (searchFilterRequest.value.make?.code ?: "")
        }
        if (response.equipmentMake.isNotEmpty() &&
            !searchFilterRequest.value.make?.code.isNullOrEmpty() && selectedMake != null
        ) {
            response.equipmentMake.filter { it.code == selectedMake.code }.map { it.isSelected = true }
        }
        response.equipmentMake.add(
            0,
            FilterResInfo(
                name = application.getString(R.string.all_make),
                isSelected = response.equipmentMake.isEmpty() || selectedMake?.code.isNullOrEmpty()
            )
        )

        // Conditions allow several choices: every option matching any selected code is marked, and
        // no "all" entry is added.
        searchFilterRequest.value.condition?.forEach { selected ->
            response.condition.filter { it.code == selected.code }.map { it.isSelected = true }
        }

        // Assigned only after all groups are marked, so the dialog receives the finished response.
        filterResponse.value = response
    }


    /**
     * 저장 아이템 체크
     */
    fun checkSavedItem(item: NewRenbeNorItem, isLogin: Boolean) {
        // Without login, only the login event is emitted; with login, the item's wishByUser picks
        // unsave or save.
        when {
            //비로그인
            !isLogin -> viewModelScope.launch { loginEvent.emit(Unit) }

            // 관심등록 O ->  item.wishByUser가 true
            item.wishByUser -> {
                // Loading stays on until the call returns and the item's wish state has been
                // toggled.
                setIsLoading(true)
                // The unsave request takes a list holding the single item code.
                val request = DeleteSavedItemRequest(
                    appId,
                    appVersion,
                    transactionId,
                    deviceOsType,
                    countryCode,
                    langCode,
                    userCd,
                    listOf(item.code),
                    ModelYearRange.getCurrentTime()
                )
                viewModelScope.launch {
                    unSaveItemUseCase(request)
                    setWishCount(item)
                    setIsLoading(false)
                }
            }
            // 관심등록 X ->  item.wishByUser가 false
            else -> {
                setIsLoading(true)
                // The save request carries both the listingId and the item code.
                val request = SaveItemRequest(
                    appId,
                    appVersion,
                    transactionId,
                    deviceOsType,
                    langCode,
                    countryCode,
                    userCd,
                    item.listingId,
                    item.code,
                    ModelYearRange.getCurrentTime()
                )
                viewModelScope.launch {
                    saveItemUseCase(request)
                    setWishCount(item)
                    setIsLoading(false)
                }
            }
        }
    }

    /**
     * 필터 아이템 삭제
     */
    fun deleteFilterItemsInfo(filterType: String, tagInfo: String) {
        // tempRequest is the same object as requestFilterInfo.value, so these edits change the
        // applied request directly.
        val tempRequest = requestFilterInfo.value
        // Keys match the tag prefixes built in getEquipList. Clearing category also clears
        // category2 and model, and clearing category2 clears model, because those choices depend
        // on the parent.
        when (filterType) {
            "condition" ->
                tempRequest.condition =
                    tempRequest.condition?.filter { it.code != tagInfo }?.toMutableList()
                        ?.ifEmpty { null }

            "keyword" -> tempRequest.keyword = null
            "year" -> {
                // Both ends are cleared, so no year range is sent.
                tempRequest.modelYearFrom = null
                tempRequest.modelYearTo = null
            }

            "category" -> {
                tempRequest.category = null
                tempRequest.category2 = null
                tempRequest.model = null
            }

            "maker" -> tempRequest.make = null
            "model" -> tempRequest.model = null
            "price" -> {
                // Both ends are cleared, so no price range is sent.
                tempRequest.priceFrom = null
                tempRequest.priceTo = null
            }

            "category2" -> {
                tempRequest.category2 = null
                tempRequest.model = null
            }

            "location" -> tempRequest.location = null
        }
        // Reloads from page 1 with the edited request, which also rebuilds the chips.
        initOffset(true)
    }

    /**
     * 필터 목록 요청
     */
    fun getEquipFilterInfo() {
        Log.d("dev_log", "getEquipFilterInfo request : ${Gson().toJson(requestFilterInfo.value)}")
        setIsLoading(true)
        viewModelScope.launch {
            // Options are fetched for the draft, not the applied request, so they follow the
            // choices made in the dialog.
            val response = getSearchFilterEquipUseCase(searchFilterRequest.value)
            checkSelectedFilterInfo(response)
            setIsLoading(false)
        }
    }

    /**
     * 정렬 코드 반환
     */
    fun getSortCode(text: String): String? {
        // Compares the displayed label with the localized strings; "recommended" and any unknown
        // label both give null, which setSortType stores as "".
        return when (text) {
            application.getString(R.string.recommended) -> null
            application.getString(R.string.sort_popular) -> SortTypePopular.sortType
            application.getString(R.string.sort_near) -> SortTypeDistance.sortType
            application.getString(R.string.sort_price_low) -> SortTypePriceLow.sortType
            application.getString(R.string.sort_latest) -> SortTypeLatest.sortType
            application.getString(R.string.sort_alphabetical) -> SortTypeAlphabetical.sortType
            else -> null
        }
    }

    /**
     * 장비 목록 요청
     */
    fun getEquipList() {
        // A null pageOffset clears the list and loads page 1; otherwise the next page after the
        // stored one is loaded, so offset 2 requests page 3.
        val pageOffset = requestFilterInfo.value.pageOffset?.let {
            it.toInt().plus(1)
        } ?: run {
            equipItems.clear()
            1
        }

        //다음 페이지 데이터가 있는지 확인
        if (pageOffset != 1) {
            val pageSize = requestFilterInfo.value.pageSize ?: 30
            val max = (totalCount.value + pageSize - 1) / pageSize
            if (pageOffset > max) return
        }

        setIsLoading(true)
        // The title falls back to the placeholder while the request is in flight.
        setSearchAppBarTitle(true, 0)
        // Chips are rebuilt from the applied request on every call, page loads included.
        selectedFilterList.clear()
        val tempList = mutableStateListOf<SearchFilterInfo>()
        val requestFilter = requestFilterInfo.value
        // apply works on requestFilterInfo.value itself, so the offset and sorting set below are
        // written into the applied request.
        requestFilter.apply {
            if (!category?.code.isNullOrEmpty()) {
                val tempItem = SearchFilterInfo(
                    title = category!!.name,
                    tag = "category" + "," + category!!.code
                )
                tempList.add(tempItem)
            }

            if (!category2?.code.isNullOrEmpty()) {
                val tempItem = SearchFilterInfo(
                    title = category2!!.name,
                    tag = "category2" + "," + category2!!.code
                )
                tempList.add(tempItem)
            }

            if (!model?.code.isNullOrEmpty()) {
                val tempItem = SearchFilterInfo(
                    title = model?.name,
                    tag = "model" + "," + model!!.code
                )
                tempList.add(tempItem)
            }

            if (!make?.code.isNullOrEmpty()) {
                val tempItem = SearchFilterInfo(title = make!!.name, tag = "maker,${make!!.code}")
                tempList.add(tempItem)
            }

            // A year chip appears only when some end differs from the full range; for example,
            // from null with to at getMaxYear gives no chip. A missing end is shown blank.
            if (!((modelYearFrom == null || modelYearFrom == ModelYearRange.getMinYear())
                        && (modelYearTo == null || modelYearTo == ModelYearRange.getMaxYear()))
            ) {
                val tempItem = SearchFilterInfo(
                    title = "${modelYearFrom ?: ""}~${modelYearTo ?: ""}",
                    tag = "year,${modelYearFrom ?: ""},${modelYearTo ?: ""}"
                )
                tempList.add(tempItem)
            }

            // A price chip follows the same rule; a missing end is blank in the title but 0 in the
            // tag.
            if (!((priceFrom == null || priceFrom == PriceRange.minPrice)
                        && (priceTo == null || priceTo == PriceRange.getFormatEquipMaxPrice()))
            ) {
                val tempItem = SearchFilterInfo(
                    title = "${priceFrom ?: ""}-${priceTo ?: ""}",
                    tag = "price,${priceFrom ?: 0},${priceTo ?: 0}"
                )
                tempList.add(tempItem)
            }

            condition?.forEach {
                val tempItem = SearchFilterInfo(
                    title = it.name,
                    tag = "condition" + "," + it.code
                )
                tempList.add(tempItem)
            }

            location?.forEach {
                val tempItem = SearchFilterInfo(
                    title = it.name,
                    tag = "location" + "," + it.code
                )
                tempList.add(tempItem)
            }

            // An empty keyword is skipped, so no blank chip appears.
            keyword?.let {
                if (it.isNotEmpty()) {
                    val tempItem = SearchFilterInfo(
                        title = keyword,
                        tag = "keyword" + "," + keyword
                    )
                    tempList.add(tempItem)
                }
            }
        }

        selectedFilterList.addAll(tempList)
        // The new page is written before the launch so the request carries it, and the next call
        // counts on from it.
        requestFilter.pageOffset = pageOffset
        // An empty sort code is sent as null, meaning no sorting.
        requestFilter.sorting = selectedSortType.value.ifEmpty { null }
        viewModelScope.launch {
            val response = getEquipListUseCase(requestFilterInfo.value)
            // Pages are appended; a page-1 load starts from the list cleared above.
            equipItems.addAll(response.items)
            setTotalCount(response.totalCount)
            setSearchAppBarTitle(false, response.totalCount)
            // The empty-state view shows only when no items have been loaded at all.
            noDataIsVisible.value = equipItems.isEmpty()
            setIsLoading(false)
        }
    }

    /**
     * 초기 장비 필터 정보 설정
     */
    fun initFilterEquipInfo(filterRequest: FilterEquipRequest?) {
        // The sort is taken from filterRequest, the request that replaces requestFilterInfo.
        selectedSortType.value = filterRequest?.sorting ?: ""
        // A null request starts from a fresh FilterEquipRequest.
        requestFilterInfo.value = filterRequest ?: FilterEquipRequest()
    }

    /**
     * 페이지 초기화
     */
    fun initOffset(isRequest: Boolean) {
        // Nulling the offset makes the next getEquipList clear the list and restart; passing false
        // resets without loading.
        requestFilterInfo.value.pageOffset = null
        if (isRequest) getEquipList()
    }

    /**
     * 검색 버튼 클릭 이벤트
     */
    fun onClickSearchEvent() {
        // copy() gives the applied request its own object, so blanking the draft below leaves it
        // intact.
        val tempFilter = searchFilterRequest.value.copy()
        // A blank keyword becomes null; otherwise surrounding spaces are trimmed.
        tempFilter.keyword = if (keyWord.value.isBlank()) null else keyWord.value.trim()
        requestFilterInfo.value = tempFilter

        searchFilterRequest.value = FilterEquipRequest()

        initOffset(true)
    }

    /**
     * 정렬 클릭 이벤트
     */
    fun onClickSortByBtn() {
        // Toggles the dialog; setSortType calls this to close it after a choice.
        sortDialogIsVisible.value = !sortDialogIsVisible.value
    }

    /**
     * 필터 정보 초기화
     */
    fun resetSelectedFilterInfo() {
        // Clears only the draft, the keyword and the options, not the applied request, then
        // refetches options for the blank draft.
        keyWord.value = ""
        searchFilterRequest.value = FilterEquipRequest()
        filterResponse.value = SearchFilterEquipResponse()
        resetFlag.value = true
        getEquipFilterInfo()
    }


    /**
     * 리스트 타입 저장
     */
    fun saveViewModeType(type: String, activity: Activity) {
        // Persists the type through CommonUtils into the list-type preferences; viewModeType is
        // not changed here.
        CommonUtils.saveListType(
            type, CommonUtils.getListTypeSharedPreferences(activity)
        )
    }

    /**
     * 통화 설정
     */
    fun setCurrency(currency: String) {
        this.currency.value = currency
    }

    /**
     * 상세 옵션 설정
     */
    fun setDetailOption(item: NewRenbeNorItem): String {
        //listingId, categoryName, condition, workTime, totalWeight
        val resultList = mutableListOf<String>()
        // The listingId always comes first; each optional part is added only when present, and the
        // parts are joined with a middle dot.
        resultList.add(item.listingId)
        item.categoryName?.let {
            resultList.add(it)
        }
        item.condition?.let {
            resultList.add(it)
        }
        item.workTime?.toInt()?.let {

            resultList.add("${CommaNumberFormatter.getCommaNumber(it)}Hours")
        }
        // The weight is truncated to a whole number, so 12.7 gives "12Ton", and anything below 1
        // truncates to 0 and is left out.
        item.totalWeight?.toDouble()?.toInt()?.let {
            if (it > 0) {
                resultList.add("${it}Ton")
            }
        }
        return resultList.joinToString(" \u00b7 ")
    }

    /**
     * 네비게이션 바 노출 여부 설정
     */
    fun setNavIsVisible(isVisible: Boolean) {
        navIsVisibleState.value = isVisible
    }

    /**
     * 요청 파라미터 데이터 설정
     */
    fun setRequestParamsData(
        appId: String,
        appVersion: String,
        appName: String,
        transactionId: String,
        deviceOsType: String,
        countryCode: String,
        langCode: String,
        userCd: String
    ) {
        this.appId = appId
        this.appVersion = appVersion
        this.transactionId = transactionId
        this.deviceOsType = deviceOsType
        this.countryCode = countryCode
        this.langCode = langCode
        this.userCd = userCd
    }

    /**
     * 검색 필터 요청 값 설정
     */
    fun setSearchFilterRequest() {
        // Edits in the dialog go to this copy, so the list request is untouched until a search;
        // the text field shows the current keyword.
        searchFilterRequest.value = requestFilterInfo.value.copy()
        keyWord.value = searchFilterRequest.value.keyword ?: ""
    }

    /**
     * 선택된 카테고리 설정
     */
    fun setSelectedCategory(category: FilterResInfo) {
        // An option with an empty code clears the category; category2 and model are cleared
        // because they depend on it, and the options are refetched.
        searchFilterRequest.value.let {
            it.category = if (category.code.isEmpty()) null else category
            it.category2 = null
            it.model = null

            getEquipFilterInfo()
        }
    }

    /**
     * 선택된 카테고리2 설정
     */
    fun setSelectedCategory2(category: FilterResInfo) {
        // An empty code clears category2; model is cleared because it depends on category2.
        searchFilterRequest.value.let {
            it.category2 = if (category.code.isEmpty()) null else category
            it.model = null
            getEquipFilterInfo()
        }
    }

    /**
     * 선택된 상태 설정
     */
    fun setSelectedCondition(selectedCondition: FilterResInfo) {
        // Toggles the chosen option in place, then rebuilds the draft's list from every selected
        // option, with none selected becoming null.
        filterResponse.value.condition.filter { it.code == selectedCondition.code }.forEach {
            it.isSelected = !it.isSelected
        }

        val tempCondition = filterResponse.value.condition.filter { it.isSelected }.toMutableList()

        searchFilterRequest.value.condition = if (tempCondition.isNotEmpty()) tempCondition else {
            null
        }

        getEquipFilterInfo()
    }

    /**
     * 선택된 제조사 설정
     */
    fun setSelectedMake(make: FilterResInfo) {
        // An empty code clears the make, then the options are refetched for the new draft.
        searchFilterRequest.value.make = if (make.code.isEmpty()) null else make

        getEquipFilterInfo()
    }

    /**
     * 선택된 모델 설정
     */
    fun setSelectedModel(model: FilterResInfo) {
        // An empty code clears the model, then the options are refetched.
        searchFilterRequest.value.model = if (model.code.isEmpty()) null else model

        getEquipFilterInfo()
    }

    /**
     * 선택된 가격 설정
     */
    fun setSelectedPrice(from: Int, to: Int) {
        // min and max keep the range ordered, so from 500 and to 100 store 100 to 500.
        searchFilterRequest.value.priceFrom = min(from, to)
        searchFilterRequest.value.priceTo = max(from, to)

        getEquipFilterInfo()
    }

    /**
     * 선택된 연도 설정
     */
    fun setSelectedYear(from: Int, to: Int) {
        // A value of zero or less leaves that end open.
        searchFilterRequest.value.modelYearFrom = if (from > 0) from else null
        searchFilterRequest.value.modelYearTo = if (to > 0) to else null

        getEquipFilterInfo()
    }

    /**
     * 정렬 타입 설정
     */
    fun setSortType(type: String) {
        // Maps the label to a code, closes the sort dialog, and reloads from page 1.
        selectedSortType.value = getSortCode(type) ?: ""
        onClickSortByBtn()
        initOffset(true)
    }


    /**
     * 리스트 타입 설정
     */
    fun setViewModeType(type: String) {
        this.viewModeType.value = type
    }
}
