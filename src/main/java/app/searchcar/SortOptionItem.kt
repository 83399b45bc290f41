/*
 * Draws one row of the sort list, showing the entry at the index as text. The view model maps that
 * entry to a sort code, which is compared with the selected code to pick the row's background and
 * text color. Tapping the row sends SortOptionClick with the view model, the list and the index.
 */
package app.searchcar

import actions.SortOptionClick
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.material3.Text
import androidx.compose.ui.unit.dp
import app.compose.module.AppFonts
import app.compose.module.CustomModifier
import app.buyer.compose.dpToSp
import app.theme.AppColors
import com.cyrabex.buyer.ui.fragment.compose.ui.search.car.NewSearchCarViewModel

class SortOptionItem(
    private val viewModel: NewSearchCarViewModel,
    private val selectedSortCode: String,
    private val sortCodes: List<String>
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        // The list holds display titles, and the comparison uses the code that getSortCode returns
        // for each title, so selectedSortCode must be in that code form.
        val sortTitle = sortCodes[index]
        val sortCode = viewModel.getSortCode(sortTitle)

        // fillMaxSize and background come before the click wrapper and padding after it, so the
        // color fills the whole row while only the content is inset by 10dp.
        Column(
            modifier = CustomModifier.removeEffectClickable(
                modifier = Modifier
                    .fillMaxSize()
                    .background(if (selectedSortCode == sortCode) AppColors.color_f3f9ed else AppColors.color_white),
                onClickEvent = SortOptionClick(viewModel, sortCodes, index)
            ).padding(10.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            // Repeats the selection test with a second getSortCode call, so the selected row gets
            // color_00AB68 text and every other row gets color_676767.
            val colorStateList = if (selectedSortCode == viewModel.getSortCode(sortTitle = sortTitle)) {
                AppColors.color_00AB68
            } else {
                AppColors.color_676767
            }

            val textStyle = TextStyle(
                color = colorStateList,
                fontSize = dpToSp(15.dp),
                fontWeight = FontWeight.Normal,
                fontFamily = AppFonts.robotoFontFamily,
            )

            Text(
                modifier = Modifier.padding(start = 20.dp, end = 20.dp),
                text = sortTitle,
                style = textStyle
            )
        }
    }
}
