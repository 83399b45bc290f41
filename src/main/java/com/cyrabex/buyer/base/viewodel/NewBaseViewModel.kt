/*
 * Orbit MVI base whose container is built from the initial state and runs in this view model's
 * scope.
 */
package com.cyrabex.buyer.base.viewodel

import androidx.lifecycle.ViewModel
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.viewmodel.container

abstract class NewBaseViewModel<S : Any, E : Any>(
    initialState: S,
) : ViewModel(), ContainerHost<S, E> {

    override val container: Container<S, E> = container(initialState)

}
