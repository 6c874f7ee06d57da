/*
 * Reads and writes the paged reply envelope as a JSON object with status, message and data keys.
 * The constructor takes exactly one type argument for T and builds the nested page adapter from
 * it. fromJson fills locals from the keys in any order, then builds ApiPagerResponse, while toJson
 * writes the three keys back in a fixed order.
 */
package com.qualeria.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Type

/**
 * 分页数据统一返回
 * */
class ApiPagerResponseJsonAdapter<T : Any>(moshi: Moshi, types: Array<Type>) :
    JsonAdapter<ApiPagerResponse<T>>() {

    /**
     * selectName returns the index into this list (0 status, 1 message, 2 data), or -1 for any
     * other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("status", "message", "data")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType, emptySet(),
        "status"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(),
        "message"
    )

    private val nullablePageDataBeanOfTNullableAnyAdapter: JsonAdapter<PageDataBean<T?>>

    init {
        // Fails at construction unless exactly one type is given; for example, two types yield
        // "Expecting 1 type ... but received 2".
        if (types.size != 1) {
            val sb = StringBuilder()
            sb.append("TypeVariable mismatch: Expecting ").append(1)
                .append(" type for generic type variables [")
                .append("T").append("], but received ").append(types.size)
            val errorMsg = sb.toString()
            throw IllegalArgumentException(errorMsg)
        }
        // Builds the adapter for PageDataBean parameterized with types[0], so the page contents
        // are decoded as that type.
        nullablePageDataBeanOfTNullableAnyAdapter =
            moshi.adapter(Types.newParameterizedType(PageDataBean::class.java, types[0]), emptySet(), "data")
    }

    override fun fromJson(reader: JsonReader): ApiPagerResponse<T> {
        reader.beginObject()
        var status: Int? = null
        var message: String? = null
        var data_: PageDataBean<T?>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> status = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("status", "status", reader)

                1 -> message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "message", "message",
                    reader
                )
                // There is no null check here: a missing data key leaves data_ null, and
                // unexpectedNull is never thrown for it.
                2 -> data_ = nullablePageDataBeanOfTNullableAnyAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // status and message must appear; missing either throws via missingProperty, so
        // {"status":0} fails on message.
        return ApiPagerResponse(
            status ?: throw Util.missingProperty("status", "status", reader),
            message ?: throw Util.missingProperty("message", "message", reader),
            data_
        )
    }

    override fun toJson(writer: JsonWriter, value_: ApiPagerResponse<T>?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("status")
        intAdapter.toJson(writer, value_.status)
        writer.name("message")
        stringAdapter.toJson(writer, value_.message)
        writer.name("data")
        nullablePageDataBeanOfTNullableAnyAdapter.toJson(writer, value_.data)
        writer.endObject()
    }

    override fun toString(): String {
        val sb = StringBuilder(38)
        sb.append("GeneratedJsonAdapter(").append("ApiPagerResponse").append(')')
        return sb.toString()
    }
}
