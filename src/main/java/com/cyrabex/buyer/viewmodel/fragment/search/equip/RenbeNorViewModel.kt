/*
 * Backs an equipment search screen: it fetches equipment lists into a shared EquipListAdapter,
 * relays button clicks as one-shot events, and saves or unsaves items. Loading state comes from
 * the base class's isLoading(), switched on before each request and off by that request's
 * callbacks. List fetches run in a coroutine that collects a flow from GetEquipListUseCase, while
 * save and unsave go through observables registered with addDisposable. The view observes the
 * LiveData fields, such as itemPositionFlag after a successful update.
 */
package com.cyrabex.buyer.viewmodel.fragment.search.equip

import livedata.EventLiveData
import adapter.EquipListAdapter
import android.app.Activity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.cyrabex.buyer.base.viewodel.BaseViewModel
import com.example.domain.model.equip.RenbeNorRequest
import com.example.domain.model.save.saved.DeleteSavedItemRequest
import com.example.domain.model.save.saved.DeleteSavedItemResponse
import com.example.domain.model.save.saved.SaveItemRequest
import com.example.domain.model.save.saved.SaveItemResponse
import com.example.domain.usecase.search.equip.GetEquipListUseCase
import com.example.domain.usecase.search.save.SaveItemUseCase
import com.example.domain.usecase.search.save.UnSaveItemUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import ej.b_2
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class RenbeNorViewModel @Inject constructor(
    private val getEquipListUseCase: GetEquipListUseCase,
    private val saveItemUseCase: SaveItemUseCase,
    private val unSaveItemUseCase: UnSaveItemUseCase
):BaseViewModel() {

    val vmActivity: MutableLiveData<Activity> = MutableLiveData<Activity>()

    val itemsEquipAdapter = EquipListAdapter()
    var noneDataFlag: MutableLiveData<Boolean> = MutableLiveData<Boolean>()

    var renbeNorRequest = RenbeNorRequest()

    val itemPositionFlag: MutableLiveData<Boolean> = MutableLiveData<Boolean>(false)

    var currentYear = 0

    val searchBySearchFlag = EventLiveData<String>()
    val searchBySearchTitle: MutableLiveData<String> = MutableLiveData<String>("For Sale")   // Search 타이틀 Flag 값 저장

    val sortBySearchFlag = EventLiveData<String>()
    val backIconEvent = EventLiveData<Unit>()
    val sortByEvent = EventLiveData<Unit>()

    val maxItemCount: MutableLiveData<String> = MutableLiveData<String>()
    val searchFilterEvent = EventLiveData<Unit>()

    val viewModeChangeEvent= EventLiveData<Boolean>()
    val viewModeValue:MutableLiveData<Boolean> = MutableLiveData<Boolean>(true)

    fun getEquipList(renbeNorRequest: RenbeNorRequest, flag:Boolean, currency:String){

        isLoading().value= true
        viewModelScope.launch {
            // The request passed in as a parameter shadows the renbeNorRequest property, so the
            // property is not read here. Only the first of the three callbacks does anything: it
            // clears loading with postValue, which can be called from any thread.
            getEquipListUseCase.invoke(
                currency, renbeNorRequest,{isLoading().postValue(false)},{}, {}
            ).collect{ response ->

                if(response.result== "Y"){
                    // Only a "Y" result reaches this point; any other response is dropped and the
                    // list stays as it was. The adapter is updated on the main thread, and flag is
                    // passed straight through to updateList.
                    withContext(Dispatchers.Main){
                        itemsEquipAdapter.updateList(response,flag)

                        // Set to true after each successful update; nothing in this class resets
                        // it to false.
                        itemPositionFlag.postValue(true)
                    }
                }
            }
        }



    }

    fun onClickBackBtn(){
        backIconEvent.postValue(Unit)
    }

    fun onClickFilterBtn(){
        searchFilterEvent.postValue(Unit)
    }

    fun onClickSortByBtn(){
        sortByEvent.postValue(Unit)
    }


    fun onClickViewGalleryModeBtn(){
        // Returns early if the event already holds true, so repeated taps don't emit again. The
        // first tap, while the value is still null, does emit.
        if(viewModeChangeEvent.value == true) return
        viewModeChangeEvent.value =true
    }
    fun onClickViewlistModeBtn(){
        // Works like the gallery guard: while the value is null, false still gets through.
        if(viewModeChangeEvent.value == false) return
        viewModeChangeEvent.value =false
    }



    /**
     *  Save 기능
     */
    fun saveEquip(saveItemRequest: SaveItemRequest){

        // Both callbacks clear loading. The response body is ignored, and errors are forwarded to
        // the shared error event.
        isLoading().value= true
        addDisposable(
            saveItemUseCase.buildUseCaseObservable(SaveItemUseCase.Params(saveItemRequest)),
            object: b_2<SaveItemResponse>() {
                override fun onSuccess(t: SaveItemResponse) {
                    isLoading().value= false
                }

                override fun onError(e: Throwable) {
                    getOnErrorEvent().setValue(e)
                    isLoading().value= false
                }

            }
        )
    }

    /**
     *  UnSave 기능
     */
    fun unSaveEquip(deleteSavedItemRequest: DeleteSavedItemRequest){

        // Follows the same flow as saveEquip, but with the delete request.
        isLoading().value= true
        addDisposable(
            unSaveItemUseCase.buildUseCaseObservable(UnSaveItemUseCase.Params(deleteSavedItemRequest)),
            object: b_2<DeleteSavedItemResponse>() {
                override fun onSuccess(t: DeleteSavedItemResponse) {
                    isLoading().value= false
                }

                override fun onError(e: Throwable) {
                    getOnErrorEvent().setValue(e)
                    isLoading().value= false
                }

            }
        )

    }




}
