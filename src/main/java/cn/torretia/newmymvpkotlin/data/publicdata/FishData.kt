/*
 * Pairs one type string with its FishList entries and is not Serializable.
 */
package cn.torretia.newmymvpkotlin.data.publicdata

data class FishData(
    var type: String,
    var list: List<FishList>
)
