// Stand-in for the office's web API (not the real server): a person's push switch and the message
// categories they are subscribed to (stubs/resources/standin/setting.json, changed by push/setting).
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class SettingApi {
    private SettingApi() {}

    static void register(StandInServer s) {
        s.route("push/getSetting", c -> {
            JsonObject m = member(c);
            if (m == null) return c.fail("NO_MEMBER", "查無會員 (no such member)");
            JsonObject o = c.ok();
            o.addProperty("isPush", Call.str(m, "isPush"));
            return o;
        });
        s.route("push/setting", c -> {
            JsonObject m = member(c);
            String isPush = c.str("isPush");
            if (m == null) return c.fail("NO_MEMBER", "查無會員 (no such member)");
            if (!"Y".equals(isPush) && !"N".equals(isPush)) return c.fail("BAD_VALUE", "isPush 須為 Y 或 N");
            m.addProperty("isPush", isPush);
            JsonObject o = c.ok();
            o.addProperty("isPush", isPush);
            return o;
        });
        // PushSubscribe
        s.route("push/getMemberInfor", c -> {
            JsonObject p = c.person();
            JsonObject m = member(c);
            JsonObject o = new JsonObject();
            if (m == null) {
                o.addProperty("errcode", "404");
                o.addProperty("errmsg", "查無會員 (no such member)");
                o.add("categorys", new JsonArray());
                return o;
            }
            JsonArray subscribed = m.getAsJsonArray("subscribed");
            JsonArray cats = new JsonArray();
            for (JsonElement e : c.server.data("setting").getAsJsonObject().getAsJsonArray("categorys")) {
                JsonObject cat = e.getAsJsonObject().deepCopy();
                cat.addProperty("selected", subscribed.contains(cat.get("ctgId")) ? "Y" : "N");
                cats.add(cat);
            }
            o.addProperty("birthday", Call.str(p, "birthday"));
            o.add("categorys", cats);
            o.addProperty("email", Call.str(p, "email"));
            o.addProperty("errcode", "0");
            o.addProperty("errmsg", "");
            o.addProperty("memberId", Math.abs(Call.str(p, "id").hashCode() % 100000));
            o.addProperty("mobile", Call.str(p, "mobile"));
            o.addProperty("name", Call.str(p, "name"));
            o.addProperty("rcvCode", Call.str(m, "isPush"));
            return o;
        });
    }

    /** The person's push settings (created with push on and every category for a person not listed). */
    private static JsonObject member(Call c) {
        JsonObject p = c.person();
        if (p == null) return null;
        JsonObject members = c.server.data("setting").getAsJsonObject().getAsJsonObject("members");
        String id = Call.str(p, "id").toUpperCase();
        if (!members.has(id)) {
            JsonArray all = new JsonArray();
            for (JsonElement e : c.server.data("setting").getAsJsonObject().getAsJsonArray("categorys")) {
                all.add(e.getAsJsonObject().get("ctgId"));
            }
            JsonObject m = new JsonObject();
            m.addProperty("isPush", "Y");
            m.add("subscribed", all);
            members.add(id, m);
        }
        return members.getAsJsonObject(id);
    }
}
