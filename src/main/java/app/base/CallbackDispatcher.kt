/*
 * Implements many unrelated callback interfaces in one class and chooses behavior per call by the
 * integer type given to the constructor. Overrides that branch on type cover colour transfer
 * curves for 2–7, token handling for 10, failure logging for 19, version and device extractors for
 * 22–24, and selection adjustment for 26–28. Any other type value takes each method's default
 * branch. Overrides without branches, such as log, shouldRetry and the Predicate methods, behave
 * the same for every type.
 */
package app.base

import android.content.Context
import android.os.Build
import android.util.Log
import androidx.compose.foundation.text.selection.B_2
import androidx.compose.foundation.text.selection.C_2
import androidx.compose.foundation.text.selection.D_2
import androidx.compose.foundation.text.selection.E_2
import androidx.compose.foundation.text.selection.H_2
import androidx.compose.foundation.text.selection.SelectionAdjustment
import androidx.compose.foundation.text.selection.SelectionLayout
import androidx.compose.foundation.text.selection.l_2
import androidx.compose.ui.graphics.colorspace.DoubleFunction
import androidx.core.util.Predicate
import app.colorspace.ResponseCurves
import app.colorspace.TransferSpaces
import app.diagnostics.TransportLog
import app.logging.MessagingLogger
import app.predicate.PredicateSupport
import app.transport.BackendRequest
import app.transport.BackendResponse
import app.util.PrefixLog
import com.cyrabex.buyer.network.service.WiniFirebaseMessagingService
import com.facebook.applinks.AppLinkData
import com.google.android.datatransport.runtime.retries.RetryStrategy
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.FirebaseCommonRegistrar
import com.google.firebase.platforminfo.LibraryVersionComponent
import okhttp3.logging.HttpLoggingInterceptor
import zendesk.android.FailureCallback
import zendesk.android.SuccessCallback

// type 값에 따라 여러 콜백 구현 중 하나로 동작한다
internal class CallbackDispatcher(val type: Int) : 
    AppLinkData.CompletionHandler,
    HttpLoggingInterceptor.Logger,
    DoubleFunction,
    RetryStrategy<BackendRequest, BackendResponse>,
    OnCompleteListener<String>,
    Predicate<Any?>,
    SuccessCallback<Any>,
    FailureCallback<Throwable>,
    LibraryVersionComponent.VersionExtractor<Any>,
    SelectionAdjustment {

    override fun onSuccess(result: Any) {
        // 결과 값은 사용하지 않는다
    }

    /**
     * Only type 19 logs the error; every other type drops it.
     */
    override fun onFailure(error: Throwable) {
        when (type) {
            19 -> {
                Log.e("IntegrationApplication", "Initialization failed", error)
            }
        }
    }

    override fun onDeferredAppLinkDataFetched(parameters: AppLinkData?) {
        @Suppress("UNUSED_VARIABLE")
        val defaultValue = BaseActivity.DEFAULT_VALUE
    }

    /**
     * Every branch casts obj to Context, so a non-Context argument throws ClassCastException.
     * Missing data yields an empty string, never null.
     */
    override fun extract(obj: Any): String {
        return when (type) {
            22 -> (obj as Context).applicationInfo?.targetSdkVersion?.toString() ?: ""
            23 -> {
                val context = obj as Context
                // ApplicationInfo.minSdkVersion exists only from API 24, hence the guard; older
                // devices get "".
                if (context.applicationInfo != null && Build.VERSION.SDK_INT >= 24) {
                    context.applicationInfo.minSdkVersion.toString()
                } else {
                    ""
                }
            }
            24 -> {
                val context = obj as Context
                val sdk = Build.VERSION.SDK_INT
                // Features are checked in a fixed order and the first match wins, so a device
                // reporting both television and watch yields "tv". The embedded check also
                // requires API 26.
                if (context.packageManager.hasSystemFeature("android.hardware.type.television")) "tv"
                else if (context.packageManager.hasSystemFeature("android.hardware.type.watch")) "watch"
                else if (context.packageManager.hasSystemFeature("android.hardware.type.automotive")) "auto"
                else if (sdk >= 26 && context.packageManager.hasSystemFeature("android.hardware.type.embedded")) "embedded"
                else ""
            }
            else -> {
                // Any other type returns the installer package name passed through
                // FirebaseCommonRegistrar.a, or "" when the package manager reports no installer.
                val context = obj as Context
                val installerPackageName =
                    context.packageManager.getInstallerPackageName(context.packageName)
                if (installerPackageName != null) {
                    com.google.firebase.FirebaseCommonRegistrar.a(installerPackageName)
                } else {
                    ""
                }
            }
        }
    }

    /**
     * Types 2–7 apply a curve to x; every other type returns x unchanged, for example invoke(0.5)
     * returns 0.5.
     */
    override fun invoke(x: Double): Double {
        return when (type) {
            // Types 2 and 3 pass the same five constants to absRcpResponse and absResponse
            // respectively.
            2 -> ResponseCurves.absRcpResponse(x, 0.9478672985781991, 0.05213270142180095, 0.07739938080495357, 0.04045, 2.4)
            3 -> ResponseCurves.absResponse(x, 0.9478672985781991, 0.05213270142180095, 0.07739938080495357, 0.04045, 2.4)
            // Types 4–7 pair the HLG or ST 2048 parameter set with its OETF (even types) or EOTF
            // (odd types) transfer.
            4 -> TransferSpaces.transfers.`transferHlgOetf$ui_graphics_release`(TransferSpaces.hlgParameters, x)
            5 -> TransferSpaces.transfers.`transferHlgEotf$ui_graphics_release`(TransferSpaces.hlgParameters, x)
            6 -> TransferSpaces.transfers.`transferSt2048Oetf$ui_graphics_release`(TransferSpaces.st2048Parameters, x)
            7 -> TransferSpaces.transfers.`transferSt2048Eotf$ui_graphics_release`(TransferSpaces.st2048Parameters, x)
            else -> x
        }
    }

    override fun log(message: String) {
        MessagingLogger.i("HttpLoggingInterceptor", message)
    }

    override fun shouldRetry(
        previousRequest: BackendRequest,
        response: BackendResponse
    ): BackendRequest? {
        // A new request is issued only when the response carries a redirect URL; it keeps the
        // previous payload and key but targets that URL. Returning null means no further request.
        val url = response.redirectUrl
        if (url != null) {
            TransportLog.d(
                "CctTransportBackend",
                "Following redirect to: %s",
                url
            )
            return BackendRequest(
                url,
                previousRequest.payload,
                previousRequest.key
            )
        }
        return null
    }

    /**
     * Type 26 builds a C_2 directly from anchors at the raw start and end handle offsets, flagged
     * when crossStatus is l_2.CROSSED. Types 27 and 28 delegate to adjustToBoundaries with E_2.a
     * and D_2.a respectively.
     */
    override fun adjust(layout: SelectionLayout): C_2 {
        return when (type) {
            26 -> C_2(
                layout.startInfo.anchorForOffset(layout.startInfo.rawStartHandleOffset),
                layout.endInfo.anchorForOffset(layout.endInfo.rawEndHandleOffset),
                layout.crossStatus == l_2.CROSSED
            )

            27 -> H_2.`_access$adjustToBoundaries`(layout, E_2.a)
            28 -> H_2.`_access$adjustToBoundaries`(layout, D_2.a)
            else -> {
                // With no previous selection, this falls back to adjustToBoundaries with E_2.a,
                // the same as type 27.
                val prev = layout.previousSelection ?: return H_2.`_access$adjustToBoundaries`(
                    layout,
                    E_2.a
                )
                var start: B_2
                var end: B_2
                var anchor: B_2
                // 이동 중인 핸들의 새 경계
                val updated: B_2

                // Only the dragged handle moves: its boundary is recomputed using its previous
                // position as the anchor, while the other end is copied from prev.
                if (layout.isStartHandle) {
                    anchor = prev.start
                    updated =
                        H_2.`_access$updateSelectionBoundary`(layout, layout.startInfo, anchor)
                    start = updated
                    end = prev.end
                } else {
                    anchor = prev.end
                    updated = H_2.`_access$updateSelectionBoundary`(layout, layout.endInfo, anchor)
                    end = updated
                    start = prev.start
                }

                // If the dragged boundary did not change, the previous selection object itself is
                // returned.
                return if (updated == anchor) {
                    prev
                } else {
                    // The third argument is true when the handles are crossed, or when they are
                    // collapsed with start past end, for example start offset 5 and end offset 3.
                    val selection = C_2(
                        start,
                        end,
                        layout.crossStatus == l_2.CROSSED ||
                                (layout.crossStatus == l_2.COLLAPSED && start.offset > end.offset)
                    )
                    H_2.ensureAtLeastOneChar(selection, layout)
                }
            }
        }
    }
    /**
     * Both branches log the token on success and log a warning with the task exception on failure.
     * Type 10 writes latestToken directly, while other types call setFirebasePushToken and log
     * under a different tag.
     */
    override fun onComplete(task: Task<String>) {
        when (type) {
            10 -> {
                if (task.isSuccessful) {
                    // task.result is read only after isSuccessful is checked, because Task throws
                    // on result access for a failed task.
                    val token = task.result
                    PrefixLog.print("FCM token issued successfully: ", token, "com.example.buyer fcm")
                    WiniFirebaseMessagingService.latestToken = token
                } else {
                    Log.w("com.example.buyer fcm", "FCM token fetching failed", task.exception)
                }
            }
            else -> {
                if (task.isSuccessful) {
                    val token = task.result
                    PrefixLog.print("FCM token issued successfully: ", token, "AP_LOG")
                    WiniFirebaseMessagingService.Companion.setFirebasePushToken(token)
                } else {
                    Log.w("com.example.buyer fcm", "FCM token fetching failed", task.exception)
                }
            }
        }
    }

    /**
     * All four Predicate methods ignore type and delegate to PredicateSupport, passing this as the
     * receiver for the combinators.
     */
    override fun test(value: Any?): Boolean {
        return PredicateSupport.evaluate(value)
    }

    override fun or(other: Predicate<in Any?>): Predicate<Any?> {
        return PredicateSupport.or(this, other)
    }

    override fun negate(): Predicate<Any?> {
        return PredicateSupport.negate(this)
    }

    override fun and(other: Predicate<in Any?>): Predicate<Any?> {
        return PredicateSupport.and(this, other)
    }

    private fun handleError(error: Throwable) {
    }
}
