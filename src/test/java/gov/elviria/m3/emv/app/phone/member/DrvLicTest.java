/*
 * Tests the driving-licence page that the dashboard's licence icon opens. A member with motorcycle
 * and car licences sees the masked ID, types, status and dates, and can go on to the
 * learning-licence inquiry. A member without licences sees each tab's no-data view instead.
 * licences() signs in, taps the icon and waits for the licence call before binding the page's
 * view, and shown() turns ISO dates into the text this device displays.
 */
package gov.elviria.m3.emv.app.phone.member;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;

import gov.elviria.m3.emv.app.phone.activity.service.inquiry.LearningLicInquiryFragment;
import gov.elviria.m3.emv.app.phone.activity.service.member.PersonalDrvLicInfoFragment;
import gov.elviria.m3.emv.app.phone.databinding.FragmentPersonalDrvLicInfoBinding;

import org.junit.Test;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.Locale;

import standin.StandInServer;

public class DrvLicTest extends MemberPages {
    /**
     * Waits for one more member/drvLicInfo call than was logged before the icon tap. Binding the
     * page's view then gives access to its nested motorLayout and carLayout.
     */
    FragmentPersonalDrvLicInfoBinding licences(String id, String password) {
        answered("member/drvLicInfo", () -> tap(dashboard(id, password).mBd.licStatusIcon));
        return FragmentPersonalDrvLicInfoBinding.bind(page(PersonalDrvLicInfoFragment.class).requireView());
    }

    @Test
    public void memberSeesMotorcycleAndCarLicencesAndGoesToTheLearningLicence() {
        FragmentPersonalDrvLicInfoBinding bd = licences("A123456789", "Passw0rd!");
        // Only the first six characters of the ID are shown; the rest become asterisks.
        assertEquals("A12345****", text(bd.motorLayout.displayUidText));
        assertEquals("普通重型機車", text(bd.motorLayout.licTypeText));
        assertEquals("正常", text(bd.motorLayout.licStatusText));
        assertEquals(shown("2008-02-01"), text(bd.motorLayout.issueDateText));
        // Switching to the car tab must make its layout visible before its fields are read.
        tap(bd.tabCarLayout);
        assertEquals(View.VISIBLE, bd.carLayout.getRoot().getVisibility());
        assertEquals("普通小型車", text(bd.carLayout.licTypeText));
        assertEquals(shown("2070-01-01"), text(bd.carLayout.effectDateText));
        tap(bd.carLayout.studyLicBtn);
        // The car layout's button opens the learning-licence inquiry with "CarInfo" as its content
        // argument.
        assertEquals("CarInfo", page(LearningLicInquiryFragment.class).requireArguments().getString("content"));
    }

    /** A date sent as the office's midnight, as this device (its time zone and language) shows it. */
    String shown(String iso) {
        // Example: when the device's zone gives the same day and the UI is Traditional Chinese,
        // 2008-02-01 shows as "097年02月01日" (2008 − 1911 = 97, padded to three digits); any other
        // language shows "2008-02-01".
        LocalDate d = Instant.ofEpochMilli(StandInServer.ms(iso)).atZone(ZoneId.systemDefault()).toLocalDate();
        return Locale.TRADITIONAL_CHINESE.equals(main.getUiLocale())
                ? String.format("%03d年%02d月%02d日", d.getYear() - 1911, d.getMonthValue(), d.getDayOfMonth()) : d.toString();
    }

    @Test
    public void noLicencesShowNoData() {
        FragmentPersonalDrvLicInfoBinding bd = licences("E121734097", "Kaohsiung88");
        assertEquals(View.VISIBLE, bd.motorLayout.examNoData.getVisibility());
        assertEquals(View.GONE, bd.motorLayout.infoLayout.getVisibility());
        // isShown() is false as well, because the field's parent infoLayout is gone.
        assertFalse(bd.motorLayout.licTypeText.isShown());
        assertEquals(View.VISIBLE, bd.carLayout.examNoData.getVisibility());
        assertEquals(View.GONE, bd.carLayout.infoLayout.getVisibility());
    }
}
