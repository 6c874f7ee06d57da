/*
 * Moshi adapter factory and adapter that read JSON arrays into an ArrayList and write lists back
 * as arrays, delegating each element to the adapter for its element type. Once the factory is
 * added to a Moshi builder, it claims unannotated List, Collection and ArrayList types, and the
 * adapter is then used for both directions.
 */
package com.qualeria.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types

/**
 * List、Collection 和 ArrayList（Moshi 自带的适配器不认 ArrayList）读成 ArrayList，写成 JSON 数组
 */
class MoshiListJsonAdapter<T>(private val elementAdapter: JsonAdapter<T>) : JsonAdapter<MutableList<T?>>() {

    override fun fromJson(reader: JsonReader): MutableList<T?>? {
        // A JSON null yields a null list, not an empty one.
        if (reader.peek() == JsonReader.Token.NULL) return reader.nextNull()
        val list = ArrayList<T?>()
        reader.beginArray()
        while (reader.hasNext()) {
            // The element adapter may return null for null entries, so the list keeps them in
            // place.
            list.add(elementAdapter.fromJson(reader))
        }
        reader.endArray()
        return list
    }

    override fun toJson(writer: JsonWriter, value: MutableList<T?>?) {
        if (value == null) {
            writer.nullValue()
            return
        }
        writer.beginArray()
        for (element in value) {
            elementAdapter.toJson(writer, element)
        }
        writer.endArray()
    }

    companion object {
        /**
         * Returning null tells Moshi to try the next factory. Annotated types are left alone so
         * qualifier adapters still apply to them.
         */
        val FACTORY = Factory { type, annotations, moshi ->
            val rawType = Types.getRawType(type)
            if (annotations.isNotEmpty() ||
                (rawType != List::class.java && rawType != Collection::class.java && rawType != ArrayList::class.java)
            ) {
                return@Factory null
            }
            // Resolves the element type, for example String for List<String>, and asks Moshi for
            // its adapter.
            val elementType = Types.collectionElementType(type, Collection::class.java)
            MoshiListJsonAdapter(moshi.adapter<Any>(elementType))
        }
    }
}
