/*
 * Logs values from error observables at error level, with the constructor's type choosing the log
 * tag; types 1 and 4 drop the value silently.
 */
package app.language.select

import android.util.Log
import androidx.lifecycle.Observer

class ErrorObserver(private val type:Int): Observer<Any>{
    override fun onChanged(t: Any) {
        // Any type outside 0 to 4 falls to else; for example, type 7 logs under the profile error
        // tag.
        when(type){
            0->{
                Log.e("Observer_Select_Language_Error",t.toString())
            }
            1->{}
            2->{
                Log.e("Observer_MyInfo_Edit_Error",t.toString())
            }
            3->{
                Log.e("홍길동","Observer_App_Setting_Error : $t")
            }
            4->{}
            else ->{
                Log.e("Observer_MyInfo_Error",t.toString())
            }
        }

    }

}
