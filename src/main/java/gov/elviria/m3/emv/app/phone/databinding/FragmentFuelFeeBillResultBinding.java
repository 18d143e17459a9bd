/*
 * Binds the fuel fee bill result layout, rooted at a ConstraintLayout, to ten typed child
 * references. inflate builds the tree from R.layout.fragment_fuel_fee_bill_result and passes its
 * root to bind. bind looks up each child by id in a fixed order and calls the private constructor
 * only when every one is found. The first absent child stops the lookups and raises a
 * NullPointerException carrying that child's resource name.
 */
package gov.elviria.m3.emv.app.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gov.elviria.m3.emv.app.phone.R;

public final class FragmentFuelFeeBillResultBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, typed as the ConstraintLayout that roots the layout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView backHomeBtn;

  @NonNull
  public final TextView displayBirthText;

  @NonNull
  public final TextView displayBirthTitle;

  @NonNull
  public final LinearLayout hintLayout;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView ownerUidText;

  @NonNull
  public final TextView ownerUidTitle;

  @NonNull
  public final RelativeLayout resultLayout;

  @NonNull
  public final TextView resultText;

  @NonNull
  public final TextView resultTitle;

  /**
   * Only bind calls this, and only after each argument has been checked to be non-null.
   */
  private FragmentFuelFeeBillResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView backHomeBtn, @NonNull TextView displayBirthText,
      @NonNull TextView displayBirthTitle, @NonNull LinearLayout hintLayout,
      @NonNull TextView hintText, @NonNull TextView ownerUidText, @NonNull TextView ownerUidTitle,
      @NonNull RelativeLayout resultLayout, @NonNull TextView resultText,
      @NonNull TextView resultTitle) {
    this.rootView = rootView;
    this.backHomeBtn = backHomeBtn;
    this.displayBirthText = displayBirthText;
    this.displayBirthTitle = displayBirthTitle;
    this.hintLayout = hintLayout;
    this.hintText = hintText;
    this.ownerUidText = ownerUidText;
    this.ownerUidTitle = ownerUidTitle;
    this.resultLayout = resultLayout;
    this.resultText = resultText;
    this.resultTitle = resultTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root stays detached and gets no layout params from a
   * container.
   */
  @NonNull
  public static FragmentFuelFeeBillResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes false to the inflater whatever attachToParent says, so bind always gets the layout's
   * own root; attaching happens afterwards through addView, which needs a non-null parent.
   */
  @NonNull
  public static FragmentFuelFeeBillResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_fuel_fee_bill_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable on a tree inflated elsewhere, provided its root is a ConstraintLayout; otherwise
   * the cast in the return throws ClassCastException.
   */
  @NonNull
  public static FragmentFuelFeeBillResultBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one is reported by name.
    int id;
    // Each break leaves id at the lookup that failed. For example, with resultLayout missing, the
    // seven earlier lookups succeed and id is R.id.resultLayout at the throw.
    missingId: {
      id = R.id.backHomeBtn;
      TextView backHomeBtn = ViewBindings.findChildViewById(rootView, id);
      if (backHomeBtn == null) {
        break missingId;
      }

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

      id = R.id.hintLayout;
      LinearLayout hintLayout = ViewBindings.findChildViewById(rootView, id);
      if (hintLayout == null) {
        break missingId;
      }

      id = R.id.hintText;
      TextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      id = R.id.ownerUidText;
      TextView ownerUidText = ViewBindings.findChildViewById(rootView, id);
      if (ownerUidText == null) {
        break missingId;
      }

      id = R.id.ownerUidTitle;
      TextView ownerUidTitle = ViewBindings.findChildViewById(rootView, id);
      if (ownerUidTitle == null) {
        break missingId;
      }

      id = R.id.resultLayout;
      RelativeLayout resultLayout = ViewBindings.findChildViewById(rootView, id);
      if (resultLayout == null) {
        break missingId;
      }

      id = R.id.resultText;
      TextView resultText = ViewBindings.findChildViewById(rootView, id);
      if (resultText == null) {
        break missingId;
      }

      id = R.id.resultTitle;
      TextView resultTitle = ViewBindings.findChildViewById(rootView, id);
      if (resultTitle == null) {
        break missingId;
      }

      return new FragmentFuelFeeBillResultBinding((ConstraintLayout) rootView, backHomeBtn,
          displayBirthText, displayBirthTitle, hintLayout, hintText, ownerUidText, ownerUidTitle,
          resultLayout, resultText, resultTitle);
    }
    // Converts the failed integer id into its package:id/entry name so the exception message
    // identifies the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
