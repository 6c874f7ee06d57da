/*
 * Reads and writes a page object with current_page and data keys, mapping current_page to
 * currentPage. The one type argument picks the adapter for data. fromJson requires both keys with
 * non-null values, and toJson writes them back in that order.
 */
package com.qualeria.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Type

/**
 * 分页Model
 * */
class PageDataBeanJsonAdapter<T : Any>(moshi: Moshi, types: Array<Type>) :
    JsonAdapter<PageDataBean<T?>>() {

    /**
     * Index 0 matches current_page and 1 matches data; here the JSON names differ from the
     * property names.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("current_page", "data")

    /**
     * The last argument is the property name Moshi uses in its error messages, not the JSON key.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType, emptySet(),
        "currentPage"
    )

    private val tNullableAnyAdapter: JsonAdapter<T>

    init {
        if (types.size != 1) {
            val sb = StringBuilder()
            sb.append("TypeVariable mismatch: Expecting ").append(1)
                .append(" type for generic type variables [")
                .append("T").append("], but received ").append(types.size)
            val errorMsg = sb.toString()
            throw IllegalArgumentException(errorMsg)
        }
        // Built from types[0], so the page's data is decoded with whatever adapter Moshi holds for
        // that type.
        tNullableAnyAdapter = moshi.adapter(types[0], emptySet(), "data")
    }

    override fun fromJson(reader: JsonReader): PageDataBean<T?> {
        reader.beginObject()
        var currentPage: Int? = null
        var data_: T? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A JSON null for current_page throws unexpectedNull instead of defaulting,
                // because the page number is a non-null Int.
                0 -> currentPage = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("currentPage", "current_page", reader)

                1 -> data_ = tNullableAnyAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("data_", "data", reader)
            }
        }
        reader.endObject()
        // Missing keys fail here; for example, {"current_page":1} throws missingProperty naming
        // data_ and data.
        return PageDataBean(
            currentPage
                ?: throw Util.missingProperty("currentPage", "current_page", reader),
            data_ ?: throw Util.missingProperty("data_", "data", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: PageDataBean<T?>?) {
        // Null pages are rejected; wrap this adapter with nullSafe() to write JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("current_page")
        intAdapter.toJson(writer, value_.currentPage)
        writer.name("data")
        tNullableAnyAdapter.toJson(writer, value_.data)
        writer.endObject()
    }

    override fun toString(): String {
        val sb = StringBuilder(34)
        sb.append("GeneratedJsonAdapter(").append("PageDataBean").append(')')
        return sb.toString()
    }
}
