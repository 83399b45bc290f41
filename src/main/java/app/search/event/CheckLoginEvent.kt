/*
 * Event that carries an Activity so its handler has a reference to it.
 */
package app.search.event

import android.app.Activity

data class CheckLoginEvent(
    val mActivity: Activity
): BaseUiEvent()
