/*
 * Shows the saved-item list as a Compose screen and routes its navigation through the host
 * MainActivity. init sets the currency, then either loads saved items and logs a view event or
 * sends the user to login. observerViewModel reruns init each time the activity-scoped
 * MainViewModel emits loginReload, so logging in elsewhere refreshes the list. Item clicks, the
 * search shortcut and the back action end in MainActivity calls or a back-stack pop.
 */
package app.savedlist

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.compose.viewModel
import com.cyrabex.buyer.ui.activity.MainActivity
import com.cyrabex.buyer.ui.fragment.compose.ui.save.SavedItemListViewModel
import com.cyrabex.buyer.viewmodel.activity.MainViewModel
import com.example.domain.model.car.filter.FilterCarRequest
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.internal.managers.FragmentComponentManager
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint
class SavedItemListFragment : HiltBaseSavedFragment<SavedItemListViewModel>() {

    /**
     * Scoped to the activity, so this instance is shared with the host and its other fragments,
     * which is how loginReload reaches this screen.
     */
    private val mainViewModel by activityViewModels<MainViewModel>()
    override val viewModel: SavedItemListViewModel by viewModels()

    override fun init() {
        mViewModel.setCurrency()
        val isLogined = mViewModel.getIsLogin()
        if(isLogined){
            mViewModel.getSavedItem(true)
            (FragmentComponentManager.findActivity(context) as Activity as MainActivity).setFireBaseLogEvent("saved_view", "SavedView")
        }else{
            // 로그인 화면으로 이동
            (FragmentComponentManager.findActivity(requireContext()) as Activity as MainActivity).moveLoginActivity("")
        }
    }

    @Composable
    fun composeSaveList(
        model: SavedItemListViewModel = viewModel(),
        function: () -> Unit
    ) {
        // Items whose status is exactly "SOLD" do nothing on click; any other status opens the
        // detail screen for detailUrl.
        SavedItemListUI(model, { item, _ -> if (item.status != "SOLD") (FragmentComponentManager.findActivity(requireContext()) as Activity as MainActivity).moveItemDetailActivity(item.detailUrl, "SaveItem") }, {
            // Opens the search screen with an empty FilterCarRequest and "init" set to true.
            val bundle = Bundle().apply {
                putBoolean("init", true)
            }
            (FragmentComponentManager.findActivity(requireContext()) as Activity as MainActivity).moveNoClearReplaceSearchCarFragment(
                FilterCarRequest(), bundle
            )
        }, { function() })
    }

    @Composable
    override fun ComposeUi() {
        // Both the system back button and the screen's own back callback end in
        // onBackPressedEvent.
        InitBackHandler(enabled = true, ::onBackPressedEvent)
        composeSaveList { onBackPressedEvent() }
    }

    override fun observerViewModel() {
        with(mViewModel) {
            // Collection runs in the view lifecycle's scope, so it stops when the view is
            // destroyed.
            mainViewModel.loginReload.onEach { init() }.launchIn(viewLifecycleOwner.lifecycleScope)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // 여기서 메인창이 등록되어 있는지 체크하고
        if (!MainActivity.isBottomNaviInitialized()) {
            // NEW_TASK with CLEAR_TASK discards the current task and starts MainActivity as its
            // new root.
            val root = Intent(context, MainActivity::class.java).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            startActivity(root)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        (FragmentComponentManager.findActivity(requireContext()) as Activity as MainActivity).setBottomNavigationVisible(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    /**
     * Back 버튼 동작 처리 이벤트ㄴ
     */
    fun onBackPressedEvent() {
        this.parentFragmentManager.popBackStack()
    }
}
