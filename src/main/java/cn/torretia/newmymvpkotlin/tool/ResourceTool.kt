/*
 * Keeps an in-memory list of background resources fetched from the public API and answers lookups
 * by id against it. getResourceData posts a request with type 1 and a category, and only a
 * successful response fills the shared list. Until then, lookups see the previous or empty
 * contents, and failures are shown as a toast.
 */
package cn.torretia.newmymvpkotlin.tool

import cn.torretia.newmymvpkotlin.api.publicapi.PublicApiConst
import cn.torretia.newmymvpkotlin.api.publicapi.PublicRequsetCallBack
import cn.torretia.newmymvpkotlin.api.publicapi.PublicRetrofitManager
import cn.torretia.newmymvpkotlin.data.publicdata.NewBaseBean
import cn.torretia.newmymvpkotlin.data.publicdata.PublicResourceData
import retrofit2.Call

object ResourceTool {
    private val dataResourceList = arrayListOf<PublicResourceData>()
    private val dataListCall = ArrayList<Call<NewBaseBean<List<PublicResourceData>>>>()
    fun getResourceData() {
        val hashMap = PublicApiConst.getBaseHaMap()
        hashMap["type"] = 1
        hashMap["category"] = "背景"
        val resource = PublicRetrofitManager.apiRequest.getResource(PublicApiConst.getRequestBody(hashMap))
        // Each successful call replaces the list's contents with the server's answer.
        dataListCall.add(resource)
        resource.enqueue(PublicRequsetCallBack(
            {
                dataResourceList.clear()
                dataResourceList.addAll(it)
            }
            ,
            {
                showToast(it)
            }
        ))
    }

    /**
     * Linear scan that returns the url of the first entry with a matching id, or an empty string
     * when nothing matches or no response has arrived yet.
     */
    fun getResourceBg(id: Int): String {
        for (resource in dataResourceList) {
            if (resource.id==id) {
                return resource.url
            }
        }
        return ""
    }

    /**
     * Returns the backing list itself, so callers see later refreshes and any change they make
     * alters the shared data.
     */
    fun getDataResourceList(): MutableList<PublicResourceData> {
        return dataResourceList
    }
}
