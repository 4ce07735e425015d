package com.yy.yinfu.home.setting

import android.content.Context
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.yy.yinfu.home.R

/**
 * The settings rows; a tap on a row reports its position as the action.
 */
class SettingAdapter(private val context: Context) : RecyclerView.Adapter<SettingAdapter.Holder>() {

    /**
     * action is the tapped row's position, and extra is that row's description.
     */
    interface OnItemClickListener {
        fun onItemClick(action: Int, extra: String?)
    }

    private val items = ArrayList<SettingItemData>()
    private var listener: OnItemClickListener? = null

    /**
     * Replaces every row. A null list leaves the adapter empty.
     */
    fun setData(data: List<SettingItemData>?) {
        items.clear()
        data?.let { items.addAll(it) }
        notifyDataSetChanged()
    }

    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.listener = listener
    }

    /**
     * attachToRoot is false, because RecyclerView attaches the row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(LayoutInflater.from(context).inflate(R.layout.item_setting, parent, false))

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        holder.title.text = item.title
        holder.description.text = item.description
        holder.arrow.visibility = if (item.showArrow) View.VISIBLE else View.GONE
        // The position is read at tap time, not at bind time, so it follows the row after moves.
        // It is -1 (NO_POSITION) while the row is being removed.
        holder.itemView.setOnClickListener { listener?.onItemClick(holder.adapterPosition, item.description) }
    }

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val title: TextView = view.findViewById(R.id.setting_item_title)
        val description: TextView = view.findViewById(R.id.setting_item_description)
        val arrow: View = view.findViewById(R.id.setting_item_arrow)
    }
}
