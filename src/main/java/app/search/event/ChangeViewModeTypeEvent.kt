/*
 * Event that carries an Activity reference and is compared by that one field.
 */
package app.search.event

import android.app.Activity

data class ChangeViewModeTypeEvent(
    val mActivity: Activity
): BaseUiEvent()
