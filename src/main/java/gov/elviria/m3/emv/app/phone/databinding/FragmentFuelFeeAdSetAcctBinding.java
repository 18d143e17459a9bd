/*
 * Holds typed references to the 27 views of fragment_fuel_fee_ad_set_acct, rooted at a
 * NestedScrollView. Of these, three are EditText inputs, four are ImageViews, two are plain Views
 * and the rest are TextViews. Creation runs one way: an inflate overload builds the tree, then
 * bind resolves every ID in a fixed order and constructs the object only when all 27 are present.
 * A missing view stops the lookups at that point and raises a NullPointerException naming its ID,
 * so no partly filled binding is ever returned. The fields are public, final and set once, and
 * getRoot always returns the same root.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gov.elviria.m3.emv.app.phone.R;

public final class FragmentFuelFeeAdSetAcctBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView arrow1;

  /**
   * Typed EditText, so the layout must place an EditText or a subclass at this ID; any other class
   * fails with ClassCastException during bind.
   */
  @NonNull
  public final EditText bankAcctET;

  @NonNull
  public final TextView bankAcctTitle;

  @NonNull
  public final TextView bankInstNameText;

  @NonNull
  public final TextView bankInstText;

  @NonNull
  public final TextView bankInstTitle;

  /**
   * Like clearMailBtn and clearPhoneBtn, this field only references the view; nothing in this
   * class attaches a listener to it.
   */
  @NonNull
  public final ImageView clearAcctBtn;

  @NonNull
  public final ImageView clearMailBtn;

  @NonNull
  public final ImageView clearPhoneBtn;

  /**
   * Typed as TextView, so only TextView and View methods are reachable through this field without
   * a cast.
   */
  @NonNull
  public final TextView confirmBtn;

  @NonNull
  public final TextView displayBirthText;

  @NonNull
  public final TextView displayBirthTitle;

  @NonNull
  public final TextView displayUidText;

  @NonNull
  public final TextView displayUidTitle;

  /**
   * Plain View, as is hintSpace, so any view class is accepted at these IDs.
   */
  @NonNull
  public final View hintBg;

  @NonNull
  public final TextView hintContent;

  @NonNull
  public final View hintSpace;

  @NonNull
  public final TextView hintTitle;

  @NonNull
  public final TextView inputTitle;

  @NonNull
  public final EditText mailET;

  @NonNull
  public final TextView mailRemark;

  @NonNull
  public final TextView mailTitle;

  @NonNull
  public final TextView notiMethodTitle;

  @NonNull
  public final EditText phoneET;

  @NonNull
  public final TextView phoneTitle;

  @NonNull
  public final TextView plateNoText;

  @NonNull
  public final TextView plateNoTitle;

  /**
   * Parameters are matched positionally against the argument list in bind. Most are TextViews, so
   * swapping two of them would still compile but wire fields to the wrong views; keep both lists
   * in the same order.
   */
  private FragmentFuelFeeAdSetAcctBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView arrow1, @NonNull EditText bankAcctET, @NonNull TextView bankAcctTitle,
      @NonNull TextView bankInstNameText, @NonNull TextView bankInstText,
      @NonNull TextView bankInstTitle, @NonNull ImageView clearAcctBtn,
      @NonNull ImageView clearMailBtn, @NonNull ImageView clearPhoneBtn,
      @NonNull TextView confirmBtn, @NonNull TextView displayBirthText,
      @NonNull TextView displayBirthTitle, @NonNull TextView displayUidText,
      @NonNull TextView displayUidTitle, @NonNull View hintBg, @NonNull TextView hintContent,
      @NonNull View hintSpace, @NonNull TextView hintTitle, @NonNull TextView inputTitle,
      @NonNull EditText mailET, @NonNull TextView mailRemark, @NonNull TextView mailTitle,
      @NonNull TextView notiMethodTitle, @NonNull EditText phoneET, @NonNull TextView phoneTitle,
      @NonNull TextView plateNoText, @NonNull TextView plateNoTitle) {
    this.rootView = rootView;
    this.arrow1 = arrow1;
    this.bankAcctET = bankAcctET;
    this.bankAcctTitle = bankAcctTitle;
    this.bankInstNameText = bankInstNameText;
    this.bankInstText = bankInstText;
    this.bankInstTitle = bankInstTitle;
    this.clearAcctBtn = clearAcctBtn;
    this.clearMailBtn = clearMailBtn;
    this.clearPhoneBtn = clearPhoneBtn;
    this.confirmBtn = confirmBtn;
    this.displayBirthText = displayBirthText;
    this.displayBirthTitle = displayBirthTitle;
    this.displayUidText = displayUidText;
    this.displayUidTitle = displayUidTitle;
    this.hintBg = hintBg;
    this.hintContent = hintContent;
    this.hintSpace = hintSpace;
    this.hintTitle = hintTitle;
    this.inputTitle = inputTitle;
    this.mailET = mailET;
    this.mailRemark = mailRemark;
    this.mailTitle = mailTitle;
    this.notiMethodTitle = notiMethodTitle;
    this.phoneET = phoneET;
    this.phoneTitle = phoneTitle;
    this.plateNoText = plateNoText;
    this.plateNoTitle = plateNoTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFuelFeeAdSetAcctBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root has no container layout params until the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFuelFeeAdSetAcctBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root layout params for that parent without adding
    // it; the addView below does the attaching. When attachToParent is true, a null parent makes
    // addView throw NullPointerException.
    View root = inflater.inflate(R.layout.fragment_fuel_fee_ad_set_acct, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFuelFeeAdSetAcctBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      id = R.id.arrow1;
      // The generic lookup takes its type from this declaration, so a view of the wrong class at
      // this ID throws ClassCastException instead of yielding null.
      ImageView arrow1 = ViewBindings.findChildViewById(rootView, id);
      if (arrow1 == null) {
        break missingId;
      }

      id = R.id.bankAcctET;
      EditText bankAcctET = ViewBindings.findChildViewById(rootView, id);
      if (bankAcctET == null) {
        break missingId;
      }

      id = R.id.bankAcctTitle;
      TextView bankAcctTitle = ViewBindings.findChildViewById(rootView, id);
      if (bankAcctTitle == null) {
        break missingId;
      }

      id = R.id.bankInstNameText;
      TextView bankInstNameText = ViewBindings.findChildViewById(rootView, id);
      if (bankInstNameText == null) {
        break missingId;
      }

      id = R.id.bankInstText;
      TextView bankInstText = ViewBindings.findChildViewById(rootView, id);
      if (bankInstText == null) {
        break missingId;
      }

      id = R.id.bankInstTitle;
      TextView bankInstTitle = ViewBindings.findChildViewById(rootView, id);
      if (bankInstTitle == null) {
        break missingId;
      }

      id = R.id.clearAcctBtn;
      ImageView clearAcctBtn = ViewBindings.findChildViewById(rootView, id);
      if (clearAcctBtn == null) {
        break missingId;
      }

      id = R.id.clearMailBtn;
      ImageView clearMailBtn = ViewBindings.findChildViewById(rootView, id);
      if (clearMailBtn == null) {
        break missingId;
      }

      id = R.id.clearPhoneBtn;
      ImageView clearPhoneBtn = ViewBindings.findChildViewById(rootView, id);
      if (clearPhoneBtn == null) {
        break missingId;
      }

      id = R.id.confirmBtn;
      TextView confirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      // R.id.displayBirthText is the same constant that the ad list binding uses. The lookup is
      // scoped to rootView, so it finds this layout's view, not one from another inflated layout.
      id = R.id.displayBirthText;
      TextView displayBirthText = ViewBindings.findChildViewById(rootView, id);
      if (displayBirthText == null) {
        break missingId;
      }

      id = R.id.displayBirthTitle;
      TextView displayBirthTitle = ViewBindings.findChildViewById(rootView, id);
      if (displayBirthTitle == null) {
        break missingId;
      }

      id = R.id.displayUidText;
      TextView displayUidText = ViewBindings.findChildViewById(rootView, id);
      if (displayUidText == null) {
        break missingId;
      }

      id = R.id.displayUidTitle;
      TextView displayUidTitle = ViewBindings.findChildViewById(rootView, id);
      if (displayUidTitle == null) {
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

      id = R.id.inputTitle;
      TextView inputTitle = ViewBindings.findChildViewById(rootView, id);
      if (inputTitle == null) {
        break missingId;
      }

      id = R.id.mailET;
      EditText mailET = ViewBindings.findChildViewById(rootView, id);
      if (mailET == null) {
        break missingId;
      }

      id = R.id.mailRemark;
      TextView mailRemark = ViewBindings.findChildViewById(rootView, id);
      if (mailRemark == null) {
        break missingId;
      }

      id = R.id.mailTitle;
      TextView mailTitle = ViewBindings.findChildViewById(rootView, id);
      if (mailTitle == null) {
        break missingId;
      }

      id = R.id.notiMethodTitle;
      TextView notiMethodTitle = ViewBindings.findChildViewById(rootView, id);
      if (notiMethodTitle == null) {
        break missingId;
      }

      id = R.id.phoneET;
      EditText phoneET = ViewBindings.findChildViewById(rootView, id);
      if (phoneET == null) {
        break missingId;
      }

      id = R.id.phoneTitle;
      TextView phoneTitle = ViewBindings.findChildViewById(rootView, id);
      if (phoneTitle == null) {
        break missingId;
      }

      id = R.id.plateNoText;
      TextView plateNoText = ViewBindings.findChildViewById(rootView, id);
      if (plateNoText == null) {
        break missingId;
      }

      id = R.id.plateNoTitle;
      TextView plateNoTitle = ViewBindings.findChildViewById(rootView, id);
      if (plateNoTitle == null) {
        break missingId;
      }

      // Casting assumes the layout root is a NestedScrollView. The 27 arguments must follow the
      // constructor's parameter order exactly, since the compiler cannot catch swaps between views
      // of the same type.
      return new FragmentFuelFeeAdSetAcctBinding((NestedScrollView) rootView, arrow1, bankAcctET,
          bankAcctTitle, bankInstNameText, bankInstText, bankInstTitle, clearAcctBtn, clearMailBtn,
          clearPhoneBtn, confirmBtn, displayBirthText, displayBirthTitle, displayUidText,
          displayUidTitle, hintBg, hintContent, hintSpace, hintTitle, inputTitle, mailET,
          mailRemark, mailTitle, notiMethodTitle, phoneET, phoneTitle, plateNoText, plateNoTitle);
    }
    // For example, if every view before phoneET is found but phoneET is absent, id equals
    // R.id.phoneET and the message ends in "id/phoneET". phoneTitle and the views after it are
    // never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
