/*
 * Makes a clickable text span that, when tapped, passes the booking fragment's purchase guide URL
 * from its view model to startWebViewFragment, and colors the link red.
 */
package app.ui.booking

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.core.content.ContextCompat
import com.cyrabex.buyer.R

class PurchaseGuideLinkSpan(val fragment: BookingStep6Fragment) : ClickableSpan() {
    override fun onClick(widget: View) {
        fragment.startWebViewFragment(fragment.mViewModel.purchaseGuideWebViewUrl.value as String?)
    }

    override fun updateDrawState(ds: TextPaint) {
        // Set before super, because the base span paints the text with linkColor.
        ds.linkColor = ContextCompat.getColor(fragment.requireContext(), R.color.red_eb000a)
        super.updateDrawState(ds)
    }
}
