/*
 * Routes chat-screen callbacks to ChatScreenViewModel through one Function1, where caseIndex picks
 * how the argument is cast and what is sent. Cases 0 to 3 forward user input as view-model events.
 * Cases 4 to 10 handle failures by showing a DEFAULT_ERROR dialog or marking the upload
 * FILE_UPLOAD_FAILED. Any other index maps a file-validation error to a dialog.
 */
package chat.screen

import android.net.Uri
import android.util.Log
import app.chat.contract.OnChangedInputMessageEvent
import app.chat.contract.OnClickAppBarEvent
import app.chat.contract.OnClickChatUrlEvent
import app.chat.contract.OnSelectedFileEvent
import app.chat.contract.ShowDialogMessageEvent
import app.navigation.BackEvent
import app.navigation.FileErrorKind
import app.navigation.FileTransferState
import com.cyrabex.buyer.ui.fragment.compose.ui.mychat.view_model.ChatScreenViewModel
import com.example.domain.model.error.CommonErrorInfo
import com.example.domain.model.file_convert.FileValidateErrorType

class ChatScreenEventHandler(
    private val viewModel: ChatScreenViewModel,
    private val caseIndex: Int
) : Function1<Any?, Unit> {

    override fun invoke(p1: Any?) {
        when (caseIndex) {
            0 -> viewModel.setEvent(OnClickAppBarEvent(p1 as BackEvent))
            1 -> viewModel.setEvent(OnChangedInputMessageEvent(p1 as String))
            2 -> viewModel.setEvent(OnSelectedFileEvent(p1 as Uri))
            3 -> viewModel.setEvent(OnClickChatUrlEvent(p1 as String))
            4 -> {
                p1 as CommonErrorInfo
                viewModel.setEvent(ShowDialogMessageEvent(FileErrorKind.DEFAULT_ERROR))
            }
            // Case 5 takes a String message rather than an error object; it logs the message and
            // marks the upload as failed.
            5 -> {
                p1 as String
                Log.e("AP_LOG", "uri To MultiPart error : $p1")
                viewModel.processAction(FileTransferState.FILE_UPLOAD_FAILED)
            }
            6 -> {
                p1 as CommonErrorInfo
                viewModel.processAction(FileTransferState.FILE_UPLOAD_FAILED)
            }
            7 -> {
                p1 as CommonErrorInfo
                Log.e("AP_LOG", "getChatDetailInfo onException : $p1")
                viewModel.setEvent(ShowDialogMessageEvent(FileErrorKind.DEFAULT_ERROR))
            }
            8 -> {
                p1 as CommonErrorInfo
                viewModel.processAction(FileTransferState.FILE_UPLOAD_FAILED)
            }
            9 -> {
                p1 as CommonErrorInfo
                viewModel.processAction(FileTransferState.FILE_UPLOAD_FAILED)
            }
            // The nullable cast lets case 10 accept a null error, which is logged as null before
            // the dialog is shown.
            10 -> {
                Log.e("AP_LOG", "getRoomIdError: ${p1 as CommonErrorInfo?}")
                viewModel.setEvent(ShowDialogMessageEvent(FileErrorKind.DEFAULT_ERROR))
            }
            else -> {
                // Validation errors map one to one: MIME_TYPE becomes FILE_MIME_ERROR and
                // FILE_SIZE becomes FILE_SIZE_ERROR. An argument of any other type fails the cast.
                val errorKind = when (p1 as FileValidateErrorType) {
                    FileValidateErrorType.MIME_TYPE -> FileErrorKind.FILE_MIME_ERROR
                    FileValidateErrorType.FILE_SIZE -> FileErrorKind.FILE_SIZE_ERROR
                }
                viewModel.setEvent(ShowDialogMessageEvent(errorKind))
            }
        }
    }
}
