/*
 * Wraps the views of the right_nav_layout resource, a ConstraintLayout root with fifty child views
 * found by id, in one immutable holder. Callers either inflate the layout through one of the two
 * inflate methods or bind a view tree they already have. Both inflate methods end in bind, which
 * looks up each child in a fixed order. Only when every lookup succeeds does bind call the private
 * constructor, so every public field of a returned instance is set. If any id is missing, bind
 * throws and names that id.
 */
package gov.elviria.m3.emv.app.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gov.elviria.m3.emv.app.phone.R;

/**
 * Implementing ViewBinding makes getRoot the common entry point for code that handles bindings
 * generically. Every field is final and set once in the constructor, so an instance never changes
 * after bind returns it. Callers read the views straight from the public fields.
 */
public final class RightNavLayoutBinding implements ViewBinding {

    /**
     * Kept private and exposed only through getRoot. It is typed as ConstraintLayout because bind
     * casts the view it is given to that class. Binding a tree whose root is any other class fails
     * with ClassCastException before an instance exists.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The NonNull mark on each public view field holds because bind only reaches the constructor
     * after every lookup returned a view. It is an annotation, not a runtime check.
     */
    @NonNull
    public final ImageView navCloseBtn;
    /**
     * Declared as plain View, like toolBarBg, so bind accepts a view of any class under this id.
     * The narrower fields instead fail with ClassCastException in bind if the layout puts a view
     * of another class under their id.
     */
    @NonNull
    public final View statBg;
    /**
     * telLayout and telText are looked up on their own under rootView. Nothing here checks that
     * the text view sits inside the layout. The same holds for the version, addr and dmvTel pairs.
     */
    @NonNull
    public final LinearLayout telLayout;
    @NonNull
    public final TextView telText;
    @NonNull
    public final View toolBarBg;
    @NonNull
    public final LinearLayout versionLayout;
    @NonNull
    public final TextView versionText;
    @NonNull
    public final TextView webHintText;

    /**
     * First of four groups with the same shape: a RelativeLayout named like menuApply, then an
     * ImageView, a LinearLayout and a TextView whose names add Arrow, Content and Text. The
     * menuFeePayment, menuOthers and menuVehInquiry groups follow the same pattern. All four parts
     * are looked up separately, so removing any one of them from the layout makes bind throw.
     */
    @NonNull
    public final RelativeLayout menuApply;
    @NonNull
    public final ImageView menuApplyArrow;
    @NonNull
    public final LinearLayout menuApplyContent;
    @NonNull
    public final TextView menuApplyText;

    /**
     * These TextViews are found under snake_case ids such as menu_license_mock_test, while their
     * fields use camelCase. Renaming an id in the layout therefore means editing the matching R.id
     * reference in bind, not just the field.
     */
    @NonNull
    public final TextView menuLicenseMockTest;
    @NonNull
    public final TextView menuLearningLic;
    @NonNull
    public final TextView menuExamTestReg;

    @NonNull
    public final TextView menuPlateRevoke;
    @NonNull
    public final TextView menuBusTrainingReg;


    /**
     * Fee payment group. Its header, arrow and content use camelCase ids, but its text uses
     * menu_fee_payment_text, so the four ids do not share one naming style.
     */
    @NonNull
    public final RelativeLayout menuFeePayment;
    @NonNull
    public final ImageView menuFeePaymentArrow;
    @NonNull
    public final LinearLayout menuFeePaymentContent;
    @NonNull
    public final TextView menuFeePaymentText;

    @NonNull
    public final TextView menuFineRecordText;
    @NonNull
    public final TextView menuFinePaymentText;
    @NonNull
    public final TextView menuDriverPenalty;

    /**
     * Unlike the four grouped headers, this one has only a header and a text field, and no arrow
     * or content field is bound for it. Its ids, menu_personal_service and menu_service_text, are
     * both snake_case.
     */
    @NonNull
    public final RelativeLayout menuPersonalService;
    @NonNull
    public final TextView menuServiceText;

    @NonNull
    public final TextView menuInspectionDate;
    @NonNull
    public final TextView menuCarMileage;
    @NonNull
    public final TextView menuRoadTrafficSafety;

    /**
     * Four fuel-fee TextViews, each found under its own snake_case id and bound separately from
     * any header.
     */
    @NonNull
    public final TextView menuFuelFeePaymentText;
    @NonNull
    public final TextView menuFuelFeeRecordText;
    @NonNull
    public final TextView menuFuelFeeEBillText;
    @NonNull
    public final TextView menuFuelFeeAgreedDeduction;

    /**
     * Others group, with the same four-part shape as menuApply and all four ids in camelCase.
     */
    @NonNull
    public final RelativeLayout menuOthers;
    @NonNull
    public final ImageView menuOthersArrow;
    @NonNull
    public final LinearLayout menuOthersContent;
    @NonNull
    public final TextView menuOthersText;

    @NonNull
    public final TextView menuNearMotoVehicleOffices;
    @NonNull
    public final TextView menuBusVehicleInfo;
    @NonNull
    public final TextView menuNews;

    /**
     * Vehicle inquiry group, with the same four-part shape and camelCase ids.
     */
    @NonNull
    public final RelativeLayout menuVehInquiry;
    @NonNull
    public final ImageView menuVehInquiryArrow;
    @NonNull
    public final LinearLayout menuVehInquiryContent;
    @NonNull
    public final TextView menuVehInquiryText;

    /**
     * addr and dmvTel are layout-and-text pairs like telLayout and telText, each part found by its
     * own id.
     */
    @NonNull
    public final LinearLayout addrLayout;
    @NonNull
    public final TextView addrText;

    @NonNull
    public final LinearLayout dmvTelLayout;
    @NonNull
    public final TextView dmvTelText;

    /**
     * Setting entry: a RelativeLayout under the camelCase id menuSetting and a TextView under the
     * snake_case id menu_setting_text.
     */
    @NonNull
    public final RelativeLayout menuSetting;
    @NonNull
    public final TextView menuSettingText;

    /**
     * Private, so bind is the only way to build an instance. It takes the root plus fifty views,
     * fifty-one arguments in all, purely by position. Many share the TextView type, so two swapped
     * arguments still compile and would silently bind the wrong views. Any new view must be added
     * in the same place in this list and in the call in bind.
     */
    private RightNavLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView navCloseBtn,
                                  @NonNull View statBg, @NonNull LinearLayout telLayout,
                                  @NonNull TextView telText, @NonNull View toolBarBg,
                                  @NonNull LinearLayout versionLayout, @NonNull TextView versionText,
                                  @NonNull TextView webHintText, @NonNull RelativeLayout menuApply,
                                  @NonNull ImageView menuApplyArrow, @NonNull LinearLayout menuApplyContent,
                                  @NonNull TextView menuApplyText, @NonNull TextView menuLicenseMockTest,
                                  @NonNull TextView menuLearningLic, @NonNull TextView menuExamTestReg,
                                  @NonNull TextView menuPlateRevoke, @NonNull TextView menuBusTrainingReg,
                                  @NonNull RelativeLayout menuFeePayment, @NonNull ImageView menuFeePaymentArrow,
                                  @NonNull LinearLayout menuFeePaymentContent, @NonNull TextView menuFeePaymentText,
                                  @NonNull TextView menuFineRecordText, @NonNull TextView menuFinePaymentText,
                                  @NonNull TextView menuDriverPenalty, @NonNull RelativeLayout menuPersonalService,
                                  @NonNull TextView menuServiceText, @NonNull TextView menuInspectionDate,
                                  @NonNull TextView menuCarMileage, @NonNull TextView menuRoadTrafficSafety,
                                  @NonNull TextView menuFuelFeePaymentText, @NonNull TextView menuFuelFeeRecordText,
                                  @NonNull TextView menuFuelFeeEBillText, @NonNull TextView menuFuelFeeAgreedDeduction,
                                  @NonNull RelativeLayout menuOthers, @NonNull ImageView menuOthersArrow,
                                  @NonNull LinearLayout menuOthersContent, @NonNull TextView menuOthersText,
                                  @NonNull TextView menuNearMotoVehicleOffices, @NonNull TextView menuBusVehicleInfo,
                                  @NonNull TextView menuNews, @NonNull RelativeLayout menuVehInquiry,
                                  @NonNull ImageView menuVehInquiryArrow, @NonNull LinearLayout menuVehInquiryContent,
                                  @NonNull TextView menuVehInquiryText, @NonNull LinearLayout addrLayout,
                                  @NonNull TextView addrText, @NonNull LinearLayout dmvTelLayout,
                                  @NonNull TextView dmvTelText, @NonNull RelativeLayout menuSetting,
                                  @NonNull TextView menuSettingText) {
        // The assignments do no null or type checks of their own. The guarantees come from bind,
        // which reaches this constructor only with every view found and cast.
        this.rootView = rootView;
        this.navCloseBtn = navCloseBtn;
        this.statBg = statBg;
        this.telLayout = telLayout;
        this.telText = telText;
        this.toolBarBg = toolBarBg;
        this.versionLayout = versionLayout;
        this.versionText = versionText;
        this.webHintText = webHintText;
        this.menuApply = menuApply;
        this.menuApplyArrow = menuApplyArrow;
        this.menuApplyContent = menuApplyContent;
        this.menuApplyText = menuApplyText;
        this.menuLicenseMockTest = menuLicenseMockTest;
        this.menuLearningLic = menuLearningLic;
        this.menuExamTestReg = menuExamTestReg;
        this.menuPlateRevoke = menuPlateRevoke;
        this.menuBusTrainingReg = menuBusTrainingReg;
        this.menuFeePayment = menuFeePayment;
        this.menuFeePaymentArrow = menuFeePaymentArrow;
        this.menuFeePaymentContent = menuFeePaymentContent;
        this.menuFeePaymentText = menuFeePaymentText;
        this.menuFineRecordText = menuFineRecordText;
        this.menuFinePaymentText = menuFinePaymentText;
        this.menuDriverPenalty = menuDriverPenalty;
        this.menuPersonalService = menuPersonalService;
        this.menuServiceText = menuServiceText;
        this.menuInspectionDate = menuInspectionDate;
        this.menuCarMileage = menuCarMileage;
        this.menuRoadTrafficSafety = menuRoadTrafficSafety;
        this.menuFuelFeePaymentText = menuFuelFeePaymentText;
        this.menuFuelFeeRecordText = menuFuelFeeRecordText;
        this.menuFuelFeeEBillText = menuFuelFeeEBillText;
        this.menuFuelFeeAgreedDeduction = menuFuelFeeAgreedDeduction;
        this.menuOthers = menuOthers;
        this.menuOthersArrow = menuOthersArrow;
        this.menuOthersContent = menuOthersContent;
        this.menuOthersText = menuOthersText;
        this.menuNearMotoVehicleOffices = menuNearMotoVehicleOffices;
        this.menuBusVehicleInfo = menuBusVehicleInfo;
        this.menuNews = menuNews;
        this.menuVehInquiry = menuVehInquiry;
        this.menuVehInquiryArrow = menuVehInquiryArrow;
        this.menuVehInquiryContent = menuVehInquiryContent;
        this.menuVehInquiryText = menuVehInquiryText;
        this.addrLayout = addrLayout;
        this.addrText = addrText;
        this.dmvTelLayout = dmvTelLayout;
        this.dmvTelText = dmvTelText;
        this.menuSetting = menuSetting;
        this.menuSettingText = menuSettingText;
    }

    /**
     * Always returns the same rootView given at construction, so callers can pass it to
     * setContentView or add it to a parent once and keep reading the fields.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Passes no parent, so the inflater has nothing to build the root's layout params from, and
     * the root's own layout attributes are not applied until some parent adds it.
     */
    @NonNull
    public static RightNavLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates, optionally attaches, then binds. The result's getRoot is the inflated layout root,
     * never parent, whatever attachToParent is.
     */
    @NonNull
    public static RightNavLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                boolean attachToParent) {
        // attachToRoot is always false so that inflate returns the layout's own root rather than
        // parent, which is what bind must receive. parent is still passed so the root gets layout
        // params suited to it.
        View root = inflater.inflate(R.layout.right_nav_layout, parent, false);
        // With attachToParent true, parent must not be null, since addView is called on it
        // directly. Attaching happens before bind, so if a view is missing the root has already
        // been added to parent when bind throws.
        if (attachToParent) {
            parent.addView(root);
        }
        // The freshly inflated root goes through the same lookup path as a view handed to bind by
        // a caller.
        return bind(root);
    }

    /**
     * Also usable on a view tree that already came from this layout, for example one inflated
     * elsewhere. Each lookup searches under rootView for one id. The first one that finds nothing
     * stops the process, and the method throws instead of returning a partial binding.
     */
    @NonNull
    public static RightNavLayoutBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id so a missing view can be named in the error
        int id;
        // The labeled block acts as the single failure exit. Any break missingId skips the return
        // at the end of the block and falls through to the throw below it. The found views are
        // locals scoped to this block, so they are only usable in the constructor call.
        missingId:
        {
            // Ids are checked in this fixed order, and only the first missing one is reported. If
            // both addrLayout and telText were absent, the error would name addrLayout, and
            // telText would only show up after that was fixed.
            id = R.id.addrLayout;
            LinearLayout addrLayout = ViewBindings.findChildViewById(rootView, id);
            if (addrLayout == null) {
                break missingId;
            }

            id = R.id.addrText;
            TextView addrText = ViewBindings.findChildViewById(rootView, id);
            if (addrText == null) {
                break missingId;
            }

            id = R.id.dmvTelLayout;
            LinearLayout dmvTelLayout = ViewBindings.findChildViewById(rootView, id);
            if (dmvTelLayout == null) {
                break missingId;
            }

            id = R.id.dmvTelText;
            TextView dmvTelText = ViewBindings.findChildViewById(rootView, id);
            if (dmvTelText == null) {
                break missingId;
            }

            id = R.id.menuApply;
            RelativeLayout menuApply = ViewBindings.findChildViewById(rootView, id);
            if (menuApply == null) {
                break missingId;
            }

            id = R.id.menuApplyArrow;
            ImageView menuApplyArrow = ViewBindings.findChildViewById(rootView, id);
            if (menuApplyArrow == null) {
                break missingId;
            }

            id = R.id.menuApplyContent;
            LinearLayout menuApplyContent = ViewBindings.findChildViewById(rootView, id);
            if (menuApplyContent == null) {
                break missingId;
            }

            id = R.id.menuApplyText;
            TextView menuApplyText = ViewBindings.findChildViewById(rootView, id);
            if (menuApplyText == null) {
                break missingId;
            }

            // First of the snake_case ids. Its field menuBusTrainingReg is camelCase, so the field
            // name alone does not show which id is used.
            id = R.id.menu_bus_training_reg;
            TextView menuBusTrainingReg = ViewBindings.findChildViewById(rootView, id);
            if (menuBusTrainingReg == null) {
                break missingId;
            }

            id = R.id.menu_bus_vehicle_info;
            TextView menuBusVehicleInfo = ViewBindings.findChildViewById(rootView, id);
            if (menuBusVehicleInfo == null) {
                break missingId;
            }

            id = R.id.menu_car_mileage;
            TextView menuCarMileage = ViewBindings.findChildViewById(rootView, id);
            if (menuCarMileage == null) {
                break missingId;
            }

            id = R.id.menu_driver_penalty;
            TextView menuDriverPenalty = ViewBindings.findChildViewById(rootView, id);
            if (menuDriverPenalty == null) {
                break missingId;
            }

            id = R.id.menu_exam_test_reg;
            TextView menuExamTestReg = ViewBindings.findChildViewById(rootView, id);
            if (menuExamTestReg == null) {
                break missingId;
            }

            id = R.id.menuFeePayment;
            RelativeLayout menuFeePayment = ViewBindings.findChildViewById(rootView, id);
            if (menuFeePayment == null) {
                break missingId;
            }

            id = R.id.menuFeePaymentArrow;
            ImageView menuFeePaymentArrow = ViewBindings.findChildViewById(rootView, id);
            if (menuFeePaymentArrow == null) {
                break missingId;
            }

            id = R.id.menuFeePaymentContent;
            LinearLayout menuFeePaymentContent = ViewBindings.findChildViewById(rootView, id);
            if (menuFeePaymentContent == null) {
                break missingId;
            }

            // The text of the fee payment group uses the snake_case id, unlike the three camelCase
            // ids just above.
            id = R.id.menu_fee_payment_text;
            TextView menuFeePaymentText = ViewBindings.findChildViewById(rootView, id);
            if (menuFeePaymentText == null) {
                break missingId;
            }

            id = R.id.menu_fine_payment_text;
            TextView menuFinePaymentText = ViewBindings.findChildViewById(rootView, id);
            if (menuFinePaymentText == null) {
                break missingId;
            }

            id = R.id.menu_fine_record_text;
            TextView menuFineRecordText = ViewBindings.findChildViewById(rootView, id);
            if (menuFineRecordText == null) {
                break missingId;
            }

            id = R.id.menu_fuel_fee_agreed_deduction;
            TextView menuFuelFeeAgreedDeduction = ViewBindings.findChildViewById(rootView, id);
            if (menuFuelFeeAgreedDeduction == null) {
                break missingId;
            }

            id = R.id.menu_fuel_fee_e_bill_text;
            TextView menuFuelFeeEBillText = ViewBindings.findChildViewById(rootView, id);
            if (menuFuelFeeEBillText == null) {
                break missingId;
            }

            id = R.id.menu_fuel_fee_payment_text;
            TextView menuFuelFeePaymentText = ViewBindings.findChildViewById(rootView, id);
            if (menuFuelFeePaymentText == null) {
                break missingId;
            }

            id = R.id.menu_fuel_fee_record_text;
            TextView menuFuelFeeRecordText = ViewBindings.findChildViewById(rootView, id);
            if (menuFuelFeeRecordText == null) {
                break missingId;
            }

            id = R.id.menu_inspection_date;
            TextView menuInspectionDate = ViewBindings.findChildViewById(rootView, id);
            if (menuInspectionDate == null) {
                break missingId;
            }

            id = R.id.menu_learning_lic;
            TextView menuLearningLic = ViewBindings.findChildViewById(rootView, id);
            if (menuLearningLic == null) {
                break missingId;
            }

            id = R.id.menu_license_mock_test;
            TextView menuLicenseMockTest = ViewBindings.findChildViewById(rootView, id);
            if (menuLicenseMockTest == null) {
                break missingId;
            }

            id = R.id.menu_near_moto_vehicle_offices;
            TextView menuNearMotoVehicleOffices = ViewBindings.findChildViewById(rootView, id);
            if (menuNearMotoVehicleOffices == null) {
                break missingId;
            }

            id = R.id.menu_news;
            TextView menuNews = ViewBindings.findChildViewById(rootView, id);
            if (menuNews == null) {
                break missingId;
            }

            id = R.id.menuOthers;
            RelativeLayout menuOthers = ViewBindings.findChildViewById(rootView, id);
            if (menuOthers == null) {
                break missingId;
            }

            id = R.id.menuOthersArrow;
            ImageView menuOthersArrow = ViewBindings.findChildViewById(rootView, id);
            if (menuOthersArrow == null) {
                break missingId;
            }

            id = R.id.menuOthersContent;
            LinearLayout menuOthersContent = ViewBindings.findChildViewById(rootView, id);
            if (menuOthersContent == null) {
                break missingId;
            }

            id = R.id.menuOthersText;
            TextView menuOthersText = ViewBindings.findChildViewById(rootView, id);
            if (menuOthersText == null) {
                break missingId;
            }

            id = R.id.menu_personal_service;
            RelativeLayout menuPersonalService = ViewBindings.findChildViewById(rootView, id);
            if (menuPersonalService == null) {
                break missingId;
            }

            id = R.id.menu_plate_revoke;
            TextView menuPlateRevoke = ViewBindings.findChildViewById(rootView, id);
            if (menuPlateRevoke == null) {
                break missingId;
            }

            id = R.id.menu_road_traffic_safety;
            TextView menuRoadTrafficSafety = ViewBindings.findChildViewById(rootView, id);
            if (menuRoadTrafficSafety == null) {
                break missingId;
            }

            id = R.id.menu_service_text;
            TextView menuServiceText = ViewBindings.findChildViewById(rootView, id);
            if (menuServiceText == null) {
                break missingId;
            }

            id = R.id.menuSetting;
            RelativeLayout menuSetting = ViewBindings.findChildViewById(rootView, id);
            if (menuSetting == null) {
                break missingId;
            }

            id = R.id.menu_setting_text;
            TextView menuSettingText = ViewBindings.findChildViewById(rootView, id);
            if (menuSettingText == null) {
                break missingId;
            }

            id = R.id.menuVehInquiry;
            RelativeLayout menuVehInquiry = ViewBindings.findChildViewById(rootView, id);
            if (menuVehInquiry == null) {
                break missingId;
            }

            id = R.id.menuVehInquiryArrow;
            ImageView menuVehInquiryArrow = ViewBindings.findChildViewById(rootView, id);
            if (menuVehInquiryArrow == null) {
                break missingId;
            }

            id = R.id.menuVehInquiryContent;
            LinearLayout menuVehInquiryContent = ViewBindings.findChildViewById(rootView, id);
            if (menuVehInquiryContent == null) {
                break missingId;
            }

            id = R.id.menuVehInquiryText;
            TextView menuVehInquiryText = ViewBindings.findChildViewById(rootView, id);
            if (menuVehInquiryText == null) {
                break missingId;
            }

            id = R.id.navCloseBtn;
            ImageView navCloseBtn = ViewBindings.findChildViewById(rootView, id);
            if (navCloseBtn == null) {
                break missingId;
            }

            // Assigned to a View local, so any view class under this id passes. A view of the
            // wrong class under a narrower id, such as navCloseBtn above, fails with
            // ClassCastException at its assignment.
            id = R.id.statBg;
            View statBg = ViewBindings.findChildViewById(rootView, id);
            if (statBg == null) {
                break missingId;
            }

            id = R.id.telLayout;
            LinearLayout telLayout = ViewBindings.findChildViewById(rootView, id);
            if (telLayout == null) {
                break missingId;
            }

            id = R.id.telText;
            TextView telText = ViewBindings.findChildViewById(rootView, id);
            if (telText == null) {
                break missingId;
            }

            id = R.id.toolBarBg;
            View toolBarBg = ViewBindings.findChildViewById(rootView, id);
            if (toolBarBg == null) {
                break missingId;
            }

            id = R.id.versionLayout;
            LinearLayout versionLayout = ViewBindings.findChildViewById(rootView, id);
            if (versionLayout == null) {
                break missingId;
            }

            id = R.id.versionText;
            TextView versionText = ViewBindings.findChildViewById(rootView, id);
            if (versionText == null) {
                break missingId;
            }

            id = R.id.webHintText;
            TextView webHintText = ViewBindings.findChildViewById(rootView, id);
            if (webHintText == null) {
                break missingId;
            }

            // Reached only when all fifty lookups found a view. The cast of rootView happens here,
            // after the lookups, so a tree that has every id but a root of another class fails
            // with ClassCastException rather than the missing-view error. The arguments follow the
            // constructor's order, not the lookup order above.
            return new RightNavLayoutBinding((ConstraintLayout) rootView, navCloseBtn, statBg, telLayout,
                    telText, toolBarBg, versionLayout, versionText, webHintText, menuApply,
                    menuApplyArrow, menuApplyContent, menuApplyText, menuLicenseMockTest,
                    menuLearningLic, menuExamTestReg, menuPlateRevoke, menuBusTrainingReg,
                    menuFeePayment, menuFeePaymentArrow, menuFeePaymentContent, menuFeePaymentText,
                    menuFineRecordText, menuFinePaymentText, menuDriverPenalty, menuPersonalService,
                    menuServiceText, menuInspectionDate, menuCarMileage, menuRoadTrafficSafety,
                    menuFuelFeePaymentText, menuFuelFeeRecordText, menuFuelFeeEBillText,
                    menuFuelFeeAgreedDeduction, menuOthers, menuOthersArrow, menuOthersContent,
                    menuOthersText, menuNearMotoVehicleOffices, menuBusVehicleInfo, menuNews,
                    menuVehInquiry, menuVehInquiryArrow, menuVehInquiryContent, menuVehInquiryText,
                    addrLayout, addrText, dmvTelLayout, dmvTelText, menuSetting, menuSettingText);
        }
        // Turns the failed id into its full resource name, which uses the package:type/entry form.
        // For example, a missing addrText gives a name ending in :id/addrText.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as NullPointerException with the resource name appended. The message then reads
        // "Missing required view with ID: " followed by the name built above.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
