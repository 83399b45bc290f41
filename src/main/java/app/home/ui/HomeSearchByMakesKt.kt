/*
 * Renders the home screen's grid of top makes, five per row, each cell showing a logo, a name and
 * a count. The list and a shared see-more flag both come from the view model. The flag chooses
 * between the first 15 makes and all of them, and tapping the underlined label below the grid
 * flips it. Tapping a cell hands the make code and the app version string to the caller.
 */
package app.home.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.LineBreak
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.cyrabex.buyer.R
import com.cyrabex.buyer.ui.fragment.compose.ui.home.NewHomeViewModel
import com.example.domain.model.topmakers.TopMaker
import app.buyer.compose.GlideImageUI
import app.buyer.compose.dpToSp
import app.compose.module.ActivityFinder.findActivity
import app.compose.module.CustomModifier.removeEffectClickable
import app.compose.module.robotoFontFamily as RobotoFontFamily
import app.theme.color_0c0d0e as Color_0c0d0e
import app.theme.color_45484b as Color_45484b
import app.theme.color_707578 as Color_707578
import app.urls.ServerConfig.ApiUrlProvider
import app.util2.AppVersionProvider

@Composable
fun HomeSearchByMakesUI(
    model: NewHomeViewModel,
    onItemClickEvent: (makeCode: String, imageName: String) -> Unit
) {
    // The version string is read through the hosting activity and used as imageName: it goes to
    // every logo load and back out through each click callback.
    val activity = findActivity(LocalContext.current)
    val imageName = AppVersionProvider.getAppVersion(activity)

    // Neither remember has keys, so the objects taken from the model at first composition are kept
    // while this call stays composed, and the flag is read and written through that one reference.
    val topMakers = remember { model.topMakersItems }
    val isMakesSeeMore = remember { model.isMakesSeeMore }

    // With no makes nothing is drawn, not even the see-more label.
    if (topMakers.isEmpty()) return

    // Collapsed shows at most 15. With 23 makes, 15 cells appear as three full rows of five;
    // expanded shows all 23 in five rows, the last holding three.
    val newList = if (isMakesSeeMore.value) {
        topMakers
    } else {
        topMakers.take(15)
    }

    val countName = if (isMakesSeeMore.value) {
        stringResource(R.string.text_si100_button_see_less_2)
    } else {
        stringResource(R.string.text_si102_button_see_more)
    }

    Column {
        // The grid does not scroll by itself; its height is capped instead.
        LazyVerticalGrid(
            columns = GridCells.Fixed(5),
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(max = 2000.dp)
                .wrapContentHeight(),
            state = rememberLazyGridState(),
            userScrollEnabled = false
        ) {
            items(newList) {
                // The cell's caption is the make's count as text, and the click lambda captures
                // this make's code.
                MakerUI(it, it.count.toString(), imageName, function = {
                    onItemClickEvent.invoke(it.makeCode, imageName)
                })
            }
        }

        // The label appears only above 15 makes; with exactly 15 the collapsed and expanded lists
        // are the same, so there is nothing to toggle.
        if (topMakers.size > 15) { //list count
            Text(
                modifier = Modifier.fillMaxWidth()
                    .padding(10.dp)
                    .removeEffectClickable {
                        // Flipping the shared flag changes both the slice shown above and the
                        // label text the next time they are read.
                        isMakesSeeMore.value = isMakesSeeMore.value.not()
                    },
                text = countName,
                textAlign = TextAlign.Center,
                style = TextStyle(
                    color = Color_707578,
                    fontSize = dpToSp(14.dp),
                    fontWeight = FontWeight.Medium,
                    fontFamily = RobotoFontFamily,
                    textDecoration = TextDecoration.Underline,
                    lineHeight = dpToSp(18.dp)
                )
            )
        }
    }
}

/**
 * Draws one tappable grid cell: a 35dp logo, the make name and the caption, with the whole column
 * as the click target.
 */
@Composable
private fun MakerUI(
    maker: TopMaker,
    countName: String,
    imageName: String,
    function: () -> Unit
) {
    Column(
        modifier = Modifier
            .removeEffectClickable {
                function.invoke()
            }
            .padding(vertical = 12.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Box(modifier = Modifier.size(35.dp)) {
            // The logo address is makerLogoUrl with the make code put in by String.format, so the
            // code appears only where that pattern has a format specifier for it.
            GlideImageUI(
                String.format(ApiUrlProvider.makerLogoUrl, maker.makeCode),
                imageName,
                placeholderResId = 2131231291
            )
        }

        // Long names wrap using paragraph line breaking and are not clipped.
        Text(
            text = maker.makeName,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Visible,
            style = TextStyle(
                color = Color_0c0d0e,
                fontSize = dpToSp(14.dp),
                fontWeight = FontWeight.Normal,
                fontFamily = RobotoFontFamily,
                lineBreak = LineBreak.Paragraph
            )
        )
        Text(
            text = countName,
            style = TextStyle(
                color = Color_45484b,
                fontSize = dpToSp(12.dp),
                fontWeight = FontWeight.Normal,
                fontFamily = RobotoFontFamily
            )
        )
    }
}
