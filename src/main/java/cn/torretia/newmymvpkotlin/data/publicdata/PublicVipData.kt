package cn.torretia.newmymvpkotlin.data.publicdata

/**
 * Prices are Double, so equality and sums can carry rounding error. Dates stay raw strings, not
 * parsed. Data class equality compares every field, including sort and createTime.
 */
data class PublicVipData(var id:Long,// 唯一ID
                         var goodsType:Int,// 商品类型
                         var title:String,// 商品名称
                         var subTitle:String,// 商品副标题
                         var orgPrice:Double,// 商品原价
                         var disPrice:Double,// 商品折扣价
                         var recommend:Int,// 是否推荐
                         var sort:Int,// 商品排序
                         var expDateStr:String,// 过期日期
                         var expTimes:Int,// 过期时间
                         var signalMark:String,// 角标
                         var adType:Int,// 广告类型
                         var createTime:String,// 创建时间

)
