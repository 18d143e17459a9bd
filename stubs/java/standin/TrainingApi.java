// Stand-in for the office's web API (not the real server): bus-driver training (busDriverCourse/
// searchTrnClassData, addTrnTrainingStudent, queryTrnTrainingStudent, cancelParticipant), answered
// from stubs/resources/standin/training.json and the enrolments made since.
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

final class TrainingApi {
    private TrainingApi() {}

    static void register(StandInServer s) {
        s.route("busDriverCourse/searchTrnClassData", TrainingApi::search);
        s.route("busDriverCourse/addTrnTrainingStudent", TrainingApi::enrol);
        s.route("busDriverCourse/queryTrnTrainingStudent", TrainingApi::query);
        s.route("busDriverCourse/cancelParticipant", TrainingApi::cancel);
    }

    /** Classes of a training centre in a year (ROC), with the places taken so far. */
    private static Object search(Call c) {
        if (!centres(c).contains(c.str("dmvId"))) return c.fail("NO_UNIT", "請選擇訓練單位 (unknown training centre)");
        JsonArray list = new JsonArray();
        for (JsonObject k : classes(c)) {
            if (Call.str(k, "dmvId").equals(c.str("dmvId")) && year(k).equals(c.str("trainingYear"))) list.add(classOut(c, k));
        }
        JsonObject o = c.ok();
        o.add("trainingClassList", list);
        return o;
    }

    /** Enrols the caller in a class with a free place; one enrolment at a time. */
    private static Object enrol(Call c) {
        JsonObject p = trainee(c);
        if (p == null) return c.fail("NO_PERSON", "身分資料不符 (ID and birthday do not match)");
        JsonObject k = find(c, c.str("dmvId"), c.str("trainingYear"), c.str("trainingTerm"), c.str("trainingNo"));
        if (k == null) return c.fail("NO_CLASS", "查無此班別 (no such class)");
        if ("401201".equals(c.str("trainingNo")) && !String.valueOf(c.str("trpDriverType")).matches("[123]")) {
            return c.fail("INPUT", "請選擇駕駛車種 (driver type required)");
        }
        for (JsonObject e : enrolments(c)) {
            if (Call.str(e, "personId").equals(Call.str(p, "id"))) return c.fail("ENROLLED", "您已報名其他班別，請先取消 (already enrolled)");
        }
        if (taken(c, k) >= k.get("trainingPeoples").getAsInt()) return c.fail("FULL", "本班別已額滿 (class full)");
        JsonObject e = new JsonObject();
        e.addProperty("personId", Call.str(p, "id"));
        e.addProperty("key", key(k));
        e.addProperty("trpDriverType", c.str("trpDriverType"));
        enrolments(c).add(e);
        return c.ok();
    }

    /** The caller's enrolments. */
    private static Object query(Call c) {
        JsonObject p = trainee(c);
        JsonArray list = new JsonArray();
        if (p != null) for (JsonObject e : enrolments(c)) {
            if (!Call.str(e, "personId").equals(Call.str(p, "id"))) continue;
            for (JsonObject k : classes(c)) {
                if (!key(k).equals(Call.str(e, "key"))) continue;
                JsonObject r = classOut(c, k);
                r.addProperty("idNo", StandInServer.mask(Call.str(p, "id")));
                r.addProperty("stuName", Call.str(p, "name"));
                r.addProperty("birthday", ExamApi.noon(StandInServer.fromRoc(Call.str(p, "birthday"))));
                list.add(r);
            }
        }
        JsonObject o = c.ok();
        o.add("studentTrainingList", list);
        return o;
    }

    /** Cancels the caller's enrolment in a class; the place is free again. */
    private static Object cancel(Call c) {
        JsonObject p = trainee(c);
        JsonObject k = find(c, c.str("dmvId"), c.str("trainingYear"), c.str("trainingTerm"), c.str("trainingNo"));
        if (p != null && k != null) for (JsonObject e : enrolments(c)) {
            if (Call.str(e, "personId").equals(Call.str(p, "id")) && Call.str(e, "key").equals(key(k))) {
                enrolments(c).remove(e);
                return c.ok();
            }
        }
        return c.fail("NO_ENROLMENT", "查無報名資料 (no such enrolment)");
    }

    // ---------------------------------------------------------------- helpers

    private static List<JsonObject> classes(Call c) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : c.server.data("training").getAsJsonObject().getAsJsonArray("trainingClasses")) out.add(e.getAsJsonObject());
        return out;
    }

    private static List<String> centres(Call c) {
        List<String> out = new ArrayList<>();
        for (JsonElement e : c.server.data("training").getAsJsonObject().getAsJsonArray("centres")) out.add(e.getAsString());
        return out;
    }

    @SuppressWarnings("unchecked")
    private static List<JsonObject> enrolments(Call c) {
        return (List<JsonObject>) c.server.state("training").computeIfAbsent("enrolments", k -> new ArrayList<JsonObject>());
    }

    private static JsonObject find(Call c, String dmvId, String year, String term, String no) {
        for (JsonObject k : classes(c)) {
            if (Call.str(k, "dmvId").equals(dmvId) && year(k).equals(year) && Call.str(k, "trainingTerm").equals(term)
                    && Call.str(k, "trainingNo").equals(no)) return k;
        }
        return null;
    }

    private static String year(JsonObject k) {
        return String.valueOf(StandInServer.today().getYear() + k.get("yearOffset").getAsInt() - 1911);
    }

    private static String key(JsonObject k) {
        return Call.str(k, "dmvId") + "|" + year(k) + "|" + Call.str(k, "trainingTerm") + "|" + Call.str(k, "trainingNo");
    }

    private static int taken(Call c, JsonObject k) {
        int n = k.get("trainingCount").getAsInt();
        for (JsonObject e : enrolments(c)) if (Call.str(e, "key").equals(key(k))) n++;
        return n;
    }

    private static JsonObject classOut(Call c, JsonObject k) {
        JsonObject o = new JsonObject();
        o.addProperty("dmvId", Call.str(k, "dmvId"));
        o.addProperty("trainingYear", year(k));
        o.addProperty("trainingTerm", Call.str(k, "trainingTerm"));
        o.addProperty("trainingNo", Call.str(k, "trainingNo"));
        o.addProperty("trainingName", Call.str(k, "trainingName"));
        LocalDate begin = StandInServer.today().plusDays(k.get("daysFromToday").getAsInt());
        o.addProperty("trainingBeginDate", ExamApi.noon(begin));
        o.addProperty("trainingPeoples", k.get("trainingPeoples").getAsInt());
        o.addProperty("trainingCount", taken(c, k));
        return o;
    }

    /** The person named by the decrypted uid whose birthday matches the one sent, or null. */
    private static JsonObject trainee(Call c) {
        JsonObject p = c.server.person(c.dec("uid"));
        LocalDate sent = StandInServer.fromRoc(String.valueOf(c.str("birthday")));
        return p != null && sent != null && sent.equals(StandInServer.fromRoc(Call.str(p, "birthday"))) ? p : null;
    }
}
