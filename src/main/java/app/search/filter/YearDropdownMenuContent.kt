/*
 * Fills a dropdown column with one item per year. Clicking an item passes that year to
 * onYearSelected through a mode 0 DropdownItemClick, and the currently selected year is drawn in a
 * highlight colour.
 */
package app.search.filter

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.buyer.compose.dpToSp
import app.compose.module.AppFonts
import app.theme.AppColors

@Composable
    fun ColumnScope.YearDropdownMenuContent(
        years: List<Int> ,
        onYearSelected: (Int) -> Unit,
        expanded: MutableState<Boolean>,
        selectedYear: Int
    ) {
        years.forEachIndexed { index, yearList ->
            DropdownMenuItem(
                onClick =  remember(onYearSelected, years, index) {
                    // remember is keyed on callback, list and index, so each row reuses one
                    // handler until one of those changes; mode 0 makes expanded the state it
                    // resets to false.
                    DropdownItemClick(onYearSelected as (Any?) -> Unit, years, index, expanded, 0)
                }
            ) {
                // A selectedYear of 0 highlights no row even if the list holds 0; with 2020, only
                // the 2020 row takes the highlight colour.
                Text( text = "$yearList" ,
                    style = TextStyle(
                        color = if (selectedYear !=0 &&  selectedYear == yearList) AppColors.color_15b373 else AppColors.color_0c0d0e,
                        fontSize = 16.dp.dpToSp(),
                        fontFamily = AppFonts.robotoFontFamily,
                        fontWeight = FontWeight.Normal,
                        textAlign = TextAlign.Start
                    )
                )
            }
        }
    }
