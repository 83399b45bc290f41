/*
 * Finds the pager, the two buttons and the dot row in onCreate. It then hands this activity to the
 * adapter, the page listener and both click listeners, which reach back through the public
 * viewPager, buttons and slideLayouts. addBottomDots is public so the page listener can redraw the
 * dots for each page.
 */
package com.cyrabex.buyer.ui.activity

import android.os.Bundle
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.viewpager.widget.ViewPager
import app.injection.IntroActivityBase
import app.injection.IntroClickListener
import app.injection.IntroPageChangeListener
import app.injection.IntroPagerAdapter
import com.cyrabex.buyer.R
import com.cyrabex.buyer.viewmodel.activity.IntroViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * The intro slides (IntroPagerAdapter pages through slideLayouts, IntroPageChangeListener
 * redraws the dots, IntroClickListener skips or advances). No slide layout is named anywhere in
 * the app, so slideLayouts is empty and "next" finishes the intro.
 */
@AndroidEntryPoint
class IntroActivity : IntroActivityBase() {

    override val viewModel: IntroViewModel by viewModels()

    lateinit var viewPager: ViewPager
    lateinit var btnNext: Button
    lateinit var btnSkip: Button
    private lateinit var dotsLayout: LinearLayout
    /**
     * Length 0, so addBottomDots adds no dots.
     */
    val slideLayouts = IntArray(0)

    override fun getLayoutResInfo(): Int = R.layout.activity_intro

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewPager = findViewById(R.id.view_pager)
        btnNext = findViewById(R.id.btn_next)
        btnSkip = findViewById(R.id.btn_skip)
        dotsLayout = findViewById(R.id.layout_dots)
        // Set after every findViewById, so the listeners and adapter see initialised views.
        viewPager.adapter = IntroPagerAdapter(this)
        viewPager.addOnPageChangeListener(IntroPageChangeListener(this))
        // The integer selects the listener's action: 0 for the skip button, 1 for next.
        btnSkip.setOnClickListener(IntroClickListener(this, 0))
        btnNext.setOnClickListener(IntroClickListener(this, 1))
        // Draws the dots for the first page before any page change is reported.
        addBottomDots(0)
    }

    /** One dot a slide; the current one is drawn opaque. */
    fun addBottomDots(currentPage: Int) {
        // Clears the old dots first, so repeated calls on page changes do not pile them up.
        dotsLayout.removeAllViews()
        for (i in slideLayouts.indices) {
            dotsLayout.addView(TextView(this).apply {
                text = "\u2022"
                // Example: with three slides and currentPage 1, the alphas are 0.4, 1 and 0.4.
                alpha = if (i == currentPage) 1f else 0.4f
            })
        }
    }

    /**
     * No view-model events are observed here.
     */
    override fun observerViewModel() {
    }
}
