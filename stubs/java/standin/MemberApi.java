// Stand-in for the office's web API (not the real server): the member's own data (member/memberArea,
// memberInfo, modifyUserInfo, modifyCommAddr, cancelCommAddr, drvLicInfo), answered from
// stubs/resources/standin/people.json and the changes made since.
package standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.Map;

final class MemberApi {
    private static final String[] LIC_TEXT = {"drvType", "elderFlag", "stateCode", "stateName", "typeCode", "typeName"};
    private static final String[] LIC_DATES = {"effectDate", "firstIssueDate", "issueDate", "reviewDate", "suspBeginDate", "suspEndDate"};

    private MemberApi() {}

    static void register(StandInServer s) {
        s.routeWithToken("member/memberArea", members(MemberApi::area));
        s.routeWithToken("member/memberInfo", members(MemberApi::info));
        s.routeWithToken("member/modifyUserInfo", members(MemberApi::modifyUserInfo));
        s.routeWithToken("member/modifyCommAddr", members(MemberApi::modifyCommAddr));
        s.routeWithToken("member/cancelCommAddr", members(MemberApi::cancelCommAddr));
        s.routeWithToken("member/drvLicInfo", members(MemberApi::drvLicInfo));
    }

    /** Only a member's session (login or mobile ID) may use these; an identity check is not enough. */
    static StandInServer.SessionHandler members(StandInServer.SessionHandler h) {
        return (c, ses, p) -> ses.member && p != null ? h.handle(c, ses, p)
                : c.fail("AUTH_NOT_MEMBER", "請以會員身分登入 (members only)");
    }

    /** MemberArea: dashboard counters and alerts. */
    private static Object area(Call c, StandInServer.Session ses, JsonObject p) {
        JsonObject o = c.ok();
        o.addProperty("name", Call.str(p, "name"));
        o.addProperty("feeUnpaid", c.server.counter("feeUnpaid", p));
        o.addProperty("penaltyUnpaid", c.server.counter("penaltyUnpaid", p));
        o.addProperty("totalMarkPoint", c.server.counter("totalMarkPoint", p));
        o.addProperty("addrInit", commAddress(p) != null);
        o.addProperty("licExpired", licExpired(p));
        o.addProperty("unread", MessageApi.unread(c.server, ses.personId));
        return o;
    }

    /** MemberInfo: name, birthday, addresses, e-mail, mobile. */
    private static Object info(Call c, StandInServer.Session ses, JsonObject p) {
        JsonObject o = c.ok();
        o.addProperty("name", Call.str(p, "name"));
        o.addProperty("regAddress", nz(Call.str(p, "regAddress")));
        JsonObject addr = commAddress(p);
        o.add("commAddress", addr == null ? JsonNull.INSTANCE : addressOut(c.server, addr));
        o.addProperty("email", nz(Call.str(p, "email")));
        o.addProperty("mobile", Call.str(p, "mobile"));
        return o;
    }

    /** Changes e-mail and/or mobile (only the fields sent); the app reads success as text. */
    private static Object modifyUserInfo(Call c, StandInServer.Session ses, JsonObject p) {
        String email = c.str("email");
        String mobile = c.str("mobile");
        if (email == null && mobile == null) return c.fail("INPUT", "請輸入電子郵件或手機號碼 (nothing to change)");
        if (email != null && !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            return c.fail("INPUT", "電子郵件格式錯誤 (bad e-mail)");
        }
        if (mobile != null && !mobile.matches("09\\d{8}")) return c.fail("INPUT", "手機號碼格式錯誤 (bad mobile number)");
        if (email != null) p.addProperty("email", email);
        if (mobile != null) p.addProperty("mobile", mobile);
        return c.ok();
    }

    /** Sets the mailing address from body.result{zipCode, addr}. */
    private static Object modifyCommAddr(Call c, StandInServer.Session ses, JsonObject p) {
        JsonElement r = c.body.get("result");
        JsonObject result = r != null && r.isJsonObject() ? r.getAsJsonObject() : new JsonObject();
        String zip = Call.str(result, "zipCode");
        String addr = Call.str(result, "addr");
        if (zip == null || !zip.matches("\\d{3,6}")) return c.fail("INPUT", "郵遞區號錯誤 (bad zip code)");
        if (addr == null || addr.trim().length() < 5) return c.fail("INPUT", "地址至少5個字 (address too short)");
        JsonObject a = new JsonObject();
        a.addProperty("zipCode", zip);
        a.addProperty("addr", addr.trim());
        p.add("commAddress", a);
        JsonObject o = c.ok();
        o.add("result", addressOut(c.server, a));
        return o;
    }

    /** Cancels the mailing address: a reason type "1"–"5" and a reason text are required. */
    private static Object cancelCommAddr(Call c, StandInServer.Session ses, JsonObject p) {
        String type = c.str("cancelReasonType");
        String reason = c.str("update_reason");
        if (type == null || !type.matches("[1-5]")) return c.fail("INPUT", "請選擇註銷原因 (reason type 1-5)");
        if (reason == null || reason.trim().isEmpty()) return c.fail("INPUT", "請填寫註銷說明 (reason text required)");
        if (commAddress(p) == null) return c.fail("NO_ADDRESS", "尚未設定通訊地址 (no mailing address set)");
        JsonObject cancelled = new JsonObject();
        cancelled.add("address", p.get("commAddress"));
        cancelled.addProperty("cancelReasonType", type);
        cancelled.addProperty("update_reason", reason.trim());
        cancelled.addProperty("date", StandInServer.today().toString());
        p.add("commAddressCancelled", cancelled);
        p.add("commAddress", JsonNull.INSTANCE);
        return c.ok();
    }

    /** DrvLicInfo: the car (carLic) and motorcycle (mycLic) licences, dates in epoch ms. */
    private static Object drvLicInfo(Call c, StandInServer.Session ses, JsonObject p) {
        JsonObject o = c.ok();
        o.addProperty("errorCode", "");
        o.addProperty("errorMessage", "");
        o.addProperty("token", ses.token);
        o.add("carLic", licenceOut(licence(p, "car")));
        o.add("mycLic", licenceOut(licence(p, "moto")));
        o.add("learnLic", JsonNull.INSTANCE);
        return o;
    }

    // ---------------------------------------------------------------- helpers

    private static JsonObject commAddress(JsonObject p) {
        JsonElement e = p.get("commAddress");
        if (e == null || !e.isJsonObject()) return null;
        String addr = Call.str(e.getAsJsonObject(), "addr");
        return addr == null || addr.isEmpty() ? null : e.getAsJsonObject();
    }

    /** CommAddress as the app reads it: addr, zipCode, zipCodeDesc (its city and town), init, error. */
    private static JsonObject addressOut(StandInServer s, JsonObject a) {
        String zip = nz(Call.str(a, "zipCode"));
        JsonObject o = new JsonObject();
        o.addProperty("addr", nz(Call.str(a, "addr")));
        o.addProperty("zipCode", zip);
        o.addProperty("zipCodeDesc", town(s, zip));
        o.addProperty("init", true);
        o.addProperty("error", false);
        return o;
    }

    /**
     * City and town of a zip code, from the app's own list (src/main/assets/city_code.json, which the
     * build puts beside the data files); where towns share a code, the first, as the app takes it.
     */
    private static String town(StandInServer s, String zip) {
        JsonObject cities = s.data("city_code").getAsJsonObject();
        for (String city : cities.keySet()) {
            for (Map.Entry<String, JsonElement> t : cities.getAsJsonObject(city).entrySet()) {
                if (t.getValue().getAsString().equals(zip)) return city + t.getKey();
            }
        }
        return "";
    }

    private static JsonObject licence(JsonObject p, String kind) {
        JsonElement l = p.get("licences");
        if (l == null || !l.isJsonObject()) return null;
        JsonElement e = l.getAsJsonObject().get(kind);
        return e == null || !e.isJsonObject() ? null : e.getAsJsonObject();
    }

    private static JsonElement licenceOut(JsonObject l) {
        if (l == null) return JsonNull.INSTANCE;
        JsonObject o = new JsonObject();
        for (String f : LIC_TEXT) o.addProperty(f, nz(Call.str(l, f)));
        for (String f : LIC_DATES) o.addProperty(f, StandInServer.ms(Call.str(l, f)));
        JsonElement pro = l.get("proCarLicFlag");
        o.addProperty("proCarLicFlag", pro != null && !pro.isJsonNull() && pro.getAsBoolean());
        return o;
    }

    /** Any licence whose effectDate has passed. */
    static boolean licExpired(JsonObject p) {
        for (String kind : new String[] {"car", "moto"}) {
            JsonObject l = licence(p, kind);
            String effect = l == null ? null : Call.str(l, "effectDate");
            if (effect != null && LocalDate.parse(effect).isBefore(StandInServer.today())) return true;
        }
        return false;
    }

    private static String nz(String s) {
        return s == null ? "" : s;
    }
}
