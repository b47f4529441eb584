/*
 * Shows a fishing spot's details from the AddressData passed as the first bundle entry. The header
 * image comes from the first comma-separated entry of imgs, with a placeholder mipmap as fallback.
 * Six values are built in the same order as the six titles and shown together as a one-column
 * list.
 */
package cn.torretia.newmymvpkotlin.activity

import androidx.recyclerview.widget.GridLayoutManager

import cn.torretia.newmymvpkotlin.R
import cn.torretia.newmymvpkotlin.adapter.FishingGroundsDetailAdapter
import cn.torretia.newmymvpkotlin.base.BaseActivity
import cn.torretia.newmymvpkotlin.data.publicdata.AddressData
import cn.torretia.newmymvpkotlin.databinding.ActivityFishingGroundsBinding
import cn.torretia.newmymvpkotlin.myinterface.MyItemDecoration
import cn.torretia.newmymvpkotlin.tool.GlideLoadingTool

/**
 * 钓点详情
 * ActivityFishingGroundsBinding
 * */
class FishingGroundsActivity : BaseActivity<ActivityFishingGroundsBinding>() {


    override fun initData() {
        val addressData = getBundleData(0) as AddressData
        val imgs = addressData.imgs.split(",")
        if (!imgs.isEmpty()) {
            imgs[0].split(":").let { strs ->
                if (strs.size >= 3) {
                    strs.drop(1).joinToString(":").replace("\"", "").trim().let {
                        //代表一个图
                        GlideLoadingTool.glideLoad(binding.ivImage, it, 25)
                    }
                } else {
                    // Fewer than 3 parts, such as an empty imgs giving a single empty part, falls
                    // back to the placeholder.
                    GlideLoadingTool.glideLoad(binding.ivImage, R.mipmap.image_dikuai_bg, 25)
                }
            }
        } else {
            GlideLoadingTool.glideLoad(binding.ivImage, R.mipmap.image_dikuai_bg, 25)
        }

        val list = ArrayList<String>().apply {
            // Each coordinate is parsed as a Float, then split at the decimal point; the integer
            // part becomes degrees and the fraction digits are divided by 100000. For example, lat
            // 30.25 gives "30" and "25", and 25 / 100000 = 0, so the text reads 北纬30°0″.
            val lngList = addressData.lng
                .toFloat().toString().split(".")
            val latList = addressData.lat
                .toFloat().toString().split(".")
            //0名称
            add(addressData.name)
            //1经纬度
            add("北纬${latList[0]}°${latList[1].toInt() / 100000}″东经${lngList[0]}°${lngList[1].toInt() / 100000}″")
            //2鱼类
            add(addressData.fishType)
            //3收费说明
            add(addressData.free)
            //4钓点说明
            add(addressData.situation)
            //5图片
            add(addressData.imgs)
        }
        binding.rvDetailList.apply {
            // Titles match the values by position, so the add order above must follow this list.
            adapter = FishingGroundsDetailAdapter(
                dataListTitle = listOf("钓点名称", "经纬度", "鱼种类", "收费说明", "钓点说明", "钓点图片"),
                dataList = list
            )
            layoutManager = GridLayoutManager(this.context, 1)
            addItemDecoration(MyItemDecoration(15, 25, 15, 25))
        }


    }


}
