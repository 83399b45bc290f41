/*
 * Splash step that checks for a notice. If checkNoticeJson returns one, it posts
 * NoticeShowRunnable with type 5 to the UI thread; otherwise it requests the app version with
 * "01".
 */
package app.injection

import app.receipt.NoticeShowRunnable
import com.cyrabex.buyer.ui.activity.SplashActivity

class SplashNoticeChecker(
    private val activity: SplashActivity,
) : suspend () -> Unit {
    override suspend fun invoke() {
        val noticeModel = activity.checkNoticeJson()
        if (noticeModel != null) {
            activity.runOnUiThread(NoticeShowRunnable(5, noticeModel, activity))
        } else {
            activity.mViewModel.getAppVersion("01")
        }
    }
}
