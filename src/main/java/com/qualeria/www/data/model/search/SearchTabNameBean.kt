/*
 * Holds a search tab's mutable state, where isSelected starts false unless given.
 */
package com.qualeria.www.data.model.search

data class SearchTabNameBean(
    var firstPosition: Int,
    var id: Int,
    var isSelected: Boolean = false,
    var name: String,
    var type: String
)
