/*
 * Lookup tables that turn enum constants into small case numbers. Each array is indexed by a
 * constant's ordinal and holds 1, 2 or 3 for the listed constants. Any constant not listed keeps
 * the default 0.
 */
package chat.screen;

import androidx.lifecycle.Lifecycle;

import app.navigation.FileErrorType;
import app.navigation.FileUploadState;

public abstract class ChatScreenWhenMappings {
    public static final int[] $SwitchMap$androidx$lifecycle$Lifecycle$Event;
    public static final int[] $SwitchMap$app$navigation$FileErrorType;
    public static final int[] $SwitchMap$app$navigation$FileUploadState;

    static {
        // Sized from values().length so that every ordinal of the enum has a slot.
        int[] eventMap = new int[Lifecycle.Event.values().length];
        // Each store sits in its own try block. If a constant is missing from the enum at run
        // time, the NoSuchFieldError is caught and that slot stays 0, while the other slots are
        // still filled.
        try {
            eventMap[Lifecycle.Event.ON_RESUME.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            eventMap[Lifecycle.Event.ON_PAUSE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$androidx$lifecycle$Lifecycle$Event = eventMap;
        int[] errorMap = new int[FileErrorType.values().length];
        try {
            errorMap[FileErrorType.FILE_SIZE_ERROR.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            errorMap[FileErrorType.FILE_MIME_ERROR.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            errorMap[FileErrorType.DEFAULT_ERROR.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$navigation$FileErrorType = errorMap;
        int[] uploadMap = new int[FileUploadState.values().length];
        try {
            uploadMap[FileUploadState.FILE_UPLOADING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            uploadMap[FileUploadState.FILE_UPLOAD_FAILED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$navigation$FileUploadState = uploadMap;
    }
}
