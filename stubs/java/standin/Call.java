// Stand-in for the office's web API (not the real server): one request as a handler sees it.
package standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.Headers;

import java.util.ArrayList;
import java.util.List;

/** One request: path, headers, JSON body, and helpers for the app's encrypted fields and sessions. */
public final class Call {
    public final StandInServer server;
    public final String method;
    /** The route's path, e.g. "auth/login" (for a prefix route, see {@link #rest}). */
    public final String path;
    /** For a route that ends in "/": what follows it in the request path; otherwise "". */
    public final String rest;
    public final Headers headers;
    public final String rawBody;
    /** The body parsed as a JSON object; empty when there is none or it is not an object. */
    public final JsonObject body;
    /** HTTP status to answer with (200 unless a handler changes it). */
    public int status = 200;

    Call(StandInServer server, String method, String path, String rest, Headers headers, String rawBody) {
        this.server = server;
        this.method = method;
        this.path = path;
        this.rest = rest;
        this.headers = headers;
        this.rawBody = rawBody == null ? "" : rawBody;
        JsonObject b = new JsonObject();
        try {
            JsonElement e = JsonParser.parseString(this.rawBody);
            if (e.isJsonObject()) b = e.getAsJsonObject();
        } catch (Exception ignored) {
        }
        this.body = b;
    }

    public String header(String name) {
        return headers.getFirst(name);
    }

    /** A plain body field as text; null when absent or JSON null. */
    public String str(String field) {
        return str(body, field);
    }

    public static String str(JsonObject o, String field) {
        if (o == null) return null;
        JsonElement e = o.get(field);
        if (e == null || e.isJsonNull()) return null;
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    /**
     * An encrypted body field (uid, pcode, password, creditCardNo, account...) as plain text, or null.
     * IV: body.randomCode when present, else the default IV; the session's IV is tried too.
     */
    public String dec(String field) {
        return decValue(str(field));
    }

    /** Decrypts a value taken from anywhere in the body (e.g. paymentInfoVo.creditCardNo). */
    public String decValue(String cipherText) {
        if (cipherText == null) return null;
        for (String iv : ivCandidates()) {
            String plain = Crypto.decrypt(cipherText, iv, server.key());
            if (plain != null) return plain;
        }
        return null;
    }

    private List<String> ivCandidates() {
        List<String> ivs = new ArrayList<>();
        String rc = str("randomCode");
        if (rc != null && !rc.isEmpty()) ivs.add(rc);
        StandInServer.Session s = session();
        if (s != null && !ivs.contains(s.iv)) ivs.add(s.iv);
        if (!ivs.contains(server.defaultIv())) ivs.add(server.defaultIv());
        return ivs;
    }

    /** The live session named by the token header (or body token), else by body.randomCode; or null. */
    public StandInServer.Session session() {
        String token = header("token");
        if (token == null || token.isEmpty()) token = str("token");
        StandInServer.Session s = server.sessionByToken(token);
        if (s == null) s = server.sessionByIv(str("randomCode"));
        return s;
    }

    /** The person this call is about: the session's, else the one whose ID is the decrypted uid. */
    public JsonObject person() {
        StandInServer.Session s = session();
        if (s != null) return server.person(s.personId);
        return server.person(dec("uid"));
    }

    /** {success:true, errorCode:null, errorMessage:null, uid: masked ID, birthday} for this call. */
    public JsonObject ok() {
        JsonObject o = new JsonObject();
        o.addProperty("success", true);
        o.add("errorCode", JsonNull.INSTANCE);
        o.add("errorMessage", JsonNull.INSTANCE);
        JsonObject p = person();
        o.addProperty("uid", p == null ? "" : StandInServer.mask(str(p, "id")));
        o.addProperty("birthday", p == null ? (str("birthday") == null ? "" : str("birthday")) : str(p, "birthday"));
        return o;
    }

    /** {success:false, errorCode, errorMessage, uid:"", birthday:""}. */
    public JsonObject fail(String errorCode, String errorMessage) {
        JsonObject o = new JsonObject();
        o.addProperty("success", false);
        o.addProperty("errorCode", errorCode);
        o.addProperty("errorMessage", errorMessage);
        o.addProperty("uid", "");
        o.addProperty("birthday", "");
        return o;
    }
}
