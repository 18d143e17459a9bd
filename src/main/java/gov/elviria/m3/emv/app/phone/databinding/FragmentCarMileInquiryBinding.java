/*
 * Wraps the fragment_car_mile_inquiry layout in a typed holder for fifteen child views: titles,
 * text fields, two arrow images, an editable field, a confirm button and a nested hint block.
 * Either inflate method builds the tree and then hands its root to bind. bind resolves every id
 * before it constructs anything, so a holder exists only when the whole expected tree is present.
 * The instance keeps no state beyond these final references, which point into the inflated tree
 * and live as long as it does.
 */
package gov.elviria.m3.emv.app.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gov.elviria.m3.emv.app.phone.R;

public final class FragmentCarMileInquiryBinding implements ViewBinding {
  /**
   * Private, but reachable through getRoot, whose return type is narrowed to ConstraintLayout so
   * callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrow1;

  @NonNull
  public final ImageView arrow2;

  @NonNull
  public final TextView confirmBtn;

  @NonNull
  public final View hintBg;

  @NonNull
  public final TextView hintContent;

  /**
   * A ConstraintLayout nested inside the root. The hint views are still found by searching from
   * the root, because the lookup goes through all descendants and not just direct children.
   */
  @NonNull
  public final ConstraintLayout hintLayout;

  @NonNull
  public final View hintSpace;

  @NonNull
  public final TextView hintTitle;

  @NonNull
  public final TextView monthText;

  @NonNull
  public final TextView prodDtTitle;

  @NonNull
  public final TextView prodMonthText;

  @NonNull
  public final TextView prodYearText;

  /**
   * The only editable view here; reading or validating its text is left to the code that holds
   * this binding.
   */
  @NonNull
  public final EditText vehicleNumET;

  @NonNull
  public final TextView vehicleNumTitle;

  @NonNull
  public final TextView yearText;

  private FragmentCarMileInquiryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView arrow1, @NonNull ImageView arrow2, @NonNull TextView confirmBtn,
      @NonNull View hintBg, @NonNull TextView hintContent,
      @NonNull ConstraintLayout hintLayout, @NonNull View hintSpace,
      @NonNull TextView hintTitle, @NonNull TextView monthText,
      @NonNull TextView prodDtTitle, @NonNull TextView prodMonthText,
      @NonNull TextView prodYearText, @NonNull EditText vehicleNumET,
      @NonNull TextView vehicleNumTitle, @NonNull TextView yearText) {
    this.rootView = rootView;
    this.arrow1 = arrow1;
    this.arrow2 = arrow2;
    this.confirmBtn = confirmBtn;
    this.hintBg = hintBg;
    this.hintContent = hintContent;
    this.hintLayout = hintLayout;
    this.hintSpace = hintSpace;
    this.hintTitle = hintTitle;
    this.monthText = monthText;
    this.prodDtTitle = prodDtTitle;
    this.prodMonthText = prodMonthText;
    this.prodYearText = prodYearText;
    this.vehicleNumET = vehicleNumET;
    this.vehicleNumTitle = vehicleNumTitle;
    this.yearText = yearText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCarMileInquiryBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the root is returned detached, with no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCarMileInquiryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; it is never used as the inflate root, so bind
    // sees this layout's own root. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_car_mile_inquiry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException instead of returning null when any required id is absent, so
   * callers never get a partial binding.
   */
  @NonNull
  public static FragmentCarMileInquiryBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      id = R.id.arrow1;
      ImageView arrow1 = ViewBindings.findChildViewById(rootView, id);
      if (arrow1 == null) {
        break missingId;
      }

      id = R.id.arrow2;
      ImageView arrow2 = ViewBindings.findChildViewById(rootView, id);
      if (arrow2 == null) {
        break missingId;
      }

      id = R.id.confirmBtn;
      TextView confirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.hintBg;
      View hintBg = ViewBindings.findChildViewById(rootView, id);
      if (hintBg == null) {
        break missingId;
      }

      id = R.id.hintContent;
      TextView hintContent = ViewBindings.findChildViewById(rootView, id);
      if (hintContent == null) {
        break missingId;
      }

      id = R.id.hintLayout;
      // The declared type is checked when the result is assigned. If hintLayout were some other
      // ViewGroup type, this would throw ClassCastException and not take the missing-id path.
      ConstraintLayout hintLayout = ViewBindings.findChildViewById(rootView, id);
      if (hintLayout == null) {
        break missingId;
      }

      id = R.id.hintSpace;
      View hintSpace = ViewBindings.findChildViewById(rootView, id);
      if (hintSpace == null) {
        break missingId;
      }

      id = R.id.hintTitle;
      TextView hintTitle = ViewBindings.findChildViewById(rootView, id);
      if (hintTitle == null) {
        break missingId;
      }

      id = R.id.monthText;
      TextView monthText = ViewBindings.findChildViewById(rootView, id);
      if (monthText == null) {
        break missingId;
      }

      id = R.id.prodDtTitle;
      TextView prodDtTitle = ViewBindings.findChildViewById(rootView, id);
      if (prodDtTitle == null) {
        break missingId;
      }

      id = R.id.prodMonthText;
      TextView prodMonthText = ViewBindings.findChildViewById(rootView, id);
      if (prodMonthText == null) {
        break missingId;
      }

      id = R.id.prodYearText;
      TextView prodYearText = ViewBindings.findChildViewById(rootView, id);
      if (prodYearText == null) {
        break missingId;
      }

      id = R.id.vehicleNumET;
      // Same cast rule: the id must belong to an EditText or one of its subclasses.
      EditText vehicleNumET = ViewBindings.findChildViewById(rootView, id);
      if (vehicleNumET == null) {
        break missingId;
      }

      id = R.id.vehicleNumTitle;
      TextView vehicleNumTitle = ViewBindings.findChildViewById(rootView, id);
      if (vehicleNumTitle == null) {
        break missingId;
      }

      id = R.id.yearText;
      TextView yearText = ViewBindings.findChildViewById(rootView, id);
      if (yearText == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups succeed. The cast requires the inflated root to be
      // a ConstraintLayout.
      return new FragmentCarMileInquiryBinding((ConstraintLayout) rootView, arrow1, arrow2,
          confirmBtn, hintBg, hintContent, hintLayout, hintSpace, hintTitle, monthText, prodDtTitle,
          prodMonthText, prodYearText, vehicleNumET, vehicleNumTitle, yearText);
    }
    // Only the first id that fails, in the order checked, appears in the message. For example, if
    // monthText and yearText are both absent, it names monthText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
