// Stand-in for the Zendesk SDK's entry point (zendesk.android.Zendesk, from Zendesk's messaging SDK), which no
// registry serves. Zendesk's servers can't be had, so it runs locally: initialize keeps the channel key and makes
// the Messaging that the given factory builds over a local ConversationKit (conversations kept in memory);
// loginUser/logoutUser act on that kit. Callbacks are answered on the main thread, as the app expects.
package zendesk.android

import android.content.Context
import android.os.Handler
import android.os.Looper
import zendesk.android.messaging.Messaging
import zendesk.conversationkit.android.ConversationKit
import zendesk.conversationkit.android.OperationResult
import zendesk.conversationkit.android.model.User
import zendesk.messaging.android.DefaultMessagingFactory

fun interface SuccessCallback<T> {
    fun onSuccess(value: T)
}

fun interface FailureCallback<E> {
    fun onFailure(error: E)
}

class Zendesk private constructor(
    val channelKey: String,
    val conversationKit: ConversationKit,
    val messaging: Messaging,
) {

    fun loginUser(jwt: String, successCallback: SuccessCallback<User>, failureCallback: FailureCallback<Throwable>) {
        answer(conversationKit.loginUser(jwt), successCallback, failureCallback)
    }

    fun logoutUser(successCallback: SuccessCallback<Unit>, failureCallback: FailureCallback<Throwable>) {
        when (val result = conversationKit.logoutUser()) {
            is OperationResult.Success -> main { successCallback.onSuccess(Unit) }
            is OperationResult.Failure -> main { failureCallback.onFailure(result.cause) }
        }
    }

    companion object {
        @Volatile
        private var current: Zendesk? = null

        /** The initialized SDK; before initialize succeeds, a local one without a channel key (logging in works). */
        @JvmStatic
        val instance: Zendesk
            get() = current ?: synchronized(this) {
                // Unlike the SDK, whose instance before initialize is a no-op that does nothing,
                // this one is a working local kit.
                current ?: ConversationKit().let { kit -> Zendesk("", kit, DefaultMessagingFactory().create(kit)) }.also { current = it }
            }

        @JvmStatic
        fun initialize(
            context: Context,
            channelKey: String,
            successCallback: SuccessCallback<Zendesk>,
            failureCallback: FailureCallback<Throwable>,
            messagingFactory: DefaultMessagingFactory,
        ) {
            // Only a blank key fails here; the SDK also fails a key that Zendesk's servers do not
            // recognize.
            if (channelKey.isBlank()) {
                main { failureCallback.onFailure(IllegalArgumentException("the channel key is empty")) }
                return
            }
            val zendesk = synchronized(this) {
                val previous = current
                if (previous != null && previous.channelKey == channelKey) {
                    previous
                } else {
                    // A user logged in before initialize (the app does so) keeps its session.
                    val kit = previous?.conversationKit ?: ConversationKit()
                    Zendesk(channelKey, kit, messagingFactory.create(kit)).also { current = it }
                }
            }
            main { successCallback.onSuccess(zendesk) }
        }

        @Suppress("UNCHECKED_CAST")
        private fun <T> answer(result: OperationResult, success: SuccessCallback<T>, failure: FailureCallback<Throwable>) {
            when (result) {
                is OperationResult.Success -> main { success.onSuccess(result.value as T) }
                is OperationResult.Failure -> main { failure.onFailure(result.cause) }
            }
        }

        private fun main(block: () -> Unit) {
            if (Looper.myLooper() == Looper.getMainLooper()) block() else Handler(Looper.getMainLooper()).post(block)
        }
    }
}
