/*
 * A ViewModel that exposes the SavedStateHandle it was built with.
 */
package app.navigation.runtime

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

class SavedStateViewModel(val handle: SavedStateHandle) : ViewModel()
