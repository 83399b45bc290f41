/*
 * Wraps one CountryNoticeInfo as a lazy-list item; invoking it draws ItemDetailCountryNotice for
 * that notice and ignores the LazyItemScope it receives.
 */
package app.itemdetail2

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.example.domain.model.itemdetail.CountryNoticeInfo

class CountryNoticeItem(
    private val countryNoticeInfo: CountryNoticeInfo,
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(contentScope: LazyItemScope) {
        ItemDetailCountryNotice(
            countryNoticeInfo = countryNoticeInfo
        )
    }
}
