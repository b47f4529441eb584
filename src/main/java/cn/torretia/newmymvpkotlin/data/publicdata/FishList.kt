/*
 * Holds one fish entry and is Serializable, so Java serialization can copy it whole.
 */
package cn.torretia.newmymvpkotlin.data.publicdata

import java.io.Serializable

/**
 * Only name is read-only.
 */
data class FishList(
    var id:Int,
    val name:String,
    var nickName:String,
    var englishName:String,
    var imgUrl:String,
    var content:String,
    var explainInfo:String,
    var isVip:Int
) : Serializable {

    }
