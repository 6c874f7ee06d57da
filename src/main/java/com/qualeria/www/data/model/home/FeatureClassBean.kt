/*
 * Moshi codegen adapter reads a feature class's id and name.
 */
package com.qualeria.www.data.model.home

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FeatureClassBean(
        val id:Long,
        val name:String
        )
