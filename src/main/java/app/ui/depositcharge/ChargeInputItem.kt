package app.ui.depositcharge

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

class ChargeInputItem (
    val input: String,
    val placeholder: String,
    val isEnabled: Boolean,
    val onValueChange: ((String) -> Unit)
) {
    @Composable
    operator fun LazyItemScope.invoke() {
        // The field is drawn even while input is empty, so the placeholder stays visible.
        run {
            // Keyed on onValueChange, so the wrapper is kept across recompositions until the
            // callback changes.
            val onChange = remember(onValueChange) { { value: String -> onValueChange(value) } }
            DepositChargeInputUI(placeholder, isEnabled, onChange)
        }
    }
}
