/*
 * Converts between numeric area codes, internal area keys and localized area names. The two JSON
 * strings map each key from getArea to its Chinese or English display name. getAreaCode goes back
 * from a display name in either language to the code. getTZCList flattens a city-to-town-to-zip
 * JSON into a list, ordered by cityArray.
 */
package gov.elviria.m3.emv.app.phone.util

import org.json.JSONObject

object AreaHelper {

    /*
     * The relative json data for area TC and US naming
     */
    public const val defLat = 25.042140699999997
    public const val defLon = 121.51987159999999

    /**
     * The keys here match the values getArea returns, including "all" for unknown codes, so its
     * result can be looked up directly in either string.
     */
    public const val areaZHJson = "{\"all\":\"全部\",\"taipeiCity\":\"臺北市區\",\"taipei\":\"臺北區\",\"hsinchu\":\"新竹區\",\"taichung\":\"臺中區\",\"chiayi\":\"嘉義區\",\"kaohsiungCity\":\"高雄市區\",\"kaohsiung\":\"高雄區\"}"
    public const val areaUSJson = "{\"all\":\"All\",\"taipeiCity\":\"Taipei City\",\"taipei\":\"Taipei\",\"hsinchu\":\"Hsinchu\",\"taichung\":\"Taichung\",\"chiayi\":\"Chiayi\",\"kaohsiungCity\":\"Kaohsiung City\",\"kaohsiung\":\"Kaohsiung\"}"

    public fun getArea(areaCode: String): String {
        // Example: "60" gives "taichung"; any code not listed, such as "10" or "", gives "all".
        when (areaCode) {
            "20" -> return "taipeiCity" //"臺北市區"
            "40" -> return "taipei" //"臺北區"
            "50" -> return "hsinchu" //"新竹區"
            "60" -> return "taichung" //"臺中區"
            "70" -> return "chiayi" //"嘉義區"
            "30" -> return "kaohsiungCity" //"高雄市區"
            "80" -> return "kaohsiung" //"高雄區"
        }
        return "all"
    }

    public fun getAreaCode(area: String): String {
        // This takes display names, not internal keys: "Taichung" and "臺中區" both give "60", but
        // "taichung" gives "0".
        when (area) {
            "臺北市區", "Taipei City" -> return "20"
            "臺北區", "Taipei" -> return "40"
            "新竹區", "Hsinchu" -> return "50"
            "臺中區", "Taichung" -> return "60"
            "嘉義區", "Chiayi" -> return "70"
            "高雄市區", "Kaohsiung City" -> return "30"
            "高雄區", "Kaohsiung" -> return "80"
        }
        return "0" //all case
    }

    /**
     * Index 0 is the "all" entry and has no towns; getTZCList skips it.
     */
    val cityArray = arrayOf("全部", "基隆市", "臺北市", "新北市", "宜蘭縣", "新竹市", "新竹縣",
        "桃園市", "苗栗縣", "臺中市", "彰化縣", "南投縣", "嘉義市", "嘉義縣", "雲林縣", "臺南市", "高雄市", "屏東縣", "臺東縣", "花蓮縣", "金門縣", "連江縣", "澎湖縣", "南海諸島")

    data class TownZipCode(val townName: String, val zipCode: String, val cityName: String)

    /**
     * The json needs an object for every city name from index 1 on, with towns as keys and zip
     * codes as values; a missing city makes getJSONObject throw JSONException.
     */
    public fun getTZCList(json: String): ArrayList<TownZipCode> {
        val townZipCodes = ArrayList<TownZipCode>()
        val jsonObject = JSONObject(json)


        for (index in 1..cityArray.size - 1) { //omit first ("全部")
            val cityName = cityArray[index] //"高雄市"
            val cityObject: JSONObject = jsonObject.getJSONObject(cityName)
            val townNameKeys: Iterator<String> = cityObject.keys()

            while (townNameKeys.hasNext()) {
                val townName = townNameKeys.next()
                // toString turns a numeric zip such as 800 into "800".
                val zipCode = cityObject.get(townName).toString()

                townZipCodes.add(TownZipCode(townName, zipCode, cityName))
            }
        }
        return townZipCodes
    }
}
