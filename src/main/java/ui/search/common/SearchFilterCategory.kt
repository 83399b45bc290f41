/*
 * Draws a collapsible category filter for search: a header row that opens and closes the section,
 * and, when open, a list that narrows from categories down to the sub-categories of the chosen
 * one. The function holds no state of its own. It reads the current selection from the isSelected
 * flags in the two lists it is given. Each tap is passed up through isOpenEvent or
 * onSelectedEvent, and nothing changes on screen until the caller sends new lists or a new isOpen
 * value.
 */
package ui.search.common

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.background
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.buyer.compose.dpToSp
import app.compose.module.AppFonts
import app.compose.module.CustomModifier.removeEffectClickable
import app.search.filter.SearchFilterExpandableItemUI
import app.theme.AppColors
import util.PriceFormatter
import com.example.domain.model.search.route.FilterType
import com.example.domain.model.searchfilter.FilterResInfo
import com.cyrabex.buyer.R

@Composable
fun SearchFilterCategoryUI(
    isOpen: Boolean,
    category: List<FilterResInfo>,
    subCategory: List<FilterResInfo>,
    isOpenEvent: (Boolean)->Unit,
    onSelectedEvent: (FilterType, FilterResInfo?) -> Unit
) {

    // Each depth is the first item whose flag is exactly true, so a null flag counts as
    // unselected. If several items are flagged, only the first one counts.
    val depth1 = category.firstOrNull{ it.isSelected == true}
    val depth2 = subCategory.firstOrNull{ it.isSelected == true}

    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Divider(
            modifier = Modifier
                .fillMaxWidth()
                .height(0.5f.dp)
                .background(AppColors.color_d8dde1)
        )
        // The whole header row is the tap target. It sends the opposite of the current isOpen, and
        // the caller decides whether to actually flip it.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .removeEffectClickable { isOpenEvent(!isOpen) }
                .padding(15.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {

            Text(
                text = stringResource(R.string.category),
                style = TextStyle(
                    color = AppColors.color_0c0d0e,
                    fontSize = dpToSp(16.dp),
                    fontWeight = FontWeight.Medium,
                    fontFamily = AppFonts.robotoFontFamily,
                    textAlign = TextAlign.Start
                )
            )

            // weight(1f) makes this inner row fill the space between the label and the arrow, so
            // the chosen name sits right-aligned beside the arrow. A long name is cut to one line
            // with an ellipsis.
            Row(
                modifier = Modifier
                    .padding(horizontal = 10.dp)
                    .weight(1f),
                horizontalArrangement = Arrangement.End,
                verticalAlignment = Alignment.Top
            ) {
                // The header shows only the sub-category's name. When a category is chosen but no
                // sub-category is, this space stays empty.
                if( depth2 != null){
                    Text(
                        text = depth2.name,
                        style = TextStyle(
                            color = AppColors.color_45484b,
                            fontSize = dpToSp(14.dp),
                            fontWeight = FontWeight.Normal,
                            fontFamily = AppFonts.robotoFontFamily,
                            textAlign = TextAlign.End
                        ),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )
                }
            }


            // The arrow is turned 180 degrees while the section is open.
            Image(
                painter = painterResource(id = R.drawable.view_history_del),
                contentDescription = "drop_down",
                modifier = Modifier
                    .wrapContentSize()
                    .graphicsLayer(
                        rotationZ = if (isOpen) 180f else 0f
                    ),
                colorFilter = ColorFilter.tint(
                    if (!depth1?.code.isNullOrEmpty() || !depth2?.code.isNullOrEmpty()) {
                        AppColors.color_00AB68
                    } else {
                        if (isOpen) AppColors.color_0c0d0e else AppColors.color_c1c6c9
                    }
                )
            )
        }

        if (isOpen) {
            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // This divider is drawn only when the section is open, and it separates the header
                // from the list below it.
                Divider(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(0.5f.dp)
                        .background(AppColors.color_d8dde1)
                )

                // No category chosen yet: list all categories; otherwise show the chosen one and its sub-categories
                if( depth1?.code.isNullOrEmpty() )
                {
                    // Tapping a category sends CATEGORY with that item, which asks the caller to
                    // select it.
                    category.forEach { filter ->
                        SearchFilterExpandableItemUI(
                            null,
                            text = filter.name,
                            count = PriceFormatter.getNumberFormatComma(filter.count),
                            selectable = true,
                            selected = filter.isSelected == true,
                            onSelectedEvent = { onSelectedEvent(FilterType.CATEGORY, filter)  }
                        )
                    }
                }
                else {
                    // This branch runs only when depth1 is non-null and has a non-empty code, so
                    // the "" and "0" fallbacks on this line and below are not used here.
                    var name = depth1?.name ?: ""
                    // The chosen category is shown alone. Tapping it sends CATEGORY with null,
                    // which is how this component asks the caller to clear that level.
                    SearchFilterExpandableItemUI(
                        null,
                        text = name,
                        count = PriceFormatter.getNumberFormatComma(if (depth1 != null) depth1.count else "0"),
                        selectable = true,
                        selected = depth1?.isSelected == true,
                        onSelectedEvent = { onSelectedEvent(FilterType.CATEGORY, null) }
                    )
                    // The sub-category level follows the same rule as the top level. With no
                    // sub-category code, every sub-category is listed; otherwise only the chosen
                    // one is shown.
                    if( depth2?.code.isNullOrEmpty() ) {

                        subCategory.forEach { filter ->
                            SearchFilterExpandableItemUI(
                                text = filter.name,
                                count = PriceFormatter.getNumberFormatComma(filter.count),
                                selectable = true,
                                selected = filter.isSelected == true,
                                onSelectedEvent = { onSelectedEvent(FilterType.SUB_CATEGORY, filter)  }
                            )
                        }

                    } else {
                        // In this branch depth2?.code is non-empty, so depth2 is non-null and the
                        // !! cannot fail. A tap sends SUB_CATEGORY with null, which clears only
                        // the sub-category and keeps the category.
                        SearchFilterExpandableItemUI(
                            text = depth2!!.name,
                            count = PriceFormatter.getNumberFormatComma(depth2.count),
                            selectable = true,
                            selected =  depth2.isSelected ,
                            onSelectedEvent = { onSelectedEvent(FilterType.SUB_CATEGORY,  null) }
                        )
                    }
                }
            }
        }
    }
}
