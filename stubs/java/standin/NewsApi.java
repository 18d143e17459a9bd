// Stand-in for the office's web API (not the real server): news, all or by area, and one item's text
// (stubs/resources/standin/news.json); the version answer's checkTodayNews says whether one is from today.
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class NewsApi {
    private NewsApi() {}

    static void register(StandInServer s) {
        s.todayNews = () -> {
            for (JsonElement e : items(s)) if (e.getAsJsonObject().get("daysAgo").getAsInt() == 0) return true;
            return false;
        };
        s.route("news/getList", c -> list(c.server, null));
        s.route("news/getListByStation", c -> {
            JsonObject o = new JsonObject();
            o.addProperty("stationCode", c.str("dmv"));
            o.add("news", list(c.server, c.str("dmv")));
            return o;
        });
        s.route("news/getDetail", c -> {
            for (JsonElement e : items(c.server)) {
                if (Call.str(e.getAsJsonObject(), "sid").equals(c.str("sid"))) return news(e.getAsJsonObject(), true);
            }
            JsonObject o = new JsonObject();
            o.addProperty("error", "查無資料 (no such news)");
            return o;
        });
    }

    private static JsonArray items(StandInServer s) {
        return s.data("news").getAsJsonObject().getAsJsonArray("news");
    }

    /** Newest first; an area's list holds its own news only. */
    private static JsonArray list(StandInServer s, String station) {
        JsonArray out = new JsonArray();
        for (JsonElement e : items(s)) {
            JsonObject n = e.getAsJsonObject();
            if (station == null || station.equals(Call.str(n, "station"))) out.add(news(n, false));
        }
        return out;
    }

    private static JsonObject news(JsonObject n, boolean withContent) {
        JsonObject o = new JsonObject();
        o.addProperty("sid", Call.str(n, "sid"));
        o.addProperty("title", Call.str(n, "title"));
        o.addProperty("publisher", Call.str(n, "publisher"));
        o.addProperty("createDate", StandInServer.roc(StandInServer.today().minusDays(n.get("daysAgo").getAsInt())));
        if (withContent) o.addProperty("content", Call.str(n, "content"));
        return o;
    }
}
