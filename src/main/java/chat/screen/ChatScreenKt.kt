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
import app.theme.Color_00AB68
import app.theme.Color_e4eaef
import chat.dialog.ChatFileDownloadDialog
import chat.ui.ChatAppBarView
import chat.ui.MyChatInputMessageView
import com.cyrabex.buyer.R
import com.cyrabex.buyer.ui.fragment.compose.ui.mychat.view_model.ChatScreenViewModel
import com.example.domain.model.chat.ChatContentFileInfo
import com.example.domain.model.chat.UrlMoveType
import kotlinx.coroutines.flow.collectLatest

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
    val listState = rememberLazyListState()
    val scope = rememberCoroutineScope()
    // Read here so the composable recomposes when the keyboard height changes.
    val imeBottom = WindowInsets.ime.getBottom(LocalDensity.current)
    val uiState = model.uiState.value
    val context = LocalContext.current
    val activity = ActivityFinder.findActivity(context)
    val lifecycleOwner = LocalLifecycleOwner.current

    BackHandler { model.onEvent(ChatScreenEvent.BackHandler) }
    // Keyed on Unit, so the side-effect collection starts once per composition entry and is not
    // restarted on recomposition; collectLatest cancels the handling of an event still running
    // when a newer one arrives.
    LaunchedEffect(Unit) {
        model.sideEffect.collectLatest { event ->
            event.handlingNavigationEvent(
                activity,
                chatNo,
                context,
                onBackPressedEvent,
                moveImageScreen,
                model,
                scope,
                moveHyperLinkEvent,
                moveWebViewEvent,
                moveFragmentEvent,
                listState
            )
        }
    }
    // Each time the handler fires, the view model is asked for more chat items.
    app.compose.module.InfiniteListHandler {
        model.onEvent(ChatScreenEvent.ReplyChatingItemView)
    }
    /* 앱 라이프사이클 변경 */
    ObserveLifecycleEffect(
        {
            // The status bar is reset to white only when an activity is found for this context;
            // otherwise the first callback does nothing.
            activity?.let {
                model.appViewModel.changeStatusBarBackgroundColor(
                    it,
                    getColor(
                        it,
                        R.color.white
                    )
                )
            }
        },
        {
            // The second callback asks the view model to refresh app configuration.
            model.onEvent(ChatScreenEvent.AppConfigItemView)
        }
    )
    // The observer ignores every event; it is still removed on dispose or when the lifecycle owner
    // changes, so it never outlives this screen.
    DisposableEffect(lifecycleOwner) {
        val observer = LifecycleEventObserver { _, _ -> }
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose {
            lifecycleOwner.lifecycle.removeObserver(observer)
        }
    }
    // imePadding shrinks the whole box when the keyboard opens, so the input bar stays above it
    // and the list gets less height.
    Box(
        Modifier
            .fillMaxSize()
            .imePadding(), contentAlignment = Alignment.TopStart
    ) {
        // The background fills the box, drawn first so the column is laid over it; the column's
        // transparent background keeps it visible.
        Image(
            painter = painterResource(id = R.drawable.vector_level_3),
            contentDescription = null,
            modifier = Modifier.matchParentSize(),
            contentScale = ContentScale.Crop
        )
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(Color.Transparent),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            ChatAppBarView(
                profileImageUrl = uiState.detailInfoResponse.consultant.profileImageLink,
                name = uiState.detailInfoResponse.consultant.nickname,
                currentVersion = uiState.appVersion,
                actionListener = {
                    model.onEvent(ChatScreenEvent.AppBarItemView(it))
                },
            )
            Divider(
                modifier = Modifier.fillMaxWidth(),
                color = Color_e4eaef,
                thickness = 1.dp
            )
            // reverseLayout puts item 0 at the bottom, so reverseChatContent must emit the newest
            // message first; with the top and bottom padding swapped in meaning, the 20dp bottom
            // padding sits just above the input bar.
            LazyColumn(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1.0f),
                state = listState,
                contentPadding = PaddingValues(top = 10.dp, bottom = 20.dp),
                reverseLayout = true,
                verticalArrangement = Arrangement.Top,
                content = {
                    reverseChatContent(uiState, model)
                },
            )
            // Sending is blocked while a file upload has failed, while the chat is loading, or
            // while the connection is down; all three must hold for the send action to be active.
            MyChatInputMessageView(
                inputMessage = uiState.inputMessage,
                activeSend = (uiState.toastMessage != FileTransferState.FILE_UPLOAD_FAILED)
                        && !uiState.chatLoadingIsVisible
                        && uiState.isConnect,
                launcherCallback = {
                    model.onEvent(ChatScreenEvent.UpdateMessageInputItemView(it))
                },
                inputMessageChange = { message ->
                    model.onEvent(ChatScreenEvent.UpdateInputMessage(message))
                },
                clickEvent = {
                    model.onEvent(ChatScreenEvent.AttachmentView)
                }
            )
        }
        /* 파일 다운로드 Dialog */
        if (uiState.fileDownloadDialogItem != null) {
            // Shown only while a download item is set; the same item is passed back with the
            // dialog action so the view model knows which download it refers to.
            ChatFileDownloadDialog(
                fileProgressState = uiState.fileDownloadDialogItem,
                actionListener = {
                    model.onEvent(ChatScreenEvent.FileDownloadDialog(it, uiState.fileDownloadDialogItem))
                }
            )
        }
        /* 파일 공유 문의 이용 조건 Dialog */
        uiState.dialogMessage?.let {
            // Every FileErrorKind maps to a message, so this when needs no else branch; adding a
            // kind will fail to compile until it is mapped here.
            CommonDialogUI(
                message = stringResource(
                    id = when (it) {
                        FileErrorKind.FILE_SIZE_ERROR -> R.string.attachment_file_condition_one
                        FileErrorKind.FILE_MIME_ERROR -> R.string.attachment_file_condition_two
                        FileErrorKind.DEFAULT_ERROR -> R.string.error_default_csa_msg
                    }
                ),
                btnOneText = stringResource(id = R.string.okay),
                btnOneTextStyle = TextStyle(
                    color = Color_00AB68,
                    fontSize = dpToSp(14.dp),
                    fontWeight = FontWeight.Medium,
                    fontFamily = robotoFontFamily,
                    textAlign = TextAlign.Center
                ),
                actionListener = {
                    model.onEvent(ChatScreenEvent.AttachmentFileDialog(it, uiState.dialogMessage))
                }
            )
        }
        /* 파일 업로드 상태 Toast */
        uiState.toastMessage?.let {
            // Every FileTransferState maps to a message, so this when needs no else branch; adding
            // a state will fail to compile until it is mapped here.
            ToastMessageUI(
                message = stringResource(
                    id = when (it) {
                        FileTransferState.FILE_UPLOADING -> R.string.attachment_file_check
                        FileTransferState.FILE_UPLOAD_FAILED -> R.string.attachment_file_error
                    }
                )
            )
        }
    }
}
