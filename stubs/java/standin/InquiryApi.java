// Stand-in for the office's web API (not the real server): the inquiries (car/carExamDt,
// car/mile/list/query, driverPenalty/searchMark, drvLicense/findLearningLic and the paperless
// learning-licence downloads), answered from the cars in people.json and stubs/resources/standin/inquiry.json.
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.UUID;

final class InquiryApi {
    private InquiryApi() {}

    static void register(StandInServer s) {
        s.route("car/carExamDt", InquiryApi::carExamDate);
        s.route("car/mile/list/query", InquiryApi::mileage);
        s.route("driverPenalty/searchMark", InquiryApi::penalty);
        s.route("drvLicense/findLearningLic", InquiryApi::learningLicence);
        s.route("drvLicense/download/", c -> download(c, "car"));
        s.route("drvLicense/downloadForMoto/", c -> download(c, "moto"));
        s.counter("totalMarkPoint", p -> points(s, p, null));
    }

    /** The inspection due date of one of the caller's own cars (type and plate must match). */
    private static Object carExamDate(Call c) {
        JsonObject p = caller(c);
        if (p == null) return c.fail("NO_PERSON", "身分資料不符 (ID and birthday do not match)");
        JsonObject car = car(c.server, c.str("plateNo"));
        if (car == null || !Call.str(p, "id").equals(Call.str(car, "ownerId"))
                || !Call.str(car, "carType").equals(c.str("carType"))) {
            return c.fail("NO_CAR", "查無此車籍資料 (no such vehicle of yours)");
        }
        JsonObject insp = obj(data(c.server).get("inspections"), Call.str(car, "plateNo"));
        JsonObject o = c.ok();
        o.addProperty("plateNo", Call.str(car, "plateNo"));
        o.addProperty("carType", Call.str(car, "carType"));
        o.addProperty("examDate", noon(insp == null ? null : Call.str(insp, "examDate")));
        o.addProperty("returnCode", "0");
        return o;
    }

    /** Mileage at each inspection of a car (no login): plate, production year (ROC) and month must match. */
    private static Object mileage(Call c) {
        JsonObject car = car(c.server, c.str("plateNo"));
        String made = (parseInt(c.str("year")) + 1911) + String.valueOf(c.str("month"));
        if (car == null || !"1".equals(Call.str(car, "carType")) || !made.equals(Call.str(car, "onProductionDt"))) {
            return c.fail("NO_CAR", "查無車籍資料或出廠年月不符 (no such car, or the production month differs)");
        }
        JsonElement recs = data(c.server).getAsJsonObject("mileage").get(Call.str(car, "plateNo"));
        if (recs == null || recs.getAsJsonArray().isEmpty()) {
            return c.fail("NO_RECORD", "查無里程紀錄 (no mileage records)");
        }
        JsonArray list = new JsonArray();
        JsonArray errors = new JsonArray();
        int last = -1;
        for (JsonElement e : recs.getAsJsonArray()) {
            JsonObject r = e.getAsJsonObject();
            LocalDate d = LocalDate.parse(Call.str(r, "inspDt"));
            JsonObject o = new JsonObject();
            o.addProperty("carType", "1");
            o.addProperty("inspDt", StandInServer.roc(d));
            o.addProperty("mile", Call.str(r, "mile"));
            o.addProperty("year", d.getYear() - 1911);
            o.addProperty("month", d.getMonthValue());
            o.addProperty("plateNo", Call.str(car, "plateNo"));
            list.add(o);
            int mile = parseInt(Call.str(r, "mile"));
            if (mile < last) errors.add(o); // mileage lower than at the inspection before
            last = mile;
        }
        JsonObject result = new JsonObject();
        result.add("list", list);
        result.addProperty("hasError", !errors.isEmpty());
        result.addProperty("errorMessage", errors.isEmpty() ? "" : "下列檢驗紀錄之里程數低於前次紀錄，請洽監理單位。");
        result.add("errorList", errors.isEmpty() ? JsonNull.INSTANCE : errors);
        result.addProperty("errorDate", "");
        JsonObject o = c.ok();
        o.add("result", result);
        return o;
    }

    /** Points and violations, car and motorcycle apart. */
    private static Object penalty(Call c) {
        JsonObject p = caller(c);
        if (p == null) return c.fail("NO_PERSON", "身分資料不符 (ID and birthday do not match)");
        JsonObject r = new JsonObject();
        r.addProperty("uid", StandInServer.mask(Call.str(p, "id")));
        r.addProperty("birthday", noon(StandInServer.fromRoc(Call.str(p, "birthday")).toString()));
        r.addProperty("carMarkNo", String.valueOf(points(c.server, p, "car")));
        r.addProperty("motoMarkNo", String.valueOf(points(c.server, p, "moto")));
        r.addProperty("totalMarkNo", String.valueOf(points(c.server, p, null)));
        r.addProperty("stage", "");
        r.add("carPenaltyList", violations(c.server, p, "car"));
        r.add("motoPenaltyList", violations(c.server, p, "moto"));
        JsonObject o = new JsonObject();
        o.addProperty("success", true);
        o.addProperty("errorMessage", "");
        o.add("result", r);
        return o;
    }

    /** Learning licences; a member's session also gets a download token for each paperless one. */
    private static Object learningLicence(Call c) {
        JsonObject p = caller(c);
        if (p == null) return c.fail("NO_PERSON", "身分資料不符 (ID and birthday do not match)");
        StandInServer.Session ses = c.session();
        boolean member = ses != null && ses.member && ses.personId.equals(Call.str(p, "id"));
        JsonObject mine = obj(data(c.server).get("learningLicences"), Call.str(p, "id"));
        JsonObject o = c.ok();
        for (String kind : new String[] {"car", "moto"}) {
            JsonObject l = obj(mine, kind);
            o.add(kind.equals("car") ? "resultForCar" : "resultForMoto", l == null ? JsonNull.INSTANCE : licenceOut(p, l));
            String token = "";
            if (l != null && member && l.get("paperless").getAsBoolean()) {
                token = UUID.randomUUID().toString().replace("-", "");
                c.server.state("learningLicence").put(token, Call.str(p, "id") + "/" + kind);
            }
            o.addProperty(kind.equals("car") ? "tokenForCar" : "tokenForMoto", token);
        }
        return o;
    }

    /** The licence file for a token that findLearningLic issued for that kind. */
    private static Object download(Call c, String kind) {
        Object owner = c.server.state("learningLicence").get(c.rest);
        if (owner == null || !owner.toString().endsWith("/" + kind)) {
            c.status = 404;
            return c.fail("NO_FILE", "下載連結無效 (unknown download token)");
        }
        JsonObject p = c.server.person(owner.toString().substring(0, owner.toString().indexOf('/')));
        JsonObject l = obj(obj(data(c.server).get("learningLicences"), Call.str(p, "id")), kind);
        return "學習駕駛證 " + Call.str(l, "licKind") + "\n姓名 " + Call.str(p, "name") + "\n證號 "
                + Call.str(l, "admNo") + "\n有效期限 " + Call.str(l, "effectDate") + "\n";
    }

    // ---------------------------------------------------------------- helpers

    /** The person named by the decrypted uid whose birthday matches the one sent, or null. */
    private static JsonObject caller(Call c) {
        JsonObject p = c.server.person(c.dec("uid"));
        LocalDate sent = StandInServer.fromRoc(String.valueOf(c.str("birthday")));
        return p != null && sent != null && sent.equals(StandInServer.fromRoc(Call.str(p, "birthday"))) ? p : null;
    }

    /** A car of any person in people.json by plate (upper case), with its owner's ID added; or null. */
    private static JsonObject car(StandInServer s, String plate) {
        if (plate == null) return null;
        for (JsonElement e : s.people()) {
            JsonElement cars = e.getAsJsonObject().get("cars");
            if (cars == null || !cars.isJsonArray()) continue;
            for (JsonElement car : cars.getAsJsonArray()) {
                if (plate.equals(Call.str(car.getAsJsonObject(), "plateNo"))) {
                    JsonObject out = car.getAsJsonObject().deepCopy();
                    out.addProperty("ownerId", Call.str(e.getAsJsonObject(), "id"));
                    return out;
                }
            }
        }
        return null;
    }

    private static int points(StandInServer s, JsonObject p, String kind) {
        int sum = 0;
        for (JsonElement v : violations(s, p, kind)) sum += parseInt(Call.str(v.getAsJsonObject(), "markNo"));
        return sum;
    }

    /** The person's violations of one kind ("car", "moto"; null for both) as CarPenalty objects. */
    private static JsonArray violations(StandInServer s, JsonObject p, String kind) {
        JsonArray out = new JsonArray();
        JsonElement all = p == null ? null : data(s).getAsJsonObject("violations").get(Call.str(p, "id"));
        if (all == null) return out;
        for (JsonElement e : all.getAsJsonArray()) {
            JsonObject v = e.getAsJsonObject();
            if (kind != null && !kind.equals(Call.str(v, "kind"))) continue;
            JsonObject o = new JsonObject();
            o.addProperty("vilDate", noon(Call.str(v, "vilDate")));
            o.addProperty("vilTicket", Call.str(v, "vilTicket"));
            o.addProperty("vilFact", Call.str(v, "vilFact"));
            o.addProperty("markNo", Call.str(v, "markNo"));
            o.addProperty("carKind", Call.str(v, "kind"));
            out.add(o);
        }
        return out;
    }

    private static JsonObject licenceOut(JsonObject p, JsonObject l) {
        JsonObject o = new JsonObject();
        o.addProperty("idNo", StandInServer.mask(Call.str(p, "id")));
        o.addProperty("name", Call.str(p, "name"));
        o.addProperty("birthday", Call.str(p, "birthday"));
        o.addProperty("licKind", Call.str(l, "licKind"));
        o.addProperty("admNo", Call.str(l, "admNo"));
        o.addProperty("issueDate", StandInServer.roc(LocalDate.parse(Call.str(l, "issueDate"))));
        o.addProperty("effectDate", StandInServer.roc(LocalDate.parse(Call.str(l, "effectDate"))));
        o.addProperty("paperless", l.get("paperless").getAsBoolean());
        return o;
    }

    /** An ISO date as epoch ms at noon in the office's zone (the same day wherever the app runs); null stays null. */
    private static Long noon(String iso) {
        return iso == null ? null : ExamApi.noon(LocalDate.parse(iso));
    }

    private static JsonObject data(StandInServer s) {
        return s.data("inquiry").getAsJsonObject();
    }

    private static JsonObject obj(JsonElement parent, String key) {
        if (parent == null || !parent.isJsonObject()) return null;
        JsonElement e = parent.getAsJsonObject().get(key);
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : null;
    }

    private static int parseInt(String s) {
        try {
            return Integer.parseInt(s);
        } catch (Exception e) {
            return 0;
        }
    }
}
