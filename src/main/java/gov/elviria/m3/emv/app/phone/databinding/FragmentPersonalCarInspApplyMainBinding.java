/*
 * Binds the fragment_personal_car_insp_apply_main layout, including two nested layouts that are
 * exposed as their own binding objects rather than raw views. inflate builds the tree and calls
 * bind, which looks up each child by id in order. For inquiryLayout and selectDateLayout, bind
 * passes the found view to the nested binding type's bind before it continues. The holder is
 * constructed only after all nine children resolve, and a missing child throws
 * NullPointerException naming its id.
 */
package gov.elviria.m3.emv.app.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gov.elviria.m3.emv.app.phone.R;

public final class FragmentPersonalCarInspApplyMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The field name is the camel-cased form of the layout id guideline_v_50, as the lookup in bind
   * shows.
   */
  @NonNull
  public final Guideline guidelineV50;

  /**
   * Holds a binding object, not a View; bind wraps the found view with
   * LayoutPersonalCarInspApplyQueryBinding.bind and stores the result here.
   */
  @NonNull
  public final LayoutPersonalCarInspApplyQueryBinding inquiryLayout;

  @NonNull
  public final LayoutPersonalCarInspApplySelectDateBinding selectDateLayout;

  @NonNull
  public final RelativeLayout tabApplyLayout;

  @NonNull
  public final View tabApplyShadow;

  @NonNull
  public final TextView tabApplyText;

  @NonNull
  public final RelativeLayout tabInquiryLayout;

  @NonNull
  public final View tabInquiryShadow;

  @NonNull
  public final TextView tabInquiryText;

  /**
   * Private; bind supplies the already-built nested bindings for inquiryLayout and
   * selectDateLayout, so constructing this object inflates nothing.
   */
  private FragmentPersonalCarInspApplyMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guidelineV50, @NonNull LayoutPersonalCarInspApplyQueryBinding inquiryLayout,
      @NonNull LayoutPersonalCarInspApplySelectDateBinding selectDateLayout,
      @NonNull RelativeLayout tabApplyLayout, @NonNull View tabApplyShadow,
      @NonNull TextView tabApplyText, @NonNull RelativeLayout tabInquiryLayout,
      @NonNull View tabInquiryShadow, @NonNull TextView tabInquiryText) {
    this.rootView = rootView;
    this.guidelineV50 = guidelineV50;
    this.inquiryLayout = inquiryLayout;
    this.selectDateLayout = selectDateLayout;
    this.tabApplyLayout = tabApplyLayout;
    this.tabApplyShadow = tabApplyShadow;
    this.tabApplyText = tabApplyText;
    this.tabInquiryLayout = tabInquiryLayout;
    this.tabInquiryShadow = tabInquiryShadow;
    this.tabInquiryText = tabInquiryText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPersonalCarInspApplyMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Follows the same inflation pattern: attachToRoot stays false, and addView attaches the root
   * only when attachToParent is true, which needs a non-null parent.
   */
  @NonNull
  public static FragmentPersonalCarInspApplyMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_personal_car_insp_apply_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPersonalCarInspApplyMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The order matters. If guideline_v_50 resolves but inquiryLayout does not, id holds
    // R.id.inquiryLayout at the break, and neither nested binding has been created yet.
    missingId: {
      id = R.id.guideline_v_50;
      Guideline guidelineV50 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineV50 == null) {
        break missingId;
      }

      id = R.id.inquiryLayout;
      // Looked up as a plain View, since only the included layout's root is found here; that view
      // is then handed to the nested binding type.
      View inquiryLayout = ViewBindings.findChildViewById(rootView, id);
      if (inquiryLayout == null) {
        break missingId;
      }
      // Called before the next lookup changes id, so anything this nested bind throws propagates
      // directly rather than through the break below.
      LayoutPersonalCarInspApplyQueryBinding binding_inquiryLayout = LayoutPersonalCarInspApplyQueryBinding.bind(inquiryLayout);

      id = R.id.selectDateLayout;
      View selectDateLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectDateLayout == null) {
        break missingId;
      }
      // Wraps selectDateLayout the same way; both nested bindings exist by the time the tab views
      // are searched.
      LayoutPersonalCarInspApplySelectDateBinding binding_selectDateLayout = LayoutPersonalCarInspApplySelectDateBinding.bind(selectDateLayout);

      id = R.id.tabApplyLayout;
      RelativeLayout tabApplyLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabApplyLayout == null) {
        break missingId;
      }

      id = R.id.tabApplyShadow;
      View tabApplyShadow = ViewBindings.findChildViewById(rootView, id);
      if (tabApplyShadow == null) {
        break missingId;
      }

      id = R.id.tabApplyText;
      TextView tabApplyText = ViewBindings.findChildViewById(rootView, id);
      if (tabApplyText == null) {
        break missingId;
      }

      id = R.id.tabInquiryLayout;
      RelativeLayout tabInquiryLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabInquiryLayout == null) {
        break missingId;
      }

      id = R.id.tabInquiryShadow;
      View tabInquiryShadow = ViewBindings.findChildViewById(rootView, id);
      if (tabInquiryShadow == null) {
        break missingId;
      }

      id = R.id.tabInquiryText;
      TextView tabInquiryText = ViewBindings.findChildViewById(rootView, id);
      if (tabInquiryText == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; the nested bindings are stored
      // in place of their raw views.
      return new FragmentPersonalCarInspApplyMainBinding((ConstraintLayout) rootView, guidelineV50,
          binding_inquiryLayout, binding_selectDateLayout, tabApplyLayout, tabApplyShadow,
          tabApplyText, tabInquiryLayout, tabInquiryShadow, tabInquiryText);
    }
    // Reached only by a break; id names the first missing child, and getResourceName renders it
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
