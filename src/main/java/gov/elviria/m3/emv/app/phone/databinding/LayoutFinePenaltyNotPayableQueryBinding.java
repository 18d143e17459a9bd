/*
 * Binds the not-payable fine query layout to a holder with typed references to its root
 * ConstraintLayout and eight required children: seven TextViews, including moreBtn, and a
 * RecyclerView. Inflation through either inflate overload ends in bind, which resolves the
 * children by id in declaration order. The holder is built only once every lookup succeeds;
 * otherwise bind throws naming the id of the first view it did not find. After construction all
 * fields are final, so the references stay fixed for the holder's lifetime.
 */
package gov.elviria.m3.emv.app.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gov.elviria.m3.emv.app.phone.R;

public final class LayoutFinePenaltyNotPayableQueryBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which returns the same instance on every call.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView birthText;

  @NonNull
  public final TextView birthTitle;

  @NonNull
  public final TextView displayUidText;

  @NonNull
  public final TextView moreBtn;

  @NonNull
  public final TextView paymentFeeTitle;

  @NonNull
  public final TextView paymentFineNoData;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView uidTitle;

  private LayoutFinePenaltyNotPayableQueryBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView birthText, @NonNull TextView birthTitle, @NonNull TextView displayUidText,
      @NonNull TextView moreBtn, @NonNull TextView paymentFeeTitle,
      @NonNull TextView paymentFineNoData, @NonNull RecyclerView recyclerView,
      @NonNull TextView uidTitle) {
    this.rootView = rootView;
    this.birthText = birthText;
    this.birthTitle = birthTitle;
    this.displayUidText = displayUidText;
    this.moreBtn = moreBtn;
    this.paymentFeeTitle = paymentFeeTitle;
    this.paymentFineNoData = paymentFineNoData;
    this.recyclerView = recyclerView;
    this.uidTitle = uidTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFinePenaltyNotPayableQueryBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for standalone inflation: no parent is passed, so nothing is attached and no parent
    // layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFinePenaltyNotPayableQueryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached and then added manually, so the parent only lends
    // layout params here and bind sees the inflated root itself. With attachToParent true, parent
    // must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.layout_fine_penalty_not_payable_query, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFinePenaltyNotPayableQueryBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block used as an early exit: each null lookup breaks out with id still holding the
    // id that failed, and the code after the block turns it into an exception.
    missingId: {
      id = R.id.birthText;
      TextView birthText = ViewBindings.findChildViewById(rootView, id);
      if (birthText == null) {
        break missingId;
      }

      id = R.id.birthTitle;
      TextView birthTitle = ViewBindings.findChildViewById(rootView, id);
      if (birthTitle == null) {
        break missingId;
      }

      id = R.id.displayUidText;
      TextView displayUidText = ViewBindings.findChildViewById(rootView, id);
      if (displayUidText == null) {
        break missingId;
      }

      // moreBtn is bound as a TextView, so whatever view the layout puts under this id must be a
      // TextView or a subclass of it.
      id = R.id.moreBtn;
      TextView moreBtn = ViewBindings.findChildViewById(rootView, id);
      if (moreBtn == null) {
        break missingId;
      }

      id = R.id.paymentFeeTitle;
      TextView paymentFeeTitle = ViewBindings.findChildViewById(rootView, id);
      if (paymentFeeTitle == null) {
        break missingId;
      }

      id = R.id.paymentFineNoData;
      TextView paymentFineNoData = ViewBindings.findChildViewById(rootView, id);
      if (paymentFineNoData == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.uidTitle;
      TextView uidTitle = ViewBindings.findChildViewById(rootView, id);
      if (uidTitle == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null; the cast assumes the layout's root
      // element is a ConstraintLayout and throws ClassCastException otherwise.
      return new LayoutFinePenaltyNotPayableQueryBinding((ConstraintLayout) rootView, birthText,
          birthTitle, displayUidText, moreBtn, paymentFeeTitle, paymentFineNoData, recyclerView,
          uidTitle);
    }
    // Converts the numeric id left by the failed lookup into its resource name so the message
    // identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
