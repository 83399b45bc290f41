/*
 * Holds form-wide appearance and status. The color fields are optional, and null means no color is
 * set. Two flags record whether the form is pending or has failed.
 */
package form.field

import androidx.annotation.ColorInt

data class FormState(
    @ColorInt internal val colorAccent: Int? = null,
    @ColorInt internal val focusedFieldBorderColor: Int? = null,
    @ColorInt internal val fieldBorderColor: Int? = null,
    @ColorInt internal val onActionColor: Int? = null,
    internal val pending: Boolean = false,
    internal val hasFailed: Boolean = false
)
