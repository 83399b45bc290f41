/*
 * Hosts the sign-in and sign-up screens as fragments inside frame_body, applying the locale held
 * by SplashActivity before any resources load. onCreate picks the first fragment from the
 * "SignUpFrag" extra and copies a LoginBundle from the "LOG_IN_INFO" extra into the view model's
 * webViewBundle. Each screen is pushed with moveReplaceFragment, under a back stack name that
 * checkLoginBackStack later pops by name. finishLoginActivity returns the login state, any echoed
 * extras and the held LoginBundle to the caller.
 */
package com.cyrabex.buyer.ui.activity

import login.NewLoginFragment
import signup.SignUpFirstFragment
import app.base.BaseActivity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.AttributeSet
import android.view.View
import androidx.activity.viewModels
import androidx.annotation.RequiresApi
import androidx.databinding.ViewDataBinding
import com.cyrabex.buyer.R
import com.cyrabex.buyer.viewmodel.activity.ActLoginViewModel
import com.example.domain.model.login.LoginBundle
import dagger.hilt.android.AndroidEntryPoint
import util.AppInfoUtil
import locale.LocaleContextWrapper
import java.io.Serializable

@AndroidEntryPoint
class LoginActivity : BaseActivity<ViewDataBinding, ActLoginViewModel>() {

    override val layoutResInfo = R.layout.act_login

    override val viewModel: ActLoginViewModel by viewModels()

    @RequiresApi(23)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.act_login)

        mViewModel.setRequestParamsData(
            AppInfoUtil.getAppVersion(this@LoginActivity),
            AppInfoUtil.getAppName(applicationContext)
        )

        val startDestFragmentTag: String
        // Comparing with true treats missing extras and a missing or false flag the same way, so
        // both open the login fragment.
        val startDestFragment = if (intent.extras?.getBoolean("SignUpFrag", false) == true) {
            startDestFragmentTag = "SignUpFrag"
            SignUpFirstFragment()
        } else {
            startDestFragmentTag = "LoginFrag"
            NewLoginFragment()
        }

        // After a configuration change the FragmentManager restores the current fragment, so
        // replacing it again would push a duplicate back stack entry.
        if (savedInstanceState == null) {
            moveReplaceFragment(startDestFragment, startDestFragmentTag, startDestFragmentTag)
        }

        intent.extras?.let {
            // The outer extra is a Bundle whose own "LOG_IN_INFO" entry holds the serialized
            // LoginBundle; the cast to the non-null type throws if that entry is absent or of
            // another type.
            val logBundle = it.getBundle("LOG_IN_INFO")
            if (logBundle != null) {
                mViewModel.webViewBundle.value = logBundle.getSerializable("LOG_IN_INFO") as LoginBundle
            }
        }
    }

    override fun onCreateView(
        parent: View?,
        name: String,
        context: Context,
        attrs: AttributeSet
    ): View? {
        return super.onCreateView(parent, name, context, attrs)
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun attachBaseContext(newBase: Context?) {
        // attachBaseContext runs before onCreate, so every resource lookup in this activity sees
        // the wrapped locale.
        val selectedLocale = SplashActivity.currentUserLocale
        super.attachBaseContext(LocaleContextWrapper.wrap(newBase, selectedLocale))
    }

    override fun onPause() {
        super.onPause()
    }

    override fun observerViewModel() {
        mViewModel.apply {

        }
    }

    /**
     * Each call pushes one back stack entry named addBackStackName, and tagName lets
     * findFragmentByTag locate the fragment later; the tags and the names must stay paired for
     * checkLoginBackStack to work.
     */
    fun moveReplaceFragment(fragment: androidx.fragment.app.Fragment, tagName: String?, addBackStackName: String?) {
        supportFragmentManager.beginTransaction().setTransition(androidx.fragment.app.FragmentTransaction.TRANSIT_FRAGMENT_FADE)
            .addToBackStack(addBackStackName)
            .replace(
                R.id.frame_body,
                fragment,
                tagName
            ).commit()
    }

    /**
     * Only the first matching branch runs, in the order sign-up, FindId, FindPwd, ChangePwd. The
     * branches look fragments up by tag but pop by back stack name, e.g. tag "FindId" against name
     * "FindIdFrag". If nothing matches, the call does nothing.
     */
    fun checkLoginBackStack() {
        val loginFrag = supportFragmentManager.findFragmentByTag("LoginFrag")
        val signUpFrag = supportFragmentManager.findFragmentByTag("SignUpFrag")


        if (loginFrag != null) {
            when {
                signUpFrag != null -> {
                    // POP_BACK_STACK_INCLUSIVE removes the named entry and every entry above it,
                    // which uncovers whatever was pushed before sign-up.
                    supportFragmentManager.popBackStack("SignUpFrag", androidx.fragment.app.FragmentManager.POP_BACK_STACK_INCLUSIVE)
                }

                supportFragmentManager.findFragmentByTag("FindId") != null -> {
                    supportFragmentManager.popBackStack("FindIdFrag", androidx.fragment.app.FragmentManager.POP_BACK_STACK_INCLUSIVE)
                }

                supportFragmentManager.findFragmentByTag("FindPwd") != null -> {
                    supportFragmentManager.popBackStack("FindPwdFrag", androidx.fragment.app.FragmentManager.POP_BACK_STACK_INCLUSIVE)
                }

                supportFragmentManager.findFragmentByTag("ChangePwd") != null -> {
                    // Reaching the change-password screen ends the flow and reports loginState
                    // true to the caller.
                    finishLoginActivity(true)
                }
            }

        } else {
            // When the activity started on sign-up there is no login fragment underneath. Example:
            // the stack [SignUpFrag] becomes [] after the pop, then [LoginFrag] after the replace.
            if (signUpFrag != null) {
                supportFragmentManager.popBackStack("SignUpFrag", androidx.fragment.app.FragmentManager.POP_BACK_STACK_INCLUSIVE)

                moveReplaceFragment(NewLoginFragment(), "LoginFrag", "LoginFrag")
            }
        }
    }

    fun finishLoginActivity(loginState: Boolean) {
        val emailId = Intent()
        emailId.putExtra("Login", loginState)
        // The extra's string value becomes both key and value in the result, e.g. Logout="x" adds
        // the extra x="x".
        val flag = intent?.extras?.getString("Logout", null)
        if (flag != null) {
            emailId.putExtra(flag, flag)
        }

        val chatFlag = intent?.extras?.getString("Chat", null)
        if (chatFlag != null) {
            emailId.putExtra(chatFlag, chatFlag)
        }

        // The bundle is attached only when webViewBundle holds a value, either the one copied in
        // onCreate or one set later.
        val loginInfoBundle = mViewModel.webViewBundle.getValue()
        loginInfoBundle?.let {
            emailId.putExtra("LOG_IN_INFO", it as Serializable)
        }
        // The result code is RESULT_OK in both cases, so the caller must read the "Login" extra to
        // learn the outcome.
        setResult(RESULT_OK, emailId)
        finish()
    }
}
