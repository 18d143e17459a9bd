/*
 * Wraps the penalty-fine query screen layout in a typed holder exposing its root ConstraintLayout
 * and seven required children: six TextViews and one RecyclerView. Both inflate overloads end in
 * bind, and callers holding an already inflated view can call bind directly. bind looks each child
 * up by id in a fixed order and either builds the holder with every reference set or throws,
 * naming the first id it could not find, so an instance never carries a null view field.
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

public final class LayoutFfPenaltyFineQueryBinding implements ViewBinding {
  /**
   * Handed out through getRoot; kept private so the root is reached only through the ViewBinding
   * contract.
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
  public final TextView paymentFeeTitle;

  @NonNull
  public final TextView paymentFineNoData;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView uidTitle;

  private LayoutFfPenaltyFineQueryBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView birthText, @NonNull TextView birthTitle, @NonNull TextView displayUidText,
      @NonNull TextView paymentFeeTitle, @NonNull TextView paymentFineNoData,
      @NonNull RecyclerView recyclerView, @NonNull TextView uidTitle) {
    this.rootView = rootView;
    this.birthText = birthText;
    this.birthTitle = birthTitle;
    this.displayUidText = displayUidText;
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
  public static LayoutFfPenaltyFineQueryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout params and the caller
    // must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFfPenaltyFineQueryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false and attaches by hand below, so the parent still supplies
    // layout params while bind receives the layout's own root rather than the parent. When
    // attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.layout_ff_penalty_fine_query, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFfPenaltyFineQueryBinding bind(@NonNull View rootView) {
    int id;
    // The id is stored before each search, so a break leaves id pointing at the view that was
    // absent; lookups run top to bottom, and only the first missing one is reported.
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

      // The cast requires the layout's root element to be a ConstraintLayout; any other root type
      // fails here with ClassCastException.
      return new LayoutFfPenaltyFineQueryBinding((ConstraintLayout) rootView, birthText, birthTitle,
          displayUidText, paymentFeeTitle, paymentFineNoData, recyclerView, uidTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
