/*
 * Renders a full-screen guide with a top bar (back arrow and centred title), a scrolling list of
 * section headings with bulleted paragraphs, a divider, and two full-width buttons.
 * ConsolidationGuideView lays out the screen and builds each row with the stateless helpers
 * TitleView, ContentView and ButtonView. All visible text comes from string resources resolved
 * during composition. Back taps go to onBackPressedEvent, and the two buttons report the user's
 * answer as false or true through onClickEvent.
 */
package app.ui.booking

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.cyrabex.buyer.R
import app.buyer.compose.dpToSp
import app.compose.module.AppFonts
import app.compose.module.CustomModifier
import app.theme.AppColors

@Composable
fun ConsolidationGuideView(
    onBackPressedEvent: () -> Unit,
    onClickEvent: (Boolean) -> Unit
) {

    // Headings and paragraphs are paired by offset: the heading at index i uses the paragraph at i
    // - 1, so the first heading has no paragraph. Adding a heading without adding a paragraph here
    // would make the list read past the end of contentList.
    val titleList = arrayOf(
        stringResource(id = R.string.section_title_consolidation_guide_scenarios),
        stringResource(id = R.string.section_title_consolidation_guide_do),
        stringResource(id = R.string.section_title_consolidation_guide_dont)
    )

    val contentList = arrayOf(
        stringResource(id = R.string.content_consolidation_guide_do),
        stringResource(id = R.string.content_consolidation_guide_dont)
    )

    // Only the LazyColumn below has weight(1F), so it takes whatever height the top bar, divider
    // and buttons leave. This keeps the buttons pinned to the bottom while the list scrolls.
    Column(
        modifier = Modifier
            .fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier
                .padding(top = 10.dp)
                .fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {

            Box(modifier = Modifier
                .padding(start = 10.dp),
                contentAlignment = Alignment.TopStart
            ) {
                // The click handler sits on the image itself, so only the icon's own bounds
                // respond to taps, not the 10dp padding around it.
                Image(
                    painter = painterResource(id = R.drawable.ic_arrow_back_2),
                    contentDescription = null,
                    contentScale = ContentScale.Fit,
                    modifier = Modifier.clickable {
                        onBackPressedEvent()
                    },
                    colorFilter = ColorFilter.tint(color = AppColors.color_0c0d0e)
                )
            }

            // weight(1F) stretches the title across the row space left after the arrow, so
            // TextAlign.Center centres it within that space rather than across the full screen
            // width.
            Text(
                text = stringResource(id = R.string.title_consolidation_guide),
                modifier = Modifier
                    .padding(end = 10.dp)
                    .weight(1F),
                style = TextStyle(
                    color = AppColors.color_0c0d0e,
                    fontSize = dpToSp(16.dp),
                    fontWeight = FontWeight.Medium,
                    fontFamily = AppFonts.robotoFontFamily,
                    textAlign = TextAlign.Center
                ),
            )

        }

        LazyColumn(
            content = {
                items(titleList.size) { index ->
                    TitleView(title = titleList[index])
                    // Index 0 shows only its heading. Index 1 shows contentList[0] under its
                    // heading, and index 2 shows contentList[1]. Each heading and its bullet row
                    // are emitted together inside the same lazy item.
                    if (index > 0) {
                        ContentView(title = "•", desc = contentList[index - 1])
                    }
                }
            },
            modifier = Modifier
                .fillMaxWidth()
                .weight(1F)
                .padding(top = 10.dp, bottom = 15.dp)
        )

        // Separates the scrolling list from the fixed button area below.
        Divider(
            modifier = Modifier
                .padding(bottom = 5.dp)
                .fillMaxWidth(),
            color = AppColors.color_d8dde1,
            thickness = 0.8.dp
        )

        Column(
            modifier = Modifier
                .padding(15.dp)
                .fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(10.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // Outlined white button that reports false to the caller.
            ButtonView(
                text = stringResource(id = R.string.btn_consolidation_guide_no),
                borderColor = AppColors.color_d8dde1,
                backgroundColor = AppColors.color_white,
                textColor = AppColors.color_45484b,
                fontWeight = FontWeight.Medium,
                onClick = {
                    onClickEvent(false)
                }
            )

            // Filled button with no border that reports true to the caller.
            ButtonView(
                text = stringResource(id = R.string.btn_consolidation_guide_yes),
                borderColor = null,
                backgroundColor = AppColors.color_00AB68,
                textColor = AppColors.color_white,
                fontWeight = FontWeight.Bold,
                onClick = {
                    onClickEvent(true)
                }
            )

        }
    }
    
}

@Composable
fun ButtonView(
    text: String,
    borderColor: Color?,
    backgroundColor: Color,
    textColor: Color,
    fontWeight: FontWeight,
    onClick: () -> Unit
) {

    // The modifier chain is built step by step: full width first, then an optional rounded border,
    // then the background. The background is given no shape, so it fills a rectangle.
    var borderModifier = Modifier
        .fillMaxWidth()

    // Passing null as borderColor skips the border entirely. The filled button uses this.
    if (borderColor != null) {
        borderModifier = borderModifier
            .border(
                width = 1.dp,
                color = borderColor,
                shape = RoundedCornerShape(4.dp)
            )
    }

    borderModifier = borderModifier.background(
        color = backgroundColor
    )

    // The prepared modifier and click callback go to
    // CustomModifier.instance.removeEffectClickable. The 15dp vertical padding is chained after
    // that call, and it is what gives the button its height around the single line of text.
    Text(
        text = text,
        modifier = CustomModifier.instance
            .removeEffectClickable(
                modifier = borderModifier,
                onClickEvent = {
                    onClick()
                }
            )
            .padding(vertical = 15.dp),
        style = TextStyle(
            color = textColor,
            fontSize = dpToSp(15.dp),
            fontWeight = fontWeight,
            fontFamily = AppFonts.robotoFontFamily,
            textAlign = TextAlign.Center
        ),
    )

}

@Composable
fun ContentView(title: String, desc: String) {
    // The two start paddings add up to a 25dp left indent (15 + 10) against a 15dp right inset, so
    // bullets sit deeper than the headings, which start at 15dp.
    Row (
        modifier = Modifier
            .padding(start = 15.dp, top = 5.dp, end = 15.dp)
            .fillMaxWidth()
            .padding(start = 10.dp),
        horizontalArrangement = Arrangement.spacedBy(5.dp),
        verticalAlignment = Alignment.Top
    ) {

        // The bullet and paragraph share one text style, and the row uses top alignment, so the
        // bullet lines up with the first line of a paragraph that wraps.
        Text(
            text = title,
            style = TextStyle(
                color = AppColors.color_45484b,
                fontSize = dpToSp(16.dp),
                fontWeight = FontWeight.Normal,
                fontFamily = AppFonts.robotoFontFamily,
                lineHeight = dpToSp(20.8.dp)
            ),
        )

        Text(
            text = desc,
            style = TextStyle(
                color = AppColors.color_45484b,
                fontSize = dpToSp(16.dp),
                fontWeight = FontWeight.Normal,
                fontFamily = AppFonts.robotoFontFamily,
                lineHeight = dpToSp(20.8.dp)
            ),
        )

    }
}

@Composable
fun TitleView(title: String) {
    // A colon is appended to every heading, so the resource strings are written without one.
    Text(
        text = "$title:",
        modifier = Modifier
            .padding(start = 15.dp, top = 15.dp, end = 15.dp),
        style = TextStyle(
            color = AppColors.color_2473FF,
            fontSize = dpToSp(17.dp),
            fontWeight = FontWeight.Medium,
            fontFamily = AppFonts.robotoFontFamily
        ),
    )
}
