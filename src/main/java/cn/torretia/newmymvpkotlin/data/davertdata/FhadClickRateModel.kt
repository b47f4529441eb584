package cn.torretia.newmymvpkotlin.data.davertdata

/**
 * One ad click or impression record: who (device id), which app, channel and version, which ad
 * (f_InfoId) and what happened (f_Info1, e.g. "点击").
 */
data class FhadClickRateModel(
    var f_CreateUserId: String?,
    var f_AppName: String?,
    var f_InfoId: String?,
    var f_Info1: String?,
    var f_Info2: String?,
    var f_ErrCode: String?,
    var f_Channel: String?,
    var f_VersionCode: Int
)
