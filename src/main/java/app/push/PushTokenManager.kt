/*
 * Reads and writes the push token held by the messaging service, and subscribes to Firebase topics
 * with a listener that logs each result.
 */
package app.push

import com.cyrabex.buyer.network.service.WiniFirebaseMessagingService
import com.google.firebase.messaging.FirebaseMessaging

object PushTokenManager {
    var firebasePushToken: String?
        get() = WiniFirebaseMessagingService.latestToken
        set(value) {
            // A null token is stored as an empty string.
            WiniFirebaseMessagingService.latestToken = value ?: ""
        }

    fun subscribeTopic(topicName: String) {
        FirebaseMessaging.getInstance().subscribeToTopic(topicName)
            .addOnCompleteListener(TopicSubscribeListener(topicName))
    }
}
