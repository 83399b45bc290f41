/*
 * Top level of a two-level expandable truck filter list. Each group row shows one SubTruckSize
 * entry with its formatted item count. Every group has exactly one child, the shared
 * SecondLevelExpandableListView, which gets a fresh SecondLevelTruckAdapter over that entry's
 * categories each time it is drawn. A tap on a model row in the nested list is forwarded through
 * SelectedDetailEventListener, and childPostioon lets callers read or set the selected maker row
 * in the current nested adapter.
 */
package com.cyrabex.buyer.widget.recyclerview.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.cyrabex.buyer.R
import com.example.domain.model.truck.filter.sub.SubTruckCategory
import com.example.domain.model.truck.filter.sub.SubTruckSize

import widget.SecondLevelExpandableListView

import util.NumberFormatUtil

//최상위 brand 이름 목록 Adapter
class ExpandableListTruckAdapter(
    context: Context,
    truckMakerList: ArrayList<SubTruckSize>,
    secondListView: SecondLevelExpandableListView
) : BaseExpandableListAdapter() {

    lateinit var context: Context
    lateinit var truckMakerList: ArrayList<SubTruckSize> // header titles
    lateinit var secondListView: SecondLevelExpandableListView
    lateinit var secondListAdapter: SecondLevelTruckAdapter
    /**
     * The list the current secondListAdapter was built from, compared by identity so a selection
     * is kept only when the same list is shown again.
     */
    private var secondCategoryList: List<SubTruckCategory>? = null
    /**
     * Must be set through setSelectedDetailEventListener before a model row is tapped, otherwise
     * reading this lateinit throws.
     */
    lateinit var selectedDetailModelEventListener: SelectedDetailEventListener
    var groupModelCount: Int = 0
    var truckPosition : Int = 0

    interface SelectedDetailEventListener {
        fun onSelectedDetailEvent()
    }


    init {
        this.context = context
        this.truckMakerList = truckMakerList
        this.secondListView = secondListView
    }

    /**
     * Adds up itemCnt over all groups after toInt, e.g. counts 3 and 12 give 15; an empty list
     * gives 0.
     */
    private fun getSubItemCnt(): Int {
        var totalCnt: Int = 0
        for (item in truckMakerList) {
            totalCnt += item.itemCnt.toInt()
        }
        return totalCnt
    }
    fun getTotalItemsCount(): Int {
        return getSubItemCnt()
    }

    fun setSelectedDetailEventListener(listener: SelectedDetailEventListener) {
        this.selectedDetailModelEventListener = listener
    }

    /**
     * Children are identified only by their index, so the index itself is returned.
     */
    override fun getChild(groupIndex: Int, modelListIndex: Int): Any {
        return modelListIndex
    }

    override fun getChildId(groupIndex: Int, modelListIndex: Int): Long {
        return modelListIndex.toLong()
    }

    // selected child position of the current second-level adapter
    var childPostioon: Int
        get() = secondListAdapter.selectedChildPosition
        set(value) {
            secondListAdapter.selectedChildPosition = value
        }

    override fun getChildView(
        groupPosition: Int,
        childPosition: Int,
        isLastChild: Boolean,
        convertView: View?,
        parent: ViewGroup?
    ): View? {

        // A null sub list is treated as empty, giving a nested list with no rows.
        var truckCategoryList = truckMakerList[groupPosition].sub ?: emptyList<SubTruckCategory>()
        // A new second-level adapter replaces the old one on every call; the selection held in the
        // previous adapter is carried over when it showed the same list, and childPostioon always
        // refers to the latest one.
        val previousSelection = if (::secondListAdapter.isInitialized && secondCategoryList === truckCategoryList) secondListAdapter.selectedChildPosition else null
        secondListAdapter = SecondLevelTruckAdapter(context, truckCategoryList.toCollection(ArrayList()))
        previousSelection?.let { secondListAdapter.selectedChildPosition = it }
        secondCategoryList = truckCategoryList
        secondListAdapter.setSelectedClickListener(object : SecondLevelTruckAdapter.SelectedClickListener {
            override fun selectedItem() {
                selectedDetailModelEventListener.onSelectedDetailEvent()
            }
        })
        // The one SecondLevelExpandableListView instance is returned for every group, so whichever
        // group was drawn last decides its adapter.
        secondListView.setAdapter(secondListAdapter);
        return secondListView
    }

    /**
     * Each maker group has exactly one child: the nested category list.
     */
    override fun getChildrenCount(groupPosition: Int): Int {
        return 1
    }

    override fun getGroup(groupPosition: Int): Any {
        return groupPosition
    }

    override fun getGroupCount(): Int {
        return truckMakerList.size
    }

    override fun getGroupId(groupPosition: Int): Long {
        return groupPosition.toLong()
    }

    /**
     * Ids are the positions themselves, so they stay stable only while the list's order does not
     * change.
     */
    override fun hasStableIds(): Boolean {
        return true
    }

    override fun isChildSelectable(groupIndex: Int, modelListIndex: Int): Boolean {
        return true
    }

    override fun getGroupView(
        groupPosition: Int,
        isExpanded: Boolean,
        convertView: View?,
        parent: ViewGroup?
    ): View? {
        // A new row is inflated on every call and convertView is not reused.
        val inflaterService = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view: View = inflaterService.inflate(R.layout.truck_maker_item, null)

        val truckMakerTextView = view.findViewById<TextView>(R.id.text_view_tab_truck_maker)
        val truckMakerCountTextView = view.findViewById<TextView>(R.id.text_view_tab_truck_maker_count)

        truckMakerTextView.text =  truckMakerList[groupPosition].filterNm
        truckMakerCountTextView.text = NumberFormatUtil.setNumberFormatComma(truckMakerList[groupPosition].itemCnt.toInt())

        // Highlights the maker name with the accent colour while its group is open, black
        // otherwise.
        if (isExpanded) {
            truckMakerTextView.setTextColor(ContextCompat.getColor(context, R.color.color_accent))

        } else {
            truckMakerTextView.setTextColor(ContextCompat.getColor(context, android.R.color.black))
        }

        return view

    }

}
