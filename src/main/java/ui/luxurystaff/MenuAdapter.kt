/*
 * Holds a tab strip: one tab per vehicle type, with a fixed label before them and another after.
 * selectMenu marks exactly one tab by index and redraws the strip. MenuViewHolder reports clicked
 * positions through onMenuClicked. With n types, position 0 is the first label, positions 1..n are
 * the types and position n+1 is the last label.
 */
package ui.luxurystaff

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cyrabex.buyer.R
import app.databinding.TitleBinding
import com.example.domain.model.luxury.VehicleType

class MenuAdapter(
    val onMenuClicked: (Int) -> Unit
) : RecyclerView.Adapter<MenuViewHolder>() {

    /**
     * Each MenuItem2 pairs the tab text with a mutable selected flag that selectMenu rewrites.
     */
    val menuItems = mutableListOf<MenuItem2>()

    override fun getItemCount(): Int = menuItems.size

    /**
     * An index in range leaves exactly one tab selected. An out-of-range index clears them all.
     */
    fun selectMenu(index: Int) {
        menuItems.forEachIndexed { i, menuItem ->
            if (index == i) {
                menuItem.selected = true
            } else {
                menuItem.selected = false
            }
        }

        notifyDataSetChanged()
    }

    /**
     * Appends without clearing, and every tab starts unselected. For example, three vehicle types
     * produce five tabs, with the types at positions 1–3.
     */
    fun setItems(vehicleTypes: List<VehicleType>, context: Context) {
        menuItems.add(MenuItem2(context.getString(R.string.text_luxury_temp_all_types), false))

        vehicleTypes.forEach {
            menuItems.add(MenuItem2(it.name, false))
        }

        menuItems.add(MenuItem2(context.getString(R.string.car_search_type_all_types), false))

        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: MenuViewHolder, position: Int) {
        holder.bind(menuItems[position], position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MenuViewHolder {
        val binding = TitleBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return MenuViewHolder(this, binding)
    }
}
