/*
 * Runs one deferred action picked by the integer kind, casting the untyped target to the type that
 * action needs and calling into it, so one Runnable class can be posted to views, handlers or
 * executors for many unrelated jobs. Each branch stands alone, and the only inputs the branches
 * share are the target and kind fixed at construction. A kind paired with a target of the wrong
 * type fails with a ClassCastException when run, not when the runnable is built. Any kind outside
 * 0 to 28 falls through to the else branch.
 */
package app.receipt

import android.app.Activity
import android.os.Build
import android.os.Trace
import android.view.MotionEvent
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.activity.o_2
import androidx.activity.p_2
import androidx.compose.ui.platform.AndroidComposeView
import androidx.compose.ui.platform.k0_2
import androidx.core.graphics.TypefaceCompatUtil
import androidx.core.os.TraceCompat
import androidx.emoji2.text.C_2
import androidx.emoji2.text.MetadataRepo
import androidx.fragment.app.E0_2
import androidx.fragment.app.E_2
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.media3.exoplayer.analytics.z_2
import androidx.media3.exoplayer.audio.V_2
import androidx.media3.exoplayer.hls.HlsSampleStreamWrapper.Callback
import androidx.media3.exoplayer.video.spherical.SphericalGLSurfaceView
import androidx.media3.ui.K_2
import androidx.media3.ui.q_2
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.messages.ChatItem
import app.messages.MessageDirection
import app.room.invalidation.InvalidationTracker
import com.pierfrancescosoffritti.androidyoutubeplayer.core.customui.views.YouTubePlayerSeekBar
import host.BackPressHost
import insets.WindowInsetsListener
import locks.CriticalLock
import scroll.ScrollToBottomRunnable
import starter.Starter
import state.StateHolder
import java.util.concurrent.CopyOnWriteArrayList
import zendesk.messaging.android.internal.conversationscreen.messagelog.MessageLogView
import zendesk.messaging.android.internal.conversationslistscreen.list.ConversationsListView
import zendesk.ui.android.conversation.receipt.MessageReceiptView

// Runs one of several small tasks against target, chosen by kind.
class ViewTaskRunnable(
    val target: Any,
    val kind: Int,
) : Runnable {
    /**
     * Runs on whatever thread the runnable was posted to; kinds 6 and 13 post further work rather
     * than doing all of it here.
     */
    override fun run() {
        when (kind) {
            0 -> {
                val view = target as ImageView
                // The fade starts from the view's current alpha, so an image already at 1.0 shows
                // no change; it waits 100 ms, then animates linearly over 200 ms.
                view.animate().alpha(1.0f).setStartDelay(100L).setDuration(200L)
                    .setInterpolator(LinearInterpolator()).start()
            }
            1 -> (target as TextView).visibility = View.VISIBLE
            2 -> InvalidationTracker.`_access$invalidated`(target as InvalidationTracker)
            3 -> (target as Starter).start()
            4 -> {
                val owner = target as CriticalLock
                // The new WindowInsetsListener is built with the lock owner and kind 6, then
                // handed to the owner's criticalSection to run.
                val task = WindowInsetsListener(owner, 6)
                owner.criticalSection.runCriticalSection(task)
            }
            5 -> YouTubePlayerSeekBar.a(target as YouTubePlayerSeekBar)
            6 -> {
                val view = target as MessageLogView
                val size = view.c.`getState$zendesk_messaging_messaging_android`()
                    .`getMessageLogEntryList$zendesk_messaging_messaging_android`().size
                // With 10 entries lastIndex is 9; an empty list gives -1.
                val lastIndex = size - 1
                val recyclerView: RecyclerView = view.a
                val layoutManager = recyclerView.layoutManager
                val linearManager = if (layoutManager is LinearLayoutManager) layoutManager else null
                // The user counts as at the end when the last visible position is size - 2. With
                // 10 entries that is position 8, so only the newest entry, index 9, is below the
                // visible range. A null or non-linear layout manager never counts as at the end.
                val showsLastItem = linearManager != null &&
                    linearManager.findLastVisibleItemPosition() == size - 2
                // The view scrolls either because the user was already at the end or because the
                // state asks for it explicitly.
                if (showsLastItem || view.c.`getState$zendesk_messaging_messaging_android`()
                        .`getShouldScrollToBottom$zendesk_messaging_messaging_android`()
                ) {
                    val manager: LinearLayoutManager? = view.d
                    // If view.d is null, nothing scrolls even when the conditions above hold.
                    if (manager != null) {
                        manager.scrollToPosition(lastIndex)
                        // The view scrolls at once and also posts a ScrollToBottomRunnable with
                        // the same index to run later on the view's message queue.
                        view.post(ScrollToBottomRunnable(manager, lastIndex, view, 1))
                    }
                }
                val entries: Iterable<*> = view.c.`getState$zendesk_messaging_messaging_android`()
                    .`getMessageLogEntryList$zendesk_messaging_messaging_android`()
                // Only ChatItem entries are kept, so the newest chat item is found even when other
                // entry types come after it.
                val containers = ArrayList<Any?>()
                for (entry in entries) {
                    if (entry is ChatItem) {
                        containers.add(entry)
                    }
                }
                if (containers.isNotEmpty()) {
                    val container = containers.last() as ChatItem
                    // Only an inbound newest item is announced, and only when the state requests
                    // an announcement.
                    if (container.direction == MessageDirection.INBOUND &&
                        view.c.`getState$zendesk_messaging_messaging_android`()
                            .`getShouldAnnounceMessage$zendesk_messaging_messaging_android`()
                    ) {
                        // The announcement is deferred by 1.5 s through a PairedTaskRunnable of
                        // kind 6 that holds the view and the item.
                        recyclerView.postDelayed(PairedTaskRunnable(6, view, container), 1500L)
                    }
                }
            }
            7 -> ConversationsListView.a(target as ConversationsListView)
            8 -> (target as ComponentActivity).invalidateMenu()
            9 -> {
                val executor = target as o_2
                // Runs the runnable in field b only if one is set, then clears it. Because
                // clearing comes after running, b stays set if run throws.
                val pending = executor.b
                if (pending != null) {
                    pending.run()
                    executor.b = null
                }
            }
            10 -> p_2.a(target as p_2)
            11 -> {
                val view = target as AndroidComposeView
                // S0_3 is cleared first. Then the stored event K0 must still be a hover exit: a
                // null K0 throws through !!, and any other action throws IllegalStateException
                // before o is called.
                view.S0_3 = false
                val event = view.K0!!
                if (event.actionMasked != MotionEvent.ACTION_HOVER_EXIT) {
                    throw IllegalStateException("The ACTION_HOVER_EXIT event was not cleared.")
                }
                view.o(event)
            }
            12 -> {
                val delegate = target as k0_2
                // Each phase has its own trace section, closed in finally so an exception cannot
                // leave the section open.
                Trace.beginSection("measureAndLayout")
                try {
                    BackPressHost.measureAndLayout(delegate.d, false, 1, null)
                } finally {
                    Trace.endSection()
                }
                Trace.beginSection("checkForSemanticsChanges")
                try {
                    delegate.c()
                } finally {
                    Trace.endSection()
                }
                // M is cleared only after both phases return; if either one throws, M stays set.
                delegate.M = false
            }
            13 -> {
                val activity = target as Activity
                // A finishing activity is left as it is.
                if (!activity.isFinishing) {
                    val sdk = Build.VERSION.SDK_INT
                    if (sdk >= 28) {
                        activity.recreate()
                    } else {
                        // API 26 and 27 relaunch through the activity thread instead of recreate()
                        val needsRelaunchCall = sdk == 26 || sdk == 27
                        val relaunchMethod = androidx.core.app.g_2.f
                        // The reflective path is tried only when its members are present. On 26 or
                        // 27 the method f must be non-null, and on every version below 28 at least
                        // one of e or d must be non-null; otherwise the code falls through to
                        // plain recreate.
                        if ((!needsRelaunchCall || relaunchMethod != null) &&
                            (androidx.core.app.g_2.e != null || androidx.core.app.g_2.d != null)
                        ) {
                            try {
                                // The token and the activity thread are read through c and b; if
                                // either is null, the code skips to the recreate at the bottom.
                                val token = androidx.core.app.g_2.c.get(activity)
                                if (token != null) {
                                    val activityThread = androidx.core.app.g_2.b.get(activity)
                                    if (activityThread != null) {
                                        val application = activity.application
                                        val callbacks = androidx.core.app.f_2(activity)
                                        // The callbacks are registered, and c_2 with the token is
                                        // posted on handler g, before the relaunch starts.
                                        application.registerActivityLifecycleCallbacks(callbacks)
                                        val handler = androidx.core.app.g_2.g
                                        handler.post(androidx.core.app.c_2(callbacks, token))
                                        try {
                                            if (needsRelaunchCall) {
                                                // The relaunch method is called on the activity
                                                // thread with the token; every other argument is
                                                // null, 0 or false.
                                                relaunchMethod.invoke(
                                                    activityThread,
                                                    token,
                                                    null,
                                                    null,
                                                    0,
                                                    false,
                                                    null,
                                                    null,
                                                    false,
                                                    false,
                                                )
                                            } else {
                                                activity.recreate()
                                            }
                                        } finally {
                                            // d_2 is posted with the application and the callbacks
                                            // whether or not the relaunch threw.
                                            handler.post(androidx.core.app.d_2(application, callbacks))
                                        }
                                        // Returning here keeps the fallback recreate below from
                                        // running a second time.
                                        return
                                    }
                                }
                            } catch (e: Throwable) {
                            }
                        }
                        // Reached when a reflective precondition is missing, when a read returns
                        // null, or when anything in the try block throws, since the catch discards
                        // the exception.
                        activity.recreate()
                    }
                }
            }
            14 -> {
                val loader = target as C_2
                // loader.d is the lock around every access to h, and a null h ends the work before
                // any fetch.
                synchronized(loader.d) {
                    if (loader.h == null) {
                        return
                    }
                }
                try {
                    val fontInfo = loader.c()
                    val resultCode = fontInfo.resultCode
                    if (resultCode == 2) {
                        synchronized(loader.d) {}
                    }
                    // Any non-zero result code throws, and the catch below passes that exception
                    // to onFailed.
                    if (resultCode != 0) {
                        throw RuntimeException("fetchFonts result is not OK. ($resultCode)")
                    }
                    val metadataRepo = try {
                        TraceCompat.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface")
                        val typeface = loader.c.buildTypeface(loader.a, fontInfo)
                        val buffer = TypefaceCompatUtil.mmap(loader.a, null, fontInfo.uri)
                        // Both the typeface and the mapped file are needed to build the
                        // MetadataRepo; if either is missing, the load fails.
                        if (buffer == null || typeface == null) {
                            throw RuntimeException("Unable to open file.")
                        }
                        MetadataRepo.create(typeface, buffer)
                    } finally {
                        TraceCompat.endSection()
                    }
                    // h is read again under the lock, so if it was cleared during loading, no
                    // callback is called.
                    synchronized(loader.d) {
                        val callback = loader.h
                        if (callback != null) {
                            callback.onLoaded(metadataRepo)
                        }
                    }
                    // loader.a() runs after reporting on both the success path and the failure
                    // path.
                    loader.a()
                } catch (e: Throwable) {
                    synchronized(loader.d) {
                        val callback = loader.h
                        if (callback != null) {
                            callback.onFailed(e)
                        }
                    }
                    loader.a()
                }
            }
            15 -> E0_2.setViewVisibility(target as ArrayList<View>, 4)
            16 -> {
                val fragment = target as E_2
                val viewOwner = fragment.P
                val savedState = fragment.d_3
                // Restores from d_3 and then clears it, so running this again passes null to
                // performRestore.
                viewOwner.f.performRestore(savedState)
                fragment.d_3 = null
            }
            17 -> {
                val owner = target as ProcessLifecycleOwner
                // Pause is dispatched before stop.
                owner.`dispatchPauseIfNeeded$lifecycle_process_release`()
                owner.`dispatchStopIfNeeded$lifecycle_process_release`()
            }
            18 -> {
                val collector = target as z_2
                val eventTime = collector.generateCurrentPlayerMediaPeriodEventTime()
                // The event is built from the current media period time and sent with code 1028; f
                // is released only after the send.
                collector.sendEvent(eventTime, 1028, androidx.media3.exoplayer.analytics.s_2(eventTime, 5))
                collector.f.release()
            }
            19 -> {
                val sink = target as V_2
                // Reports only once k0 reaches 300000 and then resets it to zero; smaller counts
                // stay in k0 for a later run.
                if (sink.k0 >= 300000L) {
                    sink.s.onSilenceSkipped()
                    sink.k0 = 0L
                }
            }
            20 -> {
                val reference = target as androidx.media3.exoplayer.drm.i_2
                // Flag c makes a second run do nothing. A null session b skips the release, but
                // the reference is still removed from d.n and marked done.
                if (!reference.c) {
                    val session = reference.b
                    if (session != null) {
                        session.release(reference.a)
                    }
                    reference.d.n.remove(reference)
                    reference.c = true
                }
            }
            21 -> (target as androidx.media3.exoplayer.drm.e_2).release(null)
            22 -> (target as Callback).onPrepared()
            23 -> {
                val sink = target as androidx.media3.exoplayer.video.h_2
                // m is decremented, and d is flushed only at zero. For example, 2 becomes 1 and
                // nothing is flushed, while 1 becomes 0 and flush runs. A result below zero throws
                // with the new value.
                val pending = sink.m - 1
                sink.m = pending
                if (pending <= 0) {
                    if (pending < 0) {
                        throw IllegalStateException(sink.m.toString())
                    }
                    sink.d.flush()
                }
            }
            24 -> {
                val view = target as SphericalGLSurfaceView
                val surface = view.h
                if (surface != null) {
                    // Each listener gets the surface before it is released.
                    for (listener in view.a as CopyOnWriteArrayList<SphericalGLSurfaceView.VideoSurfaceListener>) {
                        listener.onVideoSurfaceDestroyed(surface)
                    }
                }
                val texture = view.g
                if (texture != null) {
                    texture.release()
                }
                if (surface != null) {
                    surface.release()
                }
                // Both fields are cleared, so a repeated run finds nothing to notify or release.
                view.g = null
                view.h = null
            }
            25 -> (target as androidx.media3.ui.d_2).d(
                false,
            )
            26 -> (target as q_2).j()
            27 -> (target as K_2).invalidate()
            28 -> StateHolder.refresh(target as StateHolder)
            else -> (target as com.google.firebase.installations.h_2).b(false)
        }
    }
}
