/*
 * Holds four non-null strings; value equality compares all of them.
 */
package cn.torretia.newmymvpkotlin.data.liyaodata

data class ContactModel(
    var qq: String,
    var mobile: String,
    var email: String,
    var ques_img: String
)
