package cn.torretia.newmymvpkotlin.baseadapter

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/**
 * Holds the binding only for its root view.
 */
class BaseViewHolder<V : ViewBinding>(itemView: V) : RecyclerView.ViewHolder(itemView.root)
