/*
 * Builds a SelectRendering by applying MultiFieldState updates one after another. Each step copies
 * the rendering with the changed state, and copy runs normalize again.
 */
package form.field

class FormStateBuilder(normalize: (MultiFieldState) -> Any) {
    private var state = SelectRendering(normalize = normalize)

    fun build() = state

    fun state(stateUpdate: (MultiFieldState) -> MultiFieldState): FormStateBuilder =
        this.apply { state = state.copy(state = stateUpdate(state.state)) }
}
