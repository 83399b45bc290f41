/*
 * No-argument callback chosen by variant. 0 clears every recent search item, 1 opens the
 * parts-search page in a web view fragment that replaces the current one in MainActivity, and
 * other values log a brands-click event.
 */
package app.search

import android.app.Activity
import app.urls.ServerConfig
import app.webview.WebViewFragment
import com.cyrabex.buyer.ui.activity.MainActivity
import com.example.domain.model.firebase.FireBaseEventType
import dagger.hilt.android.internal.managers.FragmentComponentManager

// 메뉴 콜백
class SearchMenuActions(private val host: NewSearchFragment, private val variant: Int) : () -> Unit {
    override fun invoke() {
        when (variant) {
            0 -> host.mViewModel.deleteAllRecentlySearchItem()
            1 -> {
                // loadUrl is set inside apply before the fragment is handed over. The host context
                // is resolved to its Activity, and the cast throws if that activity is not
                // MainActivity.
                val fragment =
                    WebViewFragment().apply { loadUrl = ServerConfig.ApiUrlProvider.partsSearchUrl }
                (FragmentComponentManager.findActivity(host.requireContext()) as Activity as MainActivity).moveReplaceFragment(
                    fragment,
                    "TAG_WEB_VIEW_FRAGMENT",
                    null
                )
            }
            else -> host.logFireBaseEvent(FireBaseEventType.SEARCH_BRANDS_CLICK)
        }
    }
}
