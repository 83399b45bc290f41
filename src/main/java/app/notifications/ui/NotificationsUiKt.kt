/*
 * Builds the notifications list and its mark-all button. NotificationListUI resolves one baseUrl
 * string from the hosting activity. It hands that string, along with one shared
 * NotificationsViewModel, to every NotificationListItem in a lazy column. MarkAllButtonUI is a
 * stateless outlined label that forwards taps to the caller's callback.
 */
package app.notifications.ui

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.buyer.compose.dpToSp
import app.compose.module.ActivityFinder as ContextUtils
import app.compose.module.CustomModifier
import app.compose.module.robotoFontFamily
import app.theme.color_15b373
import app.util2.AppVersionProvider
import com.cyrabex.buyer.R
import com.cyrabex.buyer.viewmodel.fragment.notifications.NotificationsViewModel
import com.example.domain.model.notification.get.Notification

@Composable
fun MarkAllButtonUI(
    onClickEvent: () -> Unit,
) {
    // Modifier order matters here. fillMaxWidth claims the full row, then wrapContentSize shrinks
    // the content to its own size at the end, and padding and border apply to that shrunk box. As
    // a result, the green outline hugs the label at the end with a 10 dp horizontal margin.
    Box(
        modifier = CustomModifier.removeEffectClickable(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentSize(Alignment.CenterEnd)
                .padding(horizontal = 10.dp, vertical = 0.dp)
                .border(
                    width = 1.dp,
                    color = color_15b373,
                    shape = RoundedCornerShape(size = 5.dp),
                ),
            onClickEvent = { onClickEvent() }
        ),
        contentAlignment = Alignment.TopStart
    ) {
        // The 10 dp padding on every side sets the gap between the text and the outline.
        Text(
            text = stringResource(R.string.mark_all_as_read),
            modifier = Modifier.padding(
                all = 10.dp,
            ),
            color = color_15b373,
            fontSize = 12.dp.dpToSp(),
            fontFamily = robotoFontFamily,
            fontWeight = FontWeight.Normal,
        )
    }
}

/**
 * The default viewModel() returns the instance scoped to the current ViewModelStoreOwner, so all
 * items share one viewModel.
 */
@Composable
fun NotificationListUI(
    notificationList: List<Notification>,
    viewModel: NotificationsViewModel = viewModel()
) {
    val context = LocalContext.current
    val activity = ContextUtils.findActivity(context)
    // The result of AppVersionProvider.getAppVersion becomes the baseUrl for every item and is
    // read again on each recomposition.
    val baseUrl = AppVersionProvider.getAppVersion(activity)
    LazyColumn(
        modifier = Modifier.fillMaxHeight(),
    ) {
        // No key is given to items, so rows are identified by their position in notificationList.
        items(notificationList) { notification ->
            NotificationListItem(
                notification = notification,
                viewModel = viewModel,
                baseUrl = baseUrl,
            )
        }
    }
}
