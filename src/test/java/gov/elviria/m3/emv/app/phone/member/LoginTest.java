package gov.elviria.m3.emv.app.phone.member;

import static org.junit.Assert.assertEquals;

import gov.elviria.m3.emv.app.phone.AppTest;
import gov.elviria.m3.emv.app.phone.activity.MainActivity;
import gov.elviria.m3.emv.app.phone.util.AuthHelper;

import org.junit.Test;

public class LoginTest extends AppTest {
    @Test
    public void memberLogsInThroughTheGate() {
        MainActivity main = startMain();
        loginMember(main, "PersonalServiceMainFragment", "A123456789", "Passw0rd!");
        assertEquals("MEMBER", AuthHelper.INSTANCE.getUserInfo().getAuthType());
    }
}
