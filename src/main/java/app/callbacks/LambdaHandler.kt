package app.callbacks

import B.J_2
import androidx.compose.foundation.lazy.LazyListState

import C.V_2
import C.c0_2

import D.X_2
import D.Z_2
import D.q0_2
import D.r0_2

import E5.CalnoToFragment

import F2.U_2

import F3.ItemDetailNavigation

import F5.CalnoToUiState
import F5.SetSortTypeEvent

import J.F1_2
import J.k0_2

import P4.ChatLifecycleObserver
import P4.LifecycleObserverDisposable

import R5.MyInfoDetailFragment
import R5.MyInfoWithDrawFragment

import Rc.r_2
import Rc.y_2
import Rc.z_2

import V4.ChatScreenUiState
import V4.ObserveMessageItemEvent
import V4.OnChangedInputMessageEvent

import a4.MainTab

import android.graphics.drawable.Drawable

import androidx.compose.foundation.text.selection.OffsetProvider
import androidx.compose.foundation.text.selection.Q_2
import androidx.compose.foundation.text.selection.T_2
import androidx.compose.runtime.saveable.SaveableStateRegistry
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.node.TraversableNode
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.text.input.EditCommand
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.fragment.FragmentNavigator
import androidx.sqlite.db.SupportSQLiteDatabase

import com.cyrabex.buyer.ui.activity.MainActivity
import com.cyrabex.buyer.viewmodel.activity.MainViewModel
import com.example.domain.model.equip.filter.FilterEquipRequest
import com.example.domain.model.search.route.SearchSortType
import com.example.domain.model.truck.filter.FilterTruckRequest

import h0.S_2

import h6.FragmentAnimator

import kotlin.NoWhenBranchMatchedException
import kotlin.jvm.functions.Function1

import kotlinx.coroutines.CompletableJob
import kotlinx.serialization.descriptors.SerialDescriptor

import w2.NavBackStackEntry
import w2.NavGraphBuilder
import w2.f0_2

import app.search.ui4.RenbeNorUiState

/**
 * Single Function1 shared by many call sites; kind selects the branch and captured holds that
 * branch's one value. Each branch casts both captured and arg to the types it expects, so a
 * mismatched kind throws ClassCastException.
 */
class LambdaHandler(val captured: Any?, val kind: Int) : Function1<Any?, Any?> {

    // Used for the text context menu traversal; always runs branch 18
    constructor(handler: LambdaHandler, marker: P.j_2) : this(handler, 18)

    /**
     * The result type depends on the branch: some return a value, others return Unit after a side
     * effect.
     */
    override fun invoke(arg: Any?): Any? {
        return when (kind) {
            0 -> {
                val entry = arg as NavBackStackEntry
                LifecycleCallbackObserver(0, this.captured as FragmentNavigator, entry)
            }
            1 -> {
                val i = arg as Int
                (this.captured as J_2).getAndMeasure_0kLqBqw(i)
            }
            // The delta is negated on the way in and the consumed amount negated on the way out,
            // so the caller's sign convention is kept while onScroll sees the reversed direction.
            2 -> {
                val f = -(arg as Float)
                -(this.captured as LazyListState).`onScroll$foundation_release`(f)
            }
            3 -> {
                val e = arg as RenbeNorUiState
                e.copy(filterRequest = this.captured as FilterEquipRequest)
            }
            4 -> {
                val i = arg as Int
                (this.captured as V_2).getLineIndexOfItem(i)
            }
            // Same double negation as branch 2, applied to a c0_2 instead of a g0_2.
            5 -> {
                val f = -(arg as Float)
                -(this.captured as c0_2).`onScroll$foundation_release`(f)
            }
            6 -> {
                val sc = arg as S_2
                X_2(this.captured as Z_2)
            }
            7 -> {
                val sc = arg as S_2
                r0_2(this.captured as q0_2)
            }
            // With no registry, every value is reported as saveable.
            8 -> {
                val actual = this.captured as SaveableStateRegistry?
                if (actual != null) {
                    actual.canBeSaved(arg as Any)
                } else {
                    true
                }
            }
            9 -> {
                // A null controller is skipped and the branch still returns Unit.
                val k = this.captured as SoftwareKeyboardController?
                k?.hide()
                Unit
            }
            10 -> {
                val b = arg as NavGraphBuilder
                ItemDetailNavigation.itemDetailGraph(b, this.captured as f0_2)
                Unit
            }
            11 -> {
                val s = arg as SearchSortType
                (this.captured as CalnoToFragment).viewModel.setEvent(SetSortTypeEvent(s))
                Unit
            }
            12 -> {
                val b = arg as SupportSQLiteDatabase
                (this.captured as U_2).g = b
                Unit
            }
            13 -> {
                val props = arg as SemanticsPropertyReceiver
                props.set(
                    T_2.getSelectionHandleInfoKey(),
                    androidx.compose.foundation.text.selection.S_2(
                        k0_2.Cursor,
                        (this.captured as OffsetProvider).provide_F1C5BW0(),
                        Q_2.Middle,
                        true,
                        null
                    )
                )
                Unit
            }
            // Clamps a scroll delta so offset stays within 0..maximum and returns the part
            // actually applied. With offset 80, maximum 100 and raw 30, n is 110, so 20 is applied
            // and offset becomes 100. With offset 10 and raw -25, -10 is applied and offset
            // becomes 0.
            14 -> {
                val raw = arg as Float
                val opt = this.captured as F1_2
                val n = opt.offset + raw
                val adjusted = if (n > opt.maximum) {
                    opt.maximum - opt.offset
                } else if (n < 0.0f) {
                    -opt.offset
                } else {
                    raw
                }
                opt.offset = opt.offset + adjusted
                adjusted
            }
            15 -> {
                val u = arg as CalnoToUiState
                u.copy(filterRequest = this.captured as FilterTruckRequest)
            }
            // The packed size holds the width's float bits in the high 32 bits and the height's in
            // the low 32 bits. Both are truncated to whole pixels for the drawable bounds.
            16 -> {
                val scope = arg as DrawScope
                val canvasFrame = scope.getDrawContext().getCanvas()
                val width = Float.fromBits((scope.getSize_NH_jbRc() shr 32).toInt()).toInt()
                val height = Float.fromBits((scope.getSize_NH_jbRc() and 0xFFFFFFFFL).toInt()).toInt()
                val drawable = this.captured as Drawable
                // The bounds are reset before every draw so the drawable always fills the current
                // draw size.
                drawable.setBounds(0, 0, width, height)
                drawable.draw(B0.d_2.getNativeCanvas(canvasFrame))
                Unit
            }
            17 -> {
                val cb = arg as L.a_2
                val element = this.captured as P.b_2
                element.q.invoke(cb, U0.u_2.currentValueOf(element, AndroidCompositionLocals_androidKt.getLocalContext()))
                Unit
            }
            // Any node reached with this key that is not a P.a_2 is treated as a misuse and fails
            // loudly instead of being skipped. Returning true keeps the traversal going.
            18 -> {
                val t = arg as TraversableNode
                if (t is P.a_2) {
                    val p = t.getBuilder()
                    (this.captured as LambdaHandler).invoke(p)
                    true
                } else {
                    throw IllegalStateException("TextContextMenuDataNode.TraverseKey key must only be attached to instances of TextContextMenuDataNode.")
                }
            }
            19 -> {
                val action = arg as Function1<L.a_2, *>
                action.invoke(this.captured as L.a_2)
                Unit
            }
            // The caller owns the returned disposable; the observer stays registered on the
            // owner's lifecycle until that disposable is used to remove it.
            20 -> {
                val owner = this.captured as LifecycleOwner
                val observer = ChatLifecycleObserver()
                owner.lifecycle.addObserver(observer)
                LifecycleObserverDisposable(owner, observer)
            }
            // Builds a two-element descriptor: a "type" string followed by a polymorphic "value"
            // named after the base class's simple name.
            21 -> {
                val b = arg as Rc.a_2
                b.element("type", Qc.a_2.serializer(kotlin.jvm.internal.S_2.a).descriptor)
                val info = this.captured as Pc.a_2
                b.element(
                    "value",
                    y_2.buildSerialDescriptor(
                        "kotlinx.serialization.Polymorphic<" + info.getBaseClass().simpleName + ">",
                        z_2.a,
                        *emptyArray<SerialDescriptor>()
                    )
                )
                b.annotations = info.b
                Unit
            }
            22 -> {
                val s = arg as S_2
                Q.f_2(this.captured as Q.d_2)
            }
            // Logged-in users open chat with the current room id, which may be null when there is
            // no room. Everyone else is sent to login with the "Chat" label. The inner check can
            // never be true on this path.
            23 -> {
                val tab = arg as MainTab
                val act = this.captured as MainActivity
                val loggedIn = (act.mViewModel as MainViewModel).getIsLogin()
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
                val anyU = arg as Unit
                val frag = this.captured as MyInfoDetailFragment
                FragmentAnimator.startFragmentAnimation(
                    frag,
                    frag.parentFragmentManager,
                    MyInfoWithDrawFragment()
                )
                Unit
            }
            // Yields a line such as "name: serialName" for element i.
            25 -> {
                val i = arg as Int
                val desc = this.captured as r_2
                desc.getElementName(i) + ": " + desc.getElementDescriptor(i).serialName
            }
            // The job is completed whether or not a Throwable arrives, so a failure still ends it
            // normally.
            26 -> {
                val err = arg as Throwable?
                (this.captured as CompletableJob).complete()
                Unit
            }
            27 -> {
                val cmd = arg as EditCommand
                (this.captured as T.J_2).a(cmd)
                Unit
            }
            // The new message is put at the front, so messageList stays ordered newest first.
            28 -> {
                val last = arg as ChatScreenUiState
                val added = (this.captured as ObserveMessageItemEvent).item
                last.copy(messageList = listOf(added) + last.messageList)
            }
            else -> {
                val last = arg as ChatScreenUiState
                val input = (this.captured as OnChangedInputMessageEvent).message
                last.copy(inputMessage = input)
            }
        }
    }
}
