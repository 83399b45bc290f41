/*
 * Draws a collapsible filter section with a header row and, only while it is open, one row per
 * entry. The header row holds the title, a one-line summary of the selected entries and a
 * drop-down arrow that rotates. The component keeps no state of its own. The open flag and the
 * selections live with the caller, which receives requests through isOpenEvent and onSelectedEvent
 * and must recompose with new isOpen and itemList values. Entries in the country section also get
 * a logo URL built from their code.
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
import com.cyrabex.buyer.R
import app.urls.ServerConfig
import app.theme.color_00AB68
import app.theme.color_0c0d0e
import app.theme.color_45484b
import app.theme.color_c1c6c9
import app.theme.color_e4eaef
import app.compose.module.CustomModifier.removeEffectClickable
import app.compose.module.robotoFontFamily
import app.buyer.compose.dpToSp
import util.PriceFormatter
import com.example.domain.model.searchfilter.FilterResInfo

/**
 * Tapping the header only requests the opposite of isOpen, so the section does not change if the
 * caller ignores the event.
 */
@Composable
fun SearchFilterExpandableListUI(
    title: String,
    itemList: List<FilterResInfo>,
    isOpen: Boolean,
    isOpenEvent: (Boolean) -> Unit,
    onSelectedEvent: (FilterResInfo) -> Unit,
) {
    // selected items
    val _itemList = itemList.filter { it.isSelected }
    // The names of the selected entries are joined with commas, so selecting A and C gives "A, C".
    // When nothing is selected the string is empty, which hides the summary and switches the arrow
    // to the open/closed tint instead of the green one.
    var isItemsText: String =  _itemList.joinToString(", ") { item -> item.name }

    Column(modifier = Modifier) {
        Divider(modifier = Modifier.fillMaxWidth().height(0.5.dp).background(color_e4eaef))
        // The whole header row is the tap target for opening and closing the section.
        Row(
            modifier = Modifier.fillMaxWidth()
                .removeEffectClickable { isOpenEvent.invoke(!isOpen) }
                .padding(15.dp),
            verticalAlignment = Alignment.Top
        ) {
            // title
            Text(
                title,
                style = TextStyle(
                    color = color_0c0d0e,
                    fontSize = 16.dp.dpToSp(),
                    fontWeight = FontWeight.Medium,
                    fontFamily = robotoFontFamily,
                    textAlign = TextAlign.Start,
                ),
            )

            // weight(1f) makes this row fill the space between the title and the arrow. A long
            // summary is then cut to one line with an ellipsis rather than pushing the arrow out.
            Row(
                modifier = Modifier.padding(horizontal = 10.dp).weight(1f),
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.End
            ) {
                // selected items text
                if (isItemsText.isNotEmpty()) {
                    Text(
                        isItemsText,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = TextStyle(
                            color = color_45484b,
                            fontSize = 14.dp.dpToSp(),
                            fontWeight = FontWeight.Normal,
                            fontFamily = robotoFontFamily,
                            textAlign = TextAlign.End,
                        ),
                    )
                }


            }

            // open icon
            Image(
                painter = painterResource(id = R.drawable.drop_down),
                contentDescription = "drop_down",
                modifier = Modifier
                    .wrapContentSize()
                    .graphicsLayer(rotationZ = if (isOpen) 180f else 0f),
                colorFilter = if(isItemsText.isNotEmpty()) ColorFilter.tint(color_00AB68) else
                    ColorFilter.tint( if(isOpen) color_0c0d0e else color_c1c6c9))
        }
        
        // list
        if (isOpen) {
            // Every entry is listed, whether selected or not, and selection is shown only through
            // the selected argument.
            Column(modifier = Modifier) {
                Divider(modifier = Modifier.fillMaxWidth().height(0.5.dp).background(color_e4eaef))
                // The country check compares the title with a localized string resource, so it
                // depends on the current language and is repeated for each entry.
                itemList.forEach { item ->

                    val isCountry = (title == stringResource(R.string.tr_country))

                    // selectable is always false here, while selected mirrors the entry's own
                    // flag.
                    SearchFilterExpandableItemUI(
                        imageUrl = if(isCountry) {
                            // The item code fills the format placeholder in the country logo URL.
                            ServerConfig.countryLogoUrl.format(item.code) // url
                        } else {
                            // Sections other than country pass no image.
                            null
                        },
                        text = item.name,
                        count = PriceFormatter.getNumberFormatComma(item.count),
                        selectable = false,
                        selected = item.isSelected
                    ) {
                        // The tapped entry is passed on unchanged. Flipping its isSelected and
                        // supplying a new itemList is up to the caller.
                        onSelectedEvent.invoke(item)
                    }
                }
            }
        }
    }
}
