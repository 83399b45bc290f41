/*
 * Shows a list of year strings, one clickable text row each, and reports the tapped string to a
 * single listener. The listener is set once on the adapter and handed to each view holder when its
 * row binds, so it must be set before the list is first laid out.
 */
package com.cyrabex.buyer.ui.fragment.search.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.cyrabex.buyer.R

class YearItemsRecyclerAdapter(
    private val context: Context,
    private val items: ArrayList<String>
) : RecyclerView.Adapter<YearItemsRecyclerAdapter.YearItemViewHolder>() {

    /**
     * Every bind reads this field, so if no listener was set, binding a row throws
     * UninitializedPropertyAccessException.
     */
    lateinit var selectedYearListener: SelectedYearItemListener

    override fun getItemCount(): Int {
        return items.count()
    }


    fun setSelectedYearItemListener(listener: SelectedYearItemListener) {
        this@YearItemsRecyclerAdapter.selectedYearListener = listener
    }

    /**
     * The listener is read at bind time, so replacing it later reaches only rows bound after the
     * change.
     */
    override fun onBindViewHolder(holder: YearItemViewHolder, position: Int) {
        holder.bind(
            item = items[position],
            selectedYearItemListener = this@YearItemsRecyclerAdapter.selectedYearListener
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): YearItemViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_bottom_sheet_year, parent, false)
        val viewHolder = YearItemViewHolder(itemView = view)
        return viewHolder
    }

    override fun onViewRecycled(holder: YearItemViewHolder) {
        super.onViewRecycled(holder)
        return
    }

    public interface SelectedYearItemListener {
        public fun onSelectedYearItem(item: String) : Unit
    }

    class YearItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val yearTextView: TextView = itemView.findViewById(R.id.text_view_year)

        fun bind(item: String, selectedYearItemListener: SelectedYearItemListener) {
            yearTextView.text = item
            // Each bind replaces the click listener left by the holder's previous row, so a
            // recycled row reports its current year.
            yearTextView.setOnClickListener {
                selectedYearItemListener.onSelectedYearItem(item = item)
            }

            return
        }

    }
}
