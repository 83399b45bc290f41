/*
 * Shows the account withdrawal screen. Its view model events go to MyInfoEventHandler under ids 0
 * to 2, and its logout completion goes to MyInfoLogoutCoroutine. onViewCreated builds the
 * explanatory text from two string resources and sets the list markers in code. moveHomeFragment
 * lets other code send the host MainActivity to its home destination.
 */
package app.myinfo.delegates

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.cyrabex.buyer.R
import com.cyrabex.buyer.ui.activity.MainActivity
import com.cyrabex.buyer.viewmodel.activity.MainViewModel
import com.cyrabex.buyer.viewmodel.fragment.myinfo.MyInfoWithDrawViewModel
import app.databinding.MyInfoWithDrawBinding
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.internal.managers.FragmentComponentManager
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint
class MyInfoWithDrawFragment: MyInfoWithDrawHiltBase<MyInfoWithDrawBinding, MyInfoWithDrawViewModel>() {

    override val layoutResInfo: Int = R.layout.fragment_myinfo_with_draw
    override val viewModel: MyInfoWithDrawViewModel by viewModels()

    val activityViewModel: MainViewModel by activityViewModels()
    
    override fun observerViewModel() {
        with(mViewModel) {
            backEvent.observe(viewLifecycleOwner, MyInfoEventHandler(this@MyInfoWithDrawFragment, 0))
            deleteAccountEvent.observe(viewLifecycleOwner, MyInfoEventHandler(this@MyInfoWithDrawFragment, 1))
            deleteMyAccountResponse.observe(viewLifecycleOwner, MyInfoEventHandler(this@MyInfoWithDrawFragment, 2))
            // The flow is collected in the view lifecycle's scope, so collection ends when the
            // view is destroyed. Each emission builds a new MyInfoLogoutCoroutine and calls its
            // invokeSuspend with Unit.
            logoutCompleteEvent.onEach { MyInfoLogoutCoroutine(this@MyInfoWithDrawFragment, null).invokeSuspend(Unit) }.launchIn(viewLifecycleOwner.lifecycleScope)
        }
    }

    /**
     * findActivity unwraps Hilt's fragment context wrapper to reach the host activity. The cast
     * throws ClassCastException if that host is not MainActivity.
     */
    fun moveHomeFragment() {
        (FragmentComponentManager.findActivity(requireContext()) as Activity as MainActivity).moveNavigationHomeFragment()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(mBinding) {
            // The two withdrawal messages are joined with a newline, so they appear as two lines
            // in one view.
            infoText.text = String.format("%s\n%s", getString(R.string.str_my_info_withdraw_ment1), getString(R.string.str_my_info_withdraw_ment2))
            // Both list markers are set in code to the same middle dot rather than taken from the
            // layout. The binding names these views after their layout slots: the title is the
            // first text of the screen, each marker the first text of its row.
            subtitleText.text = "·"
            titleText.text = "·"
        }
    }
}
