/*
 * A SearchFilterUiEvent holding one Activity; data-class equality, hashCode and copy cover only
 * mActivity.
 */
package app.event

import android.app.Activity

data class ChangeViewModeTypeEvent(val mActivity: Activity) : SearchFilterUiEvent()
