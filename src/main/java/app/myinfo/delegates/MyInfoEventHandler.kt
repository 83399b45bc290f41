/*
 * Handles withdraw-screen events, with the behaviour chosen by the action code fixed at
 * construction. Code 0 pops the back stack, code 1 asks for confirmation before deleting the
 * account, and any other code treats the value as the delete result and requests logout when that
 * result is "Y".
 */
package app.myinfo.delegates

import com.example.domain.model.myinfo.DeleteMyAccountResponse
import app.util2.AlertDialogHolder
import app.util2.AppVersionProvider
import app.util2.TimeProvider

class MyInfoEventHandler(private val fragment: MyInfoWithDrawFragment, private val action: Int) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (action) {
            0 -> fragment.parentFragmentManager.popBackStack()
            1 -> {
                // The first callback does nothing, so cancelling leaves the screen as it is.
                // Confirming sends the app version, the current time and the typed text to
                // deleteMyAccount.
                AlertDialogHolder.showTwoActionAlert(
                    fragment.requireContext(), "", StringBuilder().append(fragment.getString(2131887729)).append("?").toString(),
                    fragment.getString(2131886499),
                    fragment.getString(2131886519),
                    {},
                    {
                        // The withdraw reason typed on the screen goes as the answer; no question is asked.
                        fragment.mViewModel.deleteMyAccount(
                            AppVersionProvider.getAppVersion(fragment.activity),
                            TimeProvider.getCurrentTime(),
                            "",
                            fragment.mBinding.editText.text.toString()
                        )
                    }
                )
            }
            else -> if ((p1 as DeleteMyAccountResponse).result == "Y") {
                // Any code other than 0 or 1 needs p1 to be a non-null DeleteMyAccountResponse, or
                // the cast throws. Any result other than exactly "Y" is ignored.
                fragment.mViewModel.requestLogout()
            }
        }
    }
}
