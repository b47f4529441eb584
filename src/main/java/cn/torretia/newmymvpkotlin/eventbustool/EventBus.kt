package cn.torretia.newmymvpkotlin.eventbustool

/*目前设计只按类全名相等进行匹配 没有做is not 或者 !=  这种如有需要请自行为类名做标签区分
* */
object EventBus {
    //当对象销毁的时候要注意调用解注册

    //EventBusData 的参数：
    //data:Any类 此处使用Any类作为事件数据载体 此处要注意对类的判断
    //postName:String 接收者的类全名
    //promptly:Boolean 为true时立即通知 否则放入缓存 直到调用setReceptionDesk取出

    //总槽       存储注册类
    private val dataList: MutableList<EventBusInterface> = ArrayList()

    //注册
    fun registerClass(postInterface: EventBusInterface) {
        // Registering the same instance twice adds it twice, so one post then reaches it twice.
        dataList.add(postInterface)
    }
    //总移除
    fun unregisterClass(postInterface: EventBusInterface) {
        // Removes only the first matching entry; every cached event held for this instance is
        // dropped without being delivered.
        dataList.remove(postInterface)
        //解注册的同时 缓存列表也进行删除 不会触发eventData 请注意
        cacheList.removeAll { it.eventBusInterface == postInterface }
    }
    //消息缓存队列  动态存储从总槽取出的接收method和 data
    private val cacheList: MutableList<CacheEventBean> = ArrayList()
    /**
     * Delivers, in posting order, every cached event whose postName equals name, then drops it, so
     * a later call for the same name finds nothing.
     */
    fun setReceptionDesk(name: String) {
        //此处会对缓存队列进行扫描
        val iterator = cacheList.iterator()
        while (iterator.hasNext()) {
            val cacheEvent = iterator.next()
            // 判断此时此订阅者需要得到缓存的信件
            if (name == cacheEvent.data.postName) {
                //当消息被认可了的时候就意味着他就可以得到此时这个订阅的缓存消息了
                cacheEvent.eventBusInterface.eventData(cacheEvent.data)
                //此时要删除此条的判断依据
                iterator.remove()
            }
        }
    }
    //按postName向已注册的类发布
    fun postData(data: EventBusData) {
        for (eventBusInterface in dataList) {
            //类名作为判断的分类器
            if (eventBusInterface.javaClass.name == data.postName) {
                // A non-prompt event is cached once per matching instance, so two live instances
                // of one class each get their own copy later.
                if (data.promptly) {
                    //是及时通知
                    eventBusInterface.eventData(data)
                } else {
                    //不是及时通知 放入缓存代码
                    cacheList.add(CacheEventBean(eventBusInterface, data))
                }
            }
        }
    }
}
