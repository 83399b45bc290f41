/*
 * Suspend function object that, when invoked, reads the ref's element at that moment, casts it to
 * String (failing if it is null or another type) and emits it on moveFragmentEventSource.
 */
package jalrinix

import com.cyrabex.buyer.ui.fragment.compose.ui.jalrinix.MyInfoViewModel

import kotlin.jvm.internal.Ref.ObjectRef

import kotlinx.coroutines.CoroutineScope

class EmitValueCoroutine(
    private val viewModel: MyInfoViewModel,
    private val valueRef: ObjectRef<Any?>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.moveFragmentEventSource.emit(valueRef.element as String)
    }
}
