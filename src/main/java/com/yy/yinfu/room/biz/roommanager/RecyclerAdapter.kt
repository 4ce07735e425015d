package com.yy.yinfu.room.biz.roommanager

import android.arch.lifecycle.ViewModelProviders
import android.support.v4.app.FragmentActivity
import android.support.v7.widget.RecyclerView
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.yy.yinfu.room.R

/**
 * The room's managers, each with its delete button; a delete asked for (RoomManagerDelDialog) takes
 * the row out, a delete that failed puts it back.
 */
class RecyclerAdapter(managers: List<RoomManager>) : RecyclerView.Adapter<RecyclerAdapter.ManagerHolder>() {
    /**
     * An own copy: removing or restoring rows here leaves the caller's list untouched.
     */
    private val managers = managers.toMutableList()

    class ManagerHolder(view: View) : RecyclerView.ViewHolder(view) {
        val name: TextView = view.findViewById(R.id.manager_name)
        val delete: View = view.findViewById(R.id.manager_del)
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        viewModel(recyclerView).apply {
            // position is the one passed to showManagerDelDialog, the holder's adapterPosition at
            // click time.
            registerDelCallback { position ->
                managers.removeAt(position)
                notifyItemRemoved(position)
            }
            registerRestoreCallback { manager ->
                managers.add(manager)
                notifyItemInserted(managers.size - 1)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ManagerHolder =
        ManagerHolder(parent.inflate(R.layout.layout_room_manager_item))

    override fun getItemCount(): Int = managers.size

    override fun onBindViewHolder(holder: ManagerHolder, position: Int) {
        val manager = managers[position]
        holder.name.text = manager.name
        // Rewrites the name when the member's info updates after binding.
        manager.onMemInfoUpdate { holder.name.text = manager.name }
        holder.delete.setOnClickListener {
            // The view model is shared per activity, so the dialog's result reaches the callbacks
            // registered in onAttachedToRecyclerView.
            val activity = it.context as FragmentActivity
            viewModel(it).showManagerDelDialog(activity.supportFragmentManager, manager, holder.adapterPosition)
        }
    }

    private fun viewModel(view: View): RoomManagerViewModel =
        ViewModelProviders.of(view.context as FragmentActivity).get(RoomManagerViewModel::class.java)
}
