/*
 * Exposes the eleven required child views of the fragment_plate_revoke_ff_error layout as typed
 * fields, mostly title and value TextViews plus a Barrier and a RecyclerView. inflate creates the
 * layout, optionally adds it to a parent, and passes the root to bind. bind searches for each id
 * in turn and builds the binding only if all are present. On the first absent view it throws,
 * naming that view's resource, so callers never receive a partly filled binding.
 */
package gov.elviria.m3.emv.app.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gov.elviria.m3.emv.app.phone.R;

public final class FragmentPlateRevokeFfErrorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView birthText;

  @NonNull
  public final TextView confirmBtn;

  /**
   * A Barrier is a ConstraintLayout helper, but it is still a View with an id, so bind resolves it
   * like the text fields.
   */
  @NonNull
  public final Barrier contentBarrier;

  @NonNull
  public final TextView displayBirthTitle;

  @NonNull
  public final TextView msgText;

  @NonNull
  public final TextView ownerUidText;

  @NonNull
  public final TextView ownerUidTitle;

  @NonNull
  public final TextView paymentFeeTitle;

  @NonNull
  public final TextView plateNoText;

  @NonNull
  public final TextView plateNoTitle;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Private and reached only from bind, in the same order as its lookups. Most parameters are
   * TextViews, so argument order, not type, decides which field gets which view.
   */
  private FragmentPlateRevokeFfErrorBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView birthText, @NonNull TextView confirmBtn, @NonNull Barrier contentBarrier,
      @NonNull TextView displayBirthTitle, @NonNull TextView msgText,
      @NonNull TextView ownerUidText, @NonNull TextView ownerUidTitle,
      @NonNull TextView paymentFeeTitle, @NonNull TextView plateNoText,
      @NonNull TextView plateNoTitle, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.birthText = birthText;
    this.confirmBtn = confirmBtn;
    this.contentBarrier = contentBarrier;
    this.displayBirthTitle = displayBirthTitle;
    this.msgText = msgText;
    this.ownerUidText = ownerUidText;
    this.ownerUidTitle = ownerUidTitle;
    this.paymentFeeTitle = paymentFeeTitle;
    this.plateNoText = plateNoText;
    this.plateNoTitle = plateNoTitle;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlateRevokeFfErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlateRevokeFfErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view this layout's root even when attaching, which bind and
    // its cast need; the parent is used only for layout params.
    View root = inflater.inflate(R.layout.fragment_plate_revoke_ff_error, parent, false);
    // A true flag requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlateRevokeFfErrorBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id still held in "id".
    int id;
    missingId: {
      id = R.id.birthText;
      // findChildViewById searches only below rootView; with a non-ViewGroup root it returns null,
      // so this first lookup fails and the message names birthText.
      TextView birthText = ViewBindings.findChildViewById(rootView, id);
      if (birthText == null) {
        break missingId;
      }

      id = R.id.confirmBtn;
      TextView confirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.contentBarrier;
      // The generic result is cast at assignment; a view of another class under this id throws
      // ClassCastException instead of taking the missing-view path.
      Barrier contentBarrier = ViewBindings.findChildViewById(rootView, id);
      if (contentBarrier == null) {
        break missingId;
      }

      id = R.id.displayBirthTitle;
      TextView displayBirthTitle = ViewBindings.findChildViewById(rootView, id);
      if (displayBirthTitle == null) {
        break missingId;
      }

      id = R.id.msgText;
      TextView msgText = ViewBindings.findChildViewById(rootView, id);
      if (msgText == null) {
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

      id = R.id.paymentFeeTitle;
      TextView paymentFeeTitle = ViewBindings.findChildViewById(rootView, id);
      if (paymentFeeTitle == null) {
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

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The layout's root element must be a ConstraintLayout for this cast to succeed.
      return new FragmentPlateRevokeFfErrorBinding((ConstraintLayout) rootView, birthText, confirmBtn,
          contentBarrier, displayBirthTitle, msgText, ownerUidText, ownerUidTitle, paymentFeeTitle,
          plateNoText, plateNoTitle, recyclerView);
    }
    // id is left at the failing lookup: if every view from birthText through plateNoTitle is
    // present but recyclerView is absent, the message names recyclerView's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
