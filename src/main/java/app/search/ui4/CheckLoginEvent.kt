/*
 * Event requesting a login check; the Activity it holds is private to this class.
 */
package app.search.ui4

import android.app.Activity

data class CheckLoginEvent(private val mActivity: Activity) : FilterUiEvent()
