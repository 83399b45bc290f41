/*
 * Reacts to events from the language selection screen, with the constructor's kind fixing which
 * event one instance handles and what type the emitted value must have. A tapped language button
 * is marked selected, and its tag becomes the shared SplashActivity.currentUserLocale. A confirm
 * event saves through the fragment's view model only when some button in langButtonGroup is
 * selected, and otherwise shows an alert. A save response whose result is "Y" then moves the
 * fragment on.
 */
package app.language.select

import android.view.View
import android.widget.Button
import androidx.lifecycle.Observer
import com.cyrabex.buyer.ui.activity.SplashActivity
import com.example.domain.model.modifyuserinfo.ModifyUserInfoResponse
import app.util2.AlertDialogHolder

class ViewEventObserver(private val fragment: SelectLanguageFragment,private val kind:Int):
    Observer<Any> {
    override fun onChanged(anything: Any) {
        // Kinds: 0 goes back, 1 expects a clicked View, and 2 confirms. Every other value, for
        // example 3, expects a ModifyUserInfoResponse; a value of the wrong type throws
        // ClassCastException.
        when(kind){
            // With no fragment manager, the ?. call pops nothing.
            0-> fragment.fragmentManager?.popBackStack()
            1-> {
                val view = anything as View
                // The tag is compared by equality, so only these twelve strings act; a null or any
                // other tag leaves the selection and the locale unchanged. Each branch resets the
                // group before selecting, so the clicked button is marked last. A matching tag on
                // a view that is not a Button throws at the cast.
                when(view.tag){
                    "en"->{
                        fragment.resetLanguageButtons()
                        SelectLanguageFragment.selectButton(view as Button)
                        SplashActivity.currentUserLocale = "en"
                    }
                    "es"->{
                        fragment.resetLanguageButtons()
                        SelectLanguageFragment.selectButton(view as Button)
                        SplashActivity.currentUserLocale = "es"
                    }
                    "fr"->{
                        // Example: a click on the button tagged "fr" resets the group, selects
                        // that button and sets the shared locale to "fr" for any later reader.
                        fragment.resetLanguageButtons()
                        SelectLanguageFragment.selectButton(view as Button)
                        SplashActivity.currentUserLocale = "fr"
                    }
                    "ru"->{
                        fragment.resetLanguageButtons()
                        SelectLanguageFragment.selectButton(view as Button)
                        SplashActivity.currentUserLocale = "ru"
                    }
                    "pt"->{
                        fragment.resetLanguageButtons()
                        SelectLanguageFragment.selectButton(view as Button)
                        SplashActivity.currentUserLocale = "pt"
                    }
                    "ka"->{
                        fragment.resetLanguageButtons()
                        SelectLanguageFragment.selectButton(view as Button)
                        SplashActivity.currentUserLocale = "ka"
                    }
                    "az"->{
                        fragment.resetLanguageButtons()
                        SelectLanguageFragment.selectButton(view as Button)
                        SplashActivity.currentUserLocale = "az"
                    }
                    "mn"->{
                        fragment.resetLanguageButtons()
                        SelectLanguageFragment.selectButton(view as Button)
                        SplashActivity.currentUserLocale = "mn"
                    }
                    "km"->{
                        fragment.resetLanguageButtons()
                        SelectLanguageFragment.selectButton(view as Button)
                        SplashActivity.currentUserLocale = "km"
                    }
                    "sw"->{
                        fragment.resetLanguageButtons()
                        SelectLanguageFragment.selectButton(view as Button)
                        SplashActivity.currentUserLocale = "sw"
                    }
                    "ar"->{
                        fragment.resetLanguageButtons()
                        SelectLanguageFragment.selectButton(view as Button)
                        SplashActivity.currentUserLocale = "ar"
                    }

                    "uk"->{
                        fragment.resetLanguageButtons()
                        SelectLanguageFragment.selectButton(view as Button)
                        SplashActivity.currentUserLocale = "uk"
                    }

                }
            }
            2->{
                when {
                    // any is also false for an empty group, so with no buttons the alert shows and
                    // saveInfo is never called.
                    fragment.langButtonGroup.any { it.isSelected } -> {
                        fragment.mViewModel.saveInfo()
                    }
                    else -> {
                        AlertDialogHolder.showAlert(fragment.context, "select language", "Please select at least one language.")
                    }
                }
            }
            else->  if((anything as ModifyUserInfoResponse).result == "Y") fragment.navigateOnStart()
        }
    }
}
