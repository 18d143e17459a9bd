// Stand-in for the office's web API (not the real server): traffic fines (payable and restricted
// lists, payment) and the member's fine and insurance-fine payment records, from
// stubs/resources/standin/fines.json and what was paid since.
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

final class FineApi {
    private FineApi() {}

    /** Records per page of member/penaltyQueryPayRecord/*. */
    private static final int RECORD_PAGE = 10;

    static void register(StandInServer s) {
        s.counter("penaltyUnpaid", p -> p == null ? 0 : list(s, "payable", Call.str(p, "id")).size());

        for (String kind : new String[] {"penalty", "penaltyRestrict"}) {
            String section = kind.equals("penalty") ? "payable" : "restricted";
            s.route(kind + "/totalcount", c -> FuelFeeApi.withPerson(c, (o, id) -> o.addProperty("totalCount", list(s, section, id).size())));
            // startRow is 1-based; endRow always comes as "10", a page size
            s.route(kind + "/query", c -> FuelFeeApi.withPerson(c, (o, id) -> {
                JsonArray all = list(s, section, id), page = new JsonArray();
                int from = Integer.parseInt(c.str("startRow")) - 1, size = Integer.parseInt(c.str("endRow"));
                for (int i = Math.max(from, 0); i < Math.min(all.size(), from + size); i++) page.add(row(all.get(i).getAsJsonObject()));
                o.addProperty("totalCount", all.size());
                o.add("penaltyQueryPayVoList", page);
            }));
        }
        s.route("penalty/pay", c -> FuelFeeApi.withPerson(c, (o, id) -> {
            JsonObject vo = c.body.getAsJsonObject("paymentInfoVo");
            String refused = FuelFeeApi.refusal(c, id, vo);
            JsonArray payable = list(s, "payable", id), out = new JsonArray();
            JsonArray items = c.body.has("penaltyQueryPayVoList") ? c.body.getAsJsonArray("penaltyQueryPayVoList") : new JsonArray();
            for (JsonElement e : items) {
                JsonObject item = e.getAsJsonObject().deepCopy();
                JsonObject fine = null;
                for (JsonElement f : payable) {
                    if (Call.str(f.getAsJsonObject(), "vilTicket").equals(Call.str(item, "vilTicket"))) fine = f.getAsJsonObject();
                }
                String msg = refused != null ? refused : fine == null ? "查無此筆罰鍰或已繳納" : null;
                if (msg == null) {
                    payable.remove(fine);
                    JsonObject r = new JsonObject();
                    for (String f : new String[] {"vilTicket", "plateNo", "vilFact", "location"}) r.addProperty(f, Call.str(fine, f));
                    r.addProperty("penaltyAmount", Call.str(fine, "penalty"));
                    r.addProperty("payWay", FuelFeeApi.payWay(s, vo));
                    r.addProperty("updateTime", StandInServer.today().toString());
                    JsonArray records = list(s, "records", id), newest = new JsonArray();
                    newest.add(r);
                    newest.addAll(records);
                    s.data("fines").getAsJsonObject().getAsJsonObject("records").add(id, newest);
                }
                item.addProperty("status", msg == null);
                item.addProperty("failMsg", msg);
                out.add(item);
            }
            o.add("penaltyQueryPayVoList", out);
        }));

        s.routeWithToken("member/penaltyQueryPayRecord/query", (c, ses, p) -> records(c, ses.personId, "records", "updateTime"));
        s.routeWithToken("member/penaltyQueryPayRecord/queryInsure", (c, ses, p) -> records(c, ses.personId, "insure", "closeDate"));
    }

    private static JsonArray list(StandInServer s, String section, String personId) {
        JsonObject sec = s.data("fines").getAsJsonObject().getAsJsonObject(section);
        if (!sec.has(personId)) sec.add(personId, new JsonArray());
        return sec.getAsJsonArray(personId);
    }

    /** A fine as PenaltyQueryPayVo: ISO dates as ROC text and ms. */
    private static JsonObject row(JsonObject f) {
        JsonObject r = f.deepCopy();
        r.addProperty("vilDateStr", StandInServer.roc(java.time.LocalDate.parse(Call.str(f, "vilDate"))));
        r.addProperty("vilDate", StandInServer.ms(Call.str(f, "vilDate")));
        r.addProperty("arrivedDateStr", StandInServer.roc(java.time.LocalDate.parse(Call.str(f, "arrivedDate"))));
        r.addProperty("arrivedDate", StandInServer.ms(Call.str(f, "arrivedDate")));
        return r;
    }

    /** One page (currentPage from 1) of records; list is null past the last one, which ends paging. */
    private static JsonObject records(Call c, String id, String section, String dateField) {
        JsonArray all = list(c.server, section, id), page = new JsonArray();
        int current = Integer.parseInt(c.str("currentPage"));
        for (int i = (current - 1) * RECORD_PAGE; i >= 0 && i < Math.min(all.size(), current * RECORD_PAGE); i++) {
            JsonObject r = all.get(i).getAsJsonObject().deepCopy();
            r.addProperty(dateField, StandInServer.ms(Call.str(r, dateField)));
            page.add(r);
        }
        JsonObject o = c.ok();
        o.addProperty("currentPage", current);
        o.add("list", page.isEmpty() ? JsonNull.INSTANCE : page);
        return o;
    }
}
