/*
 * Mutable builder for FieldResponseRendering: start empty or from an existing rendering's state,
 * apply state transforms in order, then build.
 */
package form.field

class RenderingBuilder {

  constructor()

  constructor(
    rendering: FieldResponseRendering
  ) : this() {
    state = rendering.state
  }

  /**
   * Changed from outside only through the state() transform.
   */
  internal var state: FieldResponseState = FieldResponseState()
    private set

  fun build(): FieldResponseRendering = FieldResponseRendering(this)

  fun state(stateUpdate: (FieldResponseState) -> FieldResponseState): RenderingBuilder {
    state = stateUpdate(state)
    return this
  }
}
