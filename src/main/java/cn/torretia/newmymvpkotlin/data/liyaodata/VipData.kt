/*
 * Every property has a default, so VipData() yields zero numbers and null strings.
 */
package cn.torretia.newmymvpkotlin.data.liyaodata

data class VipData(
        var config_id: Int = 0,
        var origin: String? = null,
        var price: String? = null,
        var sort: Int = 0,
        var sub_title: String? = null,
        var title: String? = null,
        var type: String? = null,
        var value: Int = 0
)
