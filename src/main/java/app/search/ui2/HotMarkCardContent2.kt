/*
 * Shows one hot mark image centred in a box that fills the available space. The class keeps the
 * list, the index and the app version, and invoke builds the image URL from the configured pattern
 * and passes it to GlideImageUI.
 */
package app.search.ui2

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.buyer.compose.GlideImageUI
import app.urls.ServerConfig
import com.example.domain.model.car.NewSearchCarHotMarkInfo

class HotMarkCardContent2(
    private val hotMarkInfos: List<NewSearchCarHotMarkInfo>,
    private val index:Int,
    private val appVersion:String
) {
    @Composable
    operator fun invoke(p1: ColumnScope) {
        Box(modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.Center
            ){
            val baseUrl = ServerConfig.ApiUrlProvider.hotmarkUrl
            // the hot mark url is a format pattern that takes the hot mark code
            val fullUrl = String.format(baseUrl, hotMarkInfos[index].code)
            GlideImageUI(imageUrl = fullUrl, appVersion = appVersion)
        }
    }
}
