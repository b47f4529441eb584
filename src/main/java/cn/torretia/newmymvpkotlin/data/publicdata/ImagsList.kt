/*
 * Wraps a mutable list of ImgsData, so holders may add or remove entries.
 */
package cn.torretia.newmymvpkotlin.data.publicdata

data class ImagsList(
    val imgs: MutableList<ImgsData>
)
