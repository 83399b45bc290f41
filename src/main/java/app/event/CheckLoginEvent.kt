/*
 * A SearchFilterUiEvent holding one Activity, so two instances are equal exactly when their
 * mActivity values are equal.
 */
package app.event

import android.app.Activity

data class CheckLoginEvent(val mActivity: Activity) : SearchFilterUiEvent()
