/*
 * Base RecyclerView adapter that inflates each row's binding by reflection and leaves filling it
 * to setDataView. Every binding that gets bound is kept in a list, and when an event arrives that
 * list and the data list go to eventDataFlushed. Row clicks reach the optional listener through
 * sendOnClick.
 */
package cn.torretia.newmymvpkotlin.baseadapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import cn.torretia.newmymvpkotlin.eventbustool.EventBusData
import cn.torretia.newmymvpkotlin.eventbustool.EventBusInterface
import cn.torretia.newmymvpkotlin.myinterface.ItemDataOnClick
import java.lang.reflect.ParameterizedType

abstract class BaseAdapter<D, V : ViewBinding>(
    dataList: List<D>,
    itemDataOnClick: ItemDataOnClick<D>?
) : RecyclerView.Adapter<BaseViewHolder<V>>(), EventBusInterface {
    private lateinit var binding: V
    private val dataList: List<D>
    private val itemDataOnClick: ItemDataOnClick<D>?
    private val bindingList: MutableList<V>
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<V> {
        val type = this.javaClass.genericSuperclass as ParameterizedType
        // Index 1 is V, so a subclass must directly extend this type with concrete type arguments.
        binding = (type.actualTypeArguments[1] as Class<V>)
            .getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, LayoutInflater.from(parent.context)) as V
        return BaseViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onBindViewHolder(holder: BaseViewHolder<V>, position: Int) {
        holder.setIsRecyclable(false)
        // Each bind appends, so a row that is bound again appears in the list more than once.
        bindingList.add(holder.binding)
        // Uses the holder's own binding, so a holder bound again fills its own views.
        setDataView(holder.binding, dataList[position], position)
    }

    abstract fun setDataView(binding: V, data: D, position: Int)
    open fun eventDataFlushed(
        data: EventBusData,
        bindingList: List<V>,
        dataList: List<D>
    ) {
    }

    override fun eventData(data: EventBusData) {
        eventDataFlushed(data, bindingList, dataList)
    }

    /**
     * Returning the position gives each row its own view type, so a holder is never reused for a
     * different position.
     */
    override fun getItemViewType(position: Int): Int {
        //每个位置使用各自的视图类型
        return position
    }

    /**
     * Does nothing when no listener was passed in.
     */
    fun sendOnClick(view: View, position: Int, data: D) {
        if (itemDataOnClick != null) {
            itemDataOnClick.itemChoose(view, position, data)
        }
    }

    init {
        this.dataList = dataList
        this.itemDataOnClick = itemDataOnClick
        bindingList = ArrayList<V>()
    }
}
