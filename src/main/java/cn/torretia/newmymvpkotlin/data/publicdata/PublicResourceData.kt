/*
 * Describes one public app resource with its package, link, id, type, category and VIP flag.
 */
package cn.torretia.newmymvpkotlin.data.publicdata

/**
 * Only name may be null.
 */
data class PublicResourceData (var name: String?,// App名称
                          var packageName: String ,// 包名
                          var url: String ,
                          var id: Int ,
                          var type: Int,
                          var category: String ,// app分类标识符
                          var isVip: Int ,
                        )
