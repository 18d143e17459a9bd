// Stand-in for the office's web API (not the real server): offices with the people waiting now
// (nearest first from the position sent, or those of an area), and tour buses by plate with their
// last position for the company's password (stubs/resources/standin/more.json).
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

final class MoreApi {
    private MoreApi() {}

    static void register(StandInServer s) {
        s.route("bidwaiting", MoreApi::waiting);
        s.route("tourBus/queryDetail", c -> {
            JsonObject bus = bus(c.server, c.str("plateNo"));
            if (bus == null) return c.fail("NOT_FOUND", "查無此車號之遊覽車資料 (no such tour bus)");
            JsonObject o = c.ok();
            o.add("tourBusInfo", bus.get("info"));
            return o;
        });
        s.route("tourBus/queryRecentInfo", c -> {
            JsonObject bus = bus(c.server, c.str("plateNo"));
            JsonObject o = c.ok();
            if (bus == null || !Call.str(bus.getAsJsonObject("info"), "ownerId").equals(c.str("companyId"))) {
                o.addProperty("code", "2");
                o.addProperty("errorMessage", "查無此車號之遊覽車資料 (no such tour bus)");
            } else if (!Call.str(bus, "password").equals(c.str("pwd"))) {
                o.addProperty("code", "2");
                o.addProperty("errorMessage", c.str("pwd") == null || c.str("pwd").isEmpty()
                        ? "請輸入業者密碼以查詢車輛位置 (enter the company's password)" : "業者密碼錯誤 (wrong password)");
            } else {
                o.addProperty("code", "0");
                o.addProperty("plateNo", Call.str(bus, "plateNo"));
                o.add("recentInfo", bus.get("recentInfo"));
            }
            return o;
        });
    }

    /** A bare array of offices; each call is a fresh count (one fewer waiting for each service). */
    private static Object waiting(Call c) {
        List<JsonObject> out = new ArrayList<>();
        String area = c.str("stationCode");
        for (JsonElement e : c.server.data("more").getAsJsonObject().getAsJsonArray("offices")) {
            JsonObject office = e.getAsJsonObject();
            if (area == null || Call.str(office, "stationCode").charAt(0) == area.charAt(0)) out.add(office);
        }
        if (area == null && c.str("latitude") != null) {
            double lat = Double.parseDouble(c.str("latitude")), lng = Double.parseDouble(c.str("longitude"));
            out.sort(Comparator.comparingDouble(o -> distance(o, lat, lng)));
        }
        JsonArray list = new JsonArray();
        for (JsonObject office : out) {
            JsonObject o = office.deepCopy();
            o.remove("waiting");
            JsonArray counts = new JsonArray();
            for (JsonElement w : office.getAsJsonArray("waiting")) {
                JsonObject count = w.getAsJsonObject();
                int n = Integer.parseInt(Call.str(count, "waitingNum"));
                counts.add(count.deepCopy());
                count.addProperty("waitingNum", String.valueOf(Math.max(0, n - 1)));
            }
            o.add("bidWaitingCategoryVo", counts);
            list.add(o);
        }
        return list;
    }

    private static double distance(JsonObject office, double lat, double lng) {
        String[] p = Call.str(office, "coordinates").split(",");
        double dLat = Double.parseDouble(p[0]) - lat, dLng = (Double.parseDouble(p[1]) - lng) * Math.cos(Math.toRadians(lat));
        return dLat * dLat + dLng * dLng;
    }

    private static JsonObject bus(StandInServer s, String plate) {
        for (JsonElement e : s.data("more").getAsJsonObject().getAsJsonArray("buses")) {
            if (Call.str(e.getAsJsonObject(), "plateNo").equalsIgnoreCase(plate == null ? "" : plate)) return e.getAsJsonObject();
        }
        return null;
    }
}
