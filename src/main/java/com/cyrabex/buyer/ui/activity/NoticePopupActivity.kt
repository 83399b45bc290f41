/*
 * Shows a one-button notice from intent extras. onCreate copies three strings into the bound
 * views, and the button only closes the screen. The view model is bound, but nothing observes it.
 */
package com.cyrabex.buyer.ui.activity

import android.os.Bundle
import androidx.activity.viewModels
import app.injection.NoticePopupActivityBase
import com.cyrabex.buyer.R
import com.cyrabex.buyer.viewmodel.activity.NoticePopupViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * The popup WiniFirebaseMessagingService starts for a "noti" push while the app is
 * visible. It shows the extras noticePopupWindowTitle, contents and confirmMessage; the confirm
 * button closes it.
 */
@AndroidEntryPoint
class NoticePopupActivity : NoticePopupActivityBase() {

    /**
     * viewModels() is lazy, so the view model is built only when this property is first read and
     * is kept for the activity's lifetime.
     */
    override val viewModel: NoticePopupViewModel by viewModels()

    override fun getLayoutResInfo(): Int = R.layout.activity_notice_popup

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing extra gives null, which the TextView shows as empty text.
        mBinding.windowTitle.text = intent.getStringExtra("noticePopupWindowTitle")
        mBinding.contents.text = intent.getStringExtra("contents")
        mBinding.confirmButton.text = intent.getStringExtra("confirmMessage")
        // finish() sets no result, so whoever started the popup gets nothing back.
        mBinding.confirmButton.setOnClickListener { finish() }
    }

    override fun observerViewModel() {
    }
}
