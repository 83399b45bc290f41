/*
 * Holds the state of one call to FileUtilRepositoryImpl.saveFileToDevice_0E7RQCE across a
 * suspension. When resumed, it stores the incoming result, sets the high bit of resultState and
 * calls that method again with itself, passing null for both other arguments.
 */
package app.data.repository;

import Za.n_2;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SaveFileContinuation extends jb.d_2 {

    public final FileUtilRepositoryImpl repository;
    public Object result;
    /**
     * The high bit is set on each resume, and the lower bits are kept as they are.
     */
    public int resultState;

    public SaveFileContinuation(FileUtilRepositoryImpl fileUtilRepositoryImpl, Continuation continuation) {
        super(continuation);
        this.repository = fileUtilRepositoryImpl;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object result) {
        this.result = result;
        // Marks the continuation as resumed before re-entering the suspend function.
        this.resultState |= Integer.MIN_VALUE;
        FileUtilRepositoryImpl fileUtilRepositoryImpl = this.repository;
        Object saveFileToDevice_0E7RQCE = fileUtilRepositoryImpl.saveFileToDevice_0E7RQCE(null, null, this);
        // If the re-entered call suspends again, the suspension marker goes back to the caller
        // unchanged; otherwise the value is passed to n_2.box_impl.
        if (saveFileToDevice_0E7RQCE == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return saveFileToDevice_0E7RQCE;
        }
        return n_2.box_impl(saveFileToDevice_0E7RQCE);
    }
}
