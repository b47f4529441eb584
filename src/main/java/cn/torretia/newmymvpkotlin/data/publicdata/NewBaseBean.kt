package cn.torretia.newmymvpkotlin.data.publicdata

/**新的base*/
data class NewBaseBean<D>(
    var status: Int,
    var msg: String,
    var data: D
) {
}
