/*
 * Renders one image from a URL as a full-width item with 10dp of top spacing, passing GlideImageUI
 * the app version read through the given Activity.
 */
package app.ui.consolidationdialog

import android.app.Activity
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.buyer.compose.GlideImageUI
import app.util2.AppVersionProvider

@Composable
fun ConsolidationImageItem(url: String, activity: Activity) {
    Box(
        modifier = Modifier
            .padding(top = 10.dp)
            .fillMaxWidth(),
        contentAlignment = Alignment.TopStart,
    ) {
        // The Activity is used here only to get the app version passed alongside the URL.
        GlideImageUI(imageUrl = url, AppVersionProvider.getAppVersion(activity))
    }
}
