package app.callbacks

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.selectableGroup
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.CreationExtras
import app.login.LoginScreenUiState
import app.navigation.runtime.SavedStateViewModel
import app.signup2.SignUpScreenUiState
import com.example.domain.model.search.keyword.SearchVehicleItem

/**
 * One class stands in for many single-argument lambdas; caseIndex picks the body, and a wrong
 * index casts p1 to the wrong type and throws ClassCastException. The libraries' own lambdas that
 * R8 had merged into this class (indexes 0-3, 5-12, 21-25) are left to the libraries, which carry
 * them; the app's indexes stay.
 */
class IndexedLambda(@JvmField val caseIndex: Int) : (Any?) -> Any? {
  override fun invoke(p1: Any?): Any? {
    return when (caseIndex) {
      4 -> {
        SavedStateViewModel(
          (p1 as CreationExtras).createSavedStateHandle()
        )
      }

      13 -> {
        (p1 as LoginScreenUiState).copy(passwordChangeText = "changePassword fail")
      }

      14 -> {
        (p1 as LoginScreenUiState).copy(passwordChangeText = "changePassword fail")
      }

      15 -> {
        (p1 as LoginScreenUiState).copy(isPasswordChangeSuccess = true)
      }

      16 -> {
        (p1 as LoginScreenUiState).copy(newPasswordErrorText =
            "Please enter your password again.")
      }

      17 -> {
        (p1 as LoginScreenUiState).copy(newPasswordErrorText = "")
      }

      18 -> {
        (p1 as LoginScreenUiState).copy(confirmPasswordErrorText =
            "Please enter your password again.")
      }

      19 -> {
        (p1 as LoginScreenUiState).copy(confirmPasswordErrorText = "")
      }

      20 -> {
        (p1 as SearchVehicleItem).itemKey
      }

      26 -> {
        (p1 as SignUpScreenUiState).let {
          it.copy(isAgreedSignUpTermsOfUse = !it.isAgreedSignUpTermsOfUse)
        }
      }

      27 -> {
        (p1 as SignUpScreenUiState).let { it.copy(isSwitchedPush = !it.isSwitchedPush) }
      }

      28 -> {
        // Ignores p1 and always returns a fresh default state.
        SignUpScreenUiState()
      }

      else -> {
        (p1 as SemanticsPropertyReceiver).selectableGroup()
        Unit
      }
    }
  }
}
