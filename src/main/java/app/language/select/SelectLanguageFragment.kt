/*
 * A language picker that highlights the button for the view model's stored locale and moves the
 * user on whenever the view model's next-event flow emits. The fragment's arguments decide two
 * things: "isFirst" is copied into the view model, and "firstFlag" hides the title card and app
 * bar. observerViewModel has to run with a live view, because every observer and the flow
 * collection are bound to viewLifecycleOwner. navigateOnStart then uses three view-model flags to
 * choose between the currency screen, a fresh MainActivity task and the access-rights popup.
 */
package app.language.select

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.os.LocaleList
import android.view.View
import android.widget.Button
import androidx.core.view.ViewCompat
import androidx.fragment.app.FragmentTransaction
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.cyrabex.buyer.R
import app.databinding.LanguageBinding
import app.ui.splash.SelectCurrencyFragment
import com.cyrabex.buyer.ui.activity.AccessRightsPopupActivity
import com.cyrabex.buyer.ui.activity.MainActivity
import com.cyrabex.buyer.viewmodel.fragment.lang.SelectLanguageViewModel
import com.cyrabex.buyer.widget.utilinterface.IOnBackPressed
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import app.util2.DebugLogger as AppLogger
import app.util2.AppVersionProvider

@AndroidEntryPoint
class SelectLanguageFragment :
    HiltBaseFragment<LanguageBinding, SelectLanguageViewModel>(), IOnBackPressed {

    override val layoutResInfo = R.layout.fragment_select_language

    /**
     * Filled only in onActivityCreated. Calling resetLanguageButtons before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var langButtonGroup: ArrayList<Button>

    /**
     * Saved in onAttach so onActivityCreated can read the system locale list from it.
     */
    var attachedContext: Context? = null

    override val viewModel: SelectLanguageViewModel by viewModels()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        this.attachedContext = context
        if (context !is Activity) {
            activity
        }
    }

    override fun onBackPressed(): Boolean {
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    /**
     * Replaces the content of R.id.linearLayout with SelectCurrencyFragment and sets both
     * "firstFlag" and "isFirst" to true. The transaction goes on the back stack, so back returns
     * to this screen.
     */
    private fun navigateToFirstLanguageFragment() {

        val destinationFragment = SelectCurrencyFragment()
        val transaction = parentFragmentManager.beginTransaction()
        val bundle = Bundle()
        bundle.putBoolean("firstFlag", true)
        bundle.putBoolean("isFirst", true)
        destinationFragment.arguments = bundle
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
            .replace(R.id.linearLayout, destinationFragment)
            .addToBackStack(null)
            .commit()
    }

    /**
     * Checks getIsAppFirst first, then getIsAccessAgree, then isFirst. For example, with app-first
     * false, access-agree false and isFirst false, the path ends at AccessRightsPopupActivity.
     * With app-first true, the other flags are never read.
     */
    fun navigateOnStart() {
        when (mViewModel.getIsAppFirst()) {
            true -> {
                navigateToFirstLanguageFragment()
            }
            false -> {
                when (mViewModel.getIsAccessAgree()) {
                    true -> {
                        AppLogger.d("not first executed, agreed to access rights")
                        requireActivity().recreate()
                        // CLEAR_TASK together with NEW_TASK makes MainActivity the only activity
                        // in a new task.
                        startActivity(
                            Intent(context, MainActivity::class.java)
                                .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
                        )
                    }
                    false -> {
                        when (mViewModel.isFirst().value) {
                            true -> {
                                navigateToFirstLanguageFragment()
                            }
                            false -> {
                                startActivity(
                                    Intent(
                                        context?.applicationContext,
                                        AccessRightsPopupActivity::class.java
                                    )
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * The integer passed to each ViewEventObserver is what tells the events apart: 0 is back, 1 is
     * select, 2 is update and 3 is the user-info response.
     */
    override fun observerViewModel() {
        with(mViewModel) {
            onErrorEvent.observe(viewLifecycleOwner, ErrorObserver(0))
            backEvent.observe(viewLifecycleOwner, ViewEventObserver(this@SelectLanguageFragment, 0))
            selectLanguageEvent.observe(viewLifecycleOwner, ViewEventObserver(this@SelectLanguageFragment, 1))
            updateLanguageEvent.observe(viewLifecycleOwner, ViewEventObserver(this@SelectLanguageFragment, 2))
            getModifyUserInfoResponse().observe(viewLifecycleOwner, ViewEventObserver(this@SelectLanguageFragment, 3))
            // Collection runs in the view lifecycle scope, so it is cancelled when the view is
            // destroyed. Each emission runs navigateOnStart once.
            getNextEvent().onEach { navigateOnStart() }.launchIn(viewLifecycleOwner.lifecycleScope)
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The listener hands the insets back unchanged, so this view does not apply any inset
        // padding here.
        ViewCompat.setOnApplyWindowInsetsListener(mBinding.root) { _, insets ->
            return@setOnApplyWindowInsetsListener insets
        }

        // With null arguments, setIsFirst is never called and the view model keeps its own value.
        // A missing key reads as false.
        arguments?.let {
            mViewModel.setIsFirst(it.getBoolean("isFirst"))
        }

        // The app version and app name are passed to the view model before any event can trigger a
        // request that uses them.
        mViewModel.setRequestParamsData(
            AppVersionProvider.getAppVersion(requireActivity()),
            AppVersionProvider.getAppName(requireContext())
        )

        langButtonGroup = arrayListOf(
            mBinding.buttonSelectLangEn,
            mBinding.buttonSelectLangEs,
            mBinding.buttonSelectLangFr,
            mBinding.buttonSelectLangRu,
            mBinding.buttonSelectLangPt,
            mBinding.buttonSelectLangKa,
            mBinding.buttonSelectLangAz,
            mBinding.buttonSelectLangMn,
            mBinding.buttonSelectLangKm,
            mBinding.buttonSelectLangSw,
            mBinding.buttonSelectLangAr,
            mBinding.buttonSelectLangUk
        )
        // This matches resetLanguageButtons, except that text colour and typeface are left as the
        // layout sets them.
        langButtonGroup.forEach {
            with(it) {
                isSelected = false
                setBackgroundResource(R.drawable.btn_lang_bg)
                setPadding(50, 0, 50, 0)
            }
        }

        // Unlike the null-tolerant read above, requireArguments throws when the fragment has no
        // arguments.
        if (requireArguments().getBoolean("firstFlag")) {
            with(mBinding) {
                cvTitle.visibility = View.GONE
                appBar.visibility = View.GONE
            }
        } else {
            with(mBinding) {
                cvTitle.visibility = View.VISIBLE
                appBar.visibility = View.VISIBLE
            }
            // Locale codes outside the twelve listed fall back to English. For example, "de"
            // highlights buttonSelectLangEn.
            when (mViewModel.locale) {
                "ar" -> selectButton(mBinding.buttonSelectLangAr)
                "az" -> selectButton(mBinding.buttonSelectLangAz)
                "en" -> selectButton(mBinding.buttonSelectLangEn)
                "es" -> selectButton(mBinding.buttonSelectLangEs)
                "fr" -> selectButton(mBinding.buttonSelectLangFr)
                "ka" -> selectButton(mBinding.buttonSelectLangKa)
                "km" -> selectButton(mBinding.buttonSelectLangKm)
                "mn" -> selectButton(mBinding.buttonSelectLangMn)
                "pt" -> selectButton(mBinding.buttonSelectLangPt)
                "ru" -> selectButton(mBinding.buttonSelectLangRu)
                "sw" -> selectButton(mBinding.buttonSelectLangSw)
                "uk" -> selectButton(mBinding.buttonSelectLangUk)
                else -> {
                    selectButton(mBinding.buttonSelectLangEn)
                }
            }
        }

        val version: Int = Build.VERSION.SDK_INT
        // LocaleList exists only from API 24 (N). On newer versions the first, highest-priority
        // system locale is logged.
        if (version >= Build.VERSION_CODES.N) {
            val systemLocale =
                (attachedContext?.resources?.configuration?.locales as LocaleList).get(0)
            AppLogger.d("current system locale: $systemLocale")
        } else {
            attachedContext?.resources?.configuration
        }
    }

    /**
     * Clears every button back to the unselected style. Calling this before selectButton leaves
     * exactly one button highlighted.
     */
    fun resetLanguageButtons() {
        for (button in langButtonGroup) {
            with(button) {
                isSelected = false
                setBackgroundResource(R.drawable.btn_lang_bg)
                setTextColor(resources.getColor(R.color.white))
                setTypeface(Typeface.DEFAULT)
                setPadding(50, 0, 50, 0)
            }
        }
    }

    companion object {
        /**
         * Kept in the companion object so it can style any Button without a fragment instance.
         * Padding is set again after the background because setBackgroundResource can replace
         * padding with the drawable's own.
         */
        fun selectButton(btnView: Button) {
            with(btnView) {
                isSelected = true
                setBackgroundResource(R.drawable.btn_lang_selected_bg)
                setTextColor(resources.getColor(R.color.lang_text_selected))
                setTypeface(Typeface.DEFAULT_BOLD)
                setPadding(50, 0, 50, 0)
            }
        }
    }
}
