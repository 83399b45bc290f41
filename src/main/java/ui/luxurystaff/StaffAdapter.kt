/*
 * A RecyclerView adapter that holds staff rows and inflates one ItemPriceBinding per row. It hands
 * itself to each StaffViewHolder so a row click can reach onCallClicked.
 */
package ui.luxurystaff

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemPriceBinding
import com.example.domain.model.luxury.LuxuryStaffData

class StaffAdapter(
    val onCallClicked: (String) -> Unit,
) :
    RecyclerView.Adapter<StaffViewHolder>() {
    private val items = ArrayList<LuxuryStaffData>()

    override fun getItemCount(): Int {
        return items.size
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setItems(items: List<LuxuryStaffData>) {
        // Appends to the rows already held without clearing them, so each call adds to the list.
        // The full refresh then redraws every row.
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: StaffViewHolder, position: Int) {
        with(holder) {
            bind(items[position], position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StaffViewHolder {
        val binding = ItemPriceBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // The parent context is passed on for Glide loads and dp sizing.
        return StaffViewHolder(this, binding, parent.context)
    }
}
