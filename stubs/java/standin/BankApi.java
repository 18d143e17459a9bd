// Stand-in for the office's web API (not the real server): the bank lists that the payment pages,
// the payment settings and the automatic-debit pages pick from (stubs/resources/standin/banks.json).
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class BankApi {
    private BankApi() {}

    static void register(StandInServer s) {
        // read as raw text: a flat object { key: "code-name" }; the key goes back as bankName
        s.route("fuelfee/getBankList", c -> flat(c.server));
        s.route("penalty/getBankList", c -> flat(c.server));
        // FuelFeeAdData.tfrAchBankCode [{bankCode, bankName}]
        s.route("paymentSet/getBankList", c -> {
            JsonObject o = c.ok();
            o.addProperty("status", "0");
            JsonArray list = new JsonArray();
            for (JsonElement b : banks(c.server)) {
                JsonObject e = new JsonObject();
                e.addProperty("bankCode", Call.str(b.getAsJsonObject(), "code"));
                e.addProperty("bankName", Call.str(b.getAsJsonObject(), "name"));
                list.add(e);
            }
            o.add("tfrAchBankCode", list);
            return o;
        });
    }

    static JsonArray banks(StandInServer s) {
        return s.data("banks").getAsJsonObject().getAsJsonArray("banks");
    }

    /** The bank's name for a key of the flat list, or null. */
    static String name(StandInServer s, String code) {
        for (JsonElement b : banks(s)) {
            if (Call.str(b.getAsJsonObject(), "code").equals(code)) return Call.str(b.getAsJsonObject(), "name");
        }
        return null;
    }

    private static JsonObject flat(StandInServer s) {
        JsonObject o = new JsonObject();
        for (JsonElement b : banks(s)) {
            JsonObject bank = b.getAsJsonObject();
            o.addProperty(Call.str(bank, "code"), Call.str(bank, "code") + "-" + Call.str(bank, "name"));
        }
        return o;
    }
}
