/*
 * Builder that holds a TextRendering; each state call replaces it with a copy, which reruns
 * normalize, and build returns the current instance.
 */
package form.field

internal class TextRenderingBuilder(
  normalize: (TextFieldState) -> Any?
) {

  private var rendering: TextRendering = TextRendering(normalize = normalize)

  fun state(stateUpdate: (TextFieldState) -> TextFieldState): TextRenderingBuilder {
    rendering = rendering.copy(state = stateUpdate(rendering.state))
    return this
  }

  fun build(): TextRendering = rendering
}
