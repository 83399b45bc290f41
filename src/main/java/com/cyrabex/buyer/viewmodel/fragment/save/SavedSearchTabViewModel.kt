/*
 * Loads a user's saved searches, deletes them, and turns one stored SavedSearch into a bus,
 * RenbeNorFilterData or CalnoToFilterData filter object. setUserId must run before
 * getSavedSearchList, because the fetch reads the stored id with a non-null assertion. Fetch
 * results go to savedSearchData and noneDataFlag, failures go to onErrorEvent, and isLoading
 * brackets every request. A successful delete starts a fresh fetch, so the list and the loading
 * flag settle only after that reload. The three converters share the min/max fields, which decide
 * whether a saved range is copied.
 */
package com.cyrabex.buyer.viewmodel.fragment.save

import livedata.EventLiveData
import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.cyrabex.buyer.base.viewodel.BaseViewModel
import com.example.domain.model.bus.SearchBusFilterData
import com.example.domain.model.bus.filter.BusMakerModel
import com.example.domain.model.bus.filter.BusModel
import com.example.domain.model.equip.RenbeNorFilterData
import com.example.domain.model.equip.filter.Equip3MakerModel
import com.example.domain.model.equip.filter.EquipCategoryModel
import com.example.domain.model.equip.filter.EquipMakerModel
import com.example.domain.model.equip.filter.EquipSubCategoryModel
import com.example.domain.model.save.search.SavedSearch
import com.example.domain.model.truck.CalnoToFilterData
import com.example.domain.model.truck.filter.TruckCategory
import com.example.domain.model.truck.filter.TruckLoadingWeight
import com.example.domain.model.truck.filter.TruckMakerModel
import com.example.domain.model.truck.filter.TruckModel
import com.example.domain.usecase.save.DeleteSavedSearchUseCase
import com.example.domain.usecase.save.GetSavedSearchListUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import callback.CompletableCallback
import callback.SingleCallback
import javax.inject.Inject

@HiltViewModel
class SavedSearchTabViewModel @Inject constructor(
    private val getSavedSearchListUseCase: GetSavedSearchListUseCase,
    private val deleteSavedSearchUseCase: DeleteSavedSearchUseCase,
) : BaseViewModel() {

    /**
     * Kept in LiveData and read through value!!, so calling getSavedSearchList before setUserId
     * throws a NullPointerException.
     */
    private val userId = MutableLiveData<String>()
    /**
     * Set to true when the fetched list is empty and false otherwise; a failed fetch leaves it
     * unchanged.
     */
    val noneDataFlag = MutableLiveData<Boolean>()

    fun setUserId(userId: String) {
        this.userId.value = userId
    }

    fun getSavedSearchList() {
        // Reset to false in both onSuccess and onError, so the flag clears whatever the outcome.
        isLoading.value = true

        addDisposable(
            getSavedSearchListUseCase.buildUseCaseObservable(GetSavedSearchListUseCase.Params(this.userId.value!!)),
            object : SingleCallback<List<SavedSearch>>() {
                override fun onSuccess(t: List<SavedSearch>) {
                    Log.d("EJ_LOG", "getSavedSearchList $t")
                    // savedSearchData is typed as ArrayList, so the returned List is copied into a
                    // new ArrayList before it is published.
                    savedSearchData.value = t.toCollection(ArrayList())
                    noneDataFlag.value = t.isEmpty()
                    isLoading.value = false
                }

                override fun onError(e: Throwable) {
                    onErrorEvent.value = e
                    isLoading.value = false
                }
            }
        )
    }

    /**
     * Declared below the method that writes it, but Kotlin initialises properties during
     * construction, so it exists before any call.
     */
    val savedSearchData = MutableLiveData<ArrayList<SavedSearch>>()

    /**
     * Bounds shared by all three converters; each saved range is compared with its pair and copied
     * only if one end differs. With the defaults of 0, a saved year range of 0 to 0 is skipped,
     * while 2010 to 2020 is copied.
     */
    var minYear = 0
    var maxYear = 0

    var minPrice = 0
    var maxPrice = 0

    var minVolume = 0
    var maxVolume = 0

    fun getSearchBusInfo(item: SavedSearch): SearchBusFilterData {
        val search = SearchBusFilterData()

        search.setSelectedBusMaker(
            BusMakerModel(
                item.searchMaker?.makerCd,
                item.searchMaker?.makerName,
                emptyList()
            )
        )
        search.setSelectedBusModel(BusModel(item.searchModel?.modelCd, item.searchModel?.modelName))
        // Both ends are set together whenever either differs from its bound, so a range of 0 to
        // 2020 still sets a from year of 0.
        if (item.year.from.toInt() != minYear || item.year.to.toInt() != maxYear) {
            search.setSelectedFromYear(item.year.from.toInt())
            search.setSelectedToYear(item.year.to.toInt())
        }
        if (item.price.from.toInt() != minPrice || item.price.to.toInt() != maxPrice) {
            search.setSelectedFromPrice(item.price.from.toInt())
            search.setSelectedToPrice(item.price.to.toInt())
        }
        if (item.engineVolume.from.toInt() != minVolume || item.engineVolume.to.toInt() != maxVolume) {
            search.setSelectedFromEngineVolume(item.engineVolume.from.toInt())
            search.setSelectedToEngineVolume(item.engineVolume.to.toInt())
        }

        // Conditions are copied into a new mutable list; a null condition list is passed through
        // as null.
        search.setSelectedCondition(item.condition?.toMutableList())
        search.setSelectedLocation(item.locationInfo)
        search.setSelectedPassenger(item.passenger)
        search.setSelectedKeyword(item.keyword)
        // All three converters write the same fixed search-by and sort-by flags, whatever the
        // saved item holds.
        search.setSelectedSearchByFlag("02")
        search.setSelectedSortByFlag("06")

        return search
    }

    fun getRenbeNorInfo(item: SavedSearch): RenbeNorFilterData {
        val search = RenbeNorFilterData()

        // A missing category is not skipped; it becomes a model whose code and name are null, and
        // the same holds for each nested selection below.
        search.setSelectedEquipCategory(EquipCategoryModel(item.category?.code, item.category?.name, emptyList()))
        search.setSelectedEquipSubCategory(EquipSubCategoryModel(item.subCategory?.code, item.subCategory?.name))
        search.setSelectedEquipCategory3(Equip3MakerModel(item.category3?.code, item.category3?.name))
        search.setSelectedEquipCategory3Code(item.selectedCategory3Code)
        search.setSelectedEquipCategory3Name(item.selectedCategory3Name)
        search.setSelectedEquipMaker(EquipMakerModel(item.searchMaker?.makerCd, item.searchMaker?.makerName))
        search.setSelectedKeyword(item.keyword)

        // Unlike the bus and truck converters, this one copies no engine volume range, only year
        // and price.
        if (item.year.from.toInt() != minYear || item.year.to.toInt() != maxYear) {
            search.setSelectedYearFrom(item.year.from.toInt())
            search.setSelectedYearTo(item.year.to.toInt())
        }

        if (item.price.from.toInt() != minPrice || item.price.to.toInt() != maxPrice) {
            search.setSelectedPriceFrom(item.price.from.toInt())
            search.setSelectedPriceTo(item.price.to.toInt())
        }

        search.setSelectedCondition(item.condition?.toMutableList())
        search.setSelectedSearchByFlag("02")
        search.setSelectedSortByFlag("06")

        return search
    }

    fun getCalnoToInfo(item: SavedSearch): CalnoToFilterData {
        val search = CalnoToFilterData()
        // The loading weight model is always built, with each field null when the item has no
        // loading weight.
        search.setSelectedTruckLoadingWeight(TruckLoadingWeight(item.loadingWeight?.count, item.loadingWeight?.range, item.loadingWeight?.sizeNm, item.loadingWeight?.sizeCd))
        search.setSelectedTruckCategory(TruckCategory(item.category?.code, item.category?.name))
        search.setSelectedTruckMakerModel(TruckMakerModel(item.searchMaker?.makerCd, item.searchMaker?.makerName, emptyList()))
        search.setSelectedTruckModel(TruckModel(item.searchModel?.modelCd, item.searchModel?.modelName))

        if (item.year.from.toInt() != minYear || item.year.to.toInt() != maxYear) {
            search.setSelectedFromYear(item.year.from.toInt())
            search.setSelectedToYear(item.year.to.toInt())
        }
        if (item.price.from.toInt() != minPrice || item.price.to.toInt() != maxPrice) {
            search.setSelectedFromPrice(item.price.from.toInt())
            search.setSelectedToPrice(item.price.to.toInt())
        }
        if (item.engineVolume.from.toInt() != minVolume || item.engineVolume.to.toInt() != maxVolume) {
            search.setSelectedFromEngineVolume(item.engineVolume.from.toInt())
            search.setSelectedToEngineVolume(item.engineVolume.to.toInt())
        }

        search.setSelectedLocation(item.locationInfo)
        search.setSelectedCondition(item.condition?.toMutableList())
        search.setSelectedOdometerReading(item.odometerReading)
        search.setSelectedKeyword(item.keyword)
        // The guarantee flag is always "N" here and is not read from the saved item.
        search.setSelectedFlagGuaranteeYn("N")
        search.setSelectedSearchByFlag("02")
        search.setSelectedSortByFlag("06")
        search.setHasEngineNumberPhoto(item.hasEngineNumberPhoto)

        return search
    }

    /**
     * postValue is used, so the event can be raised from any thread and is delivered on the main
     * thread.
     */
    val searchCarEvent = EventLiveData<Unit>()
    fun onClickSearchCarBtn() {
        searchCarEvent.postValue(Unit)
    }

    /**
     * A null idx throws at the non-null assertion when the use-case params are built.
     */
    fun deleteSavedSearch(idx: Int?) {
        isLoading.value = true

        addDisposable(
            deleteSavedSearchUseCase.buildUseCaseObservable(DeleteSavedSearchUseCase.Params(idx!!)),
            object : CompletableCallback() {
                // The deletion is not removed from the list locally; the whole list is fetched
                // again, and that fetch clears isLoading.
                override fun onComplete() {
                    // refresh
                    getSavedSearchList()
                }

                // Only the failure path clears the loading flag here, because success hands that
                // job to the reload.
                override fun onError(e: Throwable) {
                    onErrorEvent.value = e
                    isLoading.value = false
                }

            }
        )
    }
}
