package app.push

import android.util.Log
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

/**
 * Logs the result of one topic subscription. (Firebase's own topic-subscriber continuation, which
 * R8 had merged into this class, is left to the Firebase library, which carries it.)
 */
class TopicSubscribeListener(val topicName: String) :
    OnCompleteListener<Void> {

    /**
     * Logs the outcome only; a failed subscription is not retried here.
     */
    override fun onComplete(task: Task<Void>) {
        val message = if (task.isSuccessful) {
            "fcm subscribe to ${topicName} success"
        } else {
            "fcm subscribe to ${topicName} fail"
        }
        Log.d("com.cyrabex.buyer fcm", message)
    }
}
