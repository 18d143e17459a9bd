// Stand-in for the office's web API (not the real server): online plate revocation or cancellation
// (carOnlineRevoke/*): eligibility, a plate's status and owed fuel fees (FuelFeeApi's bills), their
// payment and the recorded revocation, from stubs/resources/standin/revoke.json.
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

public final class RevokeApi {
    private RevokeApi() {}

    static void register(StandInServer s) {
        s.control("revoke.canApply", c -> {
            root(s).addProperty("canApply", Boolean.parseBoolean(c.rest));
            return "ok";
        });
        // read as a map of strings
        s.route("carOnlineRevoke/checkCanApply", c -> {
            JsonObject o = new JsonObject();
            boolean can = root(s).get("canApply").getAsBoolean();
            o.addProperty("success", "true");
            o.addProperty("canApply", String.valueOf(can));
            o.addProperty("errorMessage", can ? null : "系統維護中，暫停受理線上申請 (not taking applications now)");
            return o;
        });
        s.route("carOnlineRevoke/doSearch", c -> FuelFeeApi.withPerson(c, (o, id) -> {
            String plate = String.valueOf(c.str("plateNo")).toUpperCase();
            for (String f : new String[] {"plateNo", "carType", "requestType", "telNo", "email"}) o.addProperty(f, c.str(f));
            o.addProperty("plateNo", plate);
            JsonObject car = FuelFeeApi.car(s, id, plate);
            JsonArray owed = owed(s, id, plate);
            if (car == null || !sameType(Call.str(car, "carType"), c.str("carType"))) {
                o.addProperty("status", "1");
                o.addProperty("msg", "查無此車號或車種不符之車籍資料");
            } else if (revoked(s).containsKey(plate)) {
                o.addProperty("status", "4");
                o.addProperty("msg", "此車牌已於線上申請繳銷，請勿重複申請");
            } else {
                o.addProperty("regSeq", FuelFeeApi.regSeq(s, id, car));
                o.addProperty("firstDmv", Call.str(car, "regDmv"));
                o.addProperty("status", owed.isEmpty() ? "2" : "3");
                o.add("fuelFeeDataVoList", owed);
            }
        }));
        s.route("carOnlineRevoke/doPayment", c -> FuelFeeApi.withPerson(c, (o, id) -> {
            JsonArray result = FuelFeeApi.pay(c, id, c.body.getAsJsonObject("paymentInfoVo"), c.body.getAsJsonArray("fuelFeeDataVoList"));
            boolean all = !result.isEmpty();
            for (JsonElement e : result) all &= e.getAsJsonObject().get("paymentResult").getAsBoolean();
            o.addProperty("flag", all ? "1" : "0");
            o.add("fuelFeeDataVoList", result);
            if (!result.isEmpty()) o.addProperty("plateNo", Call.str(result.get(0).getAsJsonObject(), "plateNo"));
            if (!all) o.addProperty("errorMessage", "汽燃費繳納未完成");
        }));
        s.route("carOnlineRevoke/doRevoke", c -> {
            JsonObject p = c.person();
            String plate = String.valueOf(c.str("plateNo")).toUpperCase();
            JsonObject car = p == null ? null : FuelFeeApi.car(s, Call.str(p, "id"), plate);
            if (car == null) return c.fail("NO_CAR", "查無此車號之車籍資料");
            if (!owed(s, Call.str(p, "id"), plate).isEmpty()) return c.fail("FEE_OWED", "尚有汽燃費未繳納，無法申請");
            if (revoked(s).containsKey(plate)) return c.fail("REVOKED", "此車牌已於線上申請繳銷，請勿重複申請");
            JsonObject office = root(s).getAsJsonObject("offices").getAsJsonObject(Call.str(car, "regDmv"));
            JsonObject o = c.ok();
            for (String f : new String[] {"carType", "requestType", "telNo", "email"}) o.addProperty(f, c.str(f));
            o.addProperty("plateNo", plate);
            o.addProperty("dmvName", Call.str(office, "dmvName"));
            o.addProperty("dmvAddr", Call.str(office, "dmvAddr"));
            revoked(s).put(plate, o.deepCopy());
            return o;
        });
    }

    private static JsonObject root(StandInServer s) {
        return s.data("revoke").getAsJsonObject();
    }

    /** Revocations recorded since the last reset, by plate (the answer of doRevoke). */
    static Map<String, Object> revoked(StandInServer s) {
        return s.state("revoke");
    }

    /** Search types: 1 car, 3 motorcycle, 7 small two-wheeler; cars.json: 1 car, 3 motorcycle. */
    private static boolean sameType(String carType, String searched) {
        return "1".equals(searched) ? "1".equals(carType) : !"1".equals(carType);
    }

    private static JsonArray owed(StandInServer s, String id, String plate) {
        JsonArray out = new JsonArray();
        for (JsonElement b : FuelFeeApi.list(s, "bills", id)) {
            if (Call.str(b.getAsJsonObject(), "plateNo").equals(plate)) out.add(b.deepCopy());
        }
        return out;
    }

    /** Test switch: whether the service takes applications now (carOnlineRevoke/checkCanApply). */
    public static void setCanApply(boolean canApply) {
        StandInServer.control("revoke.canApply", String.valueOf(canApply));
    }
}
