/*
 * Flattens the top level of a JSON object into string key-value pairs, returned either as a list
 * of JsonData records or as a HashMap, and reads an asset file into a UTF-8 string for such
 * parsing. Nested objects and arrays are not walked; each value is kept as its JSON text.
 */
package com.draranix.lite.util;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonUtil {

    /**
     * Mutable holder for one top-level key and its value rendered as text.
     */
    public static class JsonData{
        public String key;
        public String value;
        public JsonData(String key, String value) {
            this.key = key;
            this.value = value;
        }
    }

    public static List<JsonData> getJsonDataList(String jsonStdStr) {
        try {
            JSONObject jsonObject = new JSONObject(jsonStdStr);
            Iterator<String> iterator = jsonObject.keys();
            List<JsonData> dataList = new ArrayList<>();
            while(iterator.hasNext()){
                String key = iterator.next();
                // toString turns numbers and booleans into text and nested objects or arrays into
                // their JSON, so {"a":{"b":1}} gives key "a" with value {"b":1}.
                String value = jsonObject.get(key).toString();
                dataList.add(new JsonData(key, value));
            }
            return dataList;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Malformed JSON gives null rather than an empty list, so callers must check for null.
        return null;
    }

    public static HashMap<String, String> getMap(String jsonStdStr) {
        try {
            JSONObject jsonObject = new JSONObject(jsonStdStr);
            Iterator<String> iterator = jsonObject.keys();
            HashMap<String, String> map = new HashMap<>();
            while(iterator.hasNext()){
                String key = iterator.next();
                String value = jsonObject.get(key).toString();
                // Keys within one JSONObject are unique, so put never overwrites an earlier entry
                // here.
                map.put(key, value);
            }
            return map;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }
    

    public static String loadJSONFile(Context context, String fileName) {
        String json = null;
        try {
            // Any IOException, including a missing asset, is printed and turned into a null
            // result.
            InputStream is = context.getAssets().open(fileName);
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            json = new String(buffer, StandardCharsets.UTF_8);
        } catch (IOException ex) {
            ex.printStackTrace();
            return null;
        }
        return json;
    }
}
