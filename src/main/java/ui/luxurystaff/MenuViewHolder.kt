/*
 * Draws one tab, swapping its background and text color according to the selected flag, and
 * reports the tab's position when clicked.
 */
package ui.luxurystaff

import android.graphics.Color
import androidx.recyclerview.widget.RecyclerView
import com.cyrabex.buyer.R
import app.databinding.TitleBinding

class MenuViewHolder(
    val adapter: MenuAdapter,
    val binding: TitleBinding
) : RecyclerView.ViewHolder(binding.root) {
    fun bind(menuItem: MenuItem2, position: Int) {
        binding.textView.text = menuItem.menu

        if (menuItem.selected) {
            binding.textView.setBackgroundResource(R.drawable.luxury_tab_selected)
            binding.textView.setTextColor(Color.parseColor("#3CEF2F"))
        } else {
            binding.textView.setBackgroundResource(R.drawable.luxury_tab_not_selected)
            binding.textView.setTextColor(Color.parseColor("#FFFFFF"))
        }

        // The click only reports the position bound here. The highlight changes only after the
        // caller invokes selectMenu, which rebinds every tab.
        binding.root.setOnClickListener { adapter.onMenuClicked(position) }
    }
}
