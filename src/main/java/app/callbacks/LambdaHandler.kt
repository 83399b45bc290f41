/*
 * Routes callbacks from several screens through one integer-keyed invoke. Reducer kinds take the
 * current UI state as arg and return a copy carrying the captured value, while navigation and
 * setup kinds run a side effect and return Unit or a disposable handle.
 */
package app.callbacks

import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder

import app.calnoto.CalnoToFragment
import app.chat.contract.ChatScreenUiState
import app.chat.contract.ObserveMessageItemEvent
import app.chat.contract.OnChangedInputMessageEvent
import app.compose.itemdetail2.itemDetailGraph
import app.event.CalnoToUiState
import app.event.SetSortTypeEvent
import app.extensions.startFragmentAnimation
import app.myinfo.delegates.MyInfoDetailFragment
import app.myinfo.delegates.MyInfoWithDrawFragment
import app.route.MainTab
import chat.screen.ChatLifecycleObserver
import chat.screen.LifecycleObserverDisposable

import com.cyrabex.buyer.ui.activity.MainActivity
import com.cyrabex.buyer.viewmodel.activity.MainViewModel
import com.example.domain.model.equip.filter.FilterEquipRequest
import com.example.domain.model.search.route.SearchSortType
import com.example.domain.model.truck.filter.FilterTruckRequest

import kotlin.NoWhenBranchMatchedException
import kotlin.jvm.functions.Function1

import app.search.ui4.RenbeNorUiState

/**
 * Single Function1 shared by many call sites; kind selects the branch and captured holds that
 * branch's one value. Each branch casts both captured and arg to the types it expects, so a
 * mismatched kind throws ClassCastException. The libraries' own lambdas that R8 had merged into
 * this class (kinds 0-2, 4-9, 12-14, 16-19, 21, 22, 25-27) are left to the libraries, which carry
 * them; the app's kinds stay.
 */
class LambdaHandler(val captured: Any?, val kind: Int) : Function1<Any?, Any?> {

    override fun invoke(arg: Any?): Any? {
        // Any kind not matched below falls into else, which casts arg to ChatScreenUiState, so an
        // unlisted kind is always handled as the input-message reducer.
        return when (kind) {
            3 -> {
                val e = arg as RenbeNorUiState
                // copy keeps every other field of the state and replaces only requestBody with the
                // captured equipment filter.
                e.copy(requestBody = this.captured as FilterEquipRequest)
            }
            10 -> {
                val b = arg as NavGraphBuilder
                b.itemDetailGraph(this.captured as NavController)
                Unit
            }
            11 -> {
                val s = arg as SearchSortType
                (this.captured as CalnoToFragment).calnoToViewModel.setEvent(SetSortTypeEvent(s))
                Unit
            }
            // Mirrors kind 3 for the truck filter, but on CalnoToUiState instead of
            // RenbeNorUiState.
            15 -> {
                val u = arg as CalnoToUiState
                u.copy(requestBody = this.captured as FilterTruckRequest)
            }
            // arg is ignored here: a fresh observer is added to the captured owner's lifecycle,
            // and the returned handle holds that same owner and observer.
            20 -> {
                val owner = this.captured as LifecycleOwner
                val observer = ChatLifecycleObserver()
                owner.lifecycle.addObserver(observer)
                LifecycleObserverDisposable(owner, observer)
            }
            23 -> {
                val tab = arg as MainTab
                val act = this.captured as MainActivity
                val loggedIn = (act.mViewModel as MainViewModel).getIsLogin()
                // A logged-in user opens chat for the current room, else login opens with "Chat"
                // passed; when currentRoomParam is null, moveChatActivity receives a null roomId.
                if (loggedIn) {
                    val room = (act.mViewModel as MainViewModel).currentRoomParam
                    act.moveChatActivity(room?.roomId)
                } else {
                    if (loggedIn) {
                        throw NoWhenBranchMatchedException()
                    }
                    act.moveLoginActivity("Chat")
                }
                Unit
            }
            24 -> {
                // arg is only cast and not used, so callers must pass Unit or the cast throws.
                val anyU = arg as Unit
                val frag = this.captured as MyInfoDetailFragment
                frag.startFragmentAnimation(
                    frag.parentFragmentManager,
                    MyInfoWithDrawFragment()
                )
                Unit
            }
            28 -> {
                val last = arg as ChatScreenUiState
                val added = (this.captured as ObserveMessageItemEvent).item
                // The new item is placed first, so a list [a, b] receiving c becomes [c, a, b].
                last.copy(messageList = listOf(added) + last.messageList)
            }
            else -> {
                val last = arg as ChatScreenUiState
                val input = (this.captured as OnChangedInputMessageEvent).message
                // Only inputMessage changes, taking the text carried by the captured event.
                last.copy(inputMessage = input)
            }
        }
    }
}
