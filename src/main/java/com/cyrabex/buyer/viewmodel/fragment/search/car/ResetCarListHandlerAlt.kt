/*
 * Same reset as the other handler: posts true to bResetFlag and nulls carListItem inside
 * viewModelScope.
 */
package com.cyrabex.buyer.viewmodel.fragment.search.car

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ResetCarListHandlerAlt(private val model: SearchCarViewModel) : (String) -> Unit {
    override fun invoke(msg: String) {
        model.viewModelScope.launch {
            withContext(Dispatchers.Main) {
                // postValue queues the value, so observers may see the flag only after carListItem
                // is already null.
                model.bResetFlag.postValue(true)
                model.carListItem = null
            }
        }
    }
}
