/*
 * Requests recommendations for the keyword and stores each emitted result in
 * recommendedKeywordsLiveList. On error, it only sets isRecommendedKeywordLoading to false.
 */
package app.search

import com.cyrabex.buyer.ui.fragment.compose.ui.search.NewSearchViewModel

suspend fun RecommendedKeywordsLoader(model: NewSearchViewModel, keyword: String) {
    model.recommendedKeywordsUseCase.invoke(
        keyword = keyword,
        error = { code, _ -> model.isRecommendedKeywordLoading.value = false },
        startLoading = {},
        finishLoading = {}
    ).collect {
        model.recommendedKeywordsLiveList.value = it
    }
}
