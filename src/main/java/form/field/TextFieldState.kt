/*
 * Immutable state of a text field, holding its current text, allowed length range, placeholder,
 * label and optional border colors, which are null unless set.
 */
package form.field

import androidx.annotation.ColorInt

data class TextFieldState(
    val text: String? = null,
    internal val minLength: Int = 0,
    internal val maxLength: Int = Int.MAX_VALUE,
    internal val placeholder: String? = null,
    internal override val label: String? = null,
    @ColorInt internal override val borderColor: Int? = null,
    @ColorInt internal override val focusedBorderColor: Int? = null
) :
    FieldState(
        placeholder,
        label,
        borderColor,
        focusedBorderColor
    ) {
    /**
     * Overrides the data class output so it prints under the name Text rather than the class name.
     */
    override fun toString(): String =
        "Text(text=$text, minLength=$minLength, maxLength=$maxLength, placeholder=$placeholder, " +
            "label=$label, borderColor=$borderColor, focusedBorderColor=$focusedBorderColor)"
}
