// Stand-in for the office's web API (not the real server): car inspection booking (member/carExam/*):
// the member's cars and their inspection state, agent factories per county, bookings that it records,
// lists and cancels, refusing a slot that is full. Data: stubs/resources/standin/carExam.json.
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

/**
 * Registers member-only car-inspection routes, each wrapped by MemberApi.members so that a handler
 * gets the call, the session and the person record. Cars and inspection states come from the
 * carExam data. A due date is today plus the inspection's dueInDays, which the carExam.dueInDays
 * control (setDueInDays, sent as "plate=days") overwrites in that data. reserve checks, in order:
 * the car is the person's and can apply, the contact fields, the factory, then the date and slot
 * (open, after today, no more than 30 days past the due date). Then, holding the bookings list's
 * lock, it refuses a second booking for the plate and counts bookings with the same factory, date
 * and slot against QUOTA[type]. A full slot still answers success, with the reason in result. A
 * booking's seqNo is 9000 plus a counter, so the first is "9001". cancel removes a booking only
 * when both the seqNo and the person match.
 */
public final class CarExamApi {
    private static final String[] QUOTA = {null, "morningQuota", "afternoonQuota", "nightQuota"};

    private CarExamApi() {}

    static void register(StandInServer s) {
        s.routeWithToken("member/carExam/queryCarInfo", MemberApi.members(CarExamApi::queryCarInfo));
        s.routeWithToken("member/carExam/getAgentFactorys", MemberApi.members(CarExamApi::factories));
        s.routeWithToken("member/carExam/getOwnerInfo", MemberApi.members((c, ses, p) -> {
            JsonObject o = c.ok();
            o.addProperty("name", Call.str(p, "name"));
            o.addProperty("mobile", Call.str(p, "mobile"));
            o.addProperty("email", Call.str(p, "email"));
            return o;
        }));
        s.routeWithToken("member/carExam/reserve", MemberApi.members(CarExamApi::reserve));
        s.routeWithToken("member/carExam/queryReserveData", MemberApi.members(CarExamApi::queryReserve));
        s.routeWithToken("member/carExam/cancelReserve", MemberApi.members(CarExamApi::cancel));
        s.control("carExam.dueInDays", c -> {
            String[] plateAndDays = c.rest.split("=");
            inspection(c.server, plateAndDays[0]).addProperty("dueInDays", Integer.parseInt(plateAndDays[1]));
            return "ok";
        });
    }

    /** Test switch: the plate's inspection falls due in this many days from today. */
    public static void setDueInDays(String plate, int days) {
        StandInServer.control("carExam.dueInDays", plate + "=" + days);
    }

    /** MemberCarInfo: the person's cars with their inspection state; result null when there are none. */
    private static Object queryCarInfo(Call c, StandInServer.Session ses, JsonObject p) {
        JsonArray list = new JsonArray();
        for (JsonElement e : p.getAsJsonArray("cars")) {
            JsonObject car = e.getAsJsonObject();
            JsonObject insp = inspection(c.server, Call.str(car, "plateNo"));
            JsonObject o = new JsonObject();
            o.addProperty("plateNo", Call.str(car, "plateNo"));
            o.addProperty("carType", Call.str(car, "carType"));
            o.addProperty("kindName", Call.str(car, "kindName"));
            o.addProperty("kindNo", Call.str(insp, "kindNo"));
            o.addProperty("onProductionDt", Call.str(car, "onProductionDt"));
            o.addProperty("ownerZipCode", Call.str(insp, "ownerZipCode"));
            String last = Call.str(insp, "lastInspDt");
            o.addProperty("lastInspDt", last == null ? null : StandInServer.roc(LocalDate.parse(last)).replace("-", ""));
            o.addProperty("lastInspmMile", Call.str(insp, "lastInspmMile"));
            o.addProperty("ciValid", insp.get("ciValid").getAsBoolean());
            long due = StandInServer.ms(dueDate(insp).toString());
            o.addProperty("ciDueDate", due);
            o.addProperty("nextExamDt", due);
            o.addProperty("canApply", insp.get("canApply").getAsBoolean());
            o.addProperty("ciAlert", insp.get("ciAlert").getAsBoolean());
            o.addProperty("txnName", Call.str(insp, "txnName"));
            o.addProperty("txnDt", System.currentTimeMillis());
            list.add(o);
        }
        JsonObject o = c.ok();
        o.add("result", list.size() == 0 ? JsonNull.INSTANCE : list);
        return o;
    }

    /** AgentFactoryInfo: the factories of body.countyCode (an empty list for a county without any). */
    private static Object factories(Call c, StandInServer.Session ses, JsonObject p) {
        String county = c.str("countyCode");
        JsonElement list = county == null ? null : factoryTable(c.server).get(county);
        JsonObject o = c.ok();
        o.addProperty("countyCode", county);
        o.add("result", list == null ? new JsonArray() : list);
        return o;
    }

    /** Books a slot; answered as text: success, result "true" or the reason a valid slot can't be had. */
    private static Object reserve(Call c, StandInServer.Session ses, JsonObject p) {
        String plate = c.str("plateNo");
        JsonObject insp = ownCar(p, plate) ? inspection(c.server, plate) : null;
        if (insp == null || !insp.get("canApply").getAsBoolean()) return c.fail("CAR", "此車輛無法線上預約 (car can't be booked)");
        if (blank(c.str("ownerName")) || blank(c.str("tel"))) return c.fail("INPUT", "請輸入聯絡人及電話 (contact required)");
        JsonObject f = factory(c.server, c.str("examNo"));
        if (f == null) return c.fail("FACTORY", "查無代檢廠 (no such factory)");
        LocalDate date;
        int type;
        try {
            date = LocalDate.parse(c.str("reserveDate"));
            type = Integer.parseInt(c.str("reserveType"));
        } catch (Exception e) {
            return c.fail("INPUT", "預約日期或時段錯誤 (bad date or slot)");
        }
        if (!open(f, date, type) || !date.isAfter(StandInServer.today()) || date.isAfter(dueDate(insp).plusDays(30))) {
            return c.fail("DATE", "此日期時段不開放預約 (date or slot not open)");
        }
        List<JsonObject> bookings = bookings(c.server);
        synchronized (bookings) {
            int taken = 0;
            for (JsonObject b : bookings) {
                if (plate.equals(Call.str(b, "plateNo"))) return c.fail("DUP", "此車輛已有預約，請先取消 (already booked)");
                if (Call.str(f, "examNo").equals(Call.str(b, "examNo")) && date.toString().equals(Call.str(b, "reserveDt"))
                        && String.valueOf(type).equals(Call.str(b, "reserveType"))) taken++;
            }
            JsonObject o = c.ok();
            if (taken >= f.get(QUOTA[type]).getAsInt()) {
                o.addProperty("result", "該時段已額滿，請選擇其他時段 (slot full)");
                return o;
            }
            JsonObject b = new JsonObject();
            Object seq = c.server.state("carExam").merge("seq", 1, (a, one) -> (Integer) a + 1);
            b.addProperty("seqNo", String.valueOf(9000 + (Integer) seq));
            b.addProperty("personId", ses.personId);
            b.addProperty("plateNo", plate);
            b.addProperty("carType", c.str("carType"));
            b.addProperty("examNo", Call.str(f, "examNo"));
            b.addProperty("examName", Call.str(f, "name"));
            b.addProperty("examAddr", Call.str(f, "addr"));
            b.addProperty("reserveDt", date.toString());
            b.addProperty("reserveType", String.valueOf(type));
            b.addProperty("ownerName", c.str("ownerName"));
            b.addProperty("tel", c.str("tel"));
            b.addProperty("remark", "");
            b.addProperty("source", "APP");
            b.addProperty("status", "1");
            bookings.add(b);
            o.addProperty("result", "true");
            return o;
        }
    }

    /** InspQueryReserveData: the bookings of one of the person's cars. */
    private static Object queryReserve(Call c, StandInServer.Session ses, JsonObject p) {
        String plate = c.str("plateNo");
        if (!ownCar(p, plate)) return c.fail("CAR", "查無此車輛 (not your car)");
        JsonArray list = new JsonArray();
        List<JsonObject> bookings = bookings(c.server);
        synchronized (bookings) {
            for (JsonObject b : bookings) {
                if (!plate.equals(Call.str(b, "plateNo"))) continue;
                JsonObject r = b.deepCopy();
                r.remove("personId");
                r.remove("ownerName");
                r.remove("tel");
                list.add(r);
            }
        }
        JsonObject o = c.ok();
        o.addProperty("plateNo", plate);
        o.add("result", list);
        return o;
    }

    /** Cancels one of the person's bookings by seqNo; the slot is free again. */
    private static Object cancel(Call c, StandInServer.Session ses, JsonObject p) {
        List<JsonObject> bookings = bookings(c.server);
        synchronized (bookings) {
            for (JsonObject b : bookings) {
                if (Call.str(b, "seqNo").equals(c.str("seqNo")) && ses.personId.equalsIgnoreCase(Call.str(b, "personId"))) {
                    bookings.remove(b);
                    return c.ok();
                }
            }
        }
        return c.fail("NOT_FOUND", "查無此預約 (no such booking)");
    }

    // ---------------------------------------------------------------- helpers

    /** The slots the app offers: no Sundays; a Saturday only at a Saturday factory, morning only; nights need night service. */
    private static boolean open(JsonObject f, LocalDate d, int type) {
        if (type < 1 || type > 3 || d.getDayOfWeek() == DayOfWeek.SUNDAY) return false;
        if (d.getDayOfWeek() == DayOfWeek.SATURDAY) return type == 1 && "Y".equals(Call.str(f, "isSatCheck"));
        return type != 3 || "Y".equals(Call.str(f, "isNightCheck"));
    }

    private static LocalDate dueDate(JsonObject insp) {
        return StandInServer.today().plusDays(insp.get("dueInDays").getAsInt());
    }

    @SuppressWarnings("unchecked")
    private static List<JsonObject> bookings(StandInServer s) {
        return (List<JsonObject>) s.state("carExam").computeIfAbsent("bookings", k -> new ArrayList<JsonObject>());
    }

    private static JsonObject inspection(StandInServer s, String plate) {
        JsonElement e = s.data("carExam").getAsJsonObject().getAsJsonObject("inspections").get(plate);
        return e == null ? null : e.getAsJsonObject();
    }

    private static JsonObject factoryTable(StandInServer s) {
        return s.data("carExam").getAsJsonObject().getAsJsonObject("factories");
    }

    private static JsonObject factory(StandInServer s, String examNo) {
        for (String county : factoryTable(s).keySet()) {
            for (JsonElement e : factoryTable(s).getAsJsonArray(county)) {
                if (Call.str(e.getAsJsonObject(), "examNo").equals(examNo)) return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static boolean ownCar(JsonObject p, String plate) {
        for (JsonElement e : p.getAsJsonArray("cars")) if (Call.str(e.getAsJsonObject(), "plateNo").equals(plate)) return true;
        return false;
    }

    private static boolean blank(String s) {
        return s == null || s.trim().isEmpty();
    }
}
