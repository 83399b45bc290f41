package com.cyrabex.buyer.ui.activity

import android.os.Bundle
import androidx.activity.viewModels
import app.base.BaseActivity
import com.cyrabex.buyer.R
import com.cyrabex.buyer.viewmodel.activity.PopupViewModel
import dagger.hilt.android.AndroidEntryPoint
import fragment.PopupFragment
import app.util2.StatusBarColor as StatusBarColor
import util.StatusBarHelper

@AndroidEntryPoint
class PopupActivity : BaseActivity() {
    private val viewModel by viewModels<PopupViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        //상단 상태바 영역 색상
        StatusBarHelper.setStatusBarColor(this, StatusBarColor.WHITE_STATUS_BAR)

        // The fragment is not added to the back stack, so the first back press finishes this activity
        // rather than leaving it showing an empty container.
        supportFragmentManager.beginTransaction()
            .replace(R.id.fragment_popup_container, PopupFragment())
            .commit()
    }

    /**
     * Layout must contain fragment_popup_container, the target of the transaction above.
     */
    override fun getLayoutResInfo(): Int = R.layout.activity_popup

    override fun getViewModel(): PopupViewModel = viewModel

    override fun observerViewModel() {
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }
}
