/*
 * Gson-backed extensions that serialize any object to JSON and parse strings or JSON elements back
 * into a given class or Type. Each call builds a new Gson, and the parsers return null on any
 * exception instead of throwing.
 */
package com.zhihu.matisse.lang

import com.google.gson.Gson
import com.google.gson.JsonElement
import java.lang.reflect.Type

fun <T> String.json2Obj(cls: Class<T>): T? {
    return try {
        Gson().fromJson(this, cls)
    }catch (e:Exception){
        null
    }
}

fun Any.obj2Json(): String {
    return Gson().toJson(this)
}

fun <T> String.json2Obj(typeOfT: Type): T? {
    return try {
        Gson().fromJson(this, typeOfT)
    }catch (e:Exception){
        null
    }
}

fun <T> JsonElement.json2Obj(cls: Class<T>): T? {
    return try {
        Gson().fromJson(this, cls)
    }catch (e:Exception){
        null
    }
}
