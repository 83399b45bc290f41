/*
 * Submit callback that sends the keyword to checkRecentlySearchItem, trimmed when variant is 0 and
 * unchanged otherwise. It then clears the query and sets the search-active and expanded states to
 * false.
 */
package app.search

// 검색어 제출 처리 (variant 0: 공백 제거 후 검색)
class SearchSubmitHandler(
    private val host: NewSearchFragment,
    private val queryState: androidx.compose.runtime.MutableState<String>,
    private val searchActive: androidx.compose.runtime.MutableState<Boolean>,
    private val expandedFlag: androidx.compose.runtime.MutableState<Boolean>,
    private val variant: Int,
) : (String) -> Unit {
    override fun invoke(keyword: String) {
        when (variant) {
            0 -> host.mViewModel.checkRecentlySearchItem(keyword.trim())
            else -> host.mViewModel.checkRecentlySearchItem(keyword)
        }
        // This reset runs after the check call for every variant.
        queryState.value = ""
        searchActive.value = false
        expandedFlag.value = false
    }
}
