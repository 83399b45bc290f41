/*
 * Drives the outer list of product groups, one row per group, with each row drawn by
 * GroupViewHolder. It has two modes, recorded in tempInitMode. setTempItems adds placeholder
 * groups built from vehicle types. setItems swaps in the real group data. GroupViewHolder reads
 * the mode flag, currency and onItemClicked straight from this adapter while binding.
 */
package ui.luxurystaff

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.LuxuryListBinding
import com.example.domain.model.luxury.LuxuryGroupData
import com.example.domain.model.luxury.LuxuryItemInfo
import com.example.domain.model.luxury.LuxuryProductGroup
import com.example.domain.model.luxury.VehicleType

class GroupAdapter(
    val currency: String,
    val onTypeClicked: (String) -> Unit,
    val onItemClicked: (String) -> Unit
): RecyclerView.Adapter<GroupViewHolder>() {

    val groups = mutableListOf<LuxuryGroupData>()
    /**
     * True while placeholder groups are shown. GroupViewHolder checks it to choose static
     * placeholder layouts or item pagers.
     */
    var tempInitMode = true

    override fun getItemCount(): Int = groups.size

    fun setItems(items: List<LuxuryGroupData>) {
        // The flag is set before notifyDataSetChanged so the rows rebind in real-data mode.
        tempInitMode = false
        groups.clear()
        groups.addAll(items)
        notifyDataSetChanged()
    }

    /**
     * Appends to groups without clearing them first, and switches back to placeholder mode.
     */
    fun setTempItems(vehicleTypes: List<VehicleType>) {
        tempInitMode = true
        // Every placeholder entry is this one shared instance, because only the count matters. For
        // example, a type with count 6 yields a group of six identical entries, which the holder
        // shows as two placeholder rows.
        val luxuryItemInfo = LuxuryItemInfo()
        vehicleTypes.forEach {
            val productGroup = LuxuryProductGroup("", it.name, 0)

            val list = mutableListOf<LuxuryItemInfo>()
            repeat(it.count) { _ ->
                list.add(luxuryItemInfo)
            }
            groups.add(LuxuryGroupData(productGroup, list))

        }
        notifyDataSetChanged()
    }
    
    override fun onBindViewHolder(holder: GroupViewHolder, position: Int) {
        holder.bind(groups[position], position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GroupViewHolder {
        val binding = LuxuryListBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return GroupViewHolder(this, binding, parent.context)
    }
}
