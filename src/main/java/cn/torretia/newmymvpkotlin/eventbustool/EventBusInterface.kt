/*
 * Callback receiving both immediate events and cached events released later.
 */
package cn.torretia.newmymvpkotlin.eventbustool

interface EventBusInterface {
    //此处将缓存事件 立刻通知事件结合了一起
    fun eventData(data : EventBusData)
}
