package app.webview

import androidx.compose.foundation.lazy.LazyListState
import android.content.Intent
import app.itemdetail2.ScrollToItemCoroutine
import app.listing.attributes.ConditionReportType
import app.listing.attributes.FeaturedType
import app.listing.attributes.PriceGuideType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Shared one-argument callback; [selector] picks which behaviour runs,
 * [receiver] and [capture] hold the values that behaviour works on. Only selector 0 (the web
 * view's file-chooser choice) and the default (the item-detail scroll) are created by the app; the
 * other selectors, mostly the libraries' own lambdas that R8 had merged here, are left out.
 */
class CouponItemSelectionState(
    @JvmField val selector: Int,
    @JvmField val receiver: Any?,
    @JvmField val capture: Any?,
) : Function1<Any?, Any> {
    /**
     * Each selector casts p1, receiver and capture to fixed types, so a mismatched pairing throws
     * ClassCastException on its first use. Side-effect branches return Unit. Selectors other than
     * 0 fall to the else branch.
     */
    override operator fun invoke(p1: Any?): Any = when (selector) {
        0 -> {
            val eventType = p1 as String
            val mIntent = receiver as Intent
            val mWebFragment = capture as WebViewFragment
            // An eventType other than the three handled ones launches nothing and returns Unit.
            when (eventType) {
                "close" -> {
                    // Passing null tells the WebView the chooser was cancelled. Clearing the field
                    // afterwards means a stale callback is never answered twice.
                    mWebFragment.filePathCallback!!.onReceiveValue(null)
                    mWebFragment.filePathCallback = null
                }
                "image" -> {
                    mIntent.type = "image/* video/*"
                    mIntent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
                    mIntent.action = Intent.ACTION_PICK
                    // The request code lets the fragment's result handler match this pick to the
                    // pending file callback.
                    mWebFragment.startActivityForResult(mIntent, mWebFragment.FILECHOOSER_RESULTCODE)
                }
                "file" -> {
                    mIntent.addCategory(Intent.CATEGORY_OPENABLE)
                    mIntent.type = "*/*"
                    mIntent.putExtra(
                        Intent.EXTRA_MIME_TYPES,
                        arrayOf("image/*", "video/*", "application/pdf")
                    )
                    mIntent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
                    mIntent.action = Intent.ACTION_GET_CONTENT
                    mWebFragment.startActivityForResult(
                        mIntent,
                        mWebFragment.FILECHOOSER_RESULTCODE
                    )
                }
            }
            Unit
        }

        else -> {
            val type = p1 as String
            // Unmatched types fall back to 0.
            val type2Scroll = when (type) {
                FeaturedType.specialType -> 7
                PriceGuideType.specialType -> 11
                ConditionReportType.specialType -> 10
                else -> 0
            }
            ScrollToItemCoroutine((capture as LazyListState),type2Scroll).let {
                (receiver as CoroutineScope).launch(block = it)
            }
            Unit
        }
    }
}
