/*
 * Delivers push data to WiniFirebaseMessagingService.onMessageReceived through a freshly built
 * service. It then checks the notifications posted, the activities started and the chat events on
 * ChatEventBus. With consent and MainActivity open, a notice posts a notification whose tap opens
 * MainActivity with the execurl, starts NoticePopupActivity and emits a chat room event. Without
 * consent nothing is posted or started, but the chat link is still emitted. After consent, with
 * the activity stopped, only a notification is posted. The replay cache is reset before each push,
 * so only that push's events are counted.
 */
package com.cyrabex.buyer.network.service

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import app.route.ChatEventType
import chat.event.ChatEventBus
import com.cyrabex.buyer.R
import com.cyrabex.buyer.Screens
import com.cyrabex.buyer.ShellUser
import com.cyrabex.buyer.ui.activity.MainActivity
import com.cyrabex.buyer.ui.activity.NoticePopupActivity
import com.google.firebase.messaging.RemoteMessage
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Job 4: a push message, as Firebase hands it to the app's messaging service. */
@OptIn(ExperimentalCoroutinesApi::class, DelicateCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
class ShellPushTest {
    /**
     * A getter, so each read takes the application of the test that is running.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Lists every notification posted so far, through Robolectric's NotificationManager shadow.
     */
    private val posted: List<Notification>
        get() = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications

    /**
     * Each call creates a new service instance and delivers one message with id m1 and the given
     * pairs as its data.
     */
    private fun push(vararg data: Pair<String, String>) =
        Robolectric.buildService(WiniFirebaseMessagingService::class.java).create().get()
            .onMessageReceived(RemoteMessage.Builder("buyer@fcm").setMessageId("m1").setData(mapOf(*data)).build())

    /**
     * savedIntent is the intent that the notification's PendingIntent would launch when tapped.
     */
    private fun tapIntent(n: Notification): Intent = shadowOf(n.contentIntent).savedIntent

    @Test
    fun aNoticePushWhileTheAppIsOpenIsPostedPoppedUpAndOpensTheChatRoom() {
        ShellUser.returning()
        Robolectric.buildActivity(MainActivity::class.java).setup()
        ChatEventBus.chatEventFlow.resetReplayCache()
        push("postType" to "noti", "title" to "Price drop", "contents" to "Your saved car is cheaper",
            "noticePopupWindowTitle" to "Notice", "execurl" to "https://m.carhub.example/chat?roomId=ab-12")

        // single fails if the push posted no notification or more than one.
        val n = posted.single()
        assertEquals("Price drop", n.extras.getString(Notification.EXTRA_TITLE))
        assertEquals("Your saved car is cheaper", n.extras.getString(Notification.EXTRA_TEXT))
        val tap = tapIntent(n)
        assertEquals(MainActivity::class.java.name, tap.component!!.className)
        assertEquals("https://m.carhub.example/chat?roomId=ab-12", tap.getStringExtra("execurl"))

        val popupIntent = shadowOf(app).nextStartedActivity
        assertEquals(NoticePopupActivity::class.java.name, popupIntent.component!!.className)
        val popup = Robolectric.buildActivity(NoticePopupActivity::class.java, popupIntent).setup().get()
        val texts = Screens.texts(popup)
        // The title and contents are shown as one text, joined by a blank line; on failure the
        // message prints everything the popup held.
        assertTrue(texts.toString(), "Notice" in texts && "Price drop\n\nYour saved car is cheaper" in texts)
        popup.findViewById<android.view.View>(R.id.notice_button_29b).performClick() // the confirm button
        assertTrue(popup.isFinishing)

        // Read after the confirm click; single requires exactly one event for this push.
        val event = ChatEventBus.chatEventFlow.replayCache.single()
        assertEquals(ChatEventType.CHAT_ROOM, event.type)
    }

    @Test
    fun withoutConsentNothingIsShownAndInTheBackgroundOnlyTheNotification() {
        val g = ShellUser.returning(consent = false)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        ChatEventBus.chatEventFlow.resetReplayCache()
        push("postType" to "noti", "title" to "Hi", "execurl" to "https://m.carhub.example/chat?roomId=r1")
        assertTrue(posted.isEmpty())
        // A null here means no popup activity was started.
        assertNull(shadowOf(app).nextStartedActivity)
        assertEquals(1, ChatEventBus.chatEventFlow.replayCache.size) // the chat link is still passed on

        // saved off the main thread, as the consent screen's coroutine does (a main-thread runBlocking stalls the store)
        val saved = GlobalScope.launch(Dispatchers.IO) { g.dataStoreHelperProvider.get().saveIsAccessAgree(true) }
        assertTrue(Screens.waitFor { saved.isCompleted })
        // Pausing and stopping the activity puts the app in the background for the second push.
        main.pause().stop()
        ChatEventBus.chatEventFlow.resetReplayCache()
        push("postType" to "noti", "title" to "A very long title that does not fit on one line")
        val n = posted.single()
        // The title shown is the first 35 characters of the pushed title.
        assertEquals("A very long title that does not fit", n.extras.getString(Notification.EXTRA_TITLE))
        // With no execurl in the push, the tap intent carries the site's root URL instead.
        assertEquals("https://m.carhub.example", tapIntent(n).getStringExtra("execurl"))
        assertNull(shadowOf(app).nextStartedActivity)
        // In the background no chat event is emitted, unlike the earlier foreground push without
        // consent.
        assertTrue(ChatEventBus.chatEventFlow.replayCache.isEmpty())
    }
}
