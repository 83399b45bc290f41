package app.callbacks

import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.lifecycle.createSavedStateHandle
import androidx.navigation.fragment.FragmentNavigator
import androidx.sqlite.SQLiteStatement
import app.login.LoginScreenUiState
import app.navigation.runtime.SavedStateViewModel
import app.signup2.SignUpScreenUiState
import b1.selectableGroup
import com.example.domain.model.search.keyword.SearchVehicleItem
import w2.Y_2
import w2.k0_2
import w2.t0_2
import w2.x_2

/**
 * One class stands in for many single-argument lambdas; caseIndex picks the body, and a wrong
 * index casts p1 to the wrong type and throws ClassCastException.
 */
class IndexedLambda(@JvmField val caseIndex: Int) : (Any?) -> Any? {
  override fun invoke(p1: Any?): Any? {
    return when (caseIndex) {
      0 -> {
        (p1 as Za.k_2<*, *>).first as String
      }

      1 -> {
        FragmentNavigator.ClearEntryStateViewModel()
      }

      2 -> {
        B.O_2.q(p1 as Int)
      }

      3 -> {
        // Expects a list of at least two numbers; fewer elements throw IndexOutOfBoundsException,
        // and each is narrowed with toInt, so a Long beyond Int range wraps.
        p1 as List<*>
        androidx.compose.foundation.lazy.LazyListState((p1[0] as Number).toInt(), (p1[1] as Number).toInt())
      }

      4 -> {
        SavedStateViewModel(
          (p1 as q2.c_2).createSavedStateHandle()
        )
      }

      5 -> {
        (p1 as Y_2).id
      }

      6 -> {
        (p1 as k0_2).restoreState = true
        // Returns Unit explicitly because the assignment alone yields no value for Any?.
        Unit
      }

      7 -> {
        (p1 as Y_2).takeIf {
            // Keeps the destination only when it is its parent's start destination, then yields
            // that parent; a root with no parent yields null.
            it.parent?.startDestinationId == it.id
          }
          ?.parent
      }

      8 -> {
        (p1 as Y_2).takeIf {
            it.parent?.startDestinationId == it.id
          }
          ?.parent
      }

      9 -> {
        // Spanning maxLineSpan makes the item fill a whole row of the grid.
        C.GridItemSpan(
          (p1 as LazyGridItemSpanScope).maxLineSpan
        )
      }

      10 -> {
        p1 as List<*>
        C.c0_2((p1[0] as Number).toInt(), (p1[1] as Number).toInt())
      }

      11 -> {
        (p1 as Int).toInt().let { emptyList<Int>() }
      }

      12 -> {
        // The cast still runs, so a non-Int argument throws even though the result is always -1.
        p1 as Int
        -1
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

      21 -> {
        (p1 as SQLiteStatement).step()
      }

      22 -> {
        val statement = p1 as SQLiteStatement
        buildSet {
          while (statement.step()) {
            // Reads column 0 of every row into a set, so duplicate values collapse; each Long is
            // narrowed with toInt.
            this.add(statement.getLong(0).toInt())
          }
        }
      }

      23 -> {
        with(p1 as x_2) {
          type = t0_2.p
          defaultValue = ""
        }
      }

      24 -> {
        (p1 as Sequence<*>).iterator()
      }

      25 -> {
        // True only for a null argument.
        p1 == null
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
