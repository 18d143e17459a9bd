// Stand-in for the office's web API (not the real server): fuel fees (bills, payment, fuel-fee fines,
// payment records), the fuel-fee e-bill and the fuel-fee automatic debit, from
// stubs/resources/standin/fuelfee.json and what was paid, applied for and set since.
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.time.YearMonth;

public final class FuelFeeApi {
    private FuelFeeApi() {}

    static void register(StandInServer s) {
        s.counter("feeUnpaid", p -> p == null ? 0 : list(s, "bills", Call.str(p, "id")).size());
        s.control("fuelfee.canSet", c -> {
            root(c.server).addProperty("canSet", Boolean.parseBoolean(c.rest));
            return "ok";
        });

        s.route("fuelfee/query", c -> withPerson(c, (o, id) -> o.add("fuelFeeDataVoList", list(c.server, "bills", id).deepCopy())));
        s.route("fuelfeefine/query", c -> withPerson(c, (o, id) -> o.add("fuelFeeFineDataVoList", list(c.server, "fines", id).deepCopy())));
        s.route("fuelfee/pay", c -> withPerson(c, (o, id) -> o.add("fuelFeeDataVoList",
                pay(c, id, c.body.getAsJsonObject("paymentInfoVo"), c.body.getAsJsonArray("fuelFeeDataVoList")))));
        s.route("fuelfeeRecord/query", c -> {
            String token = c.header("token");
            if (token != null && !token.isEmpty() && c.server.sessionByToken(token) == null) {
                return c.fail("AUTH_TOKEN_INVALID", "登入逾時，請重新登入 (session ended)");
            }
            return withPerson(c, (o, id) -> {
                JsonArray out = new JsonArray();
                String year = String.format("%03d-", Integer.parseInt(String.valueOf(c.str("quashYear")).trim()));
                for (JsonElement r : list(c.server, "records", id)) {
                    if (Call.str(r.getAsJsonObject(), "payDate").startsWith(year)) out.add(r.deepCopy());
                }
                o.add("fuelFeeRecordDataVoList", out);
            });
        });

        // e-bill: per person, an SMS and/or e-mail channel
        s.route("fuelFeeEBill/query", c -> withPerson(c, (o, id) -> {
            JsonObject a = ebill(c.server, id);
            boolean sms = Call.str(a, "phoneNumber") != null, mail = Call.str(a, "email") != null;
            o.addProperty("hasApplied", sms && mail);
            o.addProperty("msg", sms && !mail ? "您已申請簡訊通知" : mail && !sms ? "您已申請e-mail通知" : "");
        }));
        s.route("fuelFeeEBill/apply", c -> withPerson(c, (o, id) -> {
            String plate = String.valueOf(c.str("plateNo")).toUpperCase();
            String phone = c.str("phoneNumber"), mail = c.str("email");
            if (car(c.server, id, plate) == null) {
                o.addProperty("code", 2); // not a plate of this owner
                return;
            }
            JsonObject a = ebill(c.server, id);
            if (phone != null && !phone.isEmpty()) a.addProperty("phoneNumber", phone);
            if (mail != null && !mail.isEmpty()) a.addProperty("email", mail);
            o.addProperty("code", 100);
            o.addProperty("plateNo", plate);
            o.addProperty("phoneNumber", phone);
            o.addProperty("email", mail);
        }));

        // automatic debit, per plate of the person
        s.route("paymentSet/checkCanSet", c -> {
            JsonObject o = c.ok();
            o.addProperty("canSet", root(c.server).get("canSet").getAsBoolean());
            return o;
        });
        s.route("paymentSet/goQuery", c -> withPerson(c, (o, id) -> {
            String plate = String.valueOf(c.str("plateNo")).toUpperCase();
            JsonObject car = car(c.server, id, plate);
            if (car == null) {
                o.addProperty("status", "1");
                o.addProperty("errorMessage", "查無此車號之車籍資料 (no such plate of yours)");
                return;
            }
            o.addProperty("status", "0");
            JsonArray rows = new JsonArray();
            rows.add(paymentSetVo(c.server, id, car));
            o.add("paymentSetVO", rows);
        }));
        s.route("paymentSet/paymentSet", c -> withPerson(c, (o, id) -> {
            JsonObject car = car(c.server, id, String.valueOf(c.str("plateNo")));
            String bank = c.str("bankNo"), acct = c.str("accountNo"), type = c.str("notificationType");
            String err = car == null ? "查無此車號之車籍資料"
                    : BankApi.name(c.server, bank) == null ? "扣款銀行代碼錯誤"
                    : acct == null || !acct.matches("\\d{10,16}") ? "扣款帳號錯誤"
                    : "1".equals(type) && c.str("email") != null || "2".equals(type) && c.str("cellPhoneNumber") != null ? null
                    : "通知方式錯誤";
            if (err != null) {
                o.addProperty("status", "1");
                o.addProperty("errorMessage", err);
                return;
            }
            JsonObject d = new JsonObject();
            for (String f : new String[] {"bankNo", "accountNo", "notificationType", "email", "cellPhoneNumber"}) {
                d.add(f, c.body.has(f) ? c.body.get(f) : JsonNull.INSTANCE);
            }
            debits(c.server).add(Call.str(car, "plateNo"), d);
            o.addProperty("status", "0");
        }));
        s.route("paymentSet/cancelPaymentSet", c -> withPerson(c, (o, id) -> {
            JsonObject car = car(c.server, id, String.valueOf(c.str("plateNo")));
            if (car == null || debits(c.server).remove(Call.str(car, "plateNo")) == null) {
                o.addProperty("status", "1");
                o.addProperty("errorMessage", "此車號未設定約定扣款");
                return;
            }
            o.addProperty("status", "0");
        }));
    }

    interface Fill {
        void fill(JsonObject answer, String personId) throws Exception;
    }

    /** ok() filled for the call's person; a call naming no known person fails. */
    static JsonObject withPerson(Call c, Fill f) throws Exception {
        JsonObject p = c.person();
        if (p == null) return c.fail("NO_PERSON", "查無身分資料 (unknown person)");
        JsonObject o = c.ok();
        f.fill(o, Call.str(p, "id"));
        return o;
    }

    static JsonObject root(StandInServer s) {
        return s.data("fuelfee").getAsJsonObject();
    }

    /** The live array fuelfee.json[section][personId] (created empty when absent). */
    static JsonArray list(StandInServer s, String section, String personId) {
        JsonObject sec = root(s).getAsJsonObject(section);
        if (!sec.has(personId)) sec.add(personId, new JsonArray());
        return sec.getAsJsonArray(personId);
    }

    /** The person's car with this plate (people.json), or null. */
    static JsonObject car(StandInServer s, String personId, String plate) {
        for (JsonElement e : s.person(personId).getAsJsonArray("cars")) {
            if (Call.str(e.getAsJsonObject(), "plateNo").equalsIgnoreCase(plate)) return e.getAsJsonObject();
        }
        return null;
    }

    /** A car's registration number: its place in the owner's list, from 1. */
    static int regSeq(StandInServer s, String personId, JsonObject car) {
        JsonArray cars = s.person(personId).getAsJsonArray("cars");
        for (int i = 0; i < cars.size(); i++) if (cars.get(i) == car) return i + 1;
        return 0;
    }

    private static JsonObject ebill(StandInServer s, String id) {
        JsonObject all = root(s).getAsJsonObject("ebill");
        if (!all.has(id)) all.add(id, new JsonObject());
        return all.getAsJsonObject(id);
    }

    private static JsonObject debits(StandInServer s) {
        return root(s).getAsJsonObject("debits");
    }

    private static JsonObject paymentSetVo(StandInServer s, String id, JsonObject car) {
        JsonObject d = debits(s).getAsJsonObject(Call.str(car, "plateNo"));
        JsonObject v = new JsonObject();
        v.addProperty("plateNo", Call.str(car, "plateNo"));
        v.addProperty("carDmv", Call.str(car, "regDmv"));
        v.addProperty("carType", Call.str(car, "carType"));
        v.addProperty("regSeq", regSeq(s, id, car));
        v.addProperty("ownerNo", StandInServer.mask(id));
        v.addProperty("setPayment", d != null);
        v.addProperty("bankNo", d == null ? null : Call.str(d, "bankNo"));
        String acct = d == null ? null : Call.str(d, "accountNo");
        v.addProperty("partialAccountNo", acct == null ? null : "****" + acct.substring(acct.length() - 4));
        return v;
    }

    /**
     * Why a payment is refused, or null. A card: holder ID of 10, 16 digits passing the Luhn check,
     * expiry MMYY not past. An account: the payer is the person, a bank key of BankApi, 10-16 digits.
     */
    static String refusal(Call c, String personId, JsonObject vo) {
        if (vo == null) return "缺少付款資料";
        if ("a".equals(Call.str(vo, "paymentType"))) {
            String holder = c.decValue(Call.str(vo, "uid"));
            String no = c.decValue(Call.str(vo, "creditCardNo"));
            String valid = String.valueOf(Call.str(vo, "cValidDate"));
            if (holder == null || holder.length() != 10) return "持卡人身分證號錯誤";
            if (no == null || !no.matches("\\d{16}") || !luhn(no)) return "信用卡號錯誤，交易被拒絕";
            if (!valid.matches("(0[1-9]|1[0-2])\\d\\d")) return "信用卡有效期限錯誤";
            YearMonth until = YearMonth.of(2000 + Integer.parseInt(valid.substring(2)), Integer.parseInt(valid.substring(0, 2)));
            if (until.isBefore(YearMonth.from(StandInServer.today()))) return "信用卡已過期";
            return null;
        }
        if ("c".equals(Call.str(vo, "paymentType"))) {
            String acct = c.decValue(Call.str(vo, "account"));
            if (!personId.equalsIgnoreCase(String.valueOf(c.decValue(Call.str(vo, "uid"))))) return "帳戶所有人與繳款人不符";
            if (BankApi.name(c.server, Call.str(vo, "bankName")) == null) return "銀行代碼錯誤";
            if (acct == null || !acct.matches("\\d{10,16}")) return "帳號錯誤";
            return null;
        }
        return "付款方式錯誤";
    }

    /** How a payment shows in the records: "信用卡" or the bank's name. */
    static String payWay(StandInServer s, JsonObject vo) {
        return "a".equals(Call.str(vo, "paymentType")) ? "信用卡" : BankApi.name(s, Call.str(vo, "bankName")) + "帳戶";
    }

    private static boolean luhn(String digits) {
        int sum = 0;
        for (int i = 0; i < digits.length(); i++) {
            int d = digits.charAt(digits.length() - 1 - i) - '0';
            if (i % 2 == 1) d = d * 2 > 9 ? d * 2 - 9 : d * 2;
            sum += d;
        }
        return sum % 10 == 0;
    }

    /**
     * Pays the listed bills of the person: each one still owed is removed and recorded; answers the
     * list echoed with paymentResult and paymentResultMsg per bill.
     */
    static JsonArray pay(Call c, String personId, JsonObject vo, JsonArray items) {
        String refused = refusal(c, personId, vo);
        JsonArray bills = list(c.server, "bills", personId);
        JsonArray out = new JsonArray();
        for (JsonElement e : items == null ? new JsonArray() : items) {
            JsonObject item = e.getAsJsonObject().deepCopy();
            JsonObject bill = null;
            for (JsonElement b : bills) {
                JsonObject o = b.getAsJsonObject();
                if (Call.str(o, "plateNo").equals(Call.str(item, "plateNo")) && Call.str(o, "payYear").equals(Call.str(item, "payYear"))
                        && Call.str(o, "payTerm").equals(Call.str(item, "payTerm"))) bill = o;
            }
            String msg = refused != null ? refused : bill == null ? "查無此筆欠費或已繳納" : null;
            if (msg == null) {
                bills.remove(bill);
                JsonObject r = new JsonObject();
                for (String f : new String[] {"plateNo", "carType", "carDmv", "carDmvName", "payYear", "payTerm", "payTermName", "payAmount"}) {
                    r.addProperty(f, Call.str(bill, f));
                }
                r.addProperty("payDate", StandInServer.roc(StandInServer.today()));
                r.addProperty("payWay", payWay(c.server, vo));
                list(c.server, "records", personId).add(r);
            }
            item.addProperty("paymentResult", msg == null);
            item.addProperty("paymentResultMsg", msg == null ? "繳費成功" : msg);
            out.add(item);
        }
        return out;
    }

    /** Test switch: whether the automatic debit takes settings now (paymentSet/checkCanSet). */
    public static void setCanSet(boolean canSet) {
        StandInServer.control("fuelfee.canSet", String.valueOf(canSet));
    }
}
