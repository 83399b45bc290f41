/*
 * Second level of the truck filter list. Each group is a SubTruckCategory and each child is one of
 * its SubTruckMaker entries. When a maker row's index equals selectedChildPosition, it is drawn
 * highlighted with a down arrow, and one row per SubTruckModel is built in code and appended under
 * it. Tapping any of those model rows calls the registered SelectedClickListener with no
 * arguments, so the listener learns that a model was picked but not which one. Views are inflated
 * fresh on every call.
 */
package com.cyrabex.buyer.widget.recyclerview.adapter

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.cyrabex.buyer.R
import com.example.domain.model.truck.filter.sub.SubTruckCategory
import com.example.domain.model.truck.filter.sub.SubTruckMaker
import com.example.domain.model.truck.filter.sub.SubTruckModel

import util.NumberFormatUtil

class SecondLevelTruckAdapter(context: Context, truckCategoryList: ArrayList<SubTruckCategory>) : BaseExpandableListAdapter() {
    lateinit var context: Context
    lateinit var truckCategoryList: ArrayList<SubTruckCategory>
    private var selectedClickListener: SelectedClickListener? = null
    /**
     * Index of the expanded maker row; -1 matches no row. Only the outer adapter's childPostioon
     * writes it.
     */
    var selectedChildPosition = -1

    interface SelectedClickListener {
        fun selectedItem()
    }

    init {
        this.context = context
        this.truckCategoryList = truckCategoryList
    }

    /**
     * Returns the whole maker list of the group whatever child index is asked for.
     */
    override fun getChild(groupPosition: Int, childPosititon: Int): Any {
        return truckCategoryList[groupPosition].sub ?: emptyList<SubTruckMaker>()
    }

    override fun getChildId(groupPosition: Int, childPosition: Int): Long {
        return childPosition.toLong()
    }

    override fun getChildView(
        groupPosition: Int,
        childPosition: Int,
        isLastChild: Boolean,
        convertView: View?,
        parent: ViewGroup?
    ): View {

        val inflaterService =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view: View = inflaterService.inflate(R.layout.truck_sub_maker_item, null)

        val truckMakerTextView = view.findViewById<TextView>(R.id.text_view_truck_maker_name)
        val truckMakerCountTextView = view.findViewById<TextView>(R.id.text_view_truck_maker_item_count)
        val truckArrowImageView = view.findViewById<ImageView>(R.id.image_arrow)
        // The category's sub list must be non-null here; getChildrenCount makes the same
        // assumption.
        val subMaker = truckCategoryList[groupPosition].sub!![childPosition]
        val lineAddView: LinearLayout = view.findViewById(R.id.lineAddView)

        truckMakerTextView.text = subMaker.filterNm
        truckMakerCountTextView.text = NumberFormatUtil.setNumberFormatComma(subMaker.itemCnt.toInt())

        // The check uses childPosition only, so the maker at that index is expanded in every open
        // category group.
        if (selectedChildPosition == childPosition) {
            subMaker.sub?.let {

                for (item: SubTruckModel in it) {
                    var innerLayout = LinearLayout(context)

                    innerLayout.orientation = LinearLayout.HORIZONTAL
                    // Together with weights 8 and 2 below, the model name takes 80% of the row
                    // width and its count 20%.
                    innerLayout.weightSum = 10f
                    innerLayout.setPadding(0, 20, 0, 20)
                    innerLayout.setBackgroundResource(R.drawable.gray_border_only_top_listline)
                    innerLayout.layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )

                    // Zero width lets the weight alone decide the share of the row.
                    var subMakerModelName = LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 8f)
                    subMakerModelName.setMargins(48, 15, 0, 15)
                    var tv1 = TextView(context) //동적으로 TextView 생성
                    tv1.text = item.filterNm
                    tv1.textSize = 11f
                    tv1.setSingleLine()
                    tv1.setPadding(35, 25, 0, 25)
                    tv1.gravity = Gravity.LEFT or Gravity.CENTER_VERTICAL
                    tv1.layoutParams = subMakerModelName

                    var subMakerModelCnt = LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 2f)
                    subMakerModelCnt.gravity = Gravity.CENTER_VERTICAL or Gravity.END
                    var tv2 = TextView(context)   //동적으로 TextView 생성
                    // The model count is shown as given, without the comma formatting used for
                    // maker and category counts.
                    tv2.text = item.itemCnt
                    tv2.textSize = 11f
                    tv2.setSingleLine()
                    tv2.setPadding(36, 15, 15, 25)
                    tv2.gravity = Gravity.CENTER_VERTICAL or Gravity.END
                    tv2.layoutParams = subMakerModelCnt

                    innerLayout.addView(tv1)
                    innerLayout.addView(tv2)
                    // Every model row fires the same callback; the listener may be null, in which
                    // case the tap does nothing.
                    innerLayout.setOnClickListener {
                        selectedClickListener?.selectedItem()
                    }

                    // The row view was just inflated, so model rows never pile up from earlier
                    // calls.
                    lineAddView.addView(innerLayout)
                }

            }
            truckMakerTextView.setTextColor(
                ContextCompat.getColor(context, R.color.color_accent)
            )
            truckArrowImageView.setBackgroundResource(R.drawable.arrow_down)
        } else {
            truckMakerTextView.setTextColor(
                ContextCompat.getColor(context, android.R.color.black)
            )
            truckArrowImageView.setBackgroundResource(R.drawable.arrow_right)
        }

        return view
    }

    override fun getChildrenCount(groupPosition: Int): Int {
        // Both branches come to the list size (an empty list gives defaultValue 0); a null sub
        // list throws.
        return if ( truckCategoryList[groupPosition].sub!!.isEmpty() ) {
            defaultValue
        } else {
            truckCategoryList[groupPosition].sub!!.size
        }
    }

    override fun getGroup(groupPosition: Int): Any {
        return truckCategoryList[groupPosition]
    }

    override fun getGroupCount(): Int {
        return truckCategoryList.size
    }

    override fun getGroupId(i: Int): Long {
        return i.toLong()
    }

    override fun getGroupView(
        groupPosition: Int,
        isExpanded: Boolean,
        convertView: View?,
        parent: ViewGroup?
    ): View {

        val inflaterService =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Inflated fresh with no parent on every call, ignoring convertView.
        val view: View = inflaterService.inflate(R.layout.truck_category_item, null)

        val truckMakerTextView = view.findViewById<TextView>(R.id.text_view_tab_truck_category)
        val truckMakerCountTextView = view.findViewById<TextView>(R.id.text_view_tab_truck_category_count)
        val truckArrowImageView = view.findViewById<ImageView>(R.id.image_arrow)

        truckMakerTextView.text =  truckCategoryList[groupPosition].filterNm
        truckMakerCountTextView.text = NumberFormatUtil.setNumberFormatComma(truckCategoryList[groupPosition].itemCnt.toInt())

        // Accent colour and a down arrow while the category is open, black and a right arrow when
        // closed.
        if (isExpanded) {
            truckMakerTextView.setTextColor(ContextCompat.getColor(context, R.color.color_accent))
            truckArrowImageView.setBackgroundResource(R.drawable.arrow_down)

        } else {
            truckMakerTextView.setTextColor(ContextCompat.getColor(context, android.R.color.black))
            truckArrowImageView.setBackgroundResource(R.drawable.arrow_right)
        }

        return view
    }

    fun setSelectedClickListener(listener: SelectedClickListener) {
        this.selectedClickListener = listener
    }

    override fun hasStableIds(): Boolean {
        return true
    }

    override fun isChildSelectable(groupPosition: Int, childPosition: Int): Boolean {
        return true
    }

    companion object {
        private val defaultValue = 0
    }

}
