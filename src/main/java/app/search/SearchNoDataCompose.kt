/*
 * Compose empty-state screen for a search with no results, showing an image above a bold message
 * with both centered in the space they are given.
 */
package app.search

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.buyer.compose.dpToSp
import app.compose.module.AppFonts
import app.theme.AppColors

/**
 * The holder object means the composable is called as SearchNoDataCompose.SearchNoDataUI().
 */
object SearchNoDataCompose {


    /**
     * Takes no parameters, and the image and text come only from app resources, so the screen
     * holds no state of its own.
     */
    @Composable
    fun SearchNoDataUI() {
        // fillMaxSize with Center arrangement and CenterHorizontally alignment keeps the image and
        // text grouped in the middle on both axes.
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // A null contentDescription gives the image no accessibility label. The size is fixed
            // at 100 by 130 dp.
            Image(
                painterResource(com.cyrabex.buyer.R.drawable.img_sub_empty),
                contentDescription = null,
                modifier = Modifier
                    .width(100.dp)
                    .height(130.dp)
            )

            // The 10 dp top padding separates the text from the image. The 20 dp font size goes
            // through dpToSp.
            Text(
                text = stringResource(id = com.cyrabex.buyer.R.string.no_search_more_result),
                modifier = Modifier.padding(top = 10.dp),
                style = TextStyle(
                    color = AppColors.color_333333,
                    fontSize = 20.dp.dpToSp(),
                    fontWeight = FontWeight.Bold,
                    fontFamily = AppFonts.robotoFontFamily
                )
            )

        }
    }

}
