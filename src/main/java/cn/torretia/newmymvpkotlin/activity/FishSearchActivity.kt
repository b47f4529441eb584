/*
 * Searches fish data through FishPresenter and shows the reply in llAddView, which is rebuilt on
 * each reply. Submitting a query opens a loading dialog and calls presenter.startGetData. The
 * dialog is closed by getSuccessful on success or by getMessage on error. A reply replaces the
 * container's content with either an empty-state view or a one-column RecyclerView. Tapping a
 * result opens FishActivity with the chosen FishList.
 */
package cn.torretia.newmymvpkotlin.activity

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.SearchView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.torretia.newmymvpkotlin.adapter.FishSearchAdapter
import cn.torretia.newmymvpkotlin.base.AppClient
import cn.torretia.newmymvpkotlin.base.BaseMVPActivity
import cn.torretia.newmymvpkotlin.data.publicdata.FishData
import cn.torretia.newmymvpkotlin.data.publicdata.FishList
import cn.torretia.newmymvpkotlin.databinding.ActivityFishSearchBinding
import cn.torretia.newmymvpkotlin.databinding.ItemNodataBinding
import cn.torretia.newmymvpkotlin.myinterface.ItemDataOnClickCustom
import cn.torretia.newmymvpkotlin.myinterface.MyItemDecoration
import cn.torretia.newmymvpkotlin.presenter.FishPresenter
import cn.torretia.newmymvpkotlin.tool.DialogManagerTool
import cn.torretia.newmymvpkotlin.tool.MyBundleData
import cn.torretia.newmymvpkotlin.tool.showToast

/**
 * 鱼搜索的界面
 * ActivityFishSearchBinding
 * */

class FishSearchActivity : BaseMVPActivity<ActivityFishSearchBinding, List<FishData>, FishPresenter>() {

    override fun initData() {

        binding.svQuery.setOnQueryTextListener(object :
            SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                // A null query opens no dialog and sends no request.
                if (query != null) {
                    DialogManagerTool.openLoadingDialog(
                        activity = this@FishSearchActivity,
                        message = "正在为您查找数据中，请耐心等待！"
                    )
                    presenter.startGetData(query)
                }
                // Returning false leaves SearchView to run its own default submit action.
                return false
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                return false
            }
        })
        binding.tvBreak.setOnClickListener {
            finish()
        }
    }



    /**
     * Error path: closes the dialog opened on submit and shows the message as a toast.
     */
    override fun getMessage(message: String) {
        DialogManagerTool.dismissLoadingDialog()
        message.showToast()
    }

    override fun onResume() {
        super.onResume()
        //刷新已添加列表的数据
        if (binding.llAddView.childCount > 0) {
            // When returning to this screen, each RecyclerView child in the container rebinds all
            // of its items; the range excludes childCount.
            for (i in 0..<binding.llAddView.childCount) {
                val childAt = binding.llAddView.getChildAt(i)
                if (childAt is RecyclerView) {
                    childAt.adapter?.notifyDataSetChanged()
                }
            }
        }
    }


    override fun getSuccessful(data: List<FishData>) {
        DialogManagerTool.dismissLoadingDialog()
        // Clearing first means a new search replaces the previous results instead of stacking
        // below them.
        binding.llAddView.removeAllViews()
        if (data.isEmpty()) {
            binding.llAddView.addView(ItemNodataBinding.inflate(layoutInflater).root)
        } else {
            binding.llAddView.addView(RecyclerView(this).apply {
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT,
                )
                // Only the list of the first FishData entry is shown; any later entries are not
                // displayed.
                adapter = FishSearchAdapter(data[0].list, ItemDataOnClickCustom { _: View, _: Int, fishList: FishList ->
                    val appContext = AppClient.appContext
                    // The start uses the application context, not this activity, so Android
                    // requires FLAG_ACTIVITY_NEW_TASK.
                    Intent(appContext, FishActivity::class.java).putExtras(MyBundleData.setKeyData(fishList)).apply {
                        flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        appContext.startActivity(this)
                    }
                })
                layoutManager = GridLayoutManager(this.context, 1)
                addItemDecoration(MyItemDecoration(15, 15, 15, 15))
            })

        }
    }

}
