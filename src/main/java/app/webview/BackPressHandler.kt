/*
 * Runnable that decides what a back action does for a WebViewFragment, based on its mode. Mode 0
 * clears the shared WebView's cache and reloads the fragment's loadUrl with its custom headers.
 * Mode 1 and every other value either walk the WebView history or pop the fragment back stack,
 * depending on the current URL. Each WebView access builds a new WebViewHolder, so every branch
 * reads WebViewFragment.currentWebView at call time, and outside mode 0 that view must be
 * non-null.
 */
package app.webview

import android.util.Log
import com.cyrabex.buyer.R
import com.cyrabex.buyer.ui.activity.WebViewActivity

/**
 * mode selects the branch in run; fragment supplies the back stack, the URLs and the helpers.
 */
class BackPressHandler(
    private val fragment: WebViewFragment,
    private val mode: Int
) : Runnable {
    override fun run() {
        // mode 0 : 현재 URL 다시 로드, 그 외 : 뒤로가기 처리
        when (mode) {
            0 -> {
                with(fragment) {
                    Log.d("hgd", "webViewHandler URL: $loadUrl")
                    WebViewFragment.currentWebView?.clearCache(true)
                    // Without a loadUrl nothing is reloaded, although the cache has already been
                    // cleared.
                    loadUrl?.let { url ->
                        WebViewFragment.currentWebView?.loadUrl(url, getCustomHeaders())
                    }
                }
            }

            1 -> {
                with(fragment) {
                    // A membership help page opened from item detail (isItemDetail equal to "Y")
                    // finishes the detail activity before any activity or history check runs.
                    if (WebViewHolder().webView!!.url?.contains("help/business-membership") == true && fragment.isItemDetail == "Y") {
                        finishItemDetailActivity("HomeFrag")
                     }else if(requireActivity() is WebViewActivity){
                        checkBackActivity()
                    }else if (WebViewHolder().webView!!.canGoBack()) {
                        // The listed list and detail pages leave the fragment even when WebView
                        // history exists.
                        if (WebViewHolder().webView!!.url?.contains("cars-detail") == true
                            || WebViewHolder().webView!!.url?.contains("trucks-detail") == true
                            || WebViewHolder().webView!!.url?.contains("order-list") == true
                            || WebViewHolder().webView!!.url?.contains("my-bis-list") == true
                        ) {
                            parentFragmentManager.popBackStack()
                        } else if (WebViewHolder().webView!!.url?.contains("self-booking-complete") == true) {
                            // 자가예약 완료 화면에서는 가능하면 두 단계 뒤로 이동
                            if (WebViewHolder().webView!!.canGoBackOrForward(-2)) {
                                WebViewHolder().webView!!.goBackOrForward(-2)
                            } else if (WebViewHolder().webView!!.canGoBack()) {
                                WebViewHolder().webView!!.goBack()
                            } else {
                                parentFragmentManager.popBackStack()
                            }
                        } else if (WebViewHolder().webView!!.canGoBack()) {
                            WebViewHolder().webView!!.goBack()
                        } else {
                            parentFragmentManager.popBackStack()
                        }
                    } else {
                        parentFragmentManager.popBackStack()
                    }
                }
            }

            else -> {
                with(fragment) {
                    Log.e("홍길동", "else : " + !WebViewHolder().webView!!.canGoBack())
                    // Other modes run the same membership test but switch the bottom navigation to
                    // home, and they pop through the nullable fragmentManager.
                    if (WebViewHolder().webView!!.url?.contains("help/business-membership") == true && fragment.isItemDetail == "Y") {
                        bottomNavigationView.selectedItemId = R.id.menu_home
                     }else if (!WebViewHolder().webView!!.canGoBack()) {
                        fragmentManager?.popBackStack()
                    } else {
                        if (WebViewHolder().webView!!.url?.contains("cars-detail") == true
                            || WebViewHolder().webView!!.url?.contains("trucks-detail") == true
                            || WebViewHolder().webView!!.url?.contains("order-list") == true
                            || WebViewHolder().webView!!.url?.contains("my-bis-list") == true
                        ) {
                            fragmentManager?.popBackStack()
                        } else {
                            if (WebViewHolder().webView!!.canGoBack()) {
                                WebViewHolder().webView!!.goBack()
                            } else {
                                fragmentManager?.popBackStack()
                            }
                        }
                    }
                }
            }
        }
    }
}
