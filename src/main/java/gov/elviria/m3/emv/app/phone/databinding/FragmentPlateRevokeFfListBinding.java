/*
 * Gives typed access to the views of the fragment_plate_revoke_ff_list layout: a plate number,
 * owner ID and birth fields with their titles, a message line, a confirm button and a list. Both
 * inflate overloads inflate that layout and pass its root to bind, which finds each required child
 * by ID and builds the instance only when all ten are present. The view fields are final and set
 * once in the private constructor, so an instance always refers to one inflated view tree.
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

public final class FragmentPlateRevokeFfListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView birthText;

  @NonNull
  public final TextView confirmBtn;

  @NonNull
  public final TextView displayBirthTitle;

  @NonNull
  public final TextView mainInfoTitle;

  @NonNull
  public final TextView msgText;

  @NonNull
  public final TextView ownerUidText;

  @NonNull
  public final TextView ownerUidTitle;

  @NonNull
  public final TextView plateNoText;

  @NonNull
  public final TextView plateNoTitle;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Private, so instances come only from bind, after every child lookup has succeeded.
   */
  private FragmentPlateRevokeFfListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView birthText, @NonNull TextView confirmBtn,
      @NonNull TextView displayBirthTitle, @NonNull TextView mainInfoTitle,
      @NonNull TextView msgText, @NonNull TextView ownerUidText, @NonNull TextView ownerUidTitle,
      @NonNull TextView plateNoText, @NonNull TextView plateNoTitle,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.birthText = birthText;
    this.confirmBtn = confirmBtn;
    this.displayBirthTitle = displayBirthTitle;
    this.mainInfoTitle = mainInfoTitle;
    this.msgText = msgText;
    this.ownerUidText = ownerUidText;
    this.ownerUidTitle = ownerUidTitle;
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
  public static FragmentPlateRevokeFfListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout's root is inflated detached and its XML layout attributes
    // have no parent to be resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlateRevokeFfListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached during inflation; parent only supplies the layout params, and the
    // optional attach happens on the next step.
    View root = inflater.inflate(R.layout.fragment_plate_revoke_ff_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the addView, so if a lookup fails the view has already been added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static FragmentPlateRevokeFfListBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      // Lookups run in a fixed order and the first one missing is reported; with both birthText
      // and recyclerView absent, only birthText's name appears in the message.
      id = R.id.birthText;
      TextView birthText = ViewBindings.findChildViewById(rootView, id);
      if (birthText == null) {
        break missingId;
      }

      id = R.id.confirmBtn;
      TextView confirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.displayBirthTitle;
      TextView displayBirthTitle = ViewBindings.findChildViewById(rootView, id);
      if (displayBirthTitle == null) {
        break missingId;
      }

      id = R.id.mainInfoTitle;
      TextView mainInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (mainInfoTitle == null) {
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

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException even though every child was found.
      return new FragmentPlateRevokeFfListBinding((ConstraintLayout) rootView, birthText,
          confirmBtn, displayBirthTitle, mainInfoTitle, msgText, ownerUidText, ownerUidTitle,
          plateNoText, plateNoTitle, recyclerView);
    }
    // id still holds the last ID tried, which is the one that failed, and getResourceName turns it
    // into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
