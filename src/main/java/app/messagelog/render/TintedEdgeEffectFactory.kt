/*
 * Creates a new overscroll EdgeEffect for every requested direction, each tinted with the single
 * color given at construction.
 */
package app.messagelog.render

import android.widget.EdgeEffect
import androidx.recyclerview.widget.RecyclerView

class TintedEdgeEffectFactory(private val color: Int) : RecyclerView.EdgeEffectFactory() {
    override fun createEdgeEffect(view: RecyclerView, direction: Int): EdgeEffect {
        return EdgeEffect(view.context).apply {
            setColor(color)
        }
    }
}
