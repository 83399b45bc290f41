/*
 * Drives the chat screen in an MVI style: handleEvent turns each ChatEvent into a
 * ChatScreenUiState change or a one-shot ChatEffect, and the helper methods run use-case flows and
 * post their results back as further events. InitEvent starts a session by storing the room id,
 * connecting the socket and loading the first history page, which also fetches the room's detail
 * info. Live messages and the user's own sends are put at the head of messageList, and older
 * history pages go on its end. A file upload runs as nested collects: validate, convert, get a
 * presigned URL, upload, then report completion, with each step starting only after the previous
 * one emits.
 */
package com.cyrabex.buyer.ui.fragment.compose.ui.mychat.view_model

import app.chat.contract.AddMessageItemsEvent
import app.chat.contract.ChatEffect
import app.chat.contract.ChatEvent
import app.chat.contract.ChatScreenUiState
import app.chat.contract.ConnectedEvent
import app.chat.contract.EnabledEvent
import app.chat.contract.InitEvent
import app.chat.contract.LoadingEvent
import app.chat.contract.MoveImageScreenEvent
import app.chat.contract.ObserveMessageItemEvent
import app.chat.contract.OnBackPressedEvent
import app.chat.contract.OnBackPressedEffect
import app.chat.contract.MoveFragmentEffect
import app.chat.contract.MoveHyperLinkEffect
import app.chat.contract.MoveImageScreenEffect
import app.chat.contract.MoveMessageScrollEffect
import app.chat.contract.MoveWebViewEffect
import app.chat.contract.OnChangedInputMessageEvent
import app.chat.contract.OnClickAppBarEvent
import app.chat.contract.OnClickChatUrlEvent
import app.chat.contract.OnClickFileDownloadEvent
import app.chat.contract.OnClickInputMessageEvent
import app.chat.contract.OnClickScenarioAnswerEvent
import app.chat.contract.OnSelectedFileEvent
import app.chat.contract.RequestChatHistoryEvent
import app.chat.contract.SetChatDetailInfoEvent
import app.chat.contract.SetFileDownloadDialogEvent
import app.chat.contract.SetMessageItemsEvent
import app.chat.contract.SetRoomIdEvent
import app.chat.contract.ShowDialogMessageEvent
import app.chat.contract.ShowToastMessageEvent
import app.chat.contract.ShowToastMessageEffect
import app.chat.contract.TypingEvent
import app.chat.contract.WebSocketStateEvent
import app.chat.screen.ChatMessageCollector
import app.navigation.BackEvent
import app.navigation.ConnectionState
import app.navigation.FileErrorKind
import app.navigation.FileTransferState
import app.notify.FileNotifier
import androidx.lifecycle.viewModelScope
import com.cyrabex.buyer.base.viewodel.BaseMVIViewModel
import com.example.domain.model.chat.ActionInfo
import com.example.domain.model.chat.ChatContentInfo
import com.example.domain.model.chat.ChatMessageInfo
import com.example.domain.model.chat.PostPreSignedUrlRequest
import com.example.domain.model.chat.PostPreSignedUrlResponse
import com.example.domain.model.chat.SendChatContentInfo
import com.example.domain.model.chat.SendChatMessageInfo
import com.example.domain.model.chat.SenderInfo
import com.example.domain.model.chat.UrlMoveType
import com.example.domain.model.chat.scenario.PostNextScenarioRequest
import com.example.domain.model.file_convert.FileValidateErrorType
import com.example.domain.model.file_convert.FileUriToFileItemInfo
import com.example.domain.usecase.app.FileDownloadUseCase
import com.example.domain.usecase.app.SaveFileToDeviceUseCase
import com.example.domain.usecase.chat.GetChatDetailInfoUseCase
import com.example.domain.usecase.chat.GetChatHistoryUseCase
import com.example.domain.usecase.chat.GetChatRoomIdListUseCase
import com.example.domain.usecase.chat.ObserveChatMessageUseCase
import com.example.domain.usecase.chat.PostChatFileUploadCompleteUseCase
import com.example.domain.usecase.chat.PostChatFileUploadUseCase
import com.example.domain.usecase.chat.PostFilePreSignedUrlUseCase
import com.example.domain.usecase.chat.RequestChatConnectUseCase
import com.example.domain.usecase.chat.RequestChatDisConnectUseCase
import com.example.domain.usecase.chat.RequestNextScenarioUseCase
import com.example.domain.usecase.chat.SendChatMessageUseCase
import com.example.domain.usecase.chat.helper.GetUrlMoveTypeUseCase
import com.example.domain.usecase.common.ConvertUriToFileUseCase
import com.example.domain.usecase.common.ValidateFileUploadUseCase
import com.example.domain.usecase.regex.FindUrlListUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import android.net.Uri
import android.util.Log
import java.io.File
import java.io.InputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@HiltViewModel
class ChatScreenViewModel @Inject constructor(
    val convertUriToFileUseCase: ConvertUriToFileUseCase,
    val validateFileUploadUseCase: ValidateFileUploadUseCase,
    val requestChatConnectUseCase: RequestChatConnectUseCase,
    val requestChatDisConnectUseCase: RequestChatDisConnectUseCase,
    val sendChatMessageUseCase: SendChatMessageUseCase,
    val observeChatMessageUseCase: ObserveChatMessageUseCase,
    val getChatRoomIdListUseCase: GetChatRoomIdListUseCase,
    val getChatHistoryUseCase: GetChatHistoryUseCase,
    val requestNextScenarioUseCase: RequestNextScenarioUseCase,
    val getChatDetailInfoUseCase: GetChatDetailInfoUseCase,
    val postFilePreSignedUrlUseCase: PostFilePreSignedUrlUseCase,
    val postChatFileUploadUseCase: PostChatFileUploadUseCase,
    val postChatFileUploadCompleteUseCase: PostChatFileUploadCompleteUseCase,
    val fileDownloadUseCase: FileDownloadUseCase,
    val saveFileToDeviceUseCase: SaveFileToDeviceUseCase,
    val notificationHelper: FileNotifier,
    findUrlListUseCase:FindUrlListUseCase,
    private val getUrlMoveTypeUseCase:GetUrlMoveTypeUseCase
) : BaseMVIViewModel<ChatEvent, ChatScreenUiState, ChatEffect>() {

    /**
     * The message stream is collected in viewModelScope for the whole life of the view model, so
     * it begins at construction, before InitEvent sets a room id.
     */
    init {
        viewModelScope.launch {
            observeChatMessageUseCase().collect(ChatMessageCollector(this@ChatScreenViewModel))
        }
    }

    private suspend fun connectChatWebSocket(appVersion: String) {
        requestChatConnectUseCase(appVersion)
    }

    /**
     * First link of the upload chain after validation: each emitted file item is handed to
     * requestFilePreSignedUrl. A conversion error stops the chain and posts a DEFAULT_ERROR
     * dialog.
     */
    suspend fun convertUriToFile(uri: Uri) {
        convertUriToFileUseCase(uri,
            {},
            { setEvent(ShowDialogMessageEvent(FileErrorKind.DEFAULT_ERROR)) }).collect { fileItemInfo ->
            requestFilePreSignedUrl(fileItemInfo)
        }
    }

    /**
     * Called from loadChatHistory only on a first page load, so the room header info is refreshed
     * together with a full list replacement.
     */
    suspend fun getChatDetailInfo(roomId: String) {
        getChatDetailInfoUseCase(roomId,
            {},
            { setEvent(ShowDialogMessageEvent(FileErrorKind.DEFAULT_ERROR)) }).collect { detailInfo ->
            setEvent(SetChatDetailInfoEvent(detailInfo))
        }
    }

    /**
     * Started when the socket reports CONNECT. Collecting is what runs the request; the emitted
     * values are not used here.
     */
    private fun getRoomIdItems() {
        viewModelScope.launch {
            getChatRoomIdListUseCase({}, { setEvent(ShowDialogMessageEvent(FileErrorKind.DEFAULT_ERROR)) }).collect {}
        }
    }

    // Adds the buyer's own message to the chat list as an observed message
    fun localSendChatMessage(sendChatMessageInfo: SendChatMessageInfo) {
        // A null buyer username becomes an empty sender name, and createdAt comes from the device
        // clock rather than the server.
        val chatMessageInfo = ChatMessageInfo(
            sender = SenderInfo(uiState.value.detailInfoResponse.buyer.username ?: ""),
            roomId = sendChatMessageInfo.roomId,
            content = ChatContentInfo(sendChatMessageInfo.content.text),
            createdAt = System.currentTimeMillis()
        )
        // The message goes through ObserveMessageItemEvent, so it is prepended and scrolled to
        // exactly like a message received from the socket.
        setEvent(ObserveMessageItemEvent(chatMessageInfo))
    }

    /**
     * Reads roomId from state, so it relies on InitEvent having stored the room id first. If the
     * converted item has no file, the chain ends here without an upload or an error.
     */
    private suspend fun requestFilePreSignedUrl(fileItemInfo: FileUriToFileItemInfo) {
        val request = PostPreSignedUrlRequest(uiState.value.roomId, fileItemInfo.fileName)
        postFilePreSignedUrlUseCase(request,
            {},
            { setEvent(ShowDialogMessageEvent(FileErrorKind.DEFAULT_ERROR)) }).collect { response ->
            fileItemInfo.file?.let { requestFileUpload(it, fileItemInfo.mimeType, response) }
        }
    }

    /**
     * The upload goes to the presigned URL, while completion is reported with the response's
     * objectKey. Both values come from the same presigned-URL response, so they must stay paired.
     */
    suspend fun requestFileUpload(file: File, mimeType: String, response: PostPreSignedUrlResponse) {
        val presignedUrl = response.presignedUrl
        postChatFileUploadUseCase(presignedUrl, file, mimeType,
            {},
            { setEvent(ShowDialogMessageEvent(FileErrorKind.DEFAULT_ERROR)) }).collect {
            requestFileUploadComplete(response.objectKey)
        }
    }

    /**
     * Last link of the upload chain. Its emitted values are ignored; only its error callback has
     * any visible effect.
     */
    private suspend fun requestFileUploadComplete(fileKey: String) {
        postChatFileUploadCompleteUseCase(fileKey,
            {},
            { setEvent(ShowDialogMessageEvent(FileErrorKind.DEFAULT_ERROR)) }).collect {}
    }

    /**
     * A null nextCode is sent as an empty string, and the answer's label goes in the request body.
     */
    fun requestNextChatScenario(actionInfo: ActionInfo) {
        viewModelScope.launch {
            requestNextScenarioUseCase(uiState.value.roomId, actionInfo.nextCode ?: "", PostNextScenarioRequest(actionInfo.label),
                {}, { setEvent(ShowDialogMessageEvent(FileErrorKind.DEFAULT_ERROR)) }).collect {}
        }
    }

    fun requestWebSocketDisconnect() {
        viewModelScope.launch {
            requestChatDisConnectUseCase()
        }
    }

    /**
     * Both callbacks are empty, so a failed save shows nothing. The toast state is set only once
     * the flow emits.
     */
    private suspend fun saveFileToDevice(inputStream: InputStream, fileName: String) {
        saveFileToDeviceUseCase(fileName, inputStream, {}, {}).collect {
            setEvent(ShowToastMessageEvent(FileTransferState.FILE_DOWNLOAD))
        }
    }

    /**
     * A null or empty cursor means a first load: the list is replaced and the detail info is
     * fetched again. Any other cursor appends the page. For example, RequestChatHistoryEvent
     * passes the id of the last item, which is the oldest because new messages are prepended, so
     * older pages land at the end. If that id is null, the call counts as a first load and
     * replaces the list. The page size comes from historyItemCount in state.
     */
    suspend fun loadChatHistory(chatRoomId: String, nextCursor: String?) {
        setEvent(LoadingEvent(true))
        getChatHistoryUseCase(chatRoomId, uiState.value.historyItemCount, nextCursor ?: "",
            {},
            { setEvent(ShowDialogMessageEvent(FileErrorKind.DEFAULT_ERROR)) }).collect { chatHistory ->
            setEvent(LoadingEvent(false))
            if (nextCursor.isNullOrEmpty()) {
                getChatDetailInfo(chatRoomId)
                setEvent(SetMessageItemsEvent(chatHistory))
            } else {
                setEvent(AddMessageItemsEvent(chatHistory))
            }
        }
    }

    /**
     * Picks a navigation effect from the URL's classified move type. Any type not listed below
     * opens the text as a plain hyperlink.
     */
    fun handleUrlClick(text: String) {
        Log.d("AP_LOG", "onClickUrl : $text")
        val moveType = getUrlMoveTypeUseCase(text)
        Log.d("AP_LOG", "moveType : ${moveType}")
        when (moveType) {
            UrlMoveType.WEB_VIEW -> {
                setEffect { MoveWebViewEffect(text) }
            }

            UrlMoveType.CAR_DETAIL -> {
                // The IC code is the path segment that starts with "IC"
                val value = text.split("/").find { it.startsWith("IC") }
                Log.d("AP_LOG", "IC : $value")
                if (value != null) {
                    setEffect { MoveFragmentEffect(moveType, value) }
                }
            }
            // The list types pass the whole URL on as the parameter, unlike CAR_DETAIL, which
            // passes only the extracted code.
            UrlMoveType.CAR_LIST,
            UrlMoveType.TRUCK_LIST,
            UrlMoveType.BUS_LIST,
            UrlMoveType.EQUIP_LIST -> {
                setEffect { MoveFragmentEffect(moveType, text) }
            }
            else -> {
                setEffect { MoveHyperLinkEffect(text) }
            }
        }
    }
    /**
     * Stores the action as toastMessage directly. Unlike ShowToastMessageEvent, it does not turn
     * CLEAR into null.
     */
    fun processAction(action: FileTransferState) {
        viewModelScope.launch {
            setState { copy(toastMessage = action) }
        }
    }
    fun formatEpochToDate(epochMillis: Long): String {
        val date = Date(epochMillis)
        // Uses the default locale and time zone, so the same epoch can give a different day string
        // on another device. The date headers compare these strings.
        val format = SimpleDateFormat("MMMM d, yyyy", Locale.getDefault())
        return format.format(date)
    }

    fun formatEpochToTime(epochMillis: Long): String {
        val date = Date(epochMillis)
        // Gives times such as "PM 3:05"; the am/pm marker comes first and follows the default
        // locale.
        val format = SimpleDateFormat("a h:mm", Locale.getDefault())
        return format.format(date)
    }

    /**
     * A date header is shown on the last index, or when the two messages fall on different
     * calendar days. For example, 23:50 and 00:10 on the next day give different date strings, so
     * the header shows.
     */
    fun isDateViewVisible(currentDate: Long, compareDate: Long, isLastIndex: Boolean):Boolean{
        return if(isLastIndex) true else formatEpochToDate(currentDate) != formatEpochToDate(compareDate)
    }
    override fun onCleared() {
        super.onCleared()
        try {
            // The disconnect runs in its own scope, because viewModelScope is already cancelled at
            // this point. This catch only covers errors thrown while launching it.
            CoroutineScope(Dispatchers.Main).launch {
                // This runs even if a disconnect was already requested from a WebSocketStateEvent.
                requestChatDisConnectUseCase()
            }
        }catch (e: Exception){
            Log.e("AP_LOG", "WebSocket Disconnect Error : ${e.message}")
        }
    }

    override fun handleEvent(event: ChatEvent) {
        when (event){
            is OnBackPressedEvent ->{
                setEffect { OnBackPressedEffect }
            }
            is InitEvent -> {
                val appVersion = event.appVersion
                val roomId = event.roomId
                // Runs in one coroutine so the room id is stored before the connect, and history
                // loads only after requestChatConnectUseCase returns. A null roomId becomes an
                // empty string in both places.
                viewModelScope.launch{
                    setEvent(SetRoomIdEvent(roomId ?: ""))
                    connectChatWebSocket(appVersion)
                    loadChatHistory(roomId ?: "", null)
                }
            }
            is LoadingEvent -> {}
            is OnClickAppBarEvent -> when(event.event){
                // The app bar back button is reposted as OnBackPressedEvent, so both back paths
                // end in the same effect.
                BackEvent.BACK_PRESSED -> setEvent(OnBackPressedEvent)
            }
            is SetChatDetailInfoEvent -> { setState { copy(detailInfoResponse = event.item) }}
            is SetMessageItemsEvent -> { setState { copy(messageList = event.items) }}
            is AddMessageItemsEvent -> {
                setState {
                    // Appends older history after the messages already shown.
                    copy(messageList = uiState.value.messageList + event.items)
                }
            }
            is ObserveMessageItemEvent -> { setState { copy(messageList = listOf(event.item) + uiState.value.messageList)}; setEffect {
                // The scroll effect is emitted after the prepend, so the list can move to the new
                // head item.
                MoveMessageScrollEffect }}
            is OnClickScenarioAnswerEvent -> {
                viewModelScope.launch{
                    // The typing indicator is turned on before the answer is handled, whether the
                    // answer leads to a link or to the next scenario step.
                    setEvent(TypingEvent(true))
                }
                // A non-empty link takes priority over nextCode. An answer with neither only turns
                // on the typing indicator.
                if (!event.selectedItem.link.isNullOrEmpty()) {
                    handleUrlClick(event.selectedItem.link!!)
                } else if (event.selectedItem.nextCode != null) {
                    viewModelScope.launch {
                        requestNextChatScenario(event.selectedItem)
                    }
                }
            }
            is OnChangedInputMessageEvent -> { setState { copy(inputMessage = event.message) }}
            is OnClickInputMessageEvent -> {
                // Blank or whitespace-only input is ignored.
                if (uiState.value.inputMessage.isNotBlank()) {
                    val sendMessageInfo = SendChatMessageInfo(
                        uiState.value.roomId,
                        SendChatContentInfo(
                            uiState.value.inputMessage
                        )
                    )
                    // sendMessageInfo is built before the coroutine starts, so clearing the input
                    // right after does not change what is sent. The local copy is shown before the
                    // send call.
                    viewModelScope.launch {
                        localSendChatMessage(sendMessageInfo)
                        sendChatMessageUseCase(sendMessageInfo)
                    }
                    // The input is cleared at once, without waiting for the send to finish.
                    setState { copy(inputMessage = "") }
                }
            }
            is ShowDialogMessageEvent -> { setState { copy(dialogMessage = if (event.type != FileErrorKind.CLEAR) event.type else null) }}
            is ShowToastMessageEvent -> { setState { copy(toastMessage = if (event.type != FileTransferState.CLEAR) event.type else null) }}
            is OnSelectedFileEvent -> {
                val uri = event.uri
                viewModelScope.launch {
                    // A FILE_SIZE validation error maps to the size dialog, and any other
                    // validation error to the MIME dialog. The last callback posts the default
                    // error. The upload chain starts only when validation emits true.
                    validateFileUploadUseCase(uri, {}, { error ->
                        setEvent(ShowDialogMessageEvent(if (error == FileValidateErrorType.FILE_SIZE) FileErrorKind.FILE_SIZE_ERROR else FileErrorKind.FILE_MIME_ERROR))
                    }, { setEvent(ShowDialogMessageEvent(FileErrorKind.DEFAULT_ERROR)) }).collect { isValid ->
                        if (isValid) convertUriToFile(uri)
                    }
                }
            }
            is SetRoomIdEvent -> { setState { copy(roomId = event.roomId) }}
            is OnClickFileDownloadEvent -> {
                if(event.item != null) {
                    // The download toast is emitted before the download starts. The save step then
                    // sets the toast state again once the file is written.
                    setEffect { ShowToastMessageEffect(FileTransferState.FILE_DOWNLOAD) }
                    val chatFileInfo = event.item
                    viewModelScope.launch {
                        // Both callbacks are empty, and a null stream is skipped, so a failed
                        // download gives no message after the first toast.
                        fileDownloadUseCase(chatFileInfo.location, {}, {}).collect { inputStream ->
                            if (inputStream != null) saveFileToDevice(inputStream, chatFileInfo.name)
                        }
                    }
                }
            }
            is SetFileDownloadDialogEvent -> {
                setState { copy(fileDownloadDialogItem = event.item) }
            }
            is MoveImageScreenEvent -> {
                if(event.item != null) setEffect { MoveImageScreenEffect(event.item) }
            }
            is WebSocketStateEvent -> {
                val connection = event.type
                viewModelScope.launch {
                    // Any state other than CONNECT requests a disconnect.
                    if (connection == ConnectionState.CONNECT) getRoomIdItems() else requestWebSocketDisconnect()
                }
            }
            is RequestChatHistoryEvent -> {
                viewModelScope.launch {
                    // The oldest shown message's id is the cursor for the next, older page.
                    loadChatHistory(uiState.value.roomId, uiState.value.messageList.lastOrNull()?.id)
                }
            }
            is TypingEvent -> {
                Log.d("AP_LOG", "ChatLoadingEvent : ${event.isVisible}")
                setState { copy(chatLoadingIsVisible = event.isVisible) }
            }
            is EnabledEvent -> {
                setState { copy(scenarioClickIsEnabled = event.isEnabled) }
            }
            is OnClickChatUrlEvent -> {
                handleUrlClick(event.url)
            }
            is ConnectedEvent -> {
                setState { copy(isConnect = event.state) }
            }
        }
    }

    override fun setInitialState(): ChatScreenUiState {
        return ChatScreenUiState()
    }
}
