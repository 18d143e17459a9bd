/*
 * Wraps Gson and org.json conversions between JSON text, typed objects and flat string maps. Each
 * public method catches any exception, passes it to ILog.w under its own method tag and falls back
 * to null or to the collection built so far, so callers see failures only as missing data.
 * getListFromJson hands each array element to getMapFromObj, which serializes non-string input
 * through Gson before reading its keys.
 */
package com.draranix.lite.util

import android.content.Context
import com.google.gson.Gson
import org.json.JSONArray
import org.json.JSONObject
import java.io.BufferedReader
import java.io.File
import java.io.FileInputStream
import java.io.InputStreamReader
import java.lang.reflect.Type
import kotlin.jvm.JvmStatic

object ParseHelper {
    private const val logTag = "ParseHelper"

    @JvmStatic
    fun <T> getJsonDataFromFile(c: Context, fileOrAssetName: Any?, type: Type): T? {
        try {
            // A File is read from disk and a String is opened as an asset path; any other type
            // leaves the stream null.
            val stream = when (fileOrAssetName) {
                is File -> FileInputStream(fileOrAssetName)
                is String -> c.assets.open(fileOrAssetName)
                else -> null
            }
            // use closes the reader and the stream even when the return exits from inside the
            // block.
            stream.use {
                (it?.let { s -> BufferedReader(InputStreamReader(s)) }).use { buf ->
                    val gson = Gson()
                    return gson.fromJson<T>(buf, type)
                }
            }
        } catch (ex: Exception) {
            ILog.w(logTag, "[getJsonDataFromFile]", ex)
            return null
        }
    }

    @JvmStatic
    fun getJsonFromObj(obj: Any?): String? {
        if (obj == null) return null
        try {
            val gson = Gson()
            return gson.toJson(obj)
        } catch (ex: Exception) {
            ILog.w(logTag, "[getJsonFromObj]", ex)
        }
        return null
    }

    @JvmStatic
    @JvmOverloads
    fun getListFromJson(jsonStr: String?, onlyStringAttr: Boolean = false): List<Map<String, String>> {
        val list = ArrayList<Map<String, String>>()
        if (jsonStr == null || jsonStr.isEmpty()) return list
        try {
            val jsonArr = JSONArray(jsonStr)
            var i = 0
            val l = jsonArr.length()
            while (i < l) {
                // A non-object element throws from getJSONObject and ends the loop, so the result
                // holds only the maps gathered before it.
                list.add(getMapFromObj(jsonArr.getJSONObject(i).toString(), onlyStringAttr))
                i++
            }
        } catch (ex: Exception) {
            ILog.w(logTag, "[getListFromJson]", ex)
        }
        return list
    }

    @JvmStatic
    @JvmOverloads
    fun getMapFromObj(objOrJsonStr: Any?, onlyStringAttr: Boolean = false): Map<String, String> {
        val map: HashMap<String, String> = HashMap()
        if (objOrJsonStr == null) return map
        try {
            // Strings are taken as JSON text; other objects go through Gson first and must
            // serialize to a JSON object.
            val rawData = if (objOrJsonStr is String) objOrJsonStr else Gson().toJson(objOrJsonStr)
            val data = JSONObject(rawData)
            val it: Iterator<*> = data.keys()
            while (it.hasNext()) {
                val key = it.next() as String
                val value = data[key]
                // With onlyStringAttr, numbers, booleans, nested values and JSON null are skipped;
                // otherwise each value is stored via toString, with nested values kept as JSON
                // text.
                if (onlyStringAttr && value !is String) continue
                map[key] = value.toString()
            }
        } catch (ex: Exception) {
            ILog.w(logTag, "[getMapFromObj]", ex)
        }
        return map
    }

    @JvmStatic
    fun <T> getObjFromJson(jsonStr: String?, type: Type): T? {
        try {
            val gson = Gson()
            // Malformed JSON or a mismatch with type is caught below and yields null.
            return gson.fromJson<T>(jsonStr, type)
        } catch (ex: Exception) {
            ILog.w(logTag, "[getObjFromJson]", ex)
        }
        return null
    }
}
