/*
 * Lets the user choose a background for the month screen. The adapter gets the saved background id
 * from shared preferences and the resource list, and tapping an item only records it in
 * publicResourceData. The preview button loads the chosen item's url into ivMonthSkin. The confirm
 * button posts the chosen id to MonthFragment through EventBus and finishes. Nothing in this
 * screen writes the choice back to preferences.
 */
package cn.torretia.newmymvpkotlin.activity

import android.graphics.Bitmap
import androidx.recyclerview.widget.LinearLayoutManager
import cn.torretia.newmymvpkotlin.adapter.MonthSkinAdapter
import cn.torretia.newmymvpkotlin.base.AppClient
import cn.torretia.newmymvpkotlin.base.BaseActivity
import cn.torretia.newmymvpkotlin.data.publicdata.PublicResourceData
import cn.torretia.newmymvpkotlin.databinding.ActivityMonthSkinBinding
import cn.torretia.newmymvpkotlin.eventbustool.EventBus
import cn.torretia.newmymvpkotlin.eventbustool.EventBusData
import cn.torretia.newmymvpkotlin.fragment.MonthFragment
import cn.torretia.newmymvpkotlin.myinterface.DataCallCustom
import cn.torretia.newmymvpkotlin.myinterface.ItemDataOnClickCustom
import cn.torretia.newmymvpkotlin.myinterface.MyItemDecoration
import cn.torretia.newmymvpkotlin.tool.GlideLoadingTool
import cn.torretia.newmymvpkotlin.tool.GetDataTool
import cn.torretia.newmymvpkotlin.tool.ResourceTool
import cn.torretia.newmymvpkotlin.tool.showToast

class MonthSkinActivity : BaseActivity<ActivityMonthSkinBinding>(){
    /**
     * Read once when the activity is constructed, from the "MonthResourceBg" key.
     */
    private val savedBgId = AppClient.sharedPf.getDataIntS("MonthResourceBg")

    override fun initData() {
        binding.tvSkinTitle.typeface = GetDataTool.regularBold

        // Tapping an item only stores the selection; nothing is shown until the preview button is
        // pressed.
        val adapter = MonthSkinAdapter(savedBgId, ResourceTool.getDataResourceList(), ItemDataOnClickCustom { _, _, data: PublicResourceData ->
            publicResourceData = data
        })
        val layoutManager = LinearLayoutManager(binding.rvSkinList.context)
        layoutManager.orientation = LinearLayoutManager.HORIZONTAL
        binding.rvSkinList.adapter = adapter
        binding.rvSkinList.layoutManager = layoutManager
        binding.rvSkinList.addItemDecoration(MyItemDecoration(24,0,24,0))

        // Preview the selected background
        binding.ivSkinOk.setOnClickListener {
            // With no selection, the preview button does nothing.
            if (publicResourceData != null) {
                GlideLoadingTool.getUriBitmap(this,publicResourceData!!.url,DataCallCustom<Bitmap> {
                    binding.ivMonthSkin.setImageBitmap(it)
                })
            }
        }
        binding.tvSkinOk.setOnClickListener {
            if (publicResourceData == null){
                showToast("快去选择想要的背景吧")
            }else{
                // The event carries the resource id, is addressed to MonthFragment by class name,
                // and passes false as its third argument.
                EventBus.postData(EventBusData(publicResourceData!!.id, MonthFragment::class.java.name,false))
                finish()
            }
        }
        binding.ivSkinBreak.setOnClickListener {
            finish()
        }
    }

    override fun onResume() {
        super.onResume()
        // Rebinds every item whenever the screen resumes.
        binding.rvSkinList.adapter?.notifyDataSetChanged()
    }
    /**
     * This stays null until an item is tapped, and both buttons check it before use.
     */
    private var publicResourceData : PublicResourceData ?= null
}
