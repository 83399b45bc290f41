/*
 * Extension functions that take a field rendering and return it, or a copy, with one behavior
 * added: default border colors, value reporting, cached value restoration or wrapped callbacks.
 * Most branch over the text, email and select kinds with a when used as a value, so each new
 * rendering kind needs a branch there. Some call the supplied callbacks at once instead of on a
 * later event, so applying them can report values immediately.
 */
package form.field

/** Applies the given border colors unless the field already defines its own border color. */
internal fun FieldRendering.withBorderColorOverride(
    borderColor: Int?,
    focusedBorderColor: Int?,
): FieldRendering {
    // With both overrides null there is nothing to apply, so (null, null) returns the rendering
    // unchanged.
    if (borderColor != null || focusedBorderColor != null) {
        // Only borderColor is checked here: a field with its own borderColor keeps both its
        // colors, while one with only focusedBorderColor set has both replaced.
        if (state.borderColor != null) {
            return this
        }
        return when (this) {
            is TextRendering -> copy(
                state = state.copy(borderColor = borderColor, focusedBorderColor = focusedBorderColor)
            )
            is EmailFieldState -> copy(
                state = state.copy(borderColor = borderColor, focusedBorderColor = focusedBorderColor)
            )
            is SelectRendering -> copy(
                state = state.copy(borderColor = borderColor, focusedBorderColor = focusedBorderColor)
            )
        }
    }
    return this
}

/** Reports the text of a prefilled text field as its current value. */
internal fun FieldRendering.withFieldTextPrefilled(
    fieldId: Int,
    tag: String,
    onValueChanged: (DisplayedField, String) -> Unit,
): FieldRendering {
    if (this is TextRendering) {
        // Null or empty text is not reported, so an untouched field produces no value.
        if (!state.text.isNullOrEmpty()) {
            onValueChanged(DisplayedField(fieldId, state.text), tag)
        }
    }
    return this
}

internal fun FieldRendering.withSelectChangedInterceptor(
    onSelectChanged: (List<SelectOption>) -> Unit,
): FieldRendering {
    if (this !is SelectRendering) {
        return this
    }
    // Keeps the state and onStateChanged and replaces the third argument with a
    // SelectChangedInterceptor built over this rendering.
    return copy(state, onStateChanged, SelectChangedInterceptor(onSelectChanged, this))
}

internal fun FieldRendering.withSelectCheckMarkActionInterceptor(
    onCheckMarkAction: () -> Unit,
): FieldRendering {
    if (this !is SelectRendering) {
        return this
    }
    // Only the check-mark callback is replaced; every other property is copied.
    return copy(onCheckMarkPressed = CheckMarkActionInterceptor(onCheckMarkAction))
}

/** Wraps the state change callback so that every change is also reported as a field value. */
internal fun FieldRendering.withStateChangedInterceptor(
    fieldId: Int,
    onValueChanged: (DisplayedField, String) -> Unit,
    tag: String,
    onStateUpdated: (FieldState) -> Unit,
): FieldRendering = when (this) {
    is TextRendering -> copy(
        onStateChanged = TextStateChangeHandler(onStateUpdated, this, onValueChanged, fieldId, tag)
    )
    is EmailFieldState -> copy(
        onStateChanged = EmailStateChangeHandler(onStateUpdated, this, onValueChanged, fieldId, tag)
    )
    is SelectRendering -> copy(
        onStateChanged = SelectStateChangeHandler(onStateUpdated, this, onValueChanged, fieldId, tag)
    )
}

/**
 * Replaces the focus callback with a handler of the matching kind, which passes each focus change
 * to onFocusChanged.
 */
internal fun FieldRendering.withStateFocusChanged(
    onFocusChanged: (Boolean) -> Unit,
): FieldRendering = when (this) {
    is TextRendering -> copy(onFieldFocusChanged = TextFocusChangeHandler(onFocusChanged))
    is EmailFieldState -> copy(onFieldFocusChanged = EmailFocusChangeHandler(onFocusChanged))
    is SelectRendering -> copy(onFieldFocusChanged = SelectFocusChangeHandler(onFocusChanged))
}

/** Restores a cached field value and reports the normalized state. */
internal fun FieldRendering.withStateInputCached(
    cached: DisplayedField?,
    onStateUpdated: (FieldState) -> Unit,
): FieldRendering {
    // A missing cached field or a null cached value leaves the rendering unchanged and reports
    // nothing.
    val cachedValue = cached?.value ?: return this
    return when (this) {
        is TextRendering -> {
            val updated = copy(state = state.copy(text = cachedValue))
            // The updater gets the normalized state, while the returned rendering keeps the state
            // before normalization.
            onStateUpdated(normalize(updated.state))
            updated
        }
        is EmailFieldState -> {
            val updated = copy(state = state.copy(email = cachedValue))
            onStateUpdated(normalize(updated.state))
            updated
        }
        is SelectRendering -> {
            // The cached value is matched against option ids, not labels: with options a and b and
            // cached "b" the selection becomes [b], and an unknown id gives an empty selection.
            val updated = copy(
                state = state.copy(select = state.options.filter { it.id == cachedValue })
            )
            onStateUpdated(normalize(updated.state))
            updated
        }
    }
}
