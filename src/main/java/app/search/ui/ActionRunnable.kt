/*
 * Bundles nine unrelated no-argument callbacks into one class: the constructor stores a kind code
 * and four untyped references, and invoke casts those references back to the types its chosen
 * branch needs. The branches cover a keyword search refresh, back handling on the item detail and
 * search screens, port and shipping choices in booking, recording a recent search, a conditional
 * scroll, a composer content run and an animation value update. Every field is Any?, so objects
 * passed in the wrong slot for a kind fail with a ClassCastException only when the callback runs,
 * not when it is built.
 */
package app.search.ui

import android.util.Log
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager
import androidx.fragment.app.E_2
import app.detail.ui.ItemDetailFragment
import app.itemdetail2.ScrollToItemCoroutine2
import app.search.NewSearchFragment
import app.ui.booking.BookingStep2Screens
import com.cyrabex.buyer.ui.fragment.compose.ui.itemdetail.booking.BookingStep1ViewModel
import com.cyrabex.buyer.ui.fragment.compose.ui.itemdetail.booking.BookingStep2ViewModel
import com.cyrabex.buyer.ui.fragment.compose.ui.search.NewSearchViewModel
import com.cyrabex.buyer.ui.fragment.compose.ui.search.keyword.NewSearchKeywordViewModel
import com.cyrabex.buyer.viewmodel.activity.ItemDetailActViewModel
import com.example.domain.model.itemdetail.DetailItemPortInfo
import com.example.domain.model.itemdetail.GetAgencyResponse
import com.example.domain.model.itemdetail.GetStaffResponse
import com.example.domain.model.shipping.ShippingOption
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Several no-argument actions sharing one class; [kind] selects the body that runs.
 */
class ActionRunnable private constructor(
    private val kind: Int,
    private val source: Any?,
    private val state: Any?,
    private val extra: Any?,
    private val other: Any?,
) : () -> Unit {
    /**
     * Takes an E_2 as source and three MutableState objects; each named parameter goes to the
     * field of the same name, and kind moves to the front of the private constructor.
     */
    constructor(
        source: E_2,
        state: MutableState<*>,
        extra: MutableState<*>,
        other: MutableState<*>,
        kind: Int,
    ) : this(kind, source, state, extra, other)

    /**
     * Stores the same fields as the other constructors but takes source, other, extra and then
     * state, so positional callers must follow this order rather than the field order.
     */
    constructor(
        source: Any?,
        other: Any?,
        extra: Any?,
        state: MutableState<*>,
        kind: Int,
    ) : this(kind, source, state, extra, other)

    /**
     * Fully untyped variant: only kind later decides how source, other, state and extra are cast,
     * so each call site must put its objects where that kind's branch reads them.
     */
    constructor(
        source: Any?,
        other: Any?,
        state: Any?,
        extra: Any?,
        kind: Int,
    ) : this(kind, source, state, extra, other)

    override fun invoke() {
        // Any kind outside 0 to 7 falls through to the animation update in the else branch, so an
        // unknown code does not fail by itself but still casts other to r.M_2.
        when (kind) {
            0 -> {
                // Both states go through the helpers before getKeywordVehicleList(true), so the
                // reload is requested only after the source string has been handed to the second
                // helper.
                searchFilterDropdownMenuUILambda6(state as MutableState<*>, false)
                searchFilterDropdownMenuUILambda9(extra as MutableState<*>, source as String)
                val viewModel = other as NewSearchKeywordViewModel
                viewModel.getKeywordVehicleList(true)
            }
            1 -> {
                val fragment = source as ItemDetailFragment
                // An open video takes priority over leaving the screen: a non-empty youtubeId is
                // cleared and the press ends there.
                val youtubeId = fragment.viewModel.youtubeId.value as CharSequence?
                if (youtubeId == null || youtubeId.length == 0) {
                    // Back navigation happens only when all three flags are false; with state
                    // false, extra true and other false, for example, the press does nothing.
                    if (!(state as MutableState<Boolean>).value &&
                        !(extra as MutableState<Boolean>).value &&
                        !(other as MutableState<Boolean>).value
                    ) {
                        fragment.onBackPressedEvent()
                    }
                } else {
                    fragment.viewModel.setYoutubeId(null)
                }
            }
            2 -> {
                val selectedState = state as MutableState<Boolean?>
                selectedState.value = false
                val selectedPort = source as DetailItemPortInfo
                val portCd = selectedPort.portCd
                val currentPort = other as DetailItemPortInfo
                // The selection state is reset first in every case; size info is cleared and the
                // port set only when the two codes differ, so picking the port already in use
                // keeps its size info, and the port passed on is currentPort.
                if (portCd != currentPort.portCd) {
                    val viewModel = extra as BookingStep1ViewModel
                    viewModel.clearSizeInfoEvent()
                    viewModel.setPortSelectedItem(currentPort)
                }
            }
            3 -> {
                BookingStep2Screens.onClickRadioEvent(
                    source as BookingStep2ViewModel,
                    other as ItemDetailActViewModel,
                    extra as ShippingOption,
                )
                // The log text is built from the state object itself, not from its value.
                Log.d("AP_LOG", "typeSizeSelectedIndex :: " + (state as MutableState<*>))
            }
            4 -> {
                // Runs the movable content with the given change list and composition locals,
                // restoring the composer's previous state afterwards
                val changeList = other as i0.a_2
                val providers = state as h0.I1_2
                val reference = extra as h0.x0_2
                val composer = source as h0.A_2
                val writer = composer.M
                val previousChangeList = writer.changeList
                // Each replaced field is restored in a finally block, in reverse order of
                // replacement, so an exception from composer.m still leaves the change list, the
                // previous providers and both count fields as they were.
                try {
                    writer.changeList = changeList
                    val previousProviders = composer.G
                    val previousNodeCounts = composer.o
                    val previousVirtualNodeCounts = composer.v
                    // Both count fields are null for the nested run and are put back from the
                    // saved copies in the inner finally.
                    composer.o = null
                    composer.v = null
                    try {
                        composer.G = providers
                        val rootWriter = composer.M
                        val implicitRootStart = rootWriter.implicitRootStart
                        try {
                            rootWriter.implicitRootStart = false
                            // The content is only read here; the call below receives the locals
                            // and parameter of the reference.
                            reference.content
                            composer.m(reference.locals, reference.parameter, true)
                        } finally {
                            rootWriter.implicitRootStart = implicitRootStart
                        }
                    } finally {
                        composer.G = previousProviders
                        composer.o = previousNodeCounts
                        composer.v = previousVirtualNodeCounts
                    }
                } finally {
                    writer.changeList = previousChangeList
                }
            }
            5 -> {
                val showLoginDialogState = state as MutableState<Boolean>
                // A back press first closes what is open: with showLoginDialogState true it hides
                // extra if that is shown and otherwise clears focus; only when it is false does
                // the fragment go back.
                when (showLoginDialogState.value) {
                    true -> {
                        val visibleState = extra as MutableState<Boolean>
                        when (visibleState.value) {
                            true -> visibleState.value = false
                            false -> {
                                val focusManager = source as FocusManager
                                focusManager.clearFocus()
                            }
                        }
                    }
                    false -> {
                        val fragment = other as NewSearchFragment
                        fragment.onBackPressedEvent()
                    }
                }
            }
            6 -> {
                val viewModel: NewSearchViewModel = (source as NewSearchFragment).mViewModel
                val keywordState = state as MutableState<String>
                // The trimmed keyword is recorded before the state is reset, so "  suv " is
                // recorded as "suv"; resetting first would record the cleared text instead.
                viewModel.checkRecentlySearchItem(keywordState.value.trim())
                keywordState.value = ""
                (extra as MutableState<Boolean?>).value = false
                (other as MutableState<Boolean?>).value = false
            }
            7 -> {
                val detailResponse = source as GetStaffResponse
                val info = other as GetAgencyResponse
                // Scrolls only if at least one name has content: a blank userNm with a blank
                // agencyName skips the launch, while a non-blank userNm alone is enough.
                if (!(detailResponse.userNm.isBlank() && info.agencyName.isBlank())) {
                    (state as CoroutineScope).launch(
                        block = ScrollToItemCoroutine2(extra as androidx.compose.foundation.lazy.LazyListState, null),
                    )
                }
            }
            else -> {
                val animationState = other as r.M_2
                val initialValue = animationState.initialValue
                // Values are compared with equals; updateValues runs only when source or state
                // differs from the stored initial or target value, so repeating the same pair
                // triggers nothing.
                if (source != initialValue || state != animationState.targetValue) {
                    animationState.updateValues(source, state, extra as r.L_2)
                }
            }
        }
    }
}
