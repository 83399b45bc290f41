/*
 * Draws a pre-purchase detail block: a "contact information" heading with a tappable "manage >"
 * link, followed by six collapsible sections that each pair a store-type title with its
 * description. ItemDetailBeforePurchaseUI lays out the page and reports the link tap to its caller
 * through onClickEvent. ExpandableUI draws each section and keeps its own open or closed flag.
 * Sections are independent, so opening one leaves the others as they are.
 */
package app.itemdetail2

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.material.Text
import androidx.compose.foundation.Image
import com.cyrabex.buyer.R
import app.compose.module.AppFonts
import app.compose.module.CustomModifier
import app.buyer.compose.dpToSp
import app.buyer.compose.heightSpacer
import app.theme.AppColors

/**
 * Only reports clicks outward: the link calls onClickEvent with the fixed key "manage", and the
 * caller decides what happens. The sections handle their own taps internally and never call
 * onClickEvent.
 */
@Composable
fun ItemDetailBeforePurchaseUI(onClickEvent: (String) -> Unit) {
    Column(
        modifier = Modifier
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // An 8dp strip in the page's light background colour sits above the padded content,
        // outside its 15dp side padding, so it spans the full width.
        heightSpacer(height = 8.dp, color = AppColors.color_f4f7fa)
        Column(
            modifier = Modifier
                .padding(
                    horizontal = 15.dp,
                    vertical = 40.dp
                )
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            Row(
                modifier = Modifier
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // weight(1f) gives the heading all the width the link does not need, which pushes
                // the link to the row's end; a long heading wraps instead of squeezing the link.
                Text(
                    text = stringResource(id = R.string.contact_information),
                    modifier = Modifier
                        .weight(1f),
                    style = TextStyle(
                        color = AppColors.color_0c0d0e,
                        fontSize = 22.dp.dpToSp(),
                        fontWeight = FontWeight.Bold,
                        fontFamily = AppFonts.robotoFontFamily,
                    )
                )
                // Padding comes before clickable in the chain, so the 10dp gap next to the heading
                // is not part of the tap target. Only the text area triggers the callback.
                Text(
                    text = buildAnnotatedString {
                        append(
                            "${stringResource(id = R.string.manage)} >"
                        )
                    },
                    modifier = Modifier
                        .padding(
                            start = 10.dp
                        )
                        .clickable(
                            onClick = { onClickEvent("manage") }
                        ),
                    style = TextStyle(
                        color = AppColors.color_92979B,
                        fontSize = 14.dp.dpToSp(),
                        fontWeight = FontWeight.Normal,
                        fontFamily = AppFonts.robotoFontFamily,
                    )
                )
            }


            // The six sections are fixed in this order, each with a title and description from
            // string resources. Adding a store type means adding another call here with its own
            // pair of resources.
            ExpandableUI(
                title = stringResource(id = R.string.grocery_stores),
                content = stringResource(
                    id = R.string.grocery_store_description
                )
            )
            ExpandableUI(
                title = stringResource(id = R.string.pharmacy),
                content = stringResource(
                    id = R.string.pharmacy_description
                )
            )
            ExpandableUI(
                title = stringResource(id = R.string.electronic_stores),
                content = stringResource(
                    id = R.string.electronics_store_description
                ),
            )
            ExpandableUI(
                title = stringResource(id = R.string.furniture_stores),
                content = stringResource(
                    id = R.string.furniture_store_description
                )
            )
            ExpandableUI(
                title = stringResource(id = R.string.hardware_stores),
                content = stringResource(
                    id = R.string.hardware_store_description
                )
            )
            ExpandableUI(
                title = stringResource(id = R.string.local_businesses),
                content = stringResource(
                    id = R.string.local_business_description
                )
            )

        }
    }
}

/**
 * Shows a title row with an arrow, a thin divider under it, and the content text only while the
 * section is open.
 */
@Composable
fun ExpandableUI(
    title: String,
    content: String
) {
    // The flag starts false, so every section is first drawn closed. Because it is held with
    // remember, it lives only while this section stays in composition. It is not saved across a
    // configuration change, so the section closes again after one.
    val isExpanded = remember {
        mutableStateOf(false)
    }

    Column(
        modifier = Modifier
            .padding(
                top = 15.dp
            )
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The whole row is the toggle: each tap flips isExpanded. Changing that state recomposes
        // the section, which rotates the arrow and adds or removes the content block.
        Row(
            modifier = CustomModifier
                .removeEffectClickable(
                    modifier = Modifier.fillMaxWidth(),
                    onClickEvent = { isExpanded.value = !isExpanded.value }
                )
                .padding(
                    vertical = 5.dp
                ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = title,
                modifier = Modifier
                    .weight(1f)
                    .padding(horizontal = 5.dp),
                style = TextStyle(
                    color = AppColors.color_0c0d0e,
                    fontSize = 18.dp.dpToSp(),
                    fontWeight = FontWeight.Normal,
                    fontFamily = AppFonts.robotoFontFamily,
                )
            )
            // The arrow has no content description, so accessibility services skip it. The title
            // text is what gets read out.
            Image(
                painter = painterResource(
                    id = R.drawable.ic_down_arrow
                ),
                contentDescription = null,
                modifier = Modifier
                    .padding(start = 10.dp)
                    .size(12.dp)
                    .graphicsLayer(
                        rotationZ = if (isExpanded.value) 180f else 0f
                    )
            )
        }
        // The 0.7dp divider is drawn in both states. When closed it sits under the title; when
        // open it separates the title row from the content block.
        heightSpacer(height = 0.7.dp, color = AppColors.color_bdbdbd)
        if (isExpanded.value) {
            // Background is applied before padding, so the grey fill also covers the 15dp inset
            // around the text.
            Column(
                modifier = Modifier
                    .background(AppColors.color_f4f7fa)
                    .padding(
                        all = 15.dp
                    )
                    .fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The line height is only 2 units larger than the font size, so long descriptions
                // wrap into tightly spaced lines.
                Text(
                    text = content,
                    style = TextStyle(
                        color = AppColors.color_45484b,
                        fontSize = 16.dp.dpToSp(),
                        fontWeight = FontWeight.Normal,
                        fontFamily = AppFonts.robotoFontFamily,
                        lineHeight = 18.dp.dpToSp()
                    )
                )
            }
        }
    }
}
