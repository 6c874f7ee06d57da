/*
 * Pairs an Int image id with a title string that can be changed later.
 */
package com.qualeria.www.data.model.member

data class MemberCenterVipBenefitsBean(
    val imgIdRes: Int,
    var title: String
)
