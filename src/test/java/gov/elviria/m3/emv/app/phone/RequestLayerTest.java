package gov.elviria.m3.emv.app.phone;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.android.volley.VolleyError;

import gov.elviria.m3.emv.app.phone.activity.service.home.viewModel.SettingViewModel;
import gov.elviria.m3.emv.app.phone.activity.service.member.viewModel.LoginViewModel;
import gov.elviria.m3.emv.app.phone.data.VersionVO;

import org.json.JSONObject;
import org.junit.Test;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicReference;

import com.draranix.lite.util.DialogUtil;

import standin.StandInServer;

/** The request layer (WebApiHelper) as the view models use it, over pinned TLS to the stand-in. */
public class RequestLayerTest extends AppTest {
    private final AtomicReference<Object> answer = new AtomicReference<>();
    private final AtomicReference<VolleyError> error = new AtomicReference<>();
    private boolean answered;

    @Test
    public void answerIsParsedIntoTheListenersType() {
        new LoginViewModel(app()).getAndroidVersion(error::set, vo -> { answered = true; answer.set(vo); });
        waitUntil("the version", () -> answered);
        VersionVO vo = (VersionVO) answer.get();
        assertNotNull(vo.getVersion());
        assertNotNull(vo.getHashCode());
        assertNull(error.get());
    }

    @Test
    public void stringAnswerIsPassedAsText() throws Exception {
        new SettingViewModel(app()).postBankList(new HashMap<String, Object>(), new HashMap<>(), new DialogUtil(app()),
                text -> { answered = true; answer.set(text); });
        waitUntil("the bank list", () -> answered);
        JSONObject banks = new JSONObject((String) answer.get());
        assertTrue(banks.length() > 0);
    }

    @Test
    public void failedCallGivesNullAndReachesTheErrorListener() {
        StandInServer.setVersionMode("fail");
        new LoginViewModel(app()).getAndroidVersion(error::set, vo -> { answered = true; answer.set(vo); });
        waitUntil("the failure", () -> answered && error.get() != null);
        assertNull(answer.get());
    }
}
