/*
 * Handles Firebase Cloud Messaging traffic for the buyer app: it removes one notification key from
 * incoming intents, subscribes to broadcast topics, records the push token and turns each received
 * message into a system notification. onMessageReceived reads fields from the data map with
 * fallbacks and may download a large-icon image. It packs the fields into a bundle carried by a
 * PendingIntent that opens MainActivity. The notification, and for notice posts a
 * NoticePopupActivity, appear only when the stored access-agreement flag is true. Apart from that
 * flag, an execurl holding a roomId pair emits a chat-room event on ChatEventBus, and tokens from
 * fetch and refresh land in the shared companion latestToken.
 */
package com.cyrabex.buyer.network.service

import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.RingtoneManager
import android.os.Build
import android.os.Bundle
import android.util.Log
import androidx.annotation.RequiresApi
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import app.push.HiltFirebaseMessagingService
import app.push.PushTokenManager
import chat.event.ChatEventBus
import chat.event.EventBusInfo
import app.route.ChatEventType
import com.cyrabex.buyer.R
import com.cyrabex.buyer.WiniBuyerApplication
import com.cyrabex.buyer.ui.activity.MainActivity
import com.cyrabex.buyer.ui.activity.NoticePopupActivity
import com.example.domain.usecase.data_store.splash.GetDSIsAccessAgreeUseCase
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.RemoteMessage
import dagger.hilt.android.AndroidEntryPoint
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.util.Random
import javax.inject.Inject
import app.util2.TimeProvider

@AndroidEntryPoint
class WiniFirebaseMessagingService : HiltFirebaseMessagingService() {

    /**
     * Filled by Hilt and called in onMessageReceived to decide whether anything is shown to the
     * user.
     */
    @Inject
    lateinit var getDSIsAccessAgreeUseCase: GetDSIsAccessAgreeUseCase

    /**
     * Titles longer than this are cut, for example a 50-character title keeps only its first 35
     * characters.
     */
    private val maxTitleLength = 35

    override fun handleIntent(intent: Intent?) {
        Log.d("AP_LOG", "handleIntent : ${intent?.extras}")
        // The extras bundle is changed in place and then set back on the intent, so
        // super.handleIntent sees neither the short nor the long form of the key; with a null
        // intent both steps are skipped.
        val message = intent?.extras?.apply {
            remove("gcm.n.e")
            // Also drop the same key under its long "gcm.notification." prefix
            val replaceKey = if ("gcm.n.e".startsWith("gcm.n.")) {
                "gcm.n.e".replace("gcm.n.", "gcm.notification.")
            } else {
                "gcm.n.e"
            }
            remove(replaceKey)
        }
        intent?.replaceExtras(message)
        super.handleIntent(intent)
    }

    override fun onCreate() {
        super.onCreate()
        // Runs on every creation of the service, so the four topic subscriptions are repeated each
        // time.
        PushTokenManager.subscribeTopic("CYRABEX_ALL")
        PushTokenManager.subscribeTopic("CYRABEX_AND")
        PushTokenManager.subscribeTopic("CYRABEX_BUYER")
        PushTokenManager.subscribeTopic("CYRABEX_BUYER_ANDROID")
        // The issued token is kept in latestToken; on failure the stored token is left unchanged.
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                latestToken = task.result
            } else {
                Log.w("com.example.buyer fcm", "FCM token fetching failed", task.exception)
            }
        }
    }

    @RequiresApi(Build.VERSION_CODES.N)
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        Log.d("AP_LOG", "fcm remoteMessage data: ${remoteMessage.data}")
        Log.d("AP_LOG", "fcm remoteMessage notification: ${remoteMessage.notification}")

        val data = remoteMessage.data
        // nextInt(8999) yields 0..8998, so the tag is in 1000..9998; it is the notification id and
        // also the messageId of the chat event.
        val randomTag = Random().nextInt(8999) + 1000
        val noticeTag = remoteMessage.messageId
        val postType: String = data["postType"] ?: "push"
        val channelId = getString(R.string.default_notification_channel_id)
        val sound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        val imageUrl = data["imgurl"]

        var image: Bitmap? = null
        // On IOException the image stays null, so the notification has no large icon or picture.
        if (imageUrl != null) {
            try {
                val conn = URL(imageUrl).openConnection()
                (conn as HttpURLConnection).apply {
                    doInput = true
                }
                image = BitmapFactory.decodeStream(conn.inputStream)
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }

        // The fallback applies only to the extras; the roomId scan below reads the raw execurl
        // entry, where a missing value becomes an empty string.
        val execUrl: String = data["execurl"] ?: "https://m.carhub.example"
        val confirmMessage: String = data["confirmMessage"] ?: "confirm"
        // A missing or empty title becomes "no title".
        val title: String = data["title"]?.takeIf(String::isNotEmpty)
            ?.let {
                when {
                    it.isEmpty() -> ""
                    it.length > maxTitleLength -> it.substring(0, maxTitleLength)
                    else -> it
                }
            } ?: "no title"
        val contents: String = data["contents"] ?: "no contents"
        val noticePopupWindowTitle: String = data["noticePopupWindowTitle"] ?: ""
        // The extras and the popup get title and contents joined by a blank line, while the
        // notification text shows contents alone.
        val messageBody = "$title\n\n$contents"
        Log.d("AP_LOG", "getPendingEvent : ${execUrl}")

        // This bundle goes both into the intent extras and into the options argument of the
        // PendingIntent.
        val bundle = Bundle()
        bundle.putString("postType", postType)
        bundle.putString("execurl", execUrl)
        bundle.putString("title", title)
        bundle.putString("noticePopupWindowTitle", noticePopupWindowTitle)
        bundle.putString("contents", messageBody)
        bundle.putString("confirmMessage", confirmMessage)
        bundle.putBoolean("isShowed", false)

        // messageId is added only when the message has one.
        if (noticeTag != null) {
            bundle.putString("messageId", noticeTag)
        }

        val intent = Intent(this, MainActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.putExtras(bundle)
        intent.putExtra("timestamp", System.currentTimeMillis())

        // Android treats PendingIntents with equal request code and matching intent as the same
        // one, so the request code comes from TimeProvider; FLAG_IMMUTABLE is required when
        // targeting API 31 and above.
        val pendingIntent: PendingIntent = PendingIntent.getActivity(
            applicationContext, TimeProvider.getCurrentIntTime(), intent,
            PendingIntent.FLAG_IMMUTABLE,
            bundle
        )

        val notificationBuilder =
            NotificationCompat
                .Builder(this, channelId)
                .setContentTitle(title)
                .setContentText(contents)
                .setLargeIcon(image)
                .setAutoCancel(true)
                .setSound(sound)
                .setContentIntent(pendingIntent)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setDefaults(Notification.DEFAULT_SOUND or Notification.DEFAULT_VIBRATE)
                .setVibrate(LongArray(0))
                .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                .setLights(-0x1, 500, 1500)
                .setTicker("CARHUB MESSAGE")
                .setChannelId(getString(R.string.default_notification_channel_id))
                .setBadgeIconType(NotificationCompat.BADGE_ICON_SMALL)
                .setSmallIcon(R.drawable.fcm_line_push_noti_icon)
                .setColor(ContextCompat.getColor(applicationContext, R.color.wini_push_icon_color))

        // "bis" is matched ignoring case and gets a plain expanded text style.
        if (postType.equals("bis", true)) {
            notificationBuilder.setStyle(
                NotificationCompat
                    .BigTextStyle()
                    .bigText(contents)
            )
        } else {
            notificationBuilder
                .setStyle(NotificationCompat.BigPictureStyle().bigPicture(image).bigLargeIcon(image))
                .setStyle(NotificationCompat.BigTextStyle().bigText(contents))
        }

        notificationBuilder.setFullScreenIntent(pendingIntent, true)

        val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        // Consent gates only the notification and the popup; the chat event below is emitted
        // whatever this returns.
        val isAgree = getDSIsAccessAgreeUseCase()
        Log.d("AP_LOG", "isAgree : $isAgree")

        if (isAgree) {
            notificationManager.notify(randomTag, notificationBuilder.build())

            // The popup opens only for "noti" posts and only while the application reports an
            // activity as visible.
            if (postType.equals("noti", true)) {
                if (WiniBuyerApplication.isActivityVisible()) {
                    val intent = Intent(this, NoticePopupActivity::class.java)
                    intent.putExtra("noticePopupWindowTitle", noticePopupWindowTitle)
                    intent.putExtra("contents", "$title\n\n$contents")
                    intent.putExtra("confirmMessage", confirmMessage)
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    startActivity(intent, null)
                }
            }
        }

        // 데이터 메시지 기반 처리
        if (remoteMessage.data.isNotEmpty()) {
            Log.d("AP_LOG", "fcm data payload : ${remoteMessage.data}")

            val matched = (remoteMessage.data["execurl"]
                ?: "")
                .let {

                    // For an execurl containing "a=1&roomId=ab-3" the pairs (a, 1) and (roomId,
                    // ab-3) are found and the second is kept; keys are word characters and values
                    // may also contain hyphens.
                    return@let Regex("(\\w+)=([\\w-]+)").findAll(it).map {
                        KeyValueMatch(
                            type = it.groupValues[1],
                            value = it.groupValues[2],
                            match = it
                        )

                    }.firstOrNull { it.match.groupValues[1] == "roomId" }
                }

            if (matched != null) {
                // The event carries the random tag, not the matched room id.
                ChatEventBus.chatEventFlow.tryEmit(
                    EventBusInfo(
                        type = ChatEventType.CHAT_ROOM,
                        messageId = randomTag
                    )
                )
            }
        } else {
            // Messages with no data entries are only logged; they have already been through the
            // steps above with every fallback value.
            remoteMessage.notification?.let {
                Log.d("AP_LOG", "fcm remoteMessage notification: $it")
            }
        }
    }


    override fun onMessageSent(msgId: String) {
        super.onMessageSent(msgId)
        Log.d("fcm", "fcm message: $msgId")
    }

    /**
     * The refreshed token replaces latestToken.
     */
    override fun onNewToken(newToken: String) {
        Log.d("com.cyrabex.buyer fcm", "fcm refreshed new Token")
        latestToken = newToken
    }

    companion object {
        /**
         * Starts empty and is shared by the whole process; it is written by the token fetch in
         * onCreate and by onNewToken.
         */
        var latestToken: String = ""

        /** The token as the login and home screens read it (kept by PushTokenManager). */
        val firebasePushToken: String?
            get() = PushTokenManager.firebasePushToken
    }

}

/**
 * Pairs the key and value groups of one execurl match with the match itself.
 */
data class KeyValueMatch(
    val type: String,
    val value: String,
    val match: MatchResult
)
