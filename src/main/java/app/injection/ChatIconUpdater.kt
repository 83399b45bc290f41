/*
 * Given a message card id, cancels the notification posted under that id, but only when the chat
 * activity is visible and the app is in the foreground. It then resets the bottom navigation chat
 * icon in every case.
 */
package app.injection

import android.app.NotificationManager
import android.content.Context
import com.cyrabex.buyer.R
import com.cyrabex.buyer.ui.activity.MainActivity
import com.cyrabex.buyer.viewmodel.activity.MainViewModel

/**
 * 채팅 화면이 보이고 앱이 포그라운드일 때 해당 알림을 지우고, 하단 채팅 아이콘을 갱신
 */
class ChatIconUpdater(
    private val activity: MainActivity,
    private val viewModel: MainViewModel,
) {
    suspend operator fun invoke(messageCardId: Int) {
        val isAppInForeground = activity.isAppInForeground()
        val shouldClearNotification =
            viewModel.chatActivityIsVisible && isAppInForeground
        if (shouldClearNotification) {
            val notificationManager = activity.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            // The message card id is used as the notification id.
            notificationManager.cancel(messageCardId)
        }
        activity.setNavChatIcon(R.drawable.ico_chat_small)
    }
}
