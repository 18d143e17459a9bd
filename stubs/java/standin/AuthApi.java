// Stand-in for the office's web API (not the real server): start-up, sign-in and push
// registration endpoints (auth/*, push/registry, push/clear, the backup-state file, and the push
// host's appRegisteredService / modifyDeviceToken).
package standin;

import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.Map;
import java.util.UUID;

/**
 * Registers handlers on the StandInServer that answer the app's start-up, sign-in, mobile-ID and
 * push-registration requests with JSON built from the server's person records and its per-name
 * state maps. Every successful sign-in path (login, check, and a FIDO ticket once the fidoApprove
 * control has approved it) ends in newSession, and the reply carries the masked ID, the session IV
 * and the token. A failure returns a code/error object with null fields. An approved ticket is
 * removed from state("fido") on its first fidoResult, so a second call with it gets FIDO_TICKET.
 * push/registry stores the device under the upper-cased ID and push/clear removes it; both answer
 * through registry, whose badge counts unread messages. The push-host routes map a random authCode
 * to a device token in state("pushHost"), and modify only replaces a code already there.
 */
public final class AuthApi {
    /** The version the app has built in (StartActivity compares the answer with it). */
    static final String APP_VERSION = "2.2.10";
    static final String NEWER_VERSION = "2.3.0";

    private AuthApi() {}

    static void register(StandInServer s) {
        s.route("auth/android/version", AuthApi::version);
        s.routeAbsolute("/files/remoteBackupState.json", c -> {
            JsonObject o = new JsonObject();
            o.addProperty("state", !s.backupNotice.isEmpty());
            o.addProperty("notice", s.backupNotice);
            return o;
        });
        s.route("auth/login", AuthApi::login);
        s.route("auth/check", AuthApi::check);
        s.route("auth/logout", AuthApi::logout);
        s.route("auth/getFidoSpTicket", AuthApi::fidoTicket);
        s.route("auth/getFidoAthResult", AuthApi::fidoResult);
        s.control("fidoApprove", c -> {
            JsonObject t = (JsonObject) c.server.state("fido").get(c.rest);
            if (t == null) return "false";
            t.addProperty("approved", true);
            return "true";
        });
        s.route("push/registry", AuthApi::pushRegistry);
        s.route("push/clear", AuthApi::pushClear);
        s.routePush("appRegisteredService", AuthApi::hostRegister);
        s.routePush("modifyDeviceToken", AuthApi::hostModify);
    }

    // ---------------------------------------------------------------- version

    private static Object version(Call c) {
        StandInServer s = c.server;
        if ("fail".equals(s.versionMode)) {
            c.status = 503;
            return "";
        }
        boolean newer = "newer".equals(s.versionMode) || "upgrade".equals(s.versionMode);
        JsonObject o = new JsonObject();
        o.addProperty("version", newer ? NEWER_VERSION : APP_VERSION);
        o.addProperty("hashCode", s.key());
        o.addProperty("iv", s.defaultIv());
        o.addProperty("notice", newer ? "新版本 " + NEWER_VERSION + " 已推出，請更新。 Version " + NEWER_VERSION + " is available." : "");
        o.addProperty("upgrade", "upgrade".equals(s.versionMode));
        if (newer) o.addProperty("url", "market://details?id=gov.elviria.m3.emv.app.phone");
        else o.add("url", JsonNull.INSTANCE);
        o.addProperty("checkSwitchToNew", true);
        o.addProperty("isCreditCardReady", true);
        o.addProperty("isFinancialReady", true);
        o.addProperty("checkTodayNews", s.todayNews.getAsBoolean());
        return o;
    }

    // ---------------------------------------------------------------- login, identity check, logout

    /** AuthCheck.ResultVO: code "1" wrong ID or password, "4" not a member; else iv, token, uid... */
    private static Object login(Call c) {
        String id = c.dec("uid");
        String pwd = c.dec("pcode");
        JsonObject p = c.server.person(id);
        if (p == null || !isMember(p)) return code("4", "此身分證字號尚未註冊會員 (not a member)");
        if (pwd == null || !pwd.equals(Call.str(p, "password"))) return code("1", "帳號或密碼錯誤 (wrong ID or password)");
        return signedIn(c.server.newSession(Call.str(p, "id"), true, Call.str(p, "birthday")));
    }

    /** Non-member identity check: the ID and the ROC birthday must match a person on file. */
    private static Object check(Call c) {
        String id = c.dec("uid");
        JsonObject p = c.server.person(id);
        LocalDate sent = StandInServer.fromRoc(String.valueOf(c.str("birthday")));
        LocalDate onFile = p == null ? null : StandInServer.fromRoc(Call.str(p, "birthday"));
        if (sent == null || onFile == null || !sent.equals(onFile)) {
            return code("1", "身分證字號或出生日期不符 (ID and birthday do not match)");
        }
        return signedIn(c.server.newSession(Call.str(p, "id"), false, Call.str(p, "birthday")));
    }

    private static JsonObject code(String code, String error) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("error", error);
        o.add("uid", JsonNull.INSTANCE);
        o.add("iv", JsonNull.INSTANCE);
        o.add("token", JsonNull.INSTANCE);
        o.add("birthday", JsonNull.INSTANCE);
        return o;
    }

    private static JsonObject signedIn(StandInServer.Session s) {
        JsonObject o = new JsonObject();
        o.add("code", JsonNull.INSTANCE);
        o.add("error", JsonNull.INSTANCE);
        o.add("key", JsonNull.INSTANCE);
        o.add("pcode", JsonNull.INSTANCE);
        o.addProperty("uid", StandInServer.mask(s.personId));
        o.addProperty("iv", s.iv);
        o.addProperty("token", s.token);
        o.addProperty("birthday", s.birthday);
        return o;
    }

    /** Ends the session named by the body's token (or, for a non-member, by randomCode). */
    private static Object logout(Call c) {
        StandInServer.Session s = c.session();
        String id = s != null ? s.personId : c.dec("uid");
        c.server.endSession(s);
        JsonObject o = new JsonObject();
        o.addProperty("success", true);
        o.add("errorCode", JsonNull.INSTANCE);
        o.add("errorMessage", JsonNull.INSTANCE);
        o.addProperty("token", "");
        o.addProperty("uid", StandInServer.mask(id));
        return o;
    }

    static boolean isMember(JsonObject p) {
        return p.has("member") && p.get("member").getAsBoolean();
    }

    // ---------------------------------------------------------------- mobile ID (FIDO)

    /** Issues a ticket for the ID; the mobile-ID app (MobileIdApp / approveFido) approves it later. */
    private static Object fidoTicket(Call c) {
        String id = c.dec("uid");
        JsonObject o = fido(false, "", null, null);
        if (id == null) {
            o.addProperty("errorMessage", "身分證字號無法辨識 (unreadable ID)");
            return o;
        }
        String ticket = UUID.randomUUID().toString().replace("-", "");
        JsonObject t = new JsonObject();
        t.addProperty("id", id.toUpperCase());
        t.addProperty("approved", false);
        c.server.state("fido").put(ticket, t);
        o.addProperty("success", true);
        o.addProperty("sp_ticket", ticket);
        return o;
    }

    /** The sign-in result for an approved ticket: a member session, or errorCode "4" for a non-member. */
    private static Object fidoResult(Call c) {
        String id = c.dec("uid");
        String ticket = c.str("sp_ticket");
        JsonObject t = ticket == null ? null : (JsonObject) c.server.state("fido").get(ticket);
        if (t == null || id == null || !id.equalsIgnoreCase(Call.str(t, "id"))) {
            return fido(false, "", "FIDO_TICKET", "驗證資料不符 (unknown ticket or ID)");
        }
        if (!t.get("approved").getAsBoolean()) {
            return fido(false, "", "FIDO_PENDING", "行動自然人憑證尚未完成驗證 (not approved yet)");
        }
        c.server.state("fido").remove(ticket); // one use
        JsonObject p = c.server.person(id);
        if (p == null || !isMember(p)) return fido(false, "", "4", "尚未註冊會員 (not a member)");
        StandInServer.Session s = c.server.newSession(Call.str(p, "id"), true, Call.str(p, "birthday"));
        JsonObject o = fido(true, s.birthday, null, null);
        o.addProperty("uid", StandInServer.mask(s.personId));
        o.addProperty("iv", s.iv);
        o.addProperty("token", s.token);
        return o;
    }

    private static JsonObject fido(boolean ok, String birthday, String errorCode, String errorMessage) {
        JsonObject o = new JsonObject();
        o.addProperty("success", ok);
        o.addProperty("errorCode", errorCode);
        o.addProperty("errorMessage", errorMessage);
        o.addProperty("birthday", birthday);
        o.addProperty("uid", "");
        o.add("sp_ticket", JsonNull.INSTANCE);
        o.add("iv", JsonNull.INSTANCE);
        o.add("token", JsonNull.INSTANCE);
        return o;
    }

    // ---------------------------------------------------------------- push registration

    /**
     * push/registry: remembers the device for the (decrypted) ID in state("push"), keyed by ID, as
     * {regId, deviceId, deviceType, accountType, isPush, isMember, birthday}. Answers PushRegistry.
     */
    private static Object pushRegistry(Call c) {
        String id = c.dec("uid");
        JsonObject reg = new JsonObject();
        for (String f : new String[] {"regId", "deviceId", "deviceType", "accountType", "isPush", "birthday"}) {
            reg.addProperty(f, c.str(f));
        }
        reg.addProperty("isMember", "true".equals(c.str("isMember")));
        if (reg.get("isPush").isJsonNull()) reg.addProperty("isPush", "Y");
        if (id != null) c.server.state("push").put(id.toUpperCase(), reg);
        return registry(c, id, reg);
    }

    private static Object pushClear(Call c) {
        String id = c.dec("uid");
        JsonObject reg = id == null ? null : (JsonObject) c.server.state("push").remove(id.toUpperCase());
        JsonObject cleared = new JsonObject();
        cleared.addProperty("regId", reg == null ? "" : Call.str(reg, "regId"));
        cleared.addProperty("deviceId", reg == null ? "" : Call.str(reg, "deviceId"));
        cleared.addProperty("deviceType", reg == null ? null : Call.str(reg, "deviceType"));
        cleared.addProperty("accountType", reg == null ? null : Call.str(reg, "accountType"));
        cleared.addProperty("birthday", reg == null ? null : Call.str(reg, "birthday"));
        cleared.addProperty("isPush", "N");
        cleared.addProperty("isMember", reg != null && reg.get("isMember").getAsBoolean());
        return registry(c, id, cleared);
    }

    private static JsonObject registry(Call c, String id, JsonObject reg) {
        JsonObject o = new JsonObject();
        o.add("accountType", reg.get("accountType"));
        o.addProperty("badge", id == null ? 0 : MessageApi.unread(c.server, id));
        o.add("birthday", reg.get("birthday"));
        o.add("collapseKey", JsonNull.INSTANCE);
        o.add("deviceId", reg.get("deviceId"));
        o.add("deviceType", reg.get("deviceType"));
        o.add("isMember", reg.get("isMember"));
        o.add("isPush", reg.get("isPush"));
        o.add("key", JsonNull.INSTANCE);
        o.addProperty("messageId", "0");
        o.add("pushRegistryList", JsonNull.INSTANCE);
        o.addProperty("regId", Call.str(reg, "regId") == null ? "" : Call.str(reg, "regId"));
        o.add("title", JsonNull.INSTANCE);
        o.addProperty("uid", StandInServer.mask(id));
        o.add("userMessage", JsonNull.INSTANCE);
        return o;
    }

    /** Push host: a new device token gets an authCode ({status:"200", msg, authCode}). */
    private static Object hostRegister(Call c) {
        String token = c.str("deviceToken");
        JsonObject o = new JsonObject();
        if (token == null || token.isEmpty()) {
            o.addProperty("status", "400");
            o.addProperty("msg", "deviceToken is required");
            return o;
        }
        String authCode = UUID.randomUUID().toString();
        c.server.state("pushHost").put(authCode, token);
        o.addProperty("status", "200");
        o.addProperty("msg", "registered");
        o.addProperty("authCode", authCode);
        return o;
    }

    /** Push host: replaces the token registered under authCode. */
    private static Object hostModify(Call c) {
        String token = c.str("deviceToken");
        String authCode = c.str("authCode");
        Map<String, Object> tokens = c.server.state("pushHost");
        JsonObject o = new JsonObject();
        if (authCode == null || !tokens.containsKey(authCode) || token == null || token.isEmpty()) {
            o.addProperty("status", "404");
            o.addProperty("msg", "unknown authCode");
            return o;
        }
        tokens.put(authCode, token);
        o.addProperty("status", "200");
        o.addProperty("msg", "updated");
        return o;
    }
}
