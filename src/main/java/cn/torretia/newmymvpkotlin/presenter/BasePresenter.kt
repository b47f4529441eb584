/*
 * Connects a view to a lazily created model and relays the model's results back to the view. Call
 * setData before the first startGetData, because the model receives the activity through a
 * non-null assertion. The presenter must be registered as a lifecycle observer so that onDestroy
 * fires. When it does, the view is dropped and the model's work is cancelled.
 */
package cn.torretia.newmymvpkotlin.presenter

import android.app.Activity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import cn.torretia.newmymvpkotlin.contract.BaseContract
import cn.torretia.newmymvpkotlin.model.BaseModel

abstract class BasePresenter<D> : DefaultLifecycleObserver , BaseContract.presenterView<D> {

    private var aView: BaseContract.avView<D>? = null
    var activity: Activity? = null
    var baseModel : BaseModel<D>? =null

    abstract fun getBaseModel() : Any

    fun setData(aView: BaseContract.avView<D>, activity: Activity){
            this.aView = aView
        this.activity = activity
    }


    fun startGetData(vararg objects: Any){
        if (baseModel == null){
            // The model is created only once. Later calls reuse it, so any model state lasts
            // across requests.
            baseModel = getBaseModel() as BaseModel<D>
            baseModel?.setData(this,activity!!)
        }
        baseModel?.getData(getHashMap(*objects))
    }


    /**
     * Keys are the argument positions as strings. For example, ("a", 5) becomes {"0": "a", "1":
     * 5}.
     */
    private fun getHashMap(vararg objects: Any): HashMap<String, Any> {
        val hashMap = HashMap<String, Any>()
        for (i in objects.indices) {
            hashMap[i.toString()] = objects[i]
        }
        return hashMap
    }

    override fun getSuccessful(data: D) {
        aView?.getSuccessful(data)
    }
    override fun getMessage(message: String) {
        aView?.getMessage(message)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        // After this, results arriving late hit a null view and are silently dropped.
        aView = null
        baseModel?.cancelData()
    }


}
