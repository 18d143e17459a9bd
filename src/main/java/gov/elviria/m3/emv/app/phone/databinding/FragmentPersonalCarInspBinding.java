/*
 * Binds the fragment_personal_car_insp layout, rooted in a NestedScrollView, to eight typed
 * fields. inflate builds the tree, bind finds each child by id in a fixed order, and the private
 * constructor stores them. The first id that finds nothing ends binding with a
 * NullPointerException naming it.
 */
package gov.elviria.m3.emv.app.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gov.elviria.m3.emv.app.phone.R;

/**
 * Built only through bind, directly or through inflate; each field is final and non-null once
 * construction succeeds.
 */
public final class FragmentPersonalCarInspBinding implements ViewBinding {
  /**
   * bind casts the given root to NestedScrollView, so this layout's root element must have that
   * type.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView displayBirthText;

  @NonNull
  public final TextView displayBirthTitle;

  /**
   * Held as a LinearLayout, so the view under hintLayout must be one or a subclass of one.
   */
  @NonNull
  public final LinearLayout hintLayout;

  @NonNull
  public final TextView mainInfoTitle;

  @NonNull
  public final TextView noDataText;

  @NonNull
  public final TextView ownerUidText;

  @NonNull
  public final TextView ownerUidTitle;

  /**
   * Only the RecyclerView itself is bound here; its adapter and layout manager are not set in this
   * class.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Stores the views bind has already found and checked; does no lookups of its own.
   */
  private FragmentPersonalCarInspBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView displayBirthText, @NonNull TextView displayBirthTitle,
      @NonNull LinearLayout hintLayout, @NonNull TextView mainInfoTitle,
      @NonNull TextView noDataText, @NonNull TextView ownerUidText,
      @NonNull TextView ownerUidTitle, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.displayBirthText = displayBirthText;
    this.displayBirthTitle = displayBirthTitle;
    this.hintLayout = hintLayout;
    this.mainInfoTitle = mainInfoTitle;
    this.noDataText = noDataText;
    this.ownerUidText = ownerUidText;
    this.ownerUidTitle = ownerUidTitle;
    this.recyclerView = recyclerView;
  }

  /**
   * Returns the NestedScrollView type directly, so callers need no cast.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPersonalCarInspBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPersonalCarInspBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while attachToRoot is false lets its layout params apply to the root;
    // attaching is left to the addView below.
    View root = inflater.inflate(R.layout.fragment_personal_car_insp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns only a complete binding or throws; no partially bound result ever reaches the caller.
   */
  @NonNull
  public static FragmentPersonalCarInspBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing one can be reported.
    int id;
    // Any break from this block skips the return and falls through to the throw, with id still
    // holding the failed lookup.
    missingId: {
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

      id = R.id.mainInfoTitle;
      TextView mainInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (mainInfoTitle == null) {
        break missingId;
      }

      id = R.id.noDataText;
      TextView noDataText = ViewBindings.findChildViewById(rootView, id);
      if (noDataText == null) {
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

      id = R.id.recyclerView;
      // The generic lookup casts to RecyclerView at this assignment, so a view of another type
      // under recyclerView throws ClassCastException here.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root is cast only after all eight lookups succeed.
      return new FragmentPersonalCarInspBinding((NestedScrollView) rootView, displayBirthText,
          displayBirthTitle, hintLayout, mainInfoTitle, noDataText, ownerUidText, ownerUidTitle,
          recyclerView);
    }
    // getResourceName gives a string of the form package:id/entry, so the message names the
    // missing view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
