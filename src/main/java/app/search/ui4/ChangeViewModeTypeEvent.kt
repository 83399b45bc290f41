/*
 * Event requesting a view-mode change; the Activity it holds is private to this class.
 */
package app.search.ui4

import android.app.Activity

data class ChangeViewModeTypeEvent(private val mActivity: Activity) : FilterUiEvent()
