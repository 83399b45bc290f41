/*
 * Renders one page of the item's image pager. It draws the image at that page index inside a
 * full-size box pinned to the top start, with the same description text on every page.
 */
package app.itemdetail2

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import app.buyer.compose.GlideRatioImageUI

import com.example.domain.model.itemdetail.DetailItemImageInfo
import com.google.accompanist.pager.PagerScope

class ItemImagePage(
    val images: List<DetailItemImageInfo>,
    val description: String,
) : ItemDetailImagePage {

    @Composable
    override fun PagerScope.ItemImagePage(page: Int) {
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.TopStart
        ) {
            // page must lie in 0 until images.size, or get throws IndexOutOfBoundsException.
            GlideRatioImageUI(
                images.get(page).imgUrl,
                description,
            )
        }
    }
}
