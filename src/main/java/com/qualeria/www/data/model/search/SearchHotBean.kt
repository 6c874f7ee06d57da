/*
 * Plain holder for one hot search keyword with its id and click count.
 */
package com.qualeria.www.data.model.search

data class SearchHotBean(

    val click_num: Int,
    val id: Int,
    val keyword: String
)
