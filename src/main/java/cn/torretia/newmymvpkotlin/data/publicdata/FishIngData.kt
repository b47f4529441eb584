/*
 * One page of FishIngListData items with page size, total count and page-position counters.
 */
package cn.torretia.newmymvpkotlin.data.publicdata

data class FishIngData(
    var per_page: Int,
    var total: Int,
    var data:  List<FishIngListData>,
    var last_page: Int,
    var currentPage: Int
)
