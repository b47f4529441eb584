package cn.torretia.newmymvpkotlin.data.publicdata

/**
 * 意见反馈
 * userId 用户ID
 * userName 用户名称
 * contact 电话
 * deviceType 设备型号
 * packageName 包名 （标识）
 * message 意见
 * reply 回复
 */
data class OpinionData (var id: Int,
                        var userId: Int ,
                        var userName: String,
                        var contact: String ,
                        var deviceType: String ,
                        var packageName: String,
                        var channel: String,
                        var message: String ,
                        var reply: String,
                        var packageAlias:String,
                        )
