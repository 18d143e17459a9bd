/*
 * Binds the layout_acct_input layout to typed references for its TextViews, the bankAcctET input,
 * the arrow1 image and the uidGroup constraint group. inflate creates the tree and passes it to
 * bind, which checks the nine children in field order and stops at the first absent one with an
 * exception naming it. The object does not change after construction and is created only through
 * bind.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gov.elviria.m3.emv.app.phone.R;

public final class LayoutAcctInputBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView acctUidText;

  @NonNull
  public final TextView acctUserIdTitle;

  @NonNull
  public final ImageView arrow1;

  /**
   * The only EditText here; every other child is a TextView, the ImageView arrow1 or the group.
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
   * A ConstraintLayout Group refers to other views by ID, so changing its visibility changes all
   * of them together; which views it covers is set in the layout, not in this class.
   */
  @NonNull
  public final Group uidGroup;

  /**
   * Private: bind is the only path to an instance, so every field is known to be non-null.
   */
  private LayoutAcctInputBinding(@NonNull ConstraintLayout rootView, @NonNull TextView acctUidText,
      @NonNull TextView acctUserIdTitle, @NonNull ImageView arrow1, @NonNull EditText bankAcctET,
      @NonNull TextView bankAcctTitle, @NonNull TextView bankInstNameText,
      @NonNull TextView bankInstText, @NonNull TextView bankInstTitle, @NonNull Group uidGroup) {
    this.rootView = rootView;
    this.acctUidText = acctUidText;
    this.acctUserIdTitle = acctUserIdTitle;
    this.arrow1 = arrow1;
    this.bankAcctET = bankAcctET;
    this.bankAcctTitle = bankAcctTitle;
    this.bankInstNameText = bankInstNameText;
    this.bankInstText = bankInstText;
    this.bankInstTitle = bankInstTitle;
    this.uidGroup = uidGroup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAcctInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAcctInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attachment is left to the flag, so true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_acct_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAcctInputBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and reports its ID below.
    int id;
    missingId: {
      // A missing acctUidText leaves id equal to R.id.acctUidText, so the message reports that
      // name; a later missing view such as uidGroup reports its own, because id is reassigned just
      // before each lookup.
      id = R.id.acctUidText;
      TextView acctUidText = ViewBindings.findChildViewById(rootView, id);
      if (acctUidText == null) {
        break missingId;
      }

      id = R.id.acctUserIdTitle;
      TextView acctUserIdTitle = ViewBindings.findChildViewById(rootView, id);
      if (acctUserIdTitle == null) {
        break missingId;
      }

      id = R.id.arrow1;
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

      id = R.id.uidGroup;
      Group uidGroup = ViewBindings.findChildViewById(rootView, id);
      if (uidGroup == null) {
        break missingId;
      }

      // All nine lookups succeeded; the root is cast to ConstraintLayout, which throws
      // ClassCastException if the layout's root has another type.
      return new LayoutAcctInputBinding((ConstraintLayout) rootView, acctUidText, acctUserIdTitle,
          arrow1, bankAcctET, bankAcctTitle, bankInstNameText, bankInstText, bankInstTitle,
          uidGroup);
    }
    // getResourceName gives the full package:type/entry form, which is easier to trace than the
    // integer ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
