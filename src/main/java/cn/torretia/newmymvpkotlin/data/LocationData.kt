package cn.torretia.newmymvpkotlin.data

/**
 * 定位信息
 */
data class LocationData(
    val isSucceed: Boolean, // 定位结果
    val city: String, // 获取当前城市
    val street: String, // 获取当前街道
    val latitude:Double, // 纬度
    val longitude:Double, // 经度
    val altitude:Double, // 高度，单位m
)
