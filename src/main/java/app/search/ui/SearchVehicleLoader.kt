/*
 * Requests one page of vehicle search results for the given offset and the current keyword and
 * currency, and appends each successful response's list to searchResultVehicle. Failures and
 * exceptions go to the two search handlers, and the reset callback clears the load-more flag.
 */
package app.search.ui

import com.cyrabex.buyer.ui.fragment.compose.ui.search.keyword.NewSearchKeywordViewModel
import com.example.domain.model.search.keyword.SearchVehicleRequest

internal suspend fun SearchVehicleLoader(
        viewModel: NewSearchKeywordViewModel,
        startPage: Int
    ) {
        viewModel.searchVehicleUseCase.invoke(
            currency = viewModel.currency.value,
            param = SearchVehicleRequest().apply {
                this.pageOffset = startPage
                this.keyword = viewModel.searchKeywordTitle.value
                val sortOption = viewModel.selectedSortOption.value
                // Only these two labels map to a sort key; any other selection, including null,
                // sends null.
                this.sorting =
                    if (sortOption == "Price Low to High") {
                        "lowprice"
                    } else if (sortOption == "Price High to Low") {
                        "highprice"
                    } else {
                        null
                    }
            },
            addResetView = {
                viewModel.setSearchVehicleLoadingMore(false)
            },
            onFailure = SearchErrorHandler(viewModel),
            onException = SearchExceptionHandler(viewModel)
        ).collect { response ->
            if (response is Response.Success) {
                val row = response.data
                row?.let {
                    viewModel.setIsLoading(false)
                    // A new list is built from the old results, or empty when they are null, plus
                    // the new page, so earlier pages stay; every response clears loading.
                    val mutableList = ArrayList(viewModel.searchResultVehicle ?: listOf())
                    mutableList.addAll(it)
                    viewModel.setSearchResultVehicle(mutableList)
                    return@collect
                }

            }
            viewModel.setIsLoading(false)
        }
    }
