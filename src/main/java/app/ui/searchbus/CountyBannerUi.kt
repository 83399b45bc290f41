/*
 * Loads the banner image from url through GlideImageHeightWrap, scaled to fill the width, with a
 * placeholder drawable and the app version.
 */
package app.ui.searchbus

import androidx.compose.runtime.Composable
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import app.buyer.compose.GlideImageHeightWrap
import app.compose.module.ActivityFinder as ContextUtils
import app.util2.AppVersionProvider
import com.cyrabex.buyer.R

@Composable
fun CountyBannerUI(url: String) {

    // The app version is read from the activity found from the composition's context.
    val activity = ContextUtils.findActivity(LocalContext.current)
    val appVersion = AppVersionProvider.getAppVersion(activity)

    GlideImageHeightWrap(
        url,
        appVersion,
        ContentScale.FillWidth,
        R.drawable.default_deal_placeholder,
    )

}
