// Stand-in for the office's web API (not the real server): the member's message box
// (member/message/*), answered from stubs/resources/standin/messages.json and what was done since.
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

final class MessageApi {
    private MessageApi() {}

    static void register(StandInServer s) {
        s.routeWithToken("member/message/messagebox", (c, ses, p) -> box(c, ses, "0", list(c.server, ses.personId)));
        s.routeWithToken("member/message/content", (c, ses, p) -> {
            JsonObject m = find(c.server, ses.personId, c.str("messageId"));
            if (m == null) return notFound(c);
            List<JsonObject> one = new ArrayList<>();
            one.add(m);
            return box(c, ses, Call.str(m, "messageId"), one);
        });
        s.routeWithToken("member/message/messagestatus", (c, ses, p) -> {
            JsonObject m = find(c.server, ses.personId, c.str("messageId"));
            if (m == null) return notFound(c);
            m.addProperty("status", "Y");
            return box(c, ses, Call.str(m, "messageId"), new ArrayList<>());
        });
        s.routeWithToken("member/message/deletemessage", (c, ses, p) -> {
            JsonObject m = find(c.server, ses.personId, c.str("messageId"));
            if (m == null) return notFound(c);
            messages(c.server, ses.personId).remove(m);
            return box(c, ses, Call.str(m, "messageId"), new ArrayList<>());
        });
        s.routeWithToken("member/message/readAll", (c, ses, p) -> {
            for (JsonObject m : list(c.server, ses.personId)) m.addProperty("status", "Y");
            return box(c, ses, "0", new ArrayList<>());
        });
    }

    /** Unread ("N") messages of a person. */
    static int unread(StandInServer s, String personId) {
        int n = 0;
        for (JsonObject m : list(s, personId)) if ("N".equals(Call.str(m, "status"))) n++;
        return n;
    }

    /** The person's messages in messages.json (the live, changeable array). */
    static JsonArray messages(StandInServer s, String personId) {
        JsonObject all = s.data("messages").getAsJsonObject().getAsJsonObject("messages");
        String key = personId.toUpperCase();
        if (!all.has(key)) all.add(key, new JsonArray());
        return all.getAsJsonArray(key);
    }

    /** Newest first (by messageId). */
    static List<JsonObject> list(StandInServer s, String personId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : messages(s, personId)) out.add(e.getAsJsonObject());
        out.sort((a, b) -> Long.compare(Long.parseLong(Call.str(b, "messageId")), Long.parseLong(Call.str(a, "messageId"))));
        return out;
    }

    private static JsonObject find(StandInServer s, String personId, String messageId) {
        if (messageId == null) return null;
        for (JsonObject m : list(s, personId)) if (messageId.equals(Call.str(m, "messageId"))) return m;
        return null;
    }

    /** MessageBox: success, errorCode, errorMessage, uid, messageId, badge, msgList[Msg]. */
    private static JsonObject box(Call c, StandInServer.Session ses, String messageId, List<JsonObject> msgs) {
        JsonObject o = c.ok();
        o.addProperty("messageId", messageId);
        o.addProperty("badge", String.valueOf(unread(c.server, ses.personId)));
        JsonArray list = new JsonArray();
        for (JsonObject m : msgs) {
            JsonObject out = new JsonObject();
            out.addProperty("messageId", Call.str(m, "messageId"));
            out.addProperty("title", Call.str(m, "title"));
            out.addProperty("message", Call.str(m, "message"));
            out.addProperty("createDate", StandInServer.roc(java.time.LocalDate.parse(Call.str(m, "createDate"))));
            out.addProperty("status", Call.str(m, "status"));
            out.addProperty("type", Call.str(m, "type"));
            String alert = Call.str(m, "alertDate");
            if (alert == null) out.add("alertDate", JsonNull.INSTANCE);
            else out.addProperty("alertDate", StandInServer.ms(alert));
            list.add(out);
        }
        o.add("msgList", list);
        return o;
    }

    private static JsonObject notFound(Call c) {
        JsonObject o = c.fail("MSG_NOT_FOUND", "查無此訊息 (no such message)");
        o.addProperty("messageId", String.valueOf(c.str("messageId")));
        o.addProperty("badge", "0");
        o.add("msgList", new JsonArray());
        return o;
    }
}
