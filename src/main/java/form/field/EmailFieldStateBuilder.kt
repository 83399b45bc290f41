/*
 * Builds an Email rendering by applying state updates one after another, starting from a default
 * EmailState.
 */
package form.field

class EmailFieldStateBuilder(normalize: (EmailState) -> Any) {
    private var state = Email(normalize = normalize)

    fun build() = state

    /**
     * Returns this builder so that calls can be chained.
     */
    fun state(stateUpdate: (EmailState) -> EmailState): EmailFieldStateBuilder =
        this.apply { state = state.copy(state = stateUpdate(state.state)) }
}
