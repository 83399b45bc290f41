/*
 * Draws one collapsible section of a search filter panel: a header row that toggles open and
 * closed, followed, when open, by a checkbox row for each FilterResInfo. Both composables hold no
 * state of their own, so the caller owns the open flag and each item's isSelected value and must
 * pass new values back in to recompose. Header taps go out through isOpenEvent, and item taps go
 * out through onSelectedEvent with the tapped item. Each filterItem row picks a badge image and a
 * description from its code, falling back to the plain name for codes it does not know.
 */
package app.search.filter

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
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
import app.theme.AppColors
import util.PriceFormatter
import com.example.domain.model.searchfilter.FilterResInfo
import com.cyrabex.buyer.R

/**
 * Stateless header plus optional item list; itemList order is kept in the rendered rows, and an
 * empty itemList still shows the header.
 */
@Composable
fun SearchFilterFeaturedUI(
    title: String,
    itemList: List<FilterResInfo>,
    isOpen: Boolean,
    isOpenEvent: (Boolean) -> Unit,
    onSelectedEvent: (FilterResInfo) -> Unit
) {
    // Despite the name this holds the selected items' names joined by ", " rather than a count:
    // with A selected, B not and C selected it becomes "A, C", and with nothing selected it is an
    // empty string, which the checks below use to mean no selection.
    val selectableCnt =
        itemList.filter { it.isSelected }.joinToString(", ") { it.name }
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Hairline separator that sits above the header row.
        Divider(
            modifier = Modifier
                .fillMaxWidth()
                .height(0.5f.dp)
                .background(AppColors.color_e4eaef)
        )
        // The whole header row is the toggle target, and it reports the negated flag, so the
        // caller decides whether the section really opens.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .removeEffectClickable { isOpenEvent.invoke(!isOpen) }
                .padding(15.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Text(
                text = title,
                style = TextStyle(
                    color = AppColors.color_0c0d0e,
                    fontSize = 16.dp.dpToSp(),
                    fontWeight = FontWeight.Medium,
                    fontFamily = AppFonts.robotoFontFamily,
                    textAlign = TextAlign.Start,
                )
            )
            // Weight 1f gives this inner row the width left between the title and the arrow, so a
            // long selection summary is squeezed and ellipsized instead of pushing the arrow out
            // of the row.
            Row(
                modifier = Modifier
                    .padding(horizontal = 10.dp)
                    .weight(1f),
                horizontalArrangement = Arrangement.End,
                verticalAlignment = Alignment.Top
            ) {
                // The summary only shows when at least one item is selected; otherwise the right
                // side of the header stays blank.
                if (selectableCnt.isNotEmpty()) {
                    // Limited to one line with an ellipsis, so many selected names collapse to
                    // something like "A, B, C…".
                    Text(
                        text = selectableCnt,
                        style = TextStyle(
                            color = AppColors.color_45484b,
                            fontSize = 14.dp.dpToSp(),
                            fontWeight = FontWeight.Normal,
                            fontFamily = AppFonts.robotoFontFamily,
                            textAlign = TextAlign.End
                        ),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )
                }
            }
            // The drop-down arrow is turned 180 degrees while open, so its direction reflects the
            // open state passed in by the caller.
            Image(
                painter = painterResource(id = R.drawable.search_filter_drop_down),
                contentDescription = "drop_down",
                modifier = Modifier
                    .wrapContentSize()
                    .graphicsLayer(
                        rotationZ =
                            if (isOpen) 180f else 0f
                    ),
                colorFilter = ColorFilter.tint(
                    if (selectableCnt.isNotEmpty()) {
                        // Any selection wins: the arrow takes this tint whether the section is
                        // open or closed.
                        AppColors.color_00AB68
                    } else {
                        // With nothing selected, the tint only tells open (color_0c0d0e) from
                        // closed (color_c1c6c9).
                        if (isOpen) AppColors.color_0c0d0e else AppColors.color_c1c6c9
                    }
                )
            )
        }
        // Items are composed only while open, so closed sections render none of the item rows.
        if (isOpen) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Separator between the header and the first item row.
                Divider(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(0.5f.dp)
                        .background(AppColors.color_e4eaef)
                )
                // Every item is rendered in list order with no filtering, so hidden or duplicate
                // entries must be removed by the caller.
                itemList.forEach {
                    // The trailing lambda takes no parameter, so the it passed to onSelectedEvent
                    // is the forEach element, meaning each row reports its own FilterResInfo.
                    filterItem(it) {
                        onSelectedEvent.invoke(
                            it
                        )
                    }
                }
            }
        }
    }
}

/**
 * Renders one selectable filter row from a FilterResInfo, calling onClick when the row or its
 * checkbox image is tapped; selection changes are not applied here.
 */
@Composable
fun filterItem(e: FilterResInfo, onClick: () -> Unit) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Each item draws its own top hairline, separating it from the row above.
        Divider(
            modifier = Modifier
                .fillMaxWidth()
                .height(0.5f.dp)
                .background(AppColors.color_e4eaef)
        )
        // Background colour marks selection, color_f3f9ed when selected and color_f4f7fa
        // otherwise, and the whole row carries the click handler.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    if (e.isSelected) {
                        AppColors.color_f3f9ed
                    } else {
                        AppColors.color_f4f7fa
                    }
                )
                .removeEffectClickable { onClick.invoke() }
                .padding(15.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Weight 1f lets the label column take all space not used by the count, so the count
            // stays at the right edge.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.Start,
            ) {

                // Checkbox image followed by either a badge image or the item name.
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    //Checkbox
                    Image(
                        painter = if (e.isSelected)
                            painterResource(id = R.drawable.search_filter_chk_on)
                        else painterResource(id = R.drawable.search_filter_chk_off),
                        contentDescription = null,
                        modifier = Modifier
                            .size(25.dp)
                            .removeEffectClickable {
                                // The checkbox calls the same onClick as the row, so a tap on
                                // either reports the same item.
                                onClick.invoke()
                            }
                    )
                    // Six known codes swap the text label for a badge image of height 30dp, and
                    // any other code shows e.name; a code added to the description mapping below
                    // also needs a branch here, or its name shows as text instead.
                    when (e.code) {
                        "freshStock" ->
                            Row(
                                modifier = Modifier.padding(
                                    start = 10.dp
                                ),
                                horizontalArrangement = Arrangement.Start,
                                verticalAlignment = Alignment.Top
                            ) {
                                // freshStock badge.
                                Image(
                                    painter = painterResource(id = R.drawable.search_filter_featured_nfs),
                                    contentDescription = null,
                                    modifier = Modifier
                                        .height(30.dp)
                                )
                            }

                        "fastShipping" ->
                            Row(
                                modifier = Modifier.padding(
                                    start = 10.dp
                                ),
                                horizontalArrangement = Arrangement.Start,
                                verticalAlignment = Alignment.Top
                            ) {
                                // fastShipping badge.
                                Image(
                                    painter = painterResource(id = R.drawable.search_filter_featured_ds),
                                    contentDescription = null,
                                    modifier = Modifier
                                        .height(30.dp)
                                )
                            }

                        "guaranteed" ->
                            Row(
                                modifier = Modifier.padding(
                                    start = 10.dp
                                ),
                                horizontalArrangement = Arrangement.Start,
                                verticalAlignment = Alignment.Top
                            ) {
                                // guaranteed badge, the only branch that can show a second image.
                                Image(
                                    painter = painterResource(id = R.drawable.search_filter_featured_ptm),
                                    contentDescription = null,
                                    modifier = Modifier
                                        .height(30.dp)
                                )

                                // The extra image appears only while this item is selected, so the
                                // row gets wider when it is checked.
                                if (e.isSelected) Image(
                                    painter = painterResource(id = R.drawable.search_filter_featured_dxp),
                                    contentDescription = null,
                                    modifier = Modifier
                                        .padding(start = 10.dp)
                                        .height(30.dp)
                                )
                            }

                        "inspectionReportUploaded" ->
                            Row(
                                modifier = Modifier.padding(
                                    start = 10.dp
                                ),
                                horizontalArrangement = Arrangement.Start,
                                verticalAlignment = Alignment.Top
                            ) {
                                // inspectionReportUploaded badge.
                                Image(
                                    painter = painterResource(id = R.drawable.search_filter_featured_detail_repair_history),
                                    contentDescription = null,
                                    modifier = Modifier
                                        .height(30.dp)
                                )
                            }

                        "hasInsuranceHistory" ->
                            Row(
                                modifier = Modifier.padding(
                                    start = 10.dp
                                ),
                                horizontalArrangement = Arrangement.Start,
                                verticalAlignment = Alignment.Top
                            ) {
                                // hasInsuranceHistory badge.
                                Image(
                                    painter = painterResource(id = R.drawable.search_filter_featured_detail_insurance_iss_3),
                                    contentDescription = null,
                                    modifier = Modifier
                                        .height(30.dp)
                                )
                            }

                        "clearanceSale" ->
                            Row(
                                modifier = Modifier.padding(
                                    start = 10.dp
                                ),
                                horizontalArrangement = Arrangement.Start,
                                verticalAlignment = Alignment.Top
                            ) {
                                // clearanceSale badge.
                                Image(
                                    painter = painterResource(id = R.drawable.search_filter_featured_cs_3),
                                    contentDescription = null,
                                    modifier = Modifier
                                        .height(30.dp)
                                )
                            }

                        else -> {
                            // Fallback for unmatched codes: the raw name as a 15-size label,
                            // padded 10dp from the checkbox.
                            Text(
                                text = e.name,
                                modifier = Modifier.padding(start = 10.dp),
                                style = TextStyle(
                                    color = AppColors.color_0c0d0e,
                                    fontSize = 15.dp.dpToSp(),
                                    fontWeight = FontWeight.Normal,
                                    fontFamily = AppFonts.robotoFontFamily,
                                    textAlign = TextAlign.Start
                                )
                            )
                        }
                    }
                }
                // Maps the same six codes to description strings; every other code gets an empty
                // string, which the check below treats as having no description.
                val desc: String = when (e.code) {
                    "freshStock" ->
                        stringResource(R.string.search_filter_featured_nfs_desc)

                    "guaranteed" ->
                        stringResource(R.string.search_filter_featured_ptm_desc)


                    "inspectionReportUploaded" ->
                        stringResource(R.string.plus_inspection_desc)

                    "hasInsuranceHistory" ->
                        stringResource(R.string.search_filter_featured_detail_insurance_iss_desc)

                    "clearanceSale" ->
                        stringResource(R.string.search_filter_featured_cs_desc)

                    "fastShipping" ->
                        stringResource(R.string.plus_shipping_desc)

                    else -> {
                        ""
                    }
                }
                // A description is shown only when the item has one and is selected, so checking a
                // freshStock row adds its text under the badge and unchecking removes it again.
                if (desc.isNotEmpty() && e.isSelected) {
                    // Small 10-size text with a 13 line height, placed under the checkbox and
                    // badge row inside the weighted column.
                    Text(
                        text = desc,
                        style = TextStyle(
                            color = AppColors.color_707578,
                            fontSize = 10.dp.dpToSp(),
                            fontWeight = FontWeight.Normal,
                            fontFamily = AppFonts.robotoFontFamily,
                            textAlign = TextAlign.Start,
                            lineHeight = 13.dp.dpToSp()
                        ),
                    )
                }
            }
            // Counts of zero or below are hidden entirely; positive counts are formatted by
            // PriceFormatter.getNumberFormatComma and sit 15dp to the right of the label column.
            if (e.count > 0) Text(
                text = PriceFormatter.getNumberFormatComma(
                    e.count
                ),
                modifier = Modifier.padding(start = 15.dp),
                style = TextStyle(
                    color = if (e.isSelected) {
                        // Selected rows show their count in the lighter color_c1c6c9.
                        AppColors.color_c1c6c9
                    } else {
                        // Unselected rows show the count in color_303030.
                        AppColors.color_303030
                    },
                    fontSize = 14.dp.dpToSp(),
                    fontWeight = FontWeight.Normal,
                    fontFamily = AppFonts.robotoFontFamily,
                    textAlign = TextAlign.Start
                )
            )
        }
    }
}
