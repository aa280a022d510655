// Stand-in for the helper library's data-binding list adapter.
package com.ahzy.base.arch.list.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

/**
 * Binds each item to variable [itemBrId], and to variable [listenerBrId] a click listener that
 * hands the row, the clicked view, the item and its position to [onClickListener].
 */
@Suppress("UNCHECKED_CAST")
abstract class CommonAdapter<T : Any>(
    itemCallback: DiffUtil.ItemCallback<in T>,
    private val itemBrId: Int,
    private val listenerBrId: Int,
    private val onClickListener: (itemView: View, view: View, item: T, position: Int) -> Unit,
) : ListAdapter<T, CommonAdapter.ViewHolder>(itemCallback as DiffUtil.ItemCallback<T>) {

    class ViewHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

    abstract fun getLayoutId(viewType: Int): Int

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(
        DataBindingUtil.inflate(LayoutInflater.from(parent.context), getLayoutId(viewType), parent, false)
    )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.binding.setVariable(itemBrId, item)
        holder.binding.setVariable(listenerBrId, View.OnClickListener {
            onClickListener(holder.itemView, it, item, holder.bindingAdapterPosition)
        })
        holder.binding.executePendingBindings()
    }
}
