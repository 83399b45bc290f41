/*
 * Shows a full-screen white page with an app bar on top and an image area that takes the rest of
 * the height. The title and image list come from the fragment arguments, which init hands to the
 * view model. Both the system back button and the view model's back event lead to the same
 * back-stack pop.
 */
package app.itemdetail

import android.os.Bundle
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.base.BaseFragment
import app.theme.AppColors
import com.cyrabex.buyer.ui.fragment.compose.ui.itemdetail.allimage.NewItemDetailAllImageViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint
class AllImageFragment : BaseFragment<NewItemDetailAllImageViewModel>() {
    override val viewModel by viewModels<NewItemDetailAllImageViewModel>()

    @Composable
    override fun ComposeUi(){
        // The system back press and flowBackEvent both route to onBackPressedEvent, so every exit
        // leaves the screen the same way.
        InitBackHandler(
            enabled = true,
            onBackPressed = ::onBackPressedEvent,
        )
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(AppColors.color_white),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            ItemDetailAllImageAppBarUI()
            // weight(1f) gives this column all the height left after the app bar.
            Column (
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                ImageItemsUI()
            }
        }
    }

    override fun init() {
        // A missing argument bundle or key gives an empty title, never null.
        mViewModel.setTitle(arguments?.getString("titleName").orEmpty())
        // A missing list becomes an empty mutable list, so the view model always receives a list.
        mViewModel.setImageItems(arguments?.getStringArrayList("imageItem")?.toMutableList() ?: mutableListOf())
    }

    override fun observerViewModel() {
        // The collection runs in the view lifecycle's scope and is cancelled when that lifecycle
        // is destroyed.
        mViewModel.flowBackEvent
            .onEach { onBackPressedEvent() }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    fun onBackPressedEvent(){
        // Pops the parent manager's back stack, which removes this screen when it was added with
        // addToBackStack.
        parentFragmentManager.popBackStack()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }
}
