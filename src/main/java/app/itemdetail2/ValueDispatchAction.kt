package app.itemdetail2

import androidx.compose.foundation.lazy.LazyListState
import com.example.domain.model.countrylist.CountryInfo
import com.example.domain.model.itemdetail.DetailItemPortInfo
import com.example.domain.model.shipping.ShippingOption
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Click actions of the item detail booking panel (ItemDetailBookingUI).
 */
sealed class ValueDispatchAction : () -> Unit {

    /**
     * A spinner header tap toggles its dropdown; when it opens, the list scrolls to the current
     * entry (index 0 needs no scroll), as the booking step dropdowns do.
     */
    protected fun toggle(chipClickAction: (Boolean) -> Unit, isOpen: Boolean, selectedIndex: Int, scope: CoroutineScope, state: LazyListState) {
        chipClickAction(!isOpen)
        if (!isOpen && selectedIndex > 0) {
            scope.launch { state.animateScrollToItem(selectedIndex) }
        }
    }

    class CountrySpinner(
        private val chipClickAction: (Boolean) -> Unit,
        private val isOpen: Boolean,
        private val countryList: List<CountryInfo>,
        private val currentCountry: CountryInfo,
        private val scope: CoroutineScope,
        private val state: LazyListState,
    ) : ValueDispatchAction() {
        override fun invoke() = toggle(chipClickAction, isOpen, countryList.indexOfFirst { it.countryCode == currentCountry.countryCode }, scope, state)
    }

    class PortSpinner(
        private val isOpen: Boolean,
        private val chipClickAction: (Boolean) -> Unit,
        private val portList: List<DetailItemPortInfo>,
        private val currentPort: DetailItemPortInfo,
        private val scope: CoroutineScope,
        private val state: LazyListState,
    ) : ValueDispatchAction() {
        override fun invoke() = toggle(chipClickAction, isOpen, portList.indexOfFirst { it.portCd == currentPort.portCd }, scope, state)
    }

    class SizeSpinner(
        private val isOpen: Boolean,
        private val chipClickAction: (Boolean) -> Unit,
        private val sizeList: List<ShippingOption>,
        private val selectedSizeInfo: ShippingOption,
        private val scope: CoroutineScope,
        private val state: LazyListState,
    ) : ValueDispatchAction() {
        override fun invoke() = toggle(chipClickAction, isOpen, sizeList.indexOf(selectedSizeInfo), scope, state)
    }

    // The bar's wish icon only opens the booking panel (guests see the login comment there).
    class WishClick(private val changedIsOpen: (Boolean) -> Unit) : ValueDispatchAction() {
        override fun invoke() = changedIsOpen(true)
    }

    // The bar's two buttons: a guest is sent to login, a closed panel opens, and an open panel
    // closes and sends the booking type; the screen's itemDetailBookingClick reads its first
    // letter ("S" self booking, "B" booking request).
    open class BookingButton(
        private val bookingType: String,
        private val isLogin: Boolean,
        private val isOpen: Boolean,
        private val changedIsOpen: (Boolean) -> Unit,
        private val onClickEvent: (String) -> Unit,
    ) : ValueDispatchAction() {
        override fun invoke() {
            if (!isLogin) {
                onClickEvent("Login")
            } else {
                changedIsOpen(!isOpen)
                if (isOpen) onClickEvent(bookingType)
            }
        }
    }

    class QuotationImpossibleLocation(isLogin: Boolean, isOpen: Boolean, changedIsOpen: (Boolean) -> Unit, onClickEvent: (String) -> Unit) :
        BookingButton("SelfBooking", isLogin, isOpen, changedIsOpen, onClickEvent)

    class BookingQuotation(isLogin: Boolean, isOpen: Boolean, changedIsOpen: (Boolean) -> Unit, onClickEvent: (String) -> Unit) :
        BookingButton("Booking", isLogin, isOpen, changedIsOpen, onClickEvent)

    // The guest panel's two links: the screen sends "Login" and "SignUp" to the login screen.
    class LoginClick(private val loginAction: (String) -> Unit) : ValueDispatchAction() {
        override fun invoke() = loginAction("Login")
    }

    class JoinClick(private val loginAction: (String) -> Unit) : ValueDispatchAction() {
        override fun invoke() = loginAction("SignUp")
    }
}
