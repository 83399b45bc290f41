/*
 * Renders one collapsible search-filter section that drills down through three levels (maker,
 * sub-model, model) built from the caller's lists. It reads the selection from each item's
 * isSelected flag and holds no state of its own. Opening and closing go through isOpenEvent, and
 * picks go through onSelectedEvent, so the caller must send back updated lists and isOpen to
 * recompose. When open, each level that has a selected item with a non-empty code collapses to
 * that single row, and the first level without one lists all of its items.
 */
package app.search.filter3

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.buyer.compose.dpToSp
import app.compose.module.CustomModifier.removeEffectClickable
import app.compose.module.robotoFontFamily
import app.search.filter.SearchFilterExpandableItemUI
import app.theme.AppColors
import app.urls.ServerConfig
import com.example.domain.model.search.route.CarType
import com.example.domain.model.searchfilter.FilterResInfo
import util.PriceFormatter.getNumberFormatComma
import com.cyrabex.buyer.R

/**
 * The three lists are the levels from broadest to narrowest. onSelectedEvent receives a level key
 * ("Maker", "Sub", "Model", or an empty key for the collapsed maker row) together with the tapped
 * item, and the caller decides what that tap means.
 */
@Composable
fun SearchFilterExpandableCarModelListUI(
    title: String,
    isOpen: Boolean,
    carType: CarType,
    makeList: List<FilterResInfo>,
    subModelList: List<FilterResInfo>,
    modelList: List<FilterResInfo>,
    isOpenEvent: (Boolean) -> Unit,
    onSelectedEvent: (String, FilterResInfo) -> Unit
) {
    // firstOrNull means that if several items in one list are flagged, only the first counts as
    // that level's selection.
    val maker = makeList.firstOrNull { it.isSelected }
    val subModel = subModelList.firstOrNull { it.isSelected }
    val model = modelList.firstOrNull { it.isSelected }
    // The arrow turns green when any level has a selected item with a non-empty code. Otherwise it
    // is dark while open and grey while closed, so a selected item whose code is empty still
    // counts as nothing chosen here.
    val tint = when {
        !maker?.code.isNullOrEmpty() || !model?.code.isNullOrEmpty() || !subModel?.code.isNullOrEmpty() -> AppColors.color_00AB68
        isOpen -> AppColors.color_0c0d0e
        else -> AppColors.color_c1c6c9
    }
    Column(modifier = Modifier) {
        Divider(
            modifier = Modifier
                .fillMaxWidth()
                .height(0.5.dp)
                .background(AppColors.color_d8dde1)
        )
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .removeEffectClickable {
                    // Sends the toggled value upward instead of flipping local state; the header
                    // changes only after the caller passes the new isOpen back in.
                    isOpenEvent.invoke(!isOpen)
                }
                .padding(15.dp),
            verticalAlignment = Alignment.Top,
        ) {
            Text(
                text = title, style = TextStyle(
                    color = AppColors.color_0c0d0e,
                    fontSize = 16.dp.dpToSp(),
                    fontWeight = FontWeight.Medium,
                    fontFamily = robotoFontFamily,
                    textAlign = TextAlign.Start
                )
            )
            // weight(1f) gives this inner row all the width left between the title and the arrow,
            // so the summary sits against the arrow and is cut with an ellipsis on one line.
            Row(
                modifier = Modifier
                    .padding(horizontal = 10.dp, vertical = 0.dp)
                    .weight(1f),
                horizontalArrangement = Arrangement.End,
                verticalAlignment = Alignment.Top,
            ) {
                // Unlike the tint, this checks only that a selected item exists and ignores its
                // code. For a CAR, only a selected model shows a summary. Any non-CAR type also
                // shows one for a selected sub-model, and EQUIP also shows one for a selected
                // maker.
                if (model != null ||
                    (carType != CarType.CAR && subModel != null) ||
                    (carType == CarType.EQUIP && maker != null)
                ) {
                    // The summary names one level per car type: the model for CAR, the maker for
                    // EQUIP, and the sub-model for every other type.
                    val text = when (carType) {
                        CarType.CAR -> {
                            model?.name
                        }
                        CarType.EQUIP -> {
                            maker?.name
                        }
                        else -> {
                            subModel?.name
                        }
                    }.toString()
                    Text(
                        text = text, style = TextStyle(
                            color = AppColors.color_45484b,
                            fontSize = 14.dp.dpToSp(),
                            fontWeight = FontWeight.Normal,
                            fontFamily = robotoFontFamily,
                            textAlign = TextAlign.End
                        ), overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )
                }
            }
            // The same drop-down drawable serves both states: it is rotated 180 degrees while open
            // and tinted with the colour worked out above.
            Image(
                painter = painterResource(id = R.drawable.drop_down),
                contentDescription = "drop_down",
                modifier = Modifier
                    .wrapContentSize()
                    .graphicsLayer(rotationZ = if (isOpen) 180f else 0f),
                colorFilter = ColorFilter.tint(tint)
            )
        }
        // The list below the header is composed only while open, so it is not laid out at all when
        // collapsed.
        if (isOpen) {
            Column(modifier = Modifier) {
                Divider(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(0.5.dp)
                        .background(AppColors.color_d8dde1)
                )
                // Walks the levels top down. For example, with a maker selected (non-empty code)
                // and no sub-model, it shows the one maker row and then every sub-model. Once a
                // sub-model is also chosen, it shows the maker row, the sub-model row and then
                // every model.
                if (maker?.code.isNullOrEmpty().not()) {
                    // The collapsed maker row reports taps with an empty key rather than "Maker",
                    // so the caller can tell it apart from a pick in the full maker list.
                    maker?.let {
                        SearchFilterExpandableItemUI(
                            imageUrl = if (carType == CarType.CAR) {
                                ServerConfig.makerLogoUrl.format(it.code)
                            } else null,
                            text = it.name ?: "",
                            count = getNumberFormatComma(it.count),
                            selectable = true,
                            selected = it.isSelected,
                            onSelectedEvent = {
                                onSelectedEvent.invoke("", it)
                            })
                    }
                    // The sub-model level is entered only under a selected maker, so a sub-model
                    // flagged with no maker selected is never shown.
                    if (subModel?.code.isNullOrEmpty().not()) {
                        subModel?.let {
                            SearchFilterExpandableItemUI(
                                text = it.name,
                                count = getNumberFormatComma(it.count),
                                selectable = true,
                                selected = it.isSelected,
                                onSelectedEvent = {
                                    onSelectedEvent.invoke("Sub", it)
                                })
                        }
                        // With a model chosen, only that row is shown. Otherwise the branch below
                        // lists every model.
                        if (model?.code.isNullOrEmpty().not()) {
                            model?.let {
                                SearchFilterExpandableItemUI(
                                    text = it.name,
                                    count = getNumberFormatComma(it.count),
                                    selectable = true,
                                    selected = it.isSelected,
                                    onSelectedEvent = {
                                        onSelectedEvent.invoke("Model", it)
                                    })
                            }
                        } else {
                            modelList.forEach {
                                SearchFilterExpandableItemUI(
                                    text = it.name,
                                    count = getNumberFormatComma(it.count),
                                    selectable = true,
                                    selected = it.isSelected,
                                    onSelectedEvent = {
                                        onSelectedEvent.invoke("Model", it)
                                    })
                            }
                        }
                    } else {
                        // No sub-model is chosen yet, so every sub-model is offered, each
                        // reporting with the "Sub" key.
                        subModelList.forEach {
                            SearchFilterExpandableItemUI(
                                text = it.name,
                                count = getNumberFormatComma(it.count),
                                selectable = true,
                                selected = it.isSelected,
                                onSelectedEvent = {
                                    onSelectedEvent.invoke("Sub", it)
                                })
                        }
                    }
                } else {
                    // With no maker chosen, every maker is listed. Only CAR rows get a logo, built
                    // by formatting ServerConfig.makerLogoUrl with the item's code, and counts are
                    // shown with comma grouping.
                    makeList.forEach {
                        SearchFilterExpandableItemUI(
                            imageUrl = if (carType == CarType.CAR) {
                                ServerConfig.makerLogoUrl.format(it.code)
                            } else null,
                            text = it.name,
                            count = getNumberFormatComma(it.count),
                            selectable = true,
                            selected = it.isSelected,
                            onSelectedEvent = {
                                onSelectedEvent.invoke("Maker", it)
                            })
                    }
                }
            }
        }
    }
}
