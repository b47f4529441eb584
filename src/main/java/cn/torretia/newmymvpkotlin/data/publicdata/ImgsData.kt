/*
 * One entry pairing a url with an isImage Boolean.
 */
package cn.torretia.newmymvpkotlin.data.publicdata

data class ImgsData(
    var url: String,
    var isImage: Boolean
)
