/*
 * Shows a rendering's field responses as a vertical stack of FieldViews inside a padded, outlined
 * box. Each render applies the update to the stored rendering, removes every child and builds a
 * new FieldView for each response, in list order. One dimension value is used both for the box's
 * inner padding and for each child's margins.
 */
package form.field

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import ui.outlinedBoxBackground
import zendesk.ui.android.Renderer

class FieldResponsesView : LinearLayout, Renderer<FormRendering> {

    private var rendering: FormRendering = FormRendering()

    // Dimension resource used for the padding and the margins between fields
    internal val padding: Int = context.resources.getDimensionPixelOffset(2131165927)

    @JvmOverloads
    constructor(context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0) :
        super(context, attributeSet, defStyleAttr, defStyleRes)

    /**
     * Runs after the property initializers, so padding already holds its value here.
     */
    init {
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        setPadding(padding, padding, padding, padding)
        clipChildren = true
        orientation = VERTICAL
        outlinedBoxBackground()

        // The identity update draws the default rendering as it is.
        render(IdentityRenderingUpdate)
    }

    override fun render(renderingUpdate: (FormRendering) -> FormRendering) {
        rendering = renderingUpdate(rendering)
        // Children are rebuilt on every render, so views from an earlier rendering never remain;
        // an empty response list leaves the box empty.
        removeAllViews()
        rendering.state.fieldResponses.forEach { fieldResponse ->
            val fieldView = FieldView(context).apply {
                render(FieldResponseRenderingUpdate(fieldResponse))
            }
            addView(fieldView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT).apply {
                // Each child gets the same gap on all four sides, on top of the container's own
                // padding.
                setMargins(padding, padding, padding, padding)
            })
        }
    }
}
