/*
 * Backs a list of maker cells, each drawn by MakerViewHolder with a name and a logo. setItems
 * appends the given makers to the existing list and redraws it. Each holder attaches a click
 * listener that carries this adapter and its maker.
 */
package ui.luxurystaff

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ImageTextItemBinding
import com.example.domain.model.luxury.LuxuryMaker

class MakerAdapter(val onMakerClicked: (String, String) -> Unit) : RecyclerView.Adapter<MakerViewHolder>() {

    val makers = mutableListOf<LuxuryMaker>()

    override fun getItemCount(): Int = makers.size

    fun setItems(luxuryMakers: List<LuxuryMaker>) {
        // Appends without clearing, so calling setItems twice with the same list shows each maker
        // twice.
        makers.addAll(luxuryMakers)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: MakerViewHolder, position: Int) {
        holder.bind(makers[position], position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MakerViewHolder {
        val binding = ImageTextItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return MakerViewHolder(this, binding, parent.context)
    }
}
