/*
 * Fixed-list adapter for one pager, holding the chunk of items that GroupViewHolder passes in. The
 * list is never changed after construction. LuxuryItemViewHolder reads currency from this adapter.
 */
package ui.luxurystaff

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.databinding.DataBindingUtil
import app.databinding.ItemLuxuryItemBinding
import com.cyrabex.buyer.R
import com.example.domain.model.luxury.LuxuryItemInfo

class LuxuryItemAdapter(
    luxuryItemList : List<LuxuryItemInfo>,
    val currency: String,
    val onItemClicked: (String) -> Unit
) : RecyclerView.Adapter<LuxuryItemViewHolder>() {

    val items = luxuryItemList

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: LuxuryItemViewHolder, position: Int) {
        holder.bind(items[position], position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LuxuryItemViewHolder {
        // Inflated through DataBindingUtil with an explicit layout id rather than the binding's
        // generated inflate method.
        val binding = DataBindingUtil.inflate<ItemLuxuryItemBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_luxury_item,
            parent,
            false
        )
        return LuxuryItemViewHolder(this, binding, parent.context)
    }
}
