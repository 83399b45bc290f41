/*
 * Draws a collapsible color filter section for a search screen. A header row shows the title and a
 * one-line summary of the selected colors, and tapping it asks the caller to toggle `isOpen`. When
 * the section is open, `SearchFilterColorListUI` splits `itemList` into pairs and passes each pair
 * to `ColorItemUI`, which lays out two `ColorItemDetailUI` cells per row. Open state and
 * `isSelected` flags are only read here, while taps are reported upward through `onSelectedEvent`.
 */
package app.search.filter3

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.example.domain.model.searchfilter.car.FilterColorCar
import com.cyrabex.buyer.R
import app.theme.color_00AB68
import app.theme.color_0c0d0e
import app.theme.color_303030
import app.theme.color_45484b
import app.theme.color_c1c6c9
import app.theme.color_e4eaef
import app.theme.color_f4f7fa
import app.theme.color_white
import app.compose.module.CustomModifier
import app.compose.module.robotoFontFamily
import app.buyer.compose.dpToSp
import compose.common.CommonCompose

@Composable
fun SearchFilterColorListUI(
    title: String,
    itemList: MutableList<FilterColorCar>,
    isOpen: Boolean,
    isOpenEvent: (Boolean) -> Unit,
    onSelectedEvent: (FilterColorCar) -> Unit
) {
    // The entry with code "All" is left out of the summary. For example, with All, Red and Blue
    // selected, `selectedNames` becomes "Red, Blue". If only "All" is selected, `selectedNames` is
    // empty, so no summary text appears and the arrow is not tinted green.
    val selectedMakers = itemList.filter { it.code != "All" && it.isSelected }
    val selectedNames = selectedMakers.joinToString(", ") { it.name }
    Column(modifier = Modifier) {
        Divider(modifier = Modifier
            .fillMaxWidth()
            .height(0.5.dp)
            .background(color_e4eaef))
        Row(
            modifier = CustomModifier
                .removeEffectClickable(Modifier.fillMaxWidth()) {
                    // This only reports the flipped value. The header changes only after the
                    // caller passes the new `isOpen` back in on recomposition.
                    isOpenEvent(!isOpen)
                }
                .padding(15.dp),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start
        ) {
            Text(
                title,
                style = TextStyle(
                    color = color_0c0d0e,
                    fontSize = dpToSp(16.dp),
                    fontWeight = FontWeight.Medium,
                    fontFamily = robotoFontFamily,
                    textAlign = TextAlign.Start,
                ),
            )
            // The weight lets the summary fill the space between the title and the arrow. A long
            // selection is then ellipsized on one line instead of pushing the arrow out of the
            // row.
            Row(
                modifier = Modifier
                    .padding(horizontal = 10.dp)
                    .weight(1f),
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.End
            ) {
                if (selectedNames.isNotEmpty()) {
                    Text(
                        selectedNames,
                        style = TextStyle(
                            color = color_45484b,
                            fontSize = dpToSp(14.dp),
                            fontWeight = FontWeight.Normal,
                            fontFamily = robotoFontFamily,
                            textAlign = TextAlign.End,
                        ),
                        overflow = TextOverflow.Ellipsis, maxLines = 1
                    )
                }
            }
            // 펼치기 버튼
            Image(
                painter = painterResource(R.drawable.drop_down),
                "drop_down",
                modifier = Modifier
                    .wrapContentSize()
                    .graphicsLayer(rotationZ = if (isOpen) 180f else 0f),
                colorFilter = ColorFilter.tint(
                    if (selectedNames.isNotEmpty()) {
                        // Green wins whenever any specific color is selected, whether the section
                        // is open or closed. With no selection, the arrow is dark when open and
                        // light gray when closed.
                        color_00AB68
                    } else {
                        if (isOpen) {
                            color_0c0d0e
                        } else {
                            color_c1c6c9
                        }
                    }
                ),
            )
        }
        if (isOpen) {
            Column {
                Divider(modifier = Modifier
                    .fillMaxWidth()
                    .height(0.5.dp)
                    .background(color_e4eaef))
                // Steps through the list two at a time. A list of 5 items visits indices 0, 2 and
                // 4, and the last row gets (item 4, null). An empty list draws only the divider
                // above.
                for (index in 0 until itemList.size step 2) {
                    val item1 = itemList[index]
                    val item2 =
                        if (index + 1 < itemList.size) itemList[index + 1] else null

                    // The lambda forwards the tapped item unchanged. Either cell in the pair can
                    // be the one reported.
                    ColorItemUI(item1, item2) { onSelectedEvent(it) }
                }
            }
        }
    }
}


/**
 * Draws one shaded row holding up to two color cells, each with weight 1f. When `item2` is null,
 * the single weighted cell takes the whole remaining width, but its content stays start-aligned,
 * so it still sits on the left.
 */
@Composable
fun ColorItemUI(
    item1: FilterColorCar,
    item2: FilterColorCar?, onSelected: (FilterColorCar) -> Unit
) {
    Column {
        Divider(modifier = Modifier
            .fillMaxWidth()
            .height(0.5.dp)
            .background(color_e4eaef))
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(color_f4f7fa)
                .padding(15.dp), verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            Row(
                modifier = Modifier.weight(1f), verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                ColorItemDetailUI(item1) { onSelected(it) }
            }
            if (item2 != null) {
                Row(
                    modifier = Modifier.weight(1f),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start
                ) {
                    ColorItemDetailUI(item2) { onSelected(it) }
                }
            }
        }
    }
}

@Composable
fun ColorItemDetailUI(item: FilterColorCar, onSelected: (FilterColorCar) -> Unit) {
    // an unparsable hex falls back to a transparent swatch
    val color = runCatching { Color(android.graphics.Color.parseColor(item.hex)) }
        .getOrDefault(Color.Transparent)
    Row(modifier = CustomModifier
        .removeEffectClickable(Modifier) {
            onSelected(item)
        }, verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        Box(contentAlignment = Alignment.TopStart) {
            // The "All" entry shows a fixed drawable instead of a swatch, so its hex value is
            // never drawn.
            when (item.code) {
                "All" -> { Image(
                    painterResource(R.drawable.selected_color), null, modifier = Modifier
                    .size(40.dp)
                    .padding(5.dp).align(alignment = Alignment.Center),
                    ) }
                else -> { CommonCompose.CircleUI(modifier = Modifier
                        .size(40.dp)
                        .padding(5.dp)
                        .border(
                            width = 1.dp,
                            color = color_45484b,
                            shape = CircleShape
                        )
                        .align(alignment = Alignment.Center),
                        color = color, 0.dp)
                }
            }
            // The Box stacks its children, so this 15dp badge is drawn over the swatch's
            // bottom-end corner, inset 2dp from the end and 3dp from the bottom. Inside it, a dark
            // circle fills the badge and a 7dp white check sits centered on top.
            if (item.isSelected) {
                Box(modifier = Modifier
                    .padding(end = 2.dp, bottom = 3.dp)
                    .size(15.dp)
                    .align(alignment = Alignment.BottomEnd), contentAlignment = Alignment.Center) {
                    CommonCompose.CircleUI(modifier = Modifier
                        .fillMaxSize()
                        .align(alignment = Alignment.Center),
                        color = color_45484b, 0.dp)
                    Image(
                        painterResource(R.drawable.check_icon), null, modifier = Modifier
                            .size(7.dp)
                            .align(alignment = Alignment.Center),
                        colorFilter = ColorFilter.tint(
                            color_white
                        ),
                    )
                }
            }
        }
        // The name follows the swatch with a 5dp gap and is part of the same clickable row.
        Text(
            item.name,
            modifier = Modifier.padding(start = 5.dp),
            style = TextStyle(
                color = color_303030,
                fontSize = dpToSp(15.dp),
                fontWeight = FontWeight.Normal,
                fontFamily = robotoFontFamily,
            ),
        )
    }
}
