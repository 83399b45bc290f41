/*
 * Handles both ways the splash update can end: the activity result from the update screen, and a
 * failure of the update-info task. A RESULT_OK result calls completeUpdate, and any other result
 * finishes the splash activity. A failure opens the store page, and also logs the exception when
 * mode is 1.
 */
package app.injection

import android.app.Activity
import android.util.Log
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.cyrabex.buyer.ui.activity.SplashActivity
import com.google.android.gms.tasks.OnFailureListener

/**
 * 스플래시 - 앱 업데이트 결과 및 실패 처리
 */
class AppUpdateResultHandler(
    private val activity: SplashActivity,
    private val mode: Int,  // 1: 실패 시 로그 출력
) : ActivityResultCallback<ActivityResult>,
    OnFailureListener {
    override fun onActivityResult(result: ActivityResult) {
        val succeeded = result.resultCode == Activity.RESULT_OK

        if (succeeded) {
            val appUpdateManager = activity.appUpdateManager
            appUpdateManager.completeUpdate()
        } else {
            activity.finish()
        }
    }

    override fun onFailure(e: Exception) {
        when (mode) {
            1 -> {
                activity.openPlayStore()
                Log.d("AP_LOG", "appUpdateInfoTask exception : $e")
            }

            else -> {
                activity.openPlayStore()
            }
        }
    }
}
