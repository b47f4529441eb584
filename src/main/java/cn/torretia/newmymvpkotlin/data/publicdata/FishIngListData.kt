/*
 * Serializable item with a numeric id, title and content, all reassignable and non-null.
 */
package cn.torretia.newmymvpkotlin.data.publicdata

import java.io.Serializable

data class FishIngListData(
    var id: Int,
    var title: String,
    var content: String
) : Serializable
