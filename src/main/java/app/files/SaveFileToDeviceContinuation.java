/*
 * Holds the suspended state of FileSaver.saveFileToDevice_0E7RQCE so the call can resume.
 * invokeSuspend stores the incoming result, flags the label and calls back into that method with
 * this object.
 */
package app.files;

import Za.n_2;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import jb.d_2;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

// Continuation state for FileSaver.saveFileToDevice
public final class SaveFileToDeviceContinuation extends d_2 {
    public Object result;
    public int label;
    public final FileSaver fileSaver;

    public SaveFileToDeviceContinuation(FileSaver fileSaver, Continuation continuation) {
        super(continuation);
        this.fileSaver = fileSaver;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // Setting the top bit marks the label as a resume, following the Kotlin coroutine
        // convention, so the callee can tell this object apart from a fresh call.
        this.label |= Integer.MIN_VALUE;
        Object objSaveFileToDevice = this.fileSaver.saveFileToDevice_0E7RQCE(null, null, this);
        return objSaveFileToDevice == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? objSaveFileToDevice : n_2.box_impl(objSaveFileToDevice);
    }
}
