/*
 * A lifecycle observer whose callback matches ON_CREATE, ON_START and every other event, yet does
 * nothing for any of them.
 */
package chat.screen

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

class ChatLifecycleObserver: LifecycleEventObserver {
    override fun onStateChanged(lifecycleOwner: LifecycleOwner, event: Lifecycle.Event) {
        // 어떤 생명주기 이벤트에서도 별도 처리를 하지 않습니다.
        when (event) {
            Lifecycle.Event.ON_CREATE -> {
            }
            Lifecycle.Event.ON_START -> {
            }
            else -> {}
        }
    }
}
