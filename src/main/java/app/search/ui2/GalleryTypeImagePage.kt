/*
 * Renders one pager page as a full-size rounded image taken from the URL at that page's index. The
 * URL list and app version are fixed at construction.
 */
package app.search.ui2

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.buyer.compose.GlideRoundedImageUI
import com.google.accompanist.pager.PagerScope

// Pager page content: shows the image at the given page index.
class GalleryTypeImagePage(
    private val images:List<String>,
    private val appVersion:String
) {

    @Composable
    operator fun invoke(scope: PagerScope,page:Int) {
        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
            GlideRoundedImageUI(
                modifier = Modifier.fillMaxSize(),
                imageUrl = images[page],
                appVersion = appVersion
            )
        }
    }
}
