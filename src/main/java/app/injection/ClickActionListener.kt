/*
 * A single click listener whose behaviour is picked by the integer type, with owner and data cast
 * to whatever that branch expects, so a mismatched pair throws ClassCastException on click. Types
 * 0, 5 and 6 dismiss an AlertDialog and then finish an activity or record agreement. Types 1 to 4
 * pass a field of a list item to the owning adapter's callback. Any other type scrolls a
 * StickyHeaderNestedScrollView to a view.
 */
package app.injection

import android.app.Activity
import android.view.View
import androidx.appcompat.app.AlertDialog
import app.ui.booking.BookingStep1Fragment
import app.ui.booking.BookingStep6Fragment
import com.cyrabex.buyer.ui.activity.ItemDetailActivity
import com.cyrabex.buyer.ui.activity.SplashActivity
import com.cyrabex.buyer.widget.extension.StickyHeaderNestedScrollView
import com.example.domain.model.luxury.LuxuryGroupData
import com.example.domain.model.luxury.LuxuryItemInfo
import com.example.domain.model.luxury.LuxuryMaker
import com.example.domain.model.luxury.LuxuryStaffData
import dagger.hilt.android.internal.managers.FragmentComponentManager
import ui.luxurystaff.LuxuryItemAdapter
import ui.luxurystaff.MakerAdapter
import ui.luxurystaff.GroupAdapter
import ui.luxurystaff.StaffAdapter

// type 값에 따라 owner, data 의 실제 타입이 달라짐
class ClickActionListener(
    private val type: Int,
    private val owner: Any,
    private val data: Any) : View.OnClickListener {

    /**
     * Shortcut for type 6, with the fragment as data and the dialog as owner.
     */
    constructor(data: BookingStep6Fragment, owner: AlertDialog) : this(6, owner, data)

    override fun onClick(view: View) {
        when (type) {
            0 -> {
                (owner as AlertDialog).dismiss()
                (data as SplashActivity).finish()
            }
            1 -> {
                (owner as LuxuryItemAdapter).onItemClicked.invoke(
                    (data as LuxuryItemInfo).detailUrl,
                )
            }
            2 -> {
                val listener = (owner as MakerAdapter).onMakerClicked
                val maker = data as LuxuryMaker
                listener.invoke(maker.code, maker.name)
            }
            3 -> {
                (owner as GroupAdapter).onTypeClicked.invoke(
                    (data as LuxuryGroupData).productGroup.name,
                )
            }
            // The link must be non-null; the !! assertion throws on click otherwise.
            4 -> {
                (owner as StaffAdapter).onCallClicked.invoke(
                    (data as LuxuryStaffData).whatsAppLink!!,
                )
            }
            5 -> {
                (owner as AlertDialog).dismiss()
                // Resolves the host activity from the fragment's context, and that activity must
                // be an ItemDetailActivity for the cast below.
                val activity = FragmentComponentManager.findActivity((data as BookingStep1Fragment).context) as Activity
                (activity as ItemDetailActivity).finishItemDetailActivity("MyBooking")
            }
            6 -> {
                (data as BookingStep6Fragment).mViewModel.setIsAgreeChecked()
                (owner as AlertDialog).dismiss()
            }
            else -> {
                val scrollView = owner as StickyHeaderNestedScrollView
                // Scrolls vertically to the target view's top edge and keeps the current
                // horizontal offset.
                scrollView.smoothScrollTo(scrollView.scrollX, (data as View).top)

                // The stick listener runs only when the view is not yet stuck and a header exists.
                // Setting stuck afterwards keeps repeated clicks from calling it again.
                if (!scrollView.stuck) {
                    val listener = scrollView.stickListener
                    val header = scrollView.header
                    if (header != null) {
                        listener.invoke(header)
                        scrollView.stuck = true
                    }
                }
            }
        }
    }
}
