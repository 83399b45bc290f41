/*
 * Draws a collapsible year-range filter row: a header with the title and the current from–to
 * years, and, when open, a panel with two year pickers and a done button.
 * SearchFilterYearDropDownUI holds no state; the caller owns expanded and all years and gets every
 * change back through callbacks. YearUI lays out two YearDropDownUI pickers, giving each the
 * other's year as its bound. YearDropDownUI keeps only its own menu-open flag. Picks flow up
 * through onFromChanged and onToChanged, and done reports the selectedYear and yearLimit pair
 * through selectedYearEvent.
 */
package app.search.filter

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.text.style.TextOverflow
import app.theme.AppColors
import app.compose.module.AppFonts
import app.compose.module.CustomModifier.removeEffectClickable
import app.buyer.compose.dpToSp
import app.util2.TimeProvider
import com.cyrabex.buyer.R

/**
 * Every value shown comes from the parameters, so the view changes only when the caller recomposes
 * it with new values after a callback. fromYear and toYear drive only the header summary, while
 * selectedYear and yearLimit are what the open panel shows and reports on done.
 */
@Composable
fun SearchFilterYearDropDownUI(
    title: String,
    fromYear: Int?,
    toYear: Int?,
    selectedYear: Int,
    yearLimit: Int,
    expanded: Boolean,
    onFromChanged: (Int) -> Unit,
    onToChanged: (Int) -> Unit,
    isOpenEvent: (Boolean) -> Unit,
    selectedYearEvent: (Int, Int) -> Unit,
) {


    Column {
        Divider(
            modifier = Modifier
                .fillMaxWidth(1f)
                .height(0.5.dp)
                .background(color = AppColors.color_e4eaef)
        )
        Row(
            modifier = Modifier
                .fillMaxWidth(1f)
                .removeEffectClickable {
                    // Only asks the caller to flip the flag; nothing moves on screen until
                    // expanded comes back inverted.
                    isOpenEvent(!expanded)
                }
                .padding(15.dp)
        ) {

            Text(
                text = title,
                style = TextStyle(
                    color = AppColors.color_0c0d0e,
                    fontSize = 16.dp.dpToSp(),
                    fontWeight = FontWeight.Medium,
                    fontFamily = AppFonts.robotoFontFamily,
                    textAlign = TextAlign.Start,
                ),
            )
            // weight(1f) gives this row the width left between title and arrow, so the summary
            // sits right-aligned by the arrow and ellipsizes instead of pushing the arrow out.
            Row(
                modifier = Modifier
                    .padding(horizontal = 10.dp)
                    .weight(1f),
                horizontalArrangement = Arrangement.End,
                verticalAlignment = Alignment.Top,
            ) {
                // The summary shows when either end is set, and a missing end prints as empty
                // text, so fromYear 2010 with toYear null reads "Y.2010 - ".
                if (fromYear != null || toYear != null) {
                    Text(
                        text = "Y." + (fromYear ?: "") + " - " + (toYear ?: ""),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = TextStyle(
                            color = AppColors.color_45484b,
                            fontSize = 14.dp.dpToSp(),
                            fontWeight = FontWeight.Normal,
                            fontFamily = AppFonts.robotoFontFamily,
                            textAlign = TextAlign.End,
                        ),
                    )
                }
            }
            Image(
                painter = painterResource(id = R.drawable.ic_list_down_icon),
                contentDescription = "drop_down",
                modifier = Modifier
                    .wrapContentSize()
                    .graphicsLayer(
                        rotationZ = if (expanded) {
                            180f
                        } else {
                            0f
                        }
                    ),
                colorFilter = ColorFilter.tint(
                    color = if (fromYear != null || toYear != null) {
                        AppColors.color_00AB68
                    } else if (expanded) {
                        AppColors.color_0c0d0e
                    } else {
                        AppColors.color_c1c6c9
                    }
                )
            )
        }

        // The panel exists only while expanded, so each picker's remembered menu flag is dropped
        // when the row closes and starts closed on reopening.
        if (expanded) {
            Column {
                Divider(
                    modifier = Modifier
                        .fillMaxWidth(1f)
                        .height(0.5.dp)
                        .background(color = AppColors.color_e4eaef)
                )
                YearUI(
                    selectedYear = selectedYear,
                    yearLimit = yearLimit,
                    onFromYearChange = {
                        onFromChanged(it)
                    },
                    onToYearChange = {
                        onToChanged(it)
                    },
                    onDone = { from, to ->
                        selectedYearEvent(from, to)
                    }
                )
            }
        }
    }


}

/**
 * isStartRange picks the placeholder and which side of yearLimit the list covers; yearLimit 0
 * means no bound on that side.
 */
@Composable
fun YearDropDownUI(
    selectedYear: Int,
    yearLimit: Int,
    isStartRange: Boolean,
    onYearSelected: (Int) -> Unit
) {

    // Caps the menu at 40% of screen height, e.g. 320dp on an 800dp-tall screen.
    val maxHeight = LocalConfiguration.current.screenHeightDp.dp * 0.4f

    // The open flag belongs to this picker alone and survives recomposition through remember, but
    // not leaving composition.
    val expandedState = remember { mutableStateOf(false) }
    // The start picker lists minYear up to yearLimit and the end picker lists yearLimit up to
    // maxYear; with 0 both fall back to the full minYear..maxYear span. For yearLimit 2015 the
    // start list is minYear..2015 and the end list 2015..maxYear. A limit beyond the listed side's
    // end gives an empty range, so the menu has no items.
    val yearList = if (isStartRange) {
        var from = if (yearLimit == 0) {
            TimeProvider.maxYear
        } else {
            yearLimit
        }
        (TimeProvider.minYear..from).toList()
    } else {
        var end = if (yearLimit == 0) {
            TimeProvider.minYear
        } else {
            yearLimit
        }
        (end..TimeProvider.maxYear).toList()
    }


    Column {

        Row(
            modifier = Modifier
                .width(100.dp)
                .height(40.dp)
                .border(width = 1.dp, color = AppColors.color_d8dde1, shape = RoundedCornerShape(4.dp))
                .background(color = AppColors.color_white, shape = RoundedCornerShape(4.dp))
                .removeEffectClickable {
                    // Tapping the button toggles the menu, so a second tap closes it without a
                    // pick.
                    expandedState.value = !expandedState.value
                }
                .padding(horizontal = 10.dp, vertical = 10.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                // placeholder text until a year is picked
                text = if (selectedYear == 0) {
                    if (isStartRange) stringResource(id = 2131886566) else stringResource(id = 2131886710)
                } else {
                    selectedYear.toString()
                },
                modifier = Modifier.weight(1f),
                style = TextStyle(
                    color = if (selectedYear == 0) AppColors.color_c1c6c9 else AppColors.color_0c0d0e,
                    fontSize = 16.dp.dpToSp(),
                    fontWeight = FontWeight.Normal,
                    fontFamily = app.compose.module.AppFonts.robotoFontFamily,
                    textAlign = TextAlign.Start,
                ),
            )

            Image(
                painter = painterResource(id = R.drawable.ic_list_down_icon),
                contentDescription = "drop_down",
                modifier = Modifier
                    .padding(start = 10.dp)
                    .wrapContentSize()
                    .graphicsLayer(
                        rotationZ = if (expandedState.value) {
                            180f
                        } else {
                            0f
                        }
                    ),
                colorFilter = ColorFilter.tint(AppColors.color_c1c6c9)
            )
        }

        // onDismissRequest handles taps outside the menu and back presses, closing it without
        // reporting a year.
        androidx.compose.material.DropdownMenu(
            expanded = expandedState.value,
            onDismissRequest = {
                expandedState.value = false
            },
            modifier = Modifier
                .heightIn(min = 0.dp, max = maxHeight)
        ) {

            // One item per year in ascending order. A click closes the menu first, then reports;
            // the button text changes only when the caller passes the year back.
            yearList.forEach { year ->
                DropdownMenuItem(
                    onClick = {
                        expandedState.value = false
                        onYearSelected(year)
                    }
                ) {
                    Text(text = year.toString())
                }

            }
        }

    }

}


/**
 * Emits a divider and a row straight into the caller's layout without a wrapper, so they stack
 * inside whatever column hosts it.
 */
@Composable
fun YearUI(
    selectedYear: Int,
    yearLimit: Int,
    onFromYearChange: (Int) -> Unit,
    onToYearChange: (Int) -> Unit,
    onDone: (Int,Int) ->Unit
) {

    Divider(
        modifier = Modifier
            .fillMaxWidth(1f)
            .height(0.5.dp)
            .background(color = AppColors.color_e4eaef)
    )

    Row(
        modifier = Modifier
            .fillMaxWidth(1f)
            .background(color = AppColors.color_f4f7fa)
            .padding(15.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {

        // Shows selectedYear and ends its list at yearLimit.
        YearDropDownUI(
            selectedYear = selectedYear,
            yearLimit = yearLimit,
            isStartRange = true,
            onYearSelected = {
                onFromYearChange(it)
            }
        )

        Text(
            text = "~",
            style = TextStyle(
                color = AppColors.color_92979B,
                fontSize = 11.dp.dpToSp(),
                fontWeight = FontWeight.Normal,
                fontFamily = AppFonts.robotoFontFamily,
            ),
        )

        // The two values are crossed here: this picker shows yearLimit and starts its list at
        // selectedYear. With selectedYear 2012 and yearLimit 2018, the start list ends at 2018 and
        // this list begins at 2012.
        YearDropDownUI(
            selectedYear = yearLimit,
            yearLimit = selectedYear,
            isStartRange = false,
            onYearSelected = {
                onToYearChange(it)
            }
        )

        // weight(1f) stretches the done button over the width left after both pickers and the
        // separator.
        Box(
            modifier = Modifier
                .weight(1f)
                .height(40.dp)
                .background(color = AppColors.color_112944, shape = RoundedCornerShape(4.dp))
                .removeEffectClickable {
                    // Sends the values as last passed in, not a pick the caller has not fed back
                    // yet; both are 0 if nothing was chosen.
                    onDone(selectedYear, yearLimit)
                },
            contentAlignment = Alignment.TopStart
        ) {

            Text(
                text = stringResource(R.string.com_radaee_done_done),
                modifier = Modifier
                    .align(alignment = Alignment.Center),
                style = TextStyle(
                    color = AppColors.color_white,
                    fontSize = 15.dp.dpToSp(),
                    fontWeight = FontWeight.Medium,
                    fontFamily = app.compose.module.AppFonts.robotoFontFamily,
                    textAlign = TextAlign.Center,
                ),
            )
        }
    }

}
