/*
 * Holds typed references to the eleven views of the fragment_fuel_fee_ad_list layout, whose root
 * is a NestedScrollView. Both inflate overloads build the view tree and pass its root to bind.
 * bind looks up each child by ID in a fixed order and constructs the object only when all eleven
 * are found; otherwise it throws, naming the first absent ID. Callers then read the public fields
 * and getRoot, none of which change after construction.
 */
package gov.elviria.m3.emv.app.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gov.elviria.m3.emv.app.phone.R;

public final class FragmentFuelFeeAdListBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView displayBirthText;

  @NonNull
  public final TextView displayBirthTitle;

  @NonNull
  public final TextView displayUidText;

  @NonNull
  public final TextView displayUidTitle;

  /**
   * Declared as plain View, so the layout may put any view class at this ID without bind failing
   * on a cast.
   */
  @NonNull
  public final View hintBg;

  @NonNull
  public final TextView hintContent;

  @NonNull
  public final TextView hintContent2;

  @NonNull
  public final View hintSpace;

  @NonNull
  public final TextView hintTitle;

  @NonNull
  public final TextView listTitle;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Private, so every instance comes from bind, which only calls this once every lookup has
   * returned non-null.
   */
  private FragmentFuelFeeAdListBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView displayBirthText, @NonNull TextView displayBirthTitle,
      @NonNull TextView displayUidText, @NonNull TextView displayUidTitle, @NonNull View hintBg,
      @NonNull TextView hintContent, @NonNull TextView hintContent2, @NonNull View hintSpace,
      @NonNull TextView hintTitle, @NonNull TextView listTitle, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.displayBirthText = displayBirthText;
    this.displayBirthTitle = displayBirthTitle;
    this.displayUidText = displayUidText;
    this.displayUidTitle = displayUidTitle;
    this.hintBg = hintBg;
    this.hintContent = hintContent;
    this.hintContent2 = hintContent2;
    this.hintSpace = hintSpace;
    this.hintTitle = hintTitle;
    this.listTitle = listTitle;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFuelFeeAdListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container, and the caller
    // must attach getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFuelFeeAdListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout params for that parent while
    // leaving the root unattached, and the root is attached just below instead. If attachToParent
    // is true, parent must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_fuel_fee_ad_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFuelFeeAdListBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      id = R.id.displayBirthText;
      // The lookup is generic and takes its type from the assignment, so a view with this ID but
      // another class fails here with ClassCastException rather than returning null.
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

      id = R.id.hintContent2;
      TextView hintContent2 = ViewBindings.findChildViewById(rootView, id);
      if (hintContent2 == null) {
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

      id = R.id.listTitle;
      TextView listTitle = ViewBindings.findChildViewById(rootView, id);
      if (listTitle == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast assumes the layout root is a NestedScrollView, and any other root type throws
      // ClassCastException.
      return new FragmentFuelFeeAdListBinding((NestedScrollView) rootView, displayBirthText,
          displayBirthTitle, displayUidText, displayUidTitle, hintBg, hintContent, hintContent2,
          hintSpace, hintTitle, listTitle, recyclerView);
    }
    // This line is reached only through a break, so id holds the failed lookup's ID.
    // getResourceName returns the package:type/entry form, so a missing listTitle gives a message
    // ending in "id/listTitle".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
