/*
 * Runs the keyword vehicle search screen: it loads pages of results through a flow-returning use
 * case and pushes each response into a shared adapter, exposing loading, item-count and back
 * events as LiveData. Search coroutines run under a SupervisorJob parented to viewModelScope, so a
 * fresh search can cancel earlier ones without cancelling the scope. Saving and unsaving an item
 * go through observable use cases registered with addDisposable, and each toggles the loading flag
 * and reports errors through the error event.
 */
package com.cyrabex.buyer.viewmodel.fragment.search.keyword

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.cyrabex.buyer.base.viewodel.BaseViewModel
import com.example.domain.model.save.saved.DeleteSavedItemRequest
import com.example.domain.model.save.saved.DeleteSavedItemResponse
import com.example.domain.model.save.saved.SaveItemRequest
import com.example.domain.model.save.saved.SaveItemResponse
import com.example.domain.model.search.keyword.SearchKeywordRequest
import com.example.domain.model.search.keyword.SearchKeywordResponse
import com.example.domain.usecase.search.keyword.GetKeywordVehicleListUseCase
import com.example.domain.usecase.search.save.SaveItemUseCase
import com.example.domain.usecase.search.save.UnSaveItemUseCase

import dagger.hilt.android.lifecycle.HiltViewModel

import observer.SingleResultObserver

import javax.inject.Inject

import adapter.SearchKeywordItemAdapter

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.FlowCollector

@HiltViewModel
class SearchKeywordViewModel @Inject constructor(
    private val keywordVehicleListUseCase: GetKeywordVehicleListUseCase,
    private val saveItemUseCase: SaveItemUseCase,
    private val unSaveItemUseCase: UnSaveItemUseCase
): BaseViewModel() {
    // API
    var searchKeywordTitle = MutableLiveData<String>()
    val searchKeywordItemAdapter = SearchKeywordItemAdapter()
    var noneDataFlag = MutableLiveData<Boolean>()
    var searchKeywordRequest = SearchKeywordRequest()
    /**
     * Parent of every search coroutine: cancelChildren stops only in-flight searches, and clearing
     * viewModelScope still cancels this job because it is a child of the scope's Job.
     */
    private val searchJobs = SupervisorJob(viewModelScope.coroutineContext[Job])

    // lookAround
    val itemPositionFlag = MutableLiveData<Boolean>(false)
    val maxItemCount = MutableLiveData<String>()

    /**
     * With append false this is a new search, so earlier searches are cancelled and the adapter
     * list is replaced; with append true the next page is added to the current rows. The use case
     * receives three callbacks: the first only clears the loading flag, and the other two empty
     * the list and set the count to "0".
     */
    fun getKeywordVehicleList(currency: String, searchKeywordRequest : SearchKeywordRequest, append: Boolean){
         // setValue is used here, so this method must be called on the main thread.
         isLoading().value = true
            // Cancelling before the new launch keeps an older search from collecting and writing
            // stale rows after the new results arrive.
            if (!append) searchJobs.cancelChildren()
            viewModelScope.launch(searchJobs) {
                val responseFlow = keywordVehicleListUseCase.invoke(currency,
                    searchKeywordRequest = searchKeywordRequest,
                    {
                        // postValue is used because the use case may invoke this callback off the
                        // main thread.
                        isLoading().postValue(false)
                    },
                    {
                        // This is launched in viewModelScope rather than searchJobs, so
                        // cancelChildren for a newer search does not stop the clearing.
                        viewModelScope.launch {
                            withContext(Dispatchers.Main) {
                                // Clear the search results
                                searchKeywordItemAdapter.updateList(null, true)
                                maxItemCount.postValue("0")
                            }
                        }
                    },
                    {
                        viewModelScope.launch {
                            withContext(Dispatchers.Main) {
                                // Clear the search results
                                searchKeywordItemAdapter.updateList(null, true)
                                maxItemCount.postValue("0")
                            }
                        }
                    }
                )
                // Suspends until the flow completes, and each emitted response is handled in order
                // by the collector.
                responseFlow.collect(SearchKeywordResponseCollector(this@SearchKeywordViewModel, append))
        }
    }

    /**
     * Only a result of "Y" updates the adapter, passing the same append flag. Any other value,
     * such as "N" or null, sets the count to "0" and leaves the existing rows in place.
     */
    class SearchKeywordResponseCollector(
        private val viewModel: SearchKeywordViewModel,
        private val append: Boolean
    ) : FlowCollector<SearchKeywordResponse> {
        override suspend fun emit(response: SearchKeywordResponse) {
            val responseCheckResult = (response.result == "Y")
            if (responseCheckResult){
                viewModel.searchKeywordItemAdapter.updateList(response,append)
            } else if(!responseCheckResult) {
                viewModel.maxItemCount.postValue("0")
            }
        }
    }


    //  Back버튼
    fun onClickBackBtn() {
        // postValue lets the back event be raised from any thread.
        this.getBackEvent().postValue(Unit)
    }


    // 찜하기
    fun saveKeyword(saveItemRequest: SaveItemRequest) {
        // Both outcomes reset the loading flag, and only an error is also published to the error
        // event; the search list is not refreshed here.
        isLoading().value = true
        addDisposable(this.saveItemUseCase.buildUseCaseObservable(
            SaveItemUseCase.Params(saveItemRequest)),
            object : SingleResultObserver<SaveItemResponse>() {
                override fun onSuccess(t: SaveItemResponse) {
                    isLoading().value = false
                }
                override fun onError(e: Throwable) {
                    getOnErrorEvent().value = e
                    isLoading().value = false
                }
            }
        )
    }


    // 찜삭제
    fun unSaveKeyword(deleteSavedItemRequest: DeleteSavedItemRequest) {
        // This mirrors saveKeyword for removal, with the same loading and error handling.
        isLoading().value = true
        addDisposable(this.unSaveItemUseCase.buildUseCaseObservable(
            UnSaveItemUseCase.Params(deleteSavedItemRequest)),
            object : SingleResultObserver<DeleteSavedItemResponse>() {
                override fun onSuccess(t: DeleteSavedItemResponse) {
                    isLoading().value = false
                }
                override fun onError(e: Throwable) {
                    getOnErrorEvent().value = e
                    isLoading().value = false
                }
            }
        )
    }
}
