/*
 * Sort tabs a list can be switched between.
 */
package com.qualeria.www.data

/**
 * 列表排序标签：综合、更多、最热、最新
 */
enum class TabState {
    MAJOR,
    MORE,
    HOT,
    NEW
}
