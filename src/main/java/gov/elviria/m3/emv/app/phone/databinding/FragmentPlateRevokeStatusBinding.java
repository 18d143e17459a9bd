/*
 * Binds the views of the fragment_plate_revoke_status layout, whose root is a ConstraintLayout, to
 * typed final fields. The inflate overloads create the view tree and pass its root to bind. bind
 * resolves all fourteen children by id in a fixed order and builds the binding only if every one
 * is present. Otherwise it throws with the resource name of the first absent view, so no partially
 * filled binding ever exists.
 */
package gov.elviria.m3.emv.app.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gov.elviria.m3.emv.app.phone.R;

public final class FragmentPlateRevokeStatusBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView birthText;

  @NonNull
  public final TextView confirmBtn;

  @NonNull
  public final TextView displayBirthTitle;

  @NonNull
  public final View hintBg;

  @NonNull
  public final TextView hintContent;

  /**
   * A ConstraintLayout Group is a helper whose visibility and elevation settings are applied to
   * the views it references, so callers can show or hide several hint views through this one
   * reference.
   */
  @NonNull
  public final Group hintGroup;

  @NonNull
  public final View hintSpace;

  @NonNull
  public final TextView hintTitle;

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

  /**
   * Called only from bind, after every view has been found. The argument order there must line up
   * with this list, since most parameters are TextView and a mix-up would not be caught when
   * compiling.
   */
  private FragmentPlateRevokeStatusBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView birthText, @NonNull TextView confirmBtn,
      @NonNull TextView displayBirthTitle, @NonNull View hintBg, @NonNull TextView hintContent,
      @NonNull Group hintGroup, @NonNull View hintSpace, @NonNull TextView hintTitle,
      @NonNull TextView mainInfoTitle, @NonNull TextView msgText, @NonNull TextView ownerUidText,
      @NonNull TextView ownerUidTitle, @NonNull TextView plateNoText,
      @NonNull TextView plateNoTitle) {
    this.rootView = rootView;
    this.birthText = birthText;
    this.confirmBtn = confirmBtn;
    this.displayBirthTitle = displayBirthTitle;
    this.hintBg = hintBg;
    this.hintContent = hintContent;
    this.hintGroup = hintGroup;
    this.hintSpace = hintSpace;
    this.hintTitle = hintTitle;
    this.mainInfoTitle = mainInfoTitle;
    this.msgText = msgText;
    this.ownerUidText = ownerUidText;
    this.ownerUidTitle = ownerUidTitle;
    this.plateNoText = plateNoText;
    this.plateNoTitle = plateNoTitle;
  }

  /**
   * Returns the root as a ConstraintLayout instead of a plain View.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlateRevokeStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the XML layout parameters of the root are not applied until the view is
    // added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlateRevokeStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the check below, so the binding's root is always the inflated view. A
    // true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_plate_revoke_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each step sets id before searching, so the value left in id after a break is the one that
   * failed. The first absent view in this order is reported even when others are also absent.
   */
  @NonNull
  public static FragmentPlateRevokeStatusBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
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

      id = R.id.hintGroup;
      // The expected type comes from the variable, so a view under hintGroup that is not a Group
      // throws ClassCastException here rather than counting as missing.
      Group hintGroup = ViewBindings.findChildViewById(rootView, id);
      if (hintGroup == null) {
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

      // All fourteen lookups succeeded here. The cast requires the inflated root to be a
      // ConstraintLayout.
      return new FragmentPlateRevokeStatusBinding((ConstraintLayout) rootView, birthText,
          confirmBtn, displayBirthTitle, hintBg, hintContent, hintGroup, hintSpace, hintTitle,
          mainInfoTitle, msgText, ownerUidText, ownerUidTitle, plateNoText, plateNoTitle);
    }
    // Converts the failing id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
