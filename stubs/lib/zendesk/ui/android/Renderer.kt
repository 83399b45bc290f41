// Stand-in for Zendesk's UI module's renderer interface (zendesk.ui.android.Renderer), which no registry serves.
// A view that shows a rendering, changed by applying an update to the current one.
package zendesk.ui.android

interface Renderer<T> {
    fun render(renderingUpdate: (T) -> T)
}
