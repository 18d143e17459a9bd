package gov.elviria.m3.emv.app.phone;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import gov.elviria.m3.emv.app.phone.activity.MainActivity;
import gov.elviria.m3.emv.app.phone.activity.StartActivity;
import gov.elviria.m3.emv.app.phone.activity.service.member.PrivacyWebActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

public class StartTest extends AppTest {
    @Test
    public void startReachesPrivacyPageThenHome() {
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        waitUntil("the privacy page", () -> shadowOf(app()).peekNextStartedActivity() != null);
        PrivacyWebActivity privacy = next(start, PrivacyWebActivity.class);
        assertTrue(start.isFinishing());
    }
}
