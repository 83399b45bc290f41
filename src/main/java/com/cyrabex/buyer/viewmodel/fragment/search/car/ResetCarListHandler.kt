/*
 * Resets the car search list when invoked: raises bResetFlag and drops the stored carListItem on
 * the main thread.
 */
package com.cyrabex.buyer.viewmodel.fragment.search.car

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ResetCarListHandler(private val model: SearchCarViewModel) : (String) -> Unit {
    /**
     * msg is ignored; the work is launched in viewModelScope, so it is cancelled when the view
     * model is cleared.
     */
    override fun invoke(msg: String) {
        model.viewModelScope.launch {
            withContext(Dispatchers.Main) {
                model.bResetFlag.postValue(true)
                model.carListItem = null
            }
        }
    }
}
