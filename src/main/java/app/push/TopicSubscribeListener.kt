package app.push

import android.util.Log
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.I_2
import com.google.firebase.messaging.L_2
import com.google.firebase.messaging.M_2
import com.google.firebase.messaging.O_2

class TopicSubscribeListener(val topicName: String) :
    OnCompleteListener<Void>, SuccessContinuation<Any, Void> {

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

    override fun then(obj: Any?): Task<Void> {
        // Throws ClassCastException if the continuation receives anything other than O_2.
        val subscriber: O_2 = obj as O_2

        val messagingField: I_2 = FirebaseMessaging.n
        val operation: L_2 = L_2.subscribe(topicName)
        // 구독 작업을 대기 목록에 기록
        val topicsStore: M_2 = subscriber.h
        // The operation is recorded in the store under its lock before it is registered and
        // processing starts.
        synchronized(topicsStore) {
            topicsStore.b.add(operation.serialize())
        }

        // 작업 완료 시 결과를 받을 Task를 등록한 뒤 처리 시작
        val completionSource = com.google.android.gms.tasks.a_2()
        // The completion source is registered before processing begins so the result is not
        // missed.
        subscriber.a(operation, completionSource)
        val task: Task<Void> = completionSource.getTask()
        subscriber.h()

        return task
    }
}
