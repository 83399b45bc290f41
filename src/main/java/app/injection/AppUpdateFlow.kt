/*
 * Receives an AppUpdateInfo from the in-app update library and, depending on mode, starts an
 * immediate update through the splash activity's appUpdateManager and activityResultLauncher. Mode
 * 0 only resumes an update that is already in progress and otherwise does nothing. Any other mode
 * starts a new immediate update when one is available and allowed. It falls back to
 * activity.openPlayStore() when no such update exists or when starting the flow throws.
 */
package app.injection

import com.cyrabex.buyer.ui.activity.SplashActivity
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability

class AppUpdateFlow(
    private val activity: SplashActivity,
    private val mode: Int,  // 0: 진행 중인 업데이트 재개, 그 외: 새 업데이트 시작
) : (AppUpdateInfo) -> Unit {
    override fun invoke(info: AppUpdateInfo) {
        when (mode) {
            //진행 중인 업데이트 재개
            0 -> {
                // Only a developer-triggered update that is already underway is resumed; every
                // other availability leaves mode 0 silent.
                if (info.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
                    val appUpdateManager = activity.appUpdateManager
                    val options= AppUpdateOptions.newBuilder(AppUpdateType.IMMEDIATE).build()
                    appUpdateManager.startUpdateFlowForResult(
                        info,
                        activity.activityResultLauncher,
                        options
                    )
                }
            }
            //업데이트 가능 시 시작, 불가 시 스토어로 이동
            else -> {
                // Both conditions must hold: an update exists and the immediate type is permitted
                // for it. Otherwise the store page opens.
                if (info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
                    && info.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)) {
                    try {
                        val appUpdateManager = activity.appUpdateManager
                        val options= AppUpdateOptions.newBuilder(AppUpdateType.IMMEDIATE).build()
                        appUpdateManager.startUpdateFlowForResult(
                            info,
                            activity.activityResultLauncher,
                            options
                        )
                    } catch (_: java.lang.Exception) {
                        activity.openPlayStore()
                    }
                } else {
                    activity.openPlayStore()
                }
            }
        }
    }
}
