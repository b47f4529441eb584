/*
 * Base class for models that run network requests for a presenter. setData must bind the presenter
 * and activity before getData runs, addCall tracks Retrofit calls, and cancelData detaches the
 * presenter and cancels those calls so late results are dropped.
 */
package cn.torretia.newmymvpkotlin.model

import android.app.Activity

import cn.torretia.newmymvpkotlin.presenter.BasePresenter

import retrofit2.Call

open class BaseModel<D> {

    /**
     * Calls registered through addCall; cancelCall cancels and then empties them.
     */
    private val callList = mutableListOf<Call<*>>()
    private var presenterIn: BasePresenter<D>? = null
    var activity: Activity? = null

    fun setData(presenterIn: BasePresenter<D>, activity: Activity) {
        this.presenterIn = presenterIn
        this.activity = activity
    }

    open fun getData(map: HashMap<String, Any>) {
    }

    fun cancelCall() {
        callList.forEach {
            it.cancel()
        }
        callList.clear()
    }

    fun addCall(call: Call<*>?) {
        call?.let {
            callList.add(call)
        }
    }

    fun cancelData() {
        // Clearing the presenter first turns postSuccessful and postMessage into no-ops for any
        // callback that still arrives.
        presenterIn = null
        cancelCall()
    }

    fun postSuccessful(listData: D) {
        presenterIn?.getSuccessful(listData)
    }

    fun postMessage(message: String?) {
        presenterIn?.getMessage(message!!)
    }
}
