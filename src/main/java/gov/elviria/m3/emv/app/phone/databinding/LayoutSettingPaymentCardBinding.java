/*
 * Binds the views of the layout_setting_payment_card layout to typed fields, so callers reach them
 * without repeated ID lookups. Both inflate methods inflate that layout and hand its root to bind.
 * bind looks up fifteen child views by ID in a fixed order and builds the binding only when every
 * one is found. The first lookup that fails ends the search with a NullPointerException naming
 * that ID's resource. A binding holds the root plus one final reference per view, all set once in
 * the private constructor.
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

/**
 * Instances come only from bind, because the constructor is private, so every public field is
 * non-null once an instance exists.
 */
public final class LayoutSettingPaymentCardBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot. bind casts the view it receives to
   * ConstraintLayout only after all child lookups succeed, so a root of another type throws
   * ClassCastException at that point.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrow1;

  @NonNull
  public final ImageView arrow2;

  @NonNull
  public final TextView cardNumDash1;

  @NonNull
  public final TextView cardNumDash2;

  @NonNull
  public final TextView cardNumDash3;

  @NonNull
  public final EditText cardNumET1;

  @NonNull
  public final EditText cardNumET2;

  @NonNull
  public final EditText cardNumET3;

  @NonNull
  public final EditText cardNumET4;

  @NonNull
  public final TextView cardNumTitle;

  @NonNull
  public final TextView cardValidMonthText;

  @NonNull
  public final TextView cardValidTitle;

  @NonNull
  public final TextView cardValidYearText;

  @NonNull
  public final TextView clearBtn;

  @NonNull
  public final TextView confirmBtn;

  /**
   * Stores the references exactly as bind found them and checks nothing itself; it relies on bind
   * having rejected every null.
   */
  private LayoutSettingPaymentCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView arrow1, @NonNull ImageView arrow2, @NonNull TextView cardNumDash1,
      @NonNull TextView cardNumDash2, @NonNull TextView cardNumDash3, @NonNull EditText cardNumET1,
      @NonNull EditText cardNumET2, @NonNull EditText cardNumET3, @NonNull EditText cardNumET4,
      @NonNull TextView cardNumTitle, @NonNull TextView cardValidMonthText,
      @NonNull TextView cardValidTitle, @NonNull TextView cardValidYearText,
      @NonNull TextView clearBtn, @NonNull TextView confirmBtn) {
    this.rootView = rootView;
    this.arrow1 = arrow1;
    this.arrow2 = arrow2;
    this.cardNumDash1 = cardNumDash1;
    this.cardNumDash2 = cardNumDash2;
    this.cardNumDash3 = cardNumDash3;
    this.cardNumET1 = cardNumET1;
    this.cardNumET2 = cardNumET2;
    this.cardNumET3 = cardNumET3;
    this.cardNumET4 = cardNumET4;
    this.cardNumTitle = cardNumTitle;
    this.cardValidMonthText = cardValidMonthText;
    this.cardValidTitle = cardValidTitle;
    this.cardValidYearText = cardValidYearText;
    this.clearBtn = clearBtn;
    this.confirmBtn = confirmBtn;
  }

  /**
   * Returns the same ConstraintLayout that was passed to bind; every bound view lies below it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's XML layout parameters are not resolved against any
   * container until the caller adds it somewhere.
   */
  @NonNull
  public static LayoutSettingPaymentCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSettingPaymentCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given so layout parameters resolve against it, but the inflater is never asked
    // to attach. That way the returned view is the layout's own root rather than parent, and bind
    // always receives that root.
    View root = inflater.inflate(R.layout.layout_setting_payment_card, parent, false);
    // Attaching is done here instead; parent is dereferenced in this branch, so it must be
    // non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves each required view below rootView in field declaration order and stops at the first
   * miss.
   */
  @NonNull
  public static LayoutSettingPaymentCardBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds the ID that was not found.
    int id;
    // A break out of this labelled block skips the return and falls through to the error path with
    // id still holding the failed lookup. For example, if arrow1 and arrow2 resolve but
    // cardNumDash1 does not, id is R.id.cardNumDash1 and no later lookup runs.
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

      id = R.id.cardNumDash1;
      TextView cardNumDash1 = ViewBindings.findChildViewById(rootView, id);
      if (cardNumDash1 == null) {
        break missingId;
      }

      id = R.id.cardNumDash2;
      TextView cardNumDash2 = ViewBindings.findChildViewById(rootView, id);
      if (cardNumDash2 == null) {
        break missingId;
      }

      id = R.id.cardNumDash3;
      TextView cardNumDash3 = ViewBindings.findChildViewById(rootView, id);
      if (cardNumDash3 == null) {
        break missingId;
      }

      id = R.id.cardNumET1;
      EditText cardNumET1 = ViewBindings.findChildViewById(rootView, id);
      if (cardNumET1 == null) {
        break missingId;
      }

      id = R.id.cardNumET2;
      EditText cardNumET2 = ViewBindings.findChildViewById(rootView, id);
      if (cardNumET2 == null) {
        break missingId;
      }

      id = R.id.cardNumET3;
      EditText cardNumET3 = ViewBindings.findChildViewById(rootView, id);
      if (cardNumET3 == null) {
        break missingId;
      }

      id = R.id.cardNumET4;
      EditText cardNumET4 = ViewBindings.findChildViewById(rootView, id);
      if (cardNumET4 == null) {
        break missingId;
      }

      id = R.id.cardNumTitle;
      TextView cardNumTitle = ViewBindings.findChildViewById(rootView, id);
      if (cardNumTitle == null) {
        break missingId;
      }

      id = R.id.cardValidMonthText;
      TextView cardValidMonthText = ViewBindings.findChildViewById(rootView, id);
      if (cardValidMonthText == null) {
        break missingId;
      }

      id = R.id.cardValidTitle;
      TextView cardValidTitle = ViewBindings.findChildViewById(rootView, id);
      if (cardValidTitle == null) {
        break missingId;
      }

      id = R.id.cardValidYearText;
      TextView cardValidYearText = ViewBindings.findChildViewById(rootView, id);
      if (cardValidYearText == null) {
        break missingId;
      }

      id = R.id.clearBtn;
      TextView clearBtn = ViewBindings.findChildViewById(rootView, id);
      if (clearBtn == null) {
        break missingId;
      }

      id = R.id.confirmBtn;
      TextView confirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned non-null.
      return new LayoutSettingPaymentCardBinding((ConstraintLayout) rootView, arrow1, arrow2,
          cardNumDash1, cardNumDash2, cardNumDash3, cardNumET1, cardNumET2, cardNumET3, cardNumET4,
          cardNumTitle, cardValidMonthText, cardValidTitle, cardValidYearText, clearBtn,
          confirmBtn);
    }
    // getResourceName turns the numeric ID into its package:type/entry form, so the message reads
    // "Missing required view with ID: <package>:id/cardNumDash1". Only the first missing view is
    // reported, even if several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
