/*
 * Renders one notification as a row that can be swiped from end to start and tapped. The row shows
 * a title, optional contents, a receive date and an optional thumbnail card. Swipe and tap each go
 * to an object built around the shared NotificationsViewModel. The swipe callback reads the
 * notification through a State holder, so it sees the newest value, while the click action is
 * rebuilt whenever the notification changes. Text colour depends only on flagRead, and the
 * thumbnail object receives imgUrl together with the caller's baseUrl.
 */
package app.notifications.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.material.DismissDirection
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.SwipeToDismiss
import androidx.compose.material.Text
import androidx.compose.material.rememberDismissState
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.buyer.compose.dpToSp
import app.compose.module.CustomModifier
import app.compose.module.robotoFontFamily
import app.theme.color_0c0d0e
import app.theme.color_717679
import com.cyrabex.buyer.viewmodel.fragment.notifications.NotificationsViewModel
import com.example.domain.model.notification.get.Notification

@OptIn(ExperimentalMaterialApi::class)
@Composable
internal fun NotificationListItem(
    notification: Notification,
    viewModel: NotificationsViewModel,
    baseUrl: String,
) {
    // The swipe callback reads the latest notification through this state when it fires
    val currentNotification = rememberUpdatedState(notification)
    // rememberDismissState asks confirmStateChange before each target change, and its Boolean
    // result decides whether the row may settle there. rememberUpdatedState keeps the same State
    // holder across recompositions, so keying remember on it builds the callback once per
    // viewModel rather than once per notification.
    val dismissState = rememberDismissState(
        confirmStateChange = remember(currentNotification, viewModel) {
            NotificationSwipeCallback(viewModel, currentNotification)
        }
    )

    // Only end-to-start swipes are enabled, and the background slot is empty, so nothing is drawn
    // behind the row while it slides.
    SwipeToDismiss(
        state = dismissState,
        background = {
        },
        directions = setOf(
            DismissDirection.EndToStart
        ),
        dismissContent = {
            Row(
                modifier = CustomModifier.removeEffectClickable(
                    modifier = Modifier.fillMaxWidth().wrapContentHeight(),
                    onClickEvent = remember(viewModel, notification) {
                        // Keyed on the notification itself, so a new click action replaces the old
                        // one whenever the item is recomposed with different data.
                        NotificationClickAction(viewModel, notification)
                    }
                ),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // weight(1f) gives the text column all the width left after the optional thumbnail
                // card, which keeps the card at the row's end.
                Column(
                    modifier = Modifier
                        .weight(1f)
                        .align(Alignment.CenterVertically),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // Only a flagRead of exactly "N" selects color_0c0d0e, and any other value
                    // falls to color_717679; the same choice repeats for all three text lines.
                    Text(
                        text = notification.title,
                        color = if (notification.flagRead.equals("N")) {
                            color_0c0d0e
                        } else {
                            color_717679
                        },
                        fontSize = 16.dp.dpToSp(),
                        fontWeight = FontWeight.Bold,
                        fontFamily = robotoFontFamily,
                    )
                    // Null, empty or whitespace-only contents drop the middle line entirely rather
                    // than leaving an empty gap.
                    if (!notification.contents.isNullOrBlank()) {
                        Text(
                            text = notification.contents.toString(),
                            color = if (notification.flagRead.equals("N")) {
                                color_0c0d0e
                            } else {
                                color_717679
                            },
                            fontSize = 12.dp.dpToSp(),
                            fontWeight = FontWeight.Normal,
                            fontFamily = robotoFontFamily,
                        )
                    }
                    Text(
                        text = notification.receiveDate,
                        color = if (notification.flagRead.equals("N")) {
                            color_0c0d0e
                        } else {
                            color_717679
                        },
                        fontSize = 12.dp.dpToSp(),
                        fontWeight = FontWeight.Normal,
                        fontFamily = robotoFontFamily,
                    )
                }

                // The card appears only when imgUrl is non-null and has at least one
                // non-whitespace character.
                notification.imgUrl?.let {
                    if (it.isNotBlank()) {
                        // The size is fixed at 70 by 52 dp, and the end padding is applied inside
                        // those bounds, so the content area is 65 by 52 dp with 4 dp corners and
                        // no elevation.
                        Card(
                            shape = MaterialTheme.shapes.medium.copy(CornerSize(4.dp)),
                            modifier = Modifier
                                .height(52.dp)
                                .width(70.dp)
                                .padding(end = 5.dp),
                            elevation = CardDefaults.cardElevation(defaultElevation = 0.dp),
                        ) {
                            // Calls the object's invoke inside the Card content, passing it the
                            // non-blank imgUrl, baseUrl and the notification.
                            with(NotificationCardContent(it, baseUrl, notification)) { invoke() }
                        }
                    }
                }
            }
        },
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                horizontal = 16.dp,
                vertical = 8.dp
            ),
    )
}
