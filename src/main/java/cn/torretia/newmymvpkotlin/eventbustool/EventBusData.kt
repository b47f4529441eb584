package cn.torretia.newmymvpkotlin.eventbustool

/**
 * 类说明： EventBus的数据东西 发送的事件载体
 */
data class EventBusData(
    //事件内容
    val data: Any,
    //发布目标name  接收者的类全名
    var postName: String,
    //是否即时通知
    var promptly: Boolean = false,
    //发送者类名
    var sendName: String = "",
    //事件类型 避免两个子类碰撞
    var eventNumber: Int = 0
)
