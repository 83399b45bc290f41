package findpassword

import com.example.domain.model.findpw.FindPasswordResponse

/**
 * set to find password response
 *
 * @property findPasswordResponse findPasswordResponse
 */
data class SetFindPasswordResponse(
    val findPasswordResponse: FindPasswordResponse,
) : FindPasswordUiEvent()
