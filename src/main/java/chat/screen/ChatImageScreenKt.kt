package chat.screen

import android.widget.Toast
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import app.compose.module.ActivityFinder
import app.mychat.image.ChatImageAppBarView
import app.util2.AppVersionProvider
import ui.screen.InitEvent
import ui.screen.OnBackPressedEvent
import ui.screen.OnBackedPressedScreenEffect
import ui.screen.OnClickFileDownload
import ui.screen.ShowImageDownloadMessageEvent
import app.ui.image.CoilImageView
import com.cyrabex.buyer.R
import com.cyrabex.buyer.ui.fragment.compose.ui.mychat.view_model.ChatImageScreenViewModel
import com.example.domain.model.chat.ChatContentFileInfo

/**
 * Shows one chat image at full width. Back and download taps only send events, and any resulting
 * navigation or toast arrives later through uiEvent.
 */
@Composable
fun ChatImageScreen(
    item: ChatContentFileInfo,
    viewModel: ChatImageScreenViewModel = hiltViewModel(),
    onBackPressedEvent: () -> Unit,
) {
    // 1. 현재 화면의 Context와 Activity 객체를 가져옵니다.
    val context = LocalContext.current
    // The Activity may not be found, so it is nullable and finish() is skipped in that case.
    val activity = ActivityFinder.findActivity(context)

    // 2. ViewModel의 현재 UI 상태를 가져옵니다.
    val uiState = viewModel.uiState.value

    // System back is sent to the ViewModel instead of leaving at once; the screen closes only when
    // OnBackedPressedScreenEffect comes back.
    BackHandler { viewModel.setEvent(OnBackPressedEvent) }

    // 3. Side-Effect 이벤트를 처리하는 부분 전체를 람다로 묶어줍니다.
    LaunchedEffect(Unit) {
        // 전달받은 이미지 정보를 ViewModel에 설정합니다.
        viewModel.setEvent(InitEvent(AppVersionProvider.getAppVersion(activity), item))

        // LaunchedEffect(Unit) runs once while the screen stays composed. The item is set before
        // collecting starts, and a different item passed on recomposition is not sent again.
        // collect suspends for the screen's lifetime.
        viewModel.effects.collect { effect ->
            when (effect) {
                // 1. 백버튼 이벤트
                is OnBackedPressedScreenEffect -> {
                     onBackPressedEvent()
                }

                // 2. 다운로드 완료 토스트 메시지
                is ShowImageDownloadMessageEvent -> {
                    Toast.makeText(context, context.getString(R.string.string_image_download_complete), Toast.LENGTH_SHORT).show()
                }
            }

        }
    }

    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        // 전체 화면 영역을 사용하는 Column
        Column(
            modifier = Modifier
                .fillMaxSize()
                .align(Alignment.TopStart),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // 상단 App Bar 뷰
            ChatImageAppBarView(
                onClickBackPressedEvent = { viewModel.setEvent(OnBackPressedEvent) },
                onClickFileDownloadEvent = { viewModel.setEvent(OnClickFileDownload) }
            )

            // 중앙에 이미지를 표시하는 영역
            Box(
                modifier = Modifier.fillMaxWidth(), // 가로로 채움
                contentAlignment = Alignment.TopStart
            ) {
                // Until SetImageFileInfoEvent is handled, this loads whatever location the initial
                // ui state holds.
                CoilImageView(
                    url = uiState.imageFileInfo.location,
                    appVersion = uiState.appVersion,
                    context = LocalContext.current, // Context 전달
                    contentScale = ContentScale.FillWidth
                )
            }
        }
    }
}
