/*
 * Renders the chat screen and connects it to ChatScreenViewModel. User actions and lifecycle
 * changes become events sent through model.setEvent. The screen redraws from model.uiState, and
 * one-off effects from model.effects are passed to chatEffect together with the navigation
 * callbacks. On first composition it sends InitEvent with the app version and chatNo before it
 * starts collecting effects. The layout stacks a cropped background image under a column holding
 * the app bar, a divider, a reversed message list and the input bar, and it draws a file download
 * dialog, a file-condition dialog and an upload toast on top whenever their state fields are set.
 */
package chat.screen

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat.getColor
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.LifecycleEventObserver
import app.buyer.compose.ToastMessageUI
import app.buyer.compose.dpToSp
import app.compose.module.ActivityFinder
import app.compose.module.CommonDialogUI
import app.compose.module.InfiniteListHandler
import app.compose.module.ObserveLifecycleEffect
import app.compose.module.robotoFontFamily
import app.navigation.FileErrorKind
import app.navigation.FileTransferState
import app.theme.color_00AB68 as Color_00AB68
import app.theme.color_e4eaef as Color_e4eaef
import app.chat.contract.InitEvent
import app.chat.contract.OnBackPressedEvent
import app.chat.contract.OnChangedInputMessageEvent
import app.chat.contract.OnClickAppBarEvent
import app.chat.contract.OnClickInputMessageEvent
import app.chat.contract.OnSelectedFileEvent
import app.chat.contract.RequestChatHistoryEvent
import app.chat.contract.WebSocketStateEvent
import app.navigation.ConnectionState
import app.util2.AppVersionProvider
import app.util2.StatusBarColor
import app.util2.StatusBarColorUtil
import android.util.Log
import chat.dialog.ChatFileDownloadDialog
import chat.ui.ChatAppBarView
import chat.ui.MyChatInputMessageView
import com.cyrabex.buyer.R
import com.cyrabex.buyer.ui.fragment.compose.ui.mychat.view_model.ChatScreenViewModel
import com.example.domain.model.chat.ChatContentFileInfo
import com.example.domain.model.chat.UrlMoveType
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * The navigation callbacks, including onBackPressedEvent, are never called directly here; they are
 * only handed to chatEffect. chatNo may be null and is forwarded unchanged inside InitEvent, and
 * model defaults to a Hilt-provided view model.
 */
@Composable
fun ChatScreen(
    chatNo: String?,
    model: ChatScreenViewModel = hiltViewModel(),
    moveImageScreen: (ChatContentFileInfo) -> Unit,
    moveWebViewEvent: (String?) -> Unit,
    moveHyperLinkEvent: (String) -> Unit,
    moveFragmentEvent: (UrlMoveType, String) -> Unit,
    onBackPressedEvent: () -> Unit
) {
    // One list state is shared by the LazyColumn, InfiniteListHandler and chatEffect, so all three
    // see the same scroll position.
    val listState = rememberLazyListState()
    // Remembered across recompositions and cancelled when ChatScreen leaves composition; it is
    // passed to chatEffect so that work started from effects follows the screen's lifetime.
    val scope = rememberCoroutineScope()
    val imeBottom = WindowInsets.ime.getBottom(LocalDensity.current)
    // A snapshot taken at composition; the layout below reads every field from it, while callbacks
    // that run later read model.uiState.value again.
    val uiState = model.uiState.value
    val context = LocalContext.current
    // The activity is needed both for the app version in InitEvent and for setting the status bar
    // colour on resume.
    val activity = ActivityFinder.findActivity(context)
    val lifecycleOwner = LocalLifecycleOwner.current

    // While ChatScreen is composed, system back is intercepted and turned into a view model event
    // instead of popping the screen directly.
    BackHandler { model.setEvent(OnBackPressedEvent) }
    // Keyed on Unit, so the chat is started and the effect collection begins once per
    // composition entry and is not restarted on recomposition.
    LaunchedEffect(Unit) {
        Log.d("AP_LOG", "InitEvent")
        // Sent before the effect collection is launched in the same coroutine, so the view model
        // receives the chat number and app version first.
        model.setEvent(InitEvent(AppVersionProvider.getAppVersion(activity), chatNo))
        model.effects.onEach { effect ->
            chatEffect(
                effect,
                onBackPressedEvent,
                moveImageScreen,
                scope,
                context,
                moveWebViewEvent,
                moveHyperLinkEvent,
                moveFragmentEvent,
                listState
            )
        }.launchIn(this)
    }
    // Each time the handler fires, the view model is asked for older chat items, once some are
    // loaded.
    app.compose.module.InfiniteListHandler(listState) {
        // Reads model.uiState.value at call time rather than the captured uiState, so the check
        // uses the current list even if the handler fires after later state changes.
        if (model.uiState.value.messageList.isNotEmpty()) model.setEvent(RequestChatHistoryEvent)
    }
    /* 앱 라이프사이클 변경 */
    ObserveLifecycleEffect(
        {
            // On resume the status bar is reset to white.
            StatusBarColorUtil.setStatusBarColor(activity, StatusBarColor.WHITE_STATUS_BAR)
        },
        {
            // On pause the chat socket is disconnected.
            Log.d("AP_LOG", "onPause")
            model.setEvent(WebSocketStateEvent(ConnectionState.DISCONNECT))
        }
    )
    DisposableEffect(lifecycleOwner) {
        val observer = LifecycleEventObserver { _, _ -> }
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose {
            lifecycleOwner.lifecycle.removeObserver(observer)
        }
    }
    // imePadding shrinks the box by the keyboard height, which keeps the input bar at the bottom
    // of the column visible above the keyboard.
    Box(
        Modifier
            .fillMaxSize()
            .imePadding(), contentAlignment = Alignment.TopStart
    ) {
        // matchParentSize sizes the image to the Box without affecting the Box's own measurement,
        // and Crop fills that area by clipping the drawable's overflow.
        Image(
            painter = painterResource(id = R.drawable.vector_level_3),
            contentDescription = null,
            modifier = Modifier.matchParentSize(),
            contentScale = ContentScale.Crop
        )
        // The transparent background lets the image drawn before it show through behind the app
        // bar, list and input.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(Color.Transparent),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The click argument from the app bar is wrapped unchanged in OnClickAppBarEvent, so
            // the view model decides what each click does.
            ChatAppBarView(
                profileImageUrl = uiState.detailInfoResponse.consultant.profileImageLink,
                name = uiState.detailInfoResponse.consultant.nickname,
                appVersion = uiState.appVersion,
                onClickListener = {
                    model.setEvent(OnClickAppBarEvent(it))
                },
            )
            Divider(
                modifier = Modifier.fillMaxWidth(),
                color = Color_e4eaef,
                thickness = 1.dp
            )
            // weight(1f) gives the list whatever height remains after the app bar, divider and
            // input bar. Because reverseLayout puts item 0 at the bottom, the list rests against
            // the input bar, and scrolling up moves toward higher indices.
            LazyColumn(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1.0f),
                state = listState,
                contentPadding = PaddingValues(top = 10.dp, bottom = 20.dp),
                reverseLayout = true,
                verticalArrangement = Arrangement.Top,
                content = {
                    ChatScreenContentHandler(uiState, model, 0).invoke(this)
                },
            )
            // Input is enabled only when all three conditions hold. For example, if the socket is
            // connected and loading is hidden, FILE_UPLOADING keeps it enabled, but
            // FILE_UPLOAD_FAILED disables it until toastMessage changes.
            MyChatInputMessageView(
                inputText = uiState.inputMessage,
                enabled = (uiState.toastMessage != FileTransferState.FILE_UPLOAD_FAILED)
                        && !uiState.chatLoadingIsVisible
                        && uiState.isConnect,
                onSelectedFile = {
                    it?.let { uri -> model.setEvent(OnSelectedFileEvent(uri)) }
                },
                onChangedInputText = { message ->
                    model.setEvent(OnChangedInputMessageEvent(message))
                },
                onClickEvent = {
                    model.setEvent(OnClickInputMessageEvent)
                }
            )
        }
        /* 파일 다운로드 Dialog */
        if (uiState.fileDownloadDialogItem != null) {
            // Shown only while fileDownloadDialogItem is set. Its clicks go through the
            // two-argument ChatScreenContentHandler overload rather than the one used for the
            // list.
            ChatFileDownloadDialog(
                item = uiState.fileDownloadDialogItem,
                onClickEvent = ChatScreenContentHandler(model, uiState)
            )
        }
        /* 파일 공유 문의 이용 조건 Dialog */
        uiState.dialogMessage?.let {
            // Every FileErrorKind maps to a message (CLEAR is stored as null and never shown), so
            // this when needs no else branch.
            CommonDialogUI(
                comment = stringResource(
                    id = when (it) {
                        FileErrorKind.FILE_SIZE_ERROR -> R.string.attachment_file_condition_one
                        FileErrorKind.FILE_MIME_ERROR -> R.string.attachment_file_condition_two
                        FileErrorKind.DEFAULT_ERROR, FileErrorKind.CLEAR -> R.string.error_default_csa_msg
                    }
                ),
                positiveText = stringResource(id = R.string.okay),
                positiveStyle = TextStyle(
                    color = Color_00AB68,
                    fontSize = dpToSp(14.dp),
                    fontWeight = FontWeight.Medium,
                    fontFamily = robotoFontFamily,
                    textAlign = TextAlign.Center
                ),
                onClickNextEvent = ChatScreenContentHandler(uiState, model, 2)
            )
        }
        /* 파일 업로드 상태 Toast */
        uiState.toastMessage?.let {
            // Only the upload states have a message here; FILE_DOWNLOAD is toasted by the effect
            // handler, and an empty message draws nothing.
            ToastMessageUI(
                message = when (it) {
                    FileTransferState.FILE_UPLOADING -> stringResource(R.string.attachment_file_check)
                    FileTransferState.FILE_UPLOAD_FAILED -> stringResource(R.string.attachment_file_error)
                    else -> ""
                }
            )
        }
    }
}
