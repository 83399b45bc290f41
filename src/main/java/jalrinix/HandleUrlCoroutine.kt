/*
 * Suspend handler that sends a URL string either to the owner fragment's item-detail screen or to
 * a web view shown through MainActivity, chosen by the URL's last path segment.
 */
package jalrinix

import com.cyrabex.buyer.ui.activity.MainActivity

import app.urls.ServerConfig.ApiUrlProvider
import app.webview.WebViewFragment

class HandleUrlCoroutine(
    private val owner: MyInfoFragment
) : suspend (String) -> Unit {

    override suspend fun invoke(url: String) {
        /* 마지막 경로가 IC 로 시작하면 상품 상세, 아니면 웹뷰로 이동 */
        val isEndNumberCheck = url.split("/").last().startsWith("IC")
        if (isEndNumberCheck) {
            owner.moveItemDetailActivity(url)
        } else {
            val fragment = WebViewFragment().apply {
                // The URL is appended directly to the prod base URL, so it is treated as a path
                // relative to that base.
                setLoadUrl(
                    ApiUrlProvider.getBaseUrl("prod") + url,
                )
            }
            (owner.requireActivity() as MainActivity).moveReplaceFragment(
                fragment,
                "TAG_WEB_VIEW_FRAGMENT",
                null
            )
        }
    }
}
