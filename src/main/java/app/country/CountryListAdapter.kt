/*
 * Adapts a fixed country list to a Spinner, drawing each country name into the platform's
 * single-text spinner rows for both the closed field and the dropdown.
 */
package app.country

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import com.example.domain.model.countrylist.CountryInfo

/**
 * The country spinner adapter of the luxury inquiry form (ResultHandler), one row per
 * country showing its name. The third argument is null at the only call site and its use is not
 * known, so it is kept but not read.
 */
class CountryListAdapter(
    private val context: Context,
    private val countries: List<CountryInfo>,
    @Suppress("unused") private val extra: Any?,
) : BaseAdapter() {
    override fun getCount(): Int = countries.size

    override fun getItem(position: Int): CountryInfo = countries[position]

    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View =
        row(position, convertView, parent, android.R.layout.simple_spinner_item)

    /**
     * Same row logic as getView; only the dropdown layout differs.
     */
    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup?): View =
        row(position, convertView, parent, android.R.layout.simple_spinner_dropdown_item)

    private fun row(position: Int, convertView: View?, parent: ViewGroup?, layout: Int): View {
        // A recycled view is reused as it is; a new one is inflated without attaching, since the
        // spinner adds it itself.
        val view = convertView ?: LayoutInflater.from(context).inflate(layout, parent, false)
        (view as TextView).text = countries[position].countryNm
        return view
    }
}
