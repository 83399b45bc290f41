package app.ui.booking

import android.content.Context
import androidx.compose.foundation.OverscrollFactory
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.text.style.TextForegroundStyle
import androidx.core.os.bundleOf
import app.search.event.MoveScrollEvent
import app.privira.PriviRaFragment
import findid.FindIdEvent
import app.ui.findloginid.FindIdUiState
import app.ui.findloginpw.FindPasswordEvent
import app.ui.findloginpw.FindPasswordUiState
import Kc.readLineStrict
import com.cyrabex.buyer.ui.fragment.compose.ui.search.bus.view_model.SearchBusViewModel
import com.example.domain.model.search.route.FilterType
import com.example.domain.model.search.route.UiType
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.test.internal.TestMainDispatcher
import kotlin.coroutines.resume

/**
 * Several no-argument callbacks held in one class; [kind] selects the one that runs.
 */
class DeferredAction(private val target: Any, private val kind: Int) : () -> Any? {

    /**
     * The view model is not kept; only the filter type is stored, and it runs as kind 11.
     */
    constructor(viewModel: SearchBusViewModel, filterType: FilterType) : this(filterType, 11)

    // Repeats the notification pass as long as the observer reports further pending changes
    private fun notifyPendingChanges(): Any {
        // Target must be an r0.E_2 when kind is 14, or the cast throws.
        val observer = target as r0.E_2
        do {
            synchronized(observer.g) {
                // The c flag stops a nested call from starting a second pass while one is running;
                // finally clears it even if a scope throws.
                if (!observer.c) {
                    observer.c = true
                    try {
                        val scopes = observer.f
                        val content = scopes.a
                        val size = scopes.size
                        for (i in 0 until size) {
                            (content[i] as r0.D_2).notifyInvalidatedScopes()
                        }
                    } finally {
                        observer.c = false
                    }
                }
            }
        } while (observer.a())
        return Unit
    }

    override operator fun invoke(): Any? {
        // Each kind expects its own target type; a mismatched pair fails with ClassCastException,
        // and any kind above 24 is treated as the last case.
        return when(kind) {
            0 -> (target as BookingResultFragment).onBackPressedEvent()
            1 -> {
                val recomposer = target as h0.w1_2
                val continuation = synchronized(recomposer.c) {
                    val awaiter = recomposer.b()
                    // Once the state is ShuttingDown or below, the awaiter would never resume, so
                    // the caller is cancelled, with e as the cause.
                    if (recomposer.u.value <= h0.p1_2.ShuttingDown) {
                        throw CancellationException(
                            "Recomposer shutdown; frame clock awaiter will never resume",
                            recomposer.e
                        )
                    }
                    awaiter
                }
                // Resume runs outside the lock so the continuation cannot re-enter it while held.
                continuation?.resume(Unit)
                Unit
            }
            2 -> (target as PriviRaFragment).onBackPressedEvent()
            3 -> (target as Array<*>).iterator()
            4 -> (target as Iterable<*>).iterator()
            5 -> TestMainDispatcher.a((target as CoroutineDispatcher))
            6 -> {
                val span = target as p1.c_2
                // No shader is made for an unspecified or zero-area size; null is returned
                // instead.
                if (span.size != Size.Unspecified && !span.size.isEmpty()) span.a.createShader(span.size) else null
            }
            7 -> {
                val holder = target as androidx.compose.runtime.saveable.a_2
                val saver = holder.a
                // Saving before a value is set throws instead of saving null.
                val value = holder.d ?: throw IllegalArgumentException("Value should be initialized")
                with(saver) { holder.save(value) }
            }
            8 -> {
                // Starts from an empty map, so the bundle holds only what performSave writes.
                val performSave = mapOf<String, Any?>().map { it.key to it.value }.toTypedArray()
                val bundle = bundleOf(*performSave)
                (target as androidx.compose.runtime.saveable.d_2).b.performSave(bundle)
                // An empty bundle gives null, so nothing is stored when no state was saved.
                if (bundle.isEmpty) null else bundle
            }
            9 -> q1.F_2.c(target as q1.c_2)
            10 -> q1.F_2.d(target as TextForegroundStyle)
            11 -> {
                // Maps each filter to a scroll target number, e.g. PRICE gives 5; unlisted filters
                // give 0.
                val typeNo = when(target as FilterType) {
                    FilterType.CONDITION -> {
                        1
                    }
                    FilterType.LOCATION -> {
                        2
                    }
                    FilterType.YEAR -> {
                        3
                    }
                    FilterType.ENGINE_VOLUME -> {
                        4
                    }
                    FilterType.PRICE -> {
                        5
                    }
                    FilterType.PASSENGER -> {
                        6
                    }
                    FilterType.SEARCH_KEYWORD -> {
                        7
                    }
                    else -> {
                        0
                    }
                }
                MoveScrollEvent(typeNo, UiType.SEARCH_FILTER)
            }
            12 -> r.F0_2.getDurationScale((target as CoroutineScope).coroutineContext)
            13 -> {
                val animation = target as r.s0_2
                // With no animation set, the stored duration falls back to 0.
                animation.f = animation.e?.totalDurationNanos ?: 0L
                Unit
            }
            14 -> notifyPendingChanges()
            15 -> {
                (target as t.Y_2).L?.invoke()
                // Always reports true, whether or not a callback L was set.
                true
            }
            16 -> {
                val node = target as t.j1_2
                // Effect and factory are set together, so C is null whenever no factory is
                // provided.
                val factory = U0.u_2.currentValueOf(node, t.U0_2.getLocalOverscrollFactory()) as OverscrollFactory?
                node.B = factory
                node.C = factory?.createOverscrollEffect()
                Unit
            }
            17 -> Lc.d_2.encodeToByteString((target as vd.b_2).a)
            18 -> (target as Kc.a_2).readLineStrict()
            19 -> {
                val response = target as vd.D_2
                // A missing body yields an empty string, not null.
                response.body?.let { vd.E_2.asText(it, response.headers.contentType) } ?: ""
            }
            20 -> (target as w2.A_2).h.savedStateHandle
            21 -> FindIdEvent((target as FindIdUiState).visible)
            // Non-blocking: gives null when the channel is empty or closed.
            22 -> (target as Channel<*>).tryReceive().getOrNull() as x.p0_2?
            23 -> (target as x.e1_2).isAttached
            24 -> y2.y_2.a(target as Context)
            else -> FindPasswordEvent((target as FindPasswordUiState).visible)
        }
    }
}
