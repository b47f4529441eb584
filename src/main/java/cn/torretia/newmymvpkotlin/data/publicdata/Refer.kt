/*
 * Holds two string lists, license and sources; either may be null.
 */
package cn.torretia.newmymvpkotlin.data.publicdata

import java.util.ArrayList

data class Refer(
    var license :ArrayList<String>?,
    var sources :ArrayList<String>?
)
