package cn.torretia.newmymvpkotlin.eventbustool

//EventBus的缓存bean类  作用：如果是非及时消息则进行消息的缓存
data class CacheEventBean(
    var eventBusInterface: EventBusInterface,    //eventBusInterface已经过滤名字了只需要看postName =  eventBusInterface的类全名
    var data: EventBusData
)
