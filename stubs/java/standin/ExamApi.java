// Stand-in for the office's web API (not the real server): driving-exam booking (exam/queryLicAndDmv,
// queryExmDmv, queryExamDate, signUp with its declaration and one-time-code rounds, query, cancel,
// expQuery), answered from stubs/resources/standin/exam.json and the bookings made since.
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.time.DayOfWeek;
import java.time.Instant;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** Public only for {@link #sentCode}: the one-time code the stand-in "texted" to a phone. */
public final class ExamApi {
    private static final SecureRandom RANDOM = new SecureRandom();

    private ExamApi() {}

    /** The last one-time code sent to this contact phone since the last reset ("" if none). */
    public static String sentCode(String phone) {
        return StandInServer.control("examSentCode", phone);
    }

    static void register(StandInServer s) {
        s.route("exam/queryLicAndDmv", ExamApi::licAndDmv);
        s.route("exam/queryExmDmv", ExamApi::stationsOf);
        s.route("exam/queryExamDate", ExamApi::sessions);
        s.route("exam/signUp", ExamApi::signUp);
        s.route("exam/query", ExamApi::query);
        s.route("exam/cancel", ExamApi::cancel);
        s.route("exam/expQuery", ExamApi::hpt);
        s.control("examSentCode", c -> {
            Object code = c.server.state("examSms").get(c.rest);
            return code == null ? "" : code.toString();
        });
    }

    /** Licence types and every station (as {code: label} objects, in order) for an exam date. */
    private static Object licAndDmv(Call c) {
        if (!inWindow(c.str("examDate"))) return c.fail("DATE", "考試日期須為明日起30日內 (date must be within the next 30 days)");
        JsonObject types = new JsonObject();
        for (JsonElement t : data(c).getAsJsonArray("licenseTypes")) {
            types.addProperty(Call.str(t.getAsJsonObject(), "code"), label(c, t.getAsJsonObject()));
        }
        JsonObject o = c.ok();
        o.add("licenseTypes", types);
        o.add("dmvList", stationList(c, "0", Call.str(data(c).getAsJsonArray("licenseTypes").get(0).getAsJsonObject(), "code"), false));
        return o;
    }

    /** Stations of an area ("20".."80", "0" = all) that examine a licence type (Saturday ones only if asked). */
    private static Object stationsOf(Call c) {
        if (!inWindow(c.str("examDate"))) return c.fail("DATE", "考試日期須為明日起30日內 (date must be within the next 30 days)");
        JsonObject list = stationList(c, c.str("dmvNo"), c.str("licenseType"), "true".equals(c.str("onlyWeekend")));
        if (list.size() == 0) return c.fail("NO_DMV", "此區域無開放該駕照種類之考場 (no station for this licence type here)");
        JsonObject o = c.ok();
        o.add("dmvList", list);
        return o;
    }

    /** Sessions of a station for a licence type: the chosen day and the 6 after it (Saturdays up to 30 days if asked). */
    private static Object sessions(Call c) {
        JsonObject st = station(c, c.str("dmvNo"));
        String type = c.str("licenseType");
        if (st == null) return c.fail("NO_DMV", "請選擇監理站 (no such station)");
        if (!types(st).contains(type)) return c.fail("NO_TYPE", "此監理站未開放該駕照種類 (licence type not examined here)");
        if (!inWindow(c.str("examDate"))) return c.fail("DATE", "考試日期須為明日起30日內 (date must be within the next 30 days)");
        boolean weekend = "true".equals(c.str("onlyWeekend"));
        LocalDate from = StandInServer.fromRoc(c.str("examDate"));
        LocalDate to = weekend ? StandInServer.today().plusDays(30) : from.plusDays(6);
        JsonArray list = new JsonArray();
        for (LocalDate d = from; !d.isAfter(to) && inWindow(StandInServer.roc(d)); d = d.plusDays(1)) {
            if (!opens(st, d) || weekend && d.getDayOfWeek() != DayOfWeek.SATURDAY) continue;
            for (int sec = 1; sec <= 2; sec++) {
                JsonObject r = new JsonObject();
                r.addProperty("secDate", noon(d));
                r.addProperty("secId", sec);
                r.addProperty("divId", sec);
                r.addProperty("dmvNo", Call.str(st, "dmvNo"));
                r.addProperty("avaliableAmount", seatsLeft(c, st, d, sec));
                r.addProperty("remark", Call.str(data(c), "remark"));
                r.addProperty("availableLicType", label(c, licenceType(c, type)));
                r.addProperty("availableLicTypeCode", type);
                list.add(r);
            }
        }
        if (list.isEmpty()) return c.fail("NO_SESSION", "查無可報名場次 (no sessions open)");
        JsonObject o = c.ok();
        JsonObject p = examinee(c);
        o.addProperty("name", p == null ? "" : Call.str(p, "name"));
        o.addProperty("dmvAddr", Call.str(st, "addr"));
        o.add("rdSecList", list);
        return o;
    }

    /**
     * Sign-up in rounds: the first asks for the alcohol declaration (needConfirm), the confirmed one
     * texts a one-time code to contactTel (needsOtp), the one with that code books the seat.
     */
    private static Object signUp(Call c) {
        JsonObject p = examinee(c);
        if (p == null) return c.fail("NO_PERSON", "身分證統一編號或出生日期有誤 (ID and birthday do not match)");
        String name = c.str("name");
        String tel = c.str("contactTel");
        String email = c.str("email");
        if (name == null || name.trim().isEmpty()) return c.fail("INPUT", "請輸入姓名 (name required)");
        if (tel == null || !tel.matches("09\\d{8}|0\\d{1,3}-?\\d{6,8}")) return c.fail("INPUT", "聯絡電話格式有誤 (bad phone number)");
        if (email != null && !email.isEmpty() && !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            return c.fail("INPUT", "電子郵件格式有誤 (bad e-mail)");
        }
        JsonObject st = station(c, c.str("dmvNo"));
        LocalDate day = StandInServer.fromRoc(String.valueOf(c.str("examDate")));
        int sec = parseInt(c.str("secId"));
        String type = c.str("licenseType");
        if (st == null || day == null || !types(st).contains(type) || !inWindow(c.str("examDate")) || !opens(st, day)
                || sec < 1 || sec > 2) {
            return c.fail("NO_SESSION", "查無此場次 (no such session)");
        }
        for (JsonObject b : bookings(c)) {
            if (Call.str(b, "personId").equals(Call.str(p, "id")) && type.equals(Call.str(b, "licenseType"))) {
                return c.fail("BOOKED", "您已報名此駕照種類之考試 (already booked for this licence type)");
            }
        }
        if (seatsLeft(c, st, day, sec) <= 0) return c.fail("FULL", "該場次已額滿，請選擇其他場次 (session full)");

        String key = Call.str(p, "id") + "|" + st.get("dmvNo").getAsString() + "|" + day + "|" + sec + "|" + type;
        Map<String, Object> pending = c.server.state("examPending");
        String otp = c.str("otp");
        if (otp == null || otp.isEmpty()) {
            if (!"true".equals(c.str("needConfirm"))) {
                JsonObject o = c.fail(null, null);
                o.addProperty("needConfirm", true);
                JsonArray notes = new JsonArray();
                notes.add(data(c).getAsJsonObject("declaration"));
                o.add("notificationsVoList", notes);
                return o;
            }
            StringBuilder code = new StringBuilder();
            for (int i = 0; i < data(c).get("otpDigits").getAsInt(); i++) code.append(RANDOM.nextInt(10));
            pending.put(key, code.toString());
            c.server.state("examSms").put(tel, code.toString());
            JsonObject o = c.fail(null, null);
            o.addProperty("needsOtp", true);
            return o;
        }
        if (!otp.equals(pending.get(key))) return c.fail("OTP", "驗證碼錯誤或已失效 (wrong or expired code)");
        pending.remove(key);

        JsonObject b = new JsonObject();
        int pk = 1000 + (int) c.server.state("exam").merge("nextPk", 1, (a, x) -> (int) a + 1);
        b.addProperty("reservationPK", pk);
        b.addProperty("personId", Call.str(p, "id"));
        b.addProperty("dmvNo", Call.str(st, "dmvNo"));
        b.addProperty("date", day.toString());
        b.addProperty("secId", sec);
        b.addProperty("licenseType", type);
        b.addProperty("name", name.trim());
        b.addProperty("contactTel", tel);
        b.addProperty("email", email == null ? "" : email);
        bookings(c).add(b);
        JsonObject o = c.ok();
        o.addProperty("reservationPK", pk);
        return o;
    }

    /** The examinee's bookings. */
    private static Object query(Call c) {
        JsonObject p = examinee(c);
        JsonObject o = c.ok();
        JsonArray list = new JsonArray();
        if (p != null) for (JsonObject b : bookings(c)) {
            if (!Call.str(b, "personId").equals(Call.str(p, "id"))) continue;
            JsonObject st = station(c, Call.str(b, "dmvNo"));
            LocalDate d = LocalDate.parse(Call.str(b, "date"));
            JsonObject r = new JsonObject();
            r.addProperty("reservationPK", b.get("reservationPK").getAsInt());
            r.addProperty("dmvNo", Call.str(st, "dmvNo"));
            r.addProperty("dmvName", label(c, st));
            r.addProperty("dmvAddr", Call.str(st, "addr"));
            r.addProperty("licenseType", Call.str(b, "licenseType"));
            JsonObject lt = new JsonObject();
            lt.addProperty("fullDesc", label(c, licenceType(c, Call.str(b, "licenseType"))));
            r.add("licenseTypeMap", lt);
            JsonObject rt = new JsonObject();
            rt.addProperty("value", c.header("Accept-Language") != null && c.header("Accept-Language").startsWith("zh") ? "網路報名" : "Online");
            r.add("reservedTypeMap", rt);
            r.addProperty("secDate", noon(d));
            r.addProperty("secId", b.get("secId").getAsInt());
            r.addProperty("divId", b.get("secId").getAsInt());
            r.addProperty("secRemark", b.get("secId").getAsInt() == 1 ? "上午" : "下午");
            r.addProperty("couldCancel", true);
            list.add(r);
        }
        o.addProperty("uid", StandInServer.mask(String.valueOf(c.dec("uid"))));   // shown in the English UI
        o.addProperty("birthday", String.valueOf(c.str("birthday")));
        o.add("registerInfo", list);
        return o;
    }

    /** Cancels one of the caller's bookings; its seat is free again. */
    private static Object cancel(Call c) {
        String id = c.dec("uid");
        int pk = parseInt(c.str("reservationPK"));
        List<JsonObject> all = bookings(c);
        for (JsonObject b : all) {
            if (b.get("reservationPK").getAsInt() == pk && Call.str(b, "personId").equalsIgnoreCase(String.valueOf(id))) {
                all.remove(b);
                return c.ok();
            }
        }
        return c.fail("NO_BOOKING", "查無此報名資料 (no such booking)");
    }

    /** Hazard-perception result: its expiry as "yyy年MM月dd日" while it is valid, else null. */
    private static Object hpt(Call c) {
        JsonObject p = examinee(c);
        if (p == null) return c.fail("NO_PERSON", "身分證統一編號或出生日期有誤 (ID and birthday do not match)");
        String until = Call.str(data(c).getAsJsonObject("hpt"), Call.str(p, "id"));
        JsonObject o = c.ok();
        LocalDate d = until == null ? null : LocalDate.parse(until);
        o.addProperty("testResultExpireDtStr", d == null || d.isBefore(StandInServer.today()) ? null
                : String.format("%03d年%02d月%02d日", d.getYear() - 1911, d.getMonthValue(), d.getDayOfMonth()));
        return o;
    }

    // ---------------------------------------------------------------- helpers

    private static JsonObject data(Call c) {
        return c.server.data("exam").getAsJsonObject();
    }

    @SuppressWarnings("unchecked")
    private static List<JsonObject> bookings(Call c) {
        return (List<JsonObject>) c.server.state("exam").computeIfAbsent("bookings", k -> new ArrayList<JsonObject>());
    }

    /** The person named by the decrypted uid whose birthday matches the one sent (typed in the English UI). */
    private static JsonObject examinee(Call c) {
        JsonObject p = c.server.person(c.dec("uid"));
        LocalDate sent = StandInServer.fromRoc(String.valueOf(c.str("birthday")));
        return p != null && sent != null && sent.equals(StandInServer.fromRoc(Call.str(p, "birthday"))) ? p : null;
    }

    private static JsonObject stationList(Call c, String area, String type, boolean saturdayOnly) {
        JsonObject list = new JsonObject();
        for (JsonElement e : data(c).getAsJsonArray("stations")) {
            JsonObject st = e.getAsJsonObject();
            String no = Call.str(st, "dmvNo");
            boolean inArea = area == null || "0".equals(area) || area.charAt(0) == no.charAt(0);
            if (inArea && types(st).contains(type) && (!saturdayOnly || st.get("saturday").getAsBoolean())) {
                list.addProperty(no, label(c, st));
            }
        }
        return list;
    }

    private static JsonObject station(Call c, String dmvNo) {
        for (JsonElement e : data(c).getAsJsonArray("stations")) {
            if (Call.str(e.getAsJsonObject(), "dmvNo").equals(dmvNo)) return e.getAsJsonObject();
        }
        return null;
    }

    private static JsonObject licenceType(Call c, String code) {
        for (JsonElement e : data(c).getAsJsonArray("licenseTypes")) {
            if (Call.str(e.getAsJsonObject(), "code").equals(code)) return e.getAsJsonObject();
        }
        return null;
    }

    private static List<String> types(JsonObject st) {
        List<String> out = new ArrayList<>();
        for (JsonElement t : st.getAsJsonArray("types")) out.add(t.getAsString());
        return out;
    }

    /** Chinese label for a zh-TW request, English otherwise (as the app's Accept-Language says). */
    private static String label(Call c, JsonObject o) {
        if (o == null) return "";
        String lang = c.header("Accept-Language");
        return lang != null && lang.startsWith("zh") ? Call.str(o, "name") : Call.str(o, "nameEn");
    }

    private static boolean opens(JsonObject st, LocalDate d) {
        return d.getDayOfWeek() != DayOfWeek.SUNDAY
                && (d.getDayOfWeek() != DayOfWeek.SATURDAY || st.get("saturday").getAsBoolean());
    }

    private static int seatsLeft(Call c, JsonObject st, LocalDate d, int sec) {
        int left = st.getAsJsonArray("seats").get(sec - 1).getAsInt();
        for (JsonObject b : bookings(c)) {
            if (Call.str(b, "dmvNo").equals(Call.str(st, "dmvNo")) && Call.str(b, "date").equals(d.toString())
                    && b.get("secId").getAsInt() == sec) left--;
        }
        return left;
    }

    /** Tomorrow up to 30 days from today (ROC date). */
    private static boolean inWindow(String roc) {
        LocalDate d = roc == null ? null : StandInServer.fromRoc(roc);
        LocalDate today = StandInServer.today();
        return d != null && d.isAfter(today) && !d.isAfter(today.plusDays(30));
    }

    /** Noon of a day in the office's zone, as epoch ms (the same calendar day in any zone from UTC-11 to UTC+11). */
    static long noon(LocalDate d) {
        return Instant.from(d.atTime(12, 0).atZone(StandInServer.ZONE)).toEpochMilli();
    }

    private static int parseInt(String s) {
        try {
            return (int) Double.parseDouble(s);
        } catch (Exception e) {
            return 0;
        }
    }
}
