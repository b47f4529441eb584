/*
 * Builds a detail list where each row pairs the title at its position in dataListTitle with the
 * string at the same position in the data list. The row titled 钓点图片 holds a comma-separated image
 * list, and its urls are shown in a three-column grid of ImageAdapter items. Any other row shows
 * its value in one MyTextView. BaseAdapter gets null for the click callback, so rows pass on no
 * taps.
 */
package cn.torretia.newmymvpkotlin.adapter

import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.torretia.newmymvpkotlin.R
import cn.torretia.newmymvpkotlin.baseadapter.BaseAdapter
import cn.torretia.newmymvpkotlin.databinding.ItemFisgingGroundsDetailBinding
import cn.torretia.newmymvpkotlin.myinterface.MyItemDecoration
import cn.torretia.newmymvpkotlin.myview.MyTextView
import cn.torretia.newmymvpkotlin.tool.GetDataTool

/**
 * 钓点详情的适配器
 */
class FishingGroundsDetailAdapter constructor(
    private val dataListTitle: List<String>,
    dataList: List<String>
) :
    BaseAdapter<String, ItemFisgingGroundsDetailBinding>(dataList, null) {
    /** 创建数据view的 */
    override fun setDataView(
        binding: ItemFisgingGroundsDetailBinding,
        data: String,
        position: Int
    ) {
        binding.tvItemName.typeface = GetDataTool.getRegularBold()
        // dataListTitle must have at least as many entries as the data list, or indexing by
        // position throws.
        binding.tvItemName.text = dataListTitle[position]
        // A rebound row starts empty, so views from its earlier binding are not kept.
        binding.llAddView.removeAllViews()

        val layoutParams = binding.llAddView.getLayoutParams()
        // The container is widened to match its parent. The same LayoutParams object is then
        // handed to the text view or grid added below, so that child spans the full width too.
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        binding.llAddView.setLayoutParams(layoutParams)

        // The choice between grid and text rests only on this exact title string, not on the shape
        // of the data.
        if (dataListTitle[position] == "钓点图片") { //是图片
            val addImage = ArrayList<String>()
            val addImageStr = data.split(",")
            if (addImageStr.isNotEmpty()) {
                var i = 0
                val size = addImageStr.size
                while (i < size) {
                    val parts = addImageStr[i].split(":")
                    if (parts.size >= 3) {
                        addImage.add(
                            parts.drop(1).joinToString(":").replace("\"", "").trim()
                        )
                    }
                    i++
                }
            }
            // When no entry yields a url, the row is left empty after the views were cleared
            // above.
            if (addImage.size > 0) {
                addListImage(addImage, binding.llAddView)
            }
            return
        } else {
            val textView = MyTextView(binding.llAddView.context)
            textView.setLayoutParams(binding.llAddView.getLayoutParams())
            textView.setText(data)
            textView.setTextSize(15f)
            textView.setTextColor(
                ContextCompat.getColor(
                    textView.getContext(),
                    R.color.black
                )
            )
            textView.setEms(1) //换行
            binding.llAddView.addView(textView)
        }

    }

    //添加图片网格
    private fun addListImage(imgList: MutableList<String>, addView: ViewGroup) {
        val recyclerView = RecyclerView(addView.context)
        // The grid reuses the container's LayoutParams, so it takes the full width set in
        // setDataView.
        recyclerView.setLayoutParams(addView.getLayoutParams())
        val adapter = ImageAdapter(imgList)
        recyclerView.setAdapter(adapter)
        recyclerView.setLayoutManager(GridLayoutManager(recyclerView.context, 3))
        recyclerView.addItemDecoration(MyItemDecoration(12, 12, 12, 12))
        addView.addView(recyclerView)
    }
}
