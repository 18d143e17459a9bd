// Stand-in for the mobile-ID app that the office's sign-in sends the user to (not the real app):
// tests hand it the link the app opened and get back the link the other app would open in return.
package standin;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowPackageManager;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;

public final class MobileIdApp {
    private MobileIdApp() {}

    /** Installs the stand-in app on the host phone: an activity that opens mobilemoica:// links. */
    public static void install(Context context) throws Exception {
        ComponentName app = new ComponentName("standin.mobileid", "standin.mobileid.VerifySign");
        ShadowPackageManager pm = Shadows.shadowOf(context.getPackageManager());
        pm.addActivityIfNotPresent(app);
        IntentFilter links = new IntentFilter(Intent.ACTION_VIEW);
        links.addCategory(Intent.CATEGORY_BROWSABLE);
        links.addCategory(Intent.CATEGORY_DEFAULT);
        links.addDataScheme("mobilemoica");
        pm.addIntentFilterForActivity(app, links);
    }

    /**
     * Takes the link the app started ("mobilemoica://…/verifySign?sp_ticket=…&rtn_url=…&rtn_val=…"),
     * approves the ticket on the stand-in server when {@code approve}, and returns the return link
     * ("mvdisbymoica://start_mainactivity/homepage?sp_ticket=…&rtn_val=…&error_code=0") that the
     * app's FidoVerifyActivity reads. When not approved: error_code=1 and an error_message.
     */
    public static String answer(String verifySignLink, boolean approve) {
        Map<String, String> q = query(verifySignLink);
        String ticket = q.getOrDefault("sp_ticket", "");
        String rtnUrl = new String(Base64.getMimeDecoder().decode(q.getOrDefault("rtn_url", "")), StandardCharsets.UTF_8).trim();
        boolean ok = approve && StandInServer.approveFido(ticket);
        StringBuilder sb = new StringBuilder(rtnUrl);
        sb.append(rtnUrl.contains("?") ? '&' : '?');
        sb.append("sp_ticket=").append(enc(ticket));
        sb.append("&rtn_val=").append(enc(q.getOrDefault("rtn_val", "")));
        if (ok) {
            sb.append("&error_code=0");
        } else {
            sb.append("&error_code=1&error_message=").append(enc(approve ? "驗證失敗 (unknown ticket)" : "使用者取消 (cancelled)"));
        }
        return sb.toString();
    }

    /** Query values as the app wrote them (it does not URL-encode its Base64 values). */
    private static Map<String, String> query(String link) {
        Map<String, String> q = new HashMap<>();
        int i = link.indexOf('?');
        if (i < 0) return q;
        for (String kv : link.substring(i + 1).split("&")) {
            int j = kv.indexOf('=');
            if (j > 0) q.put(kv.substring(0, j), kv.substring(j + 1));
        }
        return q;
    }

    private static String enc(String s) {
        return URLEncoder.encode(s, StandardCharsets.UTF_8);
    }
}
