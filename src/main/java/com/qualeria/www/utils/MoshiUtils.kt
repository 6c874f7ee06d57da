/*
 * Wraps one shared Moshi instance for JSON conversion of single objects, lists and maps. The list
 * adapter factory is registered before the Kotlin reflection factory, which is added last as the
 * fallback.
 */
package com.qualeria.www.utils

import com.qualeria.network.MoshiListJsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import java.io.IOException
import java.lang.reflect.Type

object MoshiUtils {


    val moshiBuild = Moshi.Builder()
            .add(MoshiListJsonAdapter.FACTORY)
            .addLast(KotlinJsonAdapterFactory()).build()

    fun <T> fromJson(json: String,type: Type): T? {
        return moshiBuild.adapter<T>(type).fromJson(json)
    }

    @Throws(IOException::class)
    inline fun <reified T> fromJson(json:String):T?{
        // Uses the erased class of T, so generic types need the Type overload or listFromJson.
        return moshiBuild.adapter(T::class.java).fromJson(json)
    }

    inline fun <reified T> toJson(t:T):String{
        return moshiBuild.adapter(T::class.java).toJson(t)?:""
    }

    inline fun <reified T> listFromJson(json:String):List<T>{
        // Builds List<T> as a parameterized type; a null JSON result becomes an empty list.
        val type = Types.newParameterizedType(MutableList::class.java,T::class.java)
        return fromJson<List<T>>(json,type)?: arrayListOf()
    }
    inline fun <reified T> listToson(t:List<T>):String{
        val type = Types.newParameterizedType(MutableList::class.java,T::class.java)
        return moshiBuild.adapter<List<T>>(type).toJson(t)?:""
    }

    inline fun <reified K, reified V> mapFromJson(json: String):Map<K,V> {
        val type = Types.newParameterizedType(MutableMap::class.java,K::class.java,V::class.java)
        // A null result becomes an empty LinkedHashMap.
        return fromJson<Map<K,V>>(json,type)?: linkedMapOf()
    }



}
