/*
 * Provides a zero-argument function object whose result depends on the integer kind fixed at
 * construction. Each invoke re-runs the matching branch, so built values such as the initializer
 * factory or LoginFlowState are new on every call, while singleton effects are shared. Several
 * kinds map to the same object. Any kind outside 0 to 28, including negatives, yields IdleEffect,
 * and kind 20 throws instead of returning.
 */
package app.navigation.runtime

import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteTransactionListener
import android.os.CancellationSignal
import androidx.lifecycle.x0_2
import app.callbacks.IndexedLambda
import app.chat.contract.ChatScreenEffect
import app.chat.contract.MoveMessageScrollEffect
import app.chat.contract.ShowToastMessageEffect
import app.compose.state.TextContextMenuState
import app.db.DatabaseReflection
import app.db.SqliteThreadSessionHolder
import app.dispatch.TextContextMenuProvider
import app.effect.IdleEffect
import app.event.InitialEffect
import app.event.KeyboardHideEffect
import app.event.RefreshEffect
import app.event.SetFirebaseEventEffect
import app.login.LoginFlowState
import app.navigation.FileTransferState
import app.pagination.AlignmentResult
import app.room.invalidation.BooleanFirstFlow
import app.search.ui4.KeyboardHideEvent
import app.search.ui4.MoveLoginEffect
import app.search.ui4.SearchInitEffect
import com.example.domain.model.firebase.FireBaseEventType
import search.ui.model.ShowSearchEffect
import ui.screen.OnBackPressedScreenEffect
import ui.screen.ShowImageDownloadMessageEvent
import viewmodel.InitializerFactoryBuilder

/**
 * Only kind is stored, so a given instance always takes the same branch on every call.
 */
class SearchEffect(@JvmField val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        return when (kind) {
            0 -> x0_2()
            1 -> {
                // Each call makes a new builder, registers an initializer for SavedStateViewModel
                // and returns the built factory.
                val builder = InitializerFactoryBuilder()
                val initializer = IndexedLambda(4)
                builder.addInitializer(SavedStateViewModel::class, initializer)
                builder.build()
            }
            2 -> SearchInitEffect
            3 -> KeyboardHideEvent
            4 -> KeyboardHideEvent
            5 -> KeyboardHideEvent
            6 -> MoveLoginEffect
            7 -> LoginFlowState(true)
            8 -> {
                // The current value is read but not returned, so this branch always yields true.
                BooleanFirstFlow.current
                true
            }
            9 -> {
                // As with kind 21, the value looked up is not returned, so the result is null.
                TextContextMenuProvider.local
                null
            }
            10 -> AlignmentResult.Zero
            11 -> AlignmentResult.Zero
            12 -> ShowSearchEffect
            13 -> InitialEffect
            14 -> RefreshEffect
            15 -> KeyboardHideEffect
            16 -> KeyboardHideEffect
            17 -> KeyboardHideEffect
            18 -> KeyboardHideEffect
            19 -> SetFirebaseEventEffect(FireBaseEventType.SEARCH_FILTER_TRUCK)
            // Calling invoke with kind 20 always throws IllegalStateException instead of returning
            // a value.
            20 -> throw IllegalStateException("CompositionLocal LocalSavedStateRegistryOwner not present")
            21 -> {
                TextContextMenuState.local
                null
            }
            // Reflective lookups of hidden SQLite methods; any failure yields null
            22 -> try {
                val declaredMethod = SQLiteDatabase::class.java.getDeclaredMethod("getThreadSession")
                // The returned Method has already been made accessible, so a caller can invoke the
                // non-public method without further setup.
                declaredMethod.isAccessible = true
                declaredMethod
            } catch (e: Throwable) {
                null
            }
            23 -> try {
                // If the thread-session method lookup returns null, the safe calls end in null
                // without throwing. Otherwise the return type of that method is searched for
                // beginTransaction taking int, listener, int and CancellationSignal.
                DatabaseReflection.getGetThreadSessionMethod(SqliteThreadSessionHolder.instance)
                    ?.returnType
                    ?.getDeclaredMethod(
                        "beginTransaction",
                        Int::class.javaPrimitiveType,
                        SQLiteTransactionListener::class.java,
                        Int::class.javaPrimitiveType,
                        CancellationSignal::class.java
                    )
            } catch (e: Throwable) {
                null
            }
            24 -> OnBackPressedScreenEffect
            25 -> ShowImageDownloadMessageEvent
            26 -> MoveMessageScrollEffect
            27 -> ChatScreenEffect
            28 -> ShowToastMessageEffect(FileTransferState.FILE_DOWNLOAD)
            else -> IdleEffect
        }
    }
}
