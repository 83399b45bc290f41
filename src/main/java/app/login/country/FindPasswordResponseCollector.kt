package app.login.country

import com.cyrabex.buyer.ui.fragment.compose.ui.login.find_password.FindPasswordScreenViewModel
import com.example.domain.model.findpw.FindPasswordResponse
import app.ui.findpassword.FindPasswordActions
import findpassword.FindPasswordScreenUiState
import findpassword.SetFindPasswordResponse
import kotlinx.coroutines.flow.FlowCollector

/**
 * 비밀번호 찾기 응답 collector.
 * 성공 코드면 응답 이벤트를 viewModel에 디스패치하고, 아니면 상태를 갱신한다.
 */
class FindPasswordResponseCollector(
    private val viewModel: FindPasswordScreenViewModel,
) : FlowCollector<FindPasswordResponse> {

    /**
     * Only the exact string "0000" counts as success; any other code, including an empty one, goes
     * to the error branch and never reaches the response event.
     */
    override suspend fun emit(value: FindPasswordResponse) {
        if (value.errorCode == SUCCESS_CODE) {
            // 성공 응답 → 응답 이벤트 디스패치
            viewModel.setEvent(SetFindPasswordResponse(value))
        } else {
            // 에러 응답 → 상태 갱신
            viewModel.setState(FindPasswordActions(viewModel, 0x07) as FindPasswordScreenUiState.() -> FindPasswordScreenUiState)
        }
    }

    /**
     * Kept private so the success code is compared in this one place.
     */
    private companion object {
        // 성공 응답 코드
        const val SUCCESS_CODE = "0000"
    }
}
