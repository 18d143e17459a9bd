/*
 * Wraps the fragment_car_mile_result layout, whose root is a NestedScrollView, in a holder for
 * twenty-four child views. These include two RecyclerViews, two ConstraintLayout sections, a
 * ConstraintLayout Group, and two parallel hint blocks named hint and hint1. inflate creates the
 * tree and delegates to bind. bind resolves each id in a fixed order and constructs the holder
 * only when all of them are found; otherwise it throws. No adapters, listeners or visibility are
 * set here; the binding only hands back typed references into the tree.
 */
package gov.elviria.m3.emv.app.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gov.elviria.m3.emv.app.phone.R;

public final class FragmentCarMileResultBinding implements ViewBinding {
  /**
   * Typed as NestedScrollView, so getRoot returns it directly and callers can scroll it without a
   * cast.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView availDateTitle;

  @NonNull
  public final TextView backBtn;

  @NonNull
  public final TextView carMileTitle;

  @NonNull
  public final TextView errorAvailDateTitle;

  @NonNull
  public final TextView errorCarMileTitle;

  /**
   * A ConstraintLayout Group helper. Changing its visibility applies to the views it references in
   * the layout, not just to itself.
   */
  @NonNull
  public final Group errorMileGroup;

  /**
   * One of two separate lists; this class sets no adapter or layout manager on either.
   */
  @NonNull
  public final RecyclerView errorRecyclerView;

  @NonNull
  public final ConstraintLayout errorResultLayout;

  @NonNull
  public final View hint1Bg;

  @NonNull
  public final TextView hint1Content;

  @NonNull
  public final ConstraintLayout hint1Layout;

  @NonNull
  public final View hint1Space;

  /**
   * hint1 fields form a second block parallel to the hint fields below. Each id is distinct, so
   * both blocks are bound independently.
   */
  @NonNull
  public final TextView hint1Title;

  @NonNull
  public final View hintBg;

  @NonNull
  public final TextView hintContent;

  @NonNull
  public final ImageView hintIcon;

  @NonNull
  public final View hintSpace;

  @NonNull
  public final TextView hintTitle;

  @NonNull
  public final TextView inspMileTitle;

  @NonNull
  public final RecyclerView mileRecyclerView;

  @NonNull
  public final TextView noteText;

  /**
   * A section layout found like any other child. Its contents are looked up from the root, not
   * from inside it.
   */
  @NonNull
  public final ConstraintLayout searchResultLayout;

  @NonNull
  public final TextView vehicleNoText;

  @NonNull
  public final TextView vehicleNoTitle;

  private FragmentCarMileResultBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView availDateTitle, @NonNull TextView backBtn,
      @NonNull TextView carMileTitle, @NonNull TextView errorAvailDateTitle,
      @NonNull TextView errorCarMileTitle, @NonNull Group errorMileGroup,
      @NonNull RecyclerView errorRecyclerView, @NonNull ConstraintLayout errorResultLayout,
      @NonNull View hint1Bg, @NonNull TextView hint1Content,
      @NonNull ConstraintLayout hint1Layout, @NonNull View hint1Space,
      @NonNull TextView hint1Title, @NonNull View hintBg, @NonNull TextView hintContent,
      @NonNull ImageView hintIcon, @NonNull View hintSpace, @NonNull TextView hintTitle,
      @NonNull TextView inspMileTitle, @NonNull RecyclerView mileRecyclerView,
      @NonNull TextView noteText, @NonNull ConstraintLayout searchResultLayout,
      @NonNull TextView vehicleNoText, @NonNull TextView vehicleNoTitle) {
    this.rootView = rootView;
    this.availDateTitle = availDateTitle;
    this.backBtn = backBtn;
    this.carMileTitle = carMileTitle;
    this.errorAvailDateTitle = errorAvailDateTitle;
    this.errorCarMileTitle = errorCarMileTitle;
    this.errorMileGroup = errorMileGroup;
    this.errorRecyclerView = errorRecyclerView;
    this.errorResultLayout = errorResultLayout;
    this.hint1Bg = hint1Bg;
    this.hint1Content = hint1Content;
    this.hint1Layout = hint1Layout;
    this.hint1Space = hint1Space;
    this.hint1Title = hint1Title;
    this.hintBg = hintBg;
    this.hintContent = hintContent;
    this.hintIcon = hintIcon;
    this.hintSpace = hintSpace;
    this.hintTitle = hintTitle;
    this.inspMileTitle = inspMileTitle;
    this.mileRecyclerView = mileRecyclerView;
    this.noteText = noteText;
    this.searchResultLayout = searchResultLayout;
    this.vehicleNoText = vehicleNoText;
    this.vehicleNoTitle = vehicleNoTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCarMileResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root with no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCarMileResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only to produce proper layout params. Attaching is done separately, so
    // the returned root is this layout's NestedScrollView and not the parent, which the cast in
    // bind depends on. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_car_mile_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Performs twenty-four lookups in order and stops at the first failure. Each typed assignment
   * also throws ClassCastException if the view found is of a different class than declared.
   */
  @NonNull
  public static FragmentCarMileResultBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      id = R.id.availDateTitle;
      TextView availDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (availDateTitle == null) {
        break missingId;
      }

      id = R.id.backBtn;
      TextView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.carMileTitle;
      TextView carMileTitle = ViewBindings.findChildViewById(rootView, id);
      if (carMileTitle == null) {
        break missingId;
      }

      id = R.id.errorAvailDateTitle;
      TextView errorAvailDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (errorAvailDateTitle == null) {
        break missingId;
      }

      id = R.id.errorCarMileTitle;
      TextView errorCarMileTitle = ViewBindings.findChildViewById(rootView, id);
      if (errorCarMileTitle == null) {
        break missingId;
      }

      id = R.id.errorMileGroup;
      // Assigning to Group checks the view's type, so the errorMileGroup id must belong to a Group
      // and not an ordinary view.
      Group errorMileGroup = ViewBindings.findChildViewById(rootView, id);
      if (errorMileGroup == null) {
        break missingId;
      }

      id = R.id.errorRecyclerView;
      // The error list and the main list below use distinct ids, so neither lookup can return the
      // other view.
      RecyclerView errorRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (errorRecyclerView == null) {
        break missingId;
      }

      id = R.id.errorResultLayout;
      ConstraintLayout errorResultLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorResultLayout == null) {
        break missingId;
      }

      id = R.id.hint1Bg;
      View hint1Bg = ViewBindings.findChildViewById(rootView, id);
      if (hint1Bg == null) {
        break missingId;
      }

      id = R.id.hint1Content;
      TextView hint1Content = ViewBindings.findChildViewById(rootView, id);
      if (hint1Content == null) {
        break missingId;
      }

      id = R.id.hint1Layout;
      ConstraintLayout hint1Layout = ViewBindings.findChildViewById(rootView, id);
      if (hint1Layout == null) {
        break missingId;
      }

      id = R.id.hint1Space;
      View hint1Space = ViewBindings.findChildViewById(rootView, id);
      if (hint1Space == null) {
        break missingId;
      }

      id = R.id.hint1Title;
      TextView hint1Title = ViewBindings.findChildViewById(rootView, id);
      if (hint1Title == null) {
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

      id = R.id.hintIcon;
      // The only image among the hint views. The hint1 block has no matching icon id.
      ImageView hintIcon = ViewBindings.findChildViewById(rootView, id);
      if (hintIcon == null) {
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

      id = R.id.inspMileTitle;
      TextView inspMileTitle = ViewBindings.findChildViewById(rootView, id);
      if (inspMileTitle == null) {
        break missingId;
      }

      id = R.id.mileRecyclerView;
      // If mileRecyclerView is missing, errorRecyclerView has already been checked and passed, so
      // the message names mileRecyclerView.
      RecyclerView mileRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mileRecyclerView == null) {
        break missingId;
      }

      id = R.id.noteText;
      TextView noteText = ViewBindings.findChildViewById(rootView, id);
      if (noteText == null) {
        break missingId;
      }

      id = R.id.searchResultLayout;
      ConstraintLayout searchResultLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchResultLayout == null) {
        break missingId;
      }

      id = R.id.vehicleNoText;
      TextView vehicleNoText = ViewBindings.findChildViewById(rootView, id);
      if (vehicleNoText == null) {
        break missingId;
      }

      id = R.id.vehicleNoTitle;
      TextView vehicleNoTitle = ViewBindings.findChildViewById(rootView, id);
      if (vehicleNoTitle == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast fails with ClassCastException if the
      // layout root is not a NestedScrollView.
      return new FragmentCarMileResultBinding((NestedScrollView) rootView, availDateTitle, backBtn,
          carMileTitle, errorAvailDateTitle, errorCarMileTitle, errorMileGroup,
          errorRecyclerView, errorResultLayout, hint1Bg, hint1Content, hint1Layout,
          hint1Space, hint1Title, hintBg, hintContent, hintIcon, hintSpace, hintTitle,
          inspMileTitle, mileRecyclerView, noteText, searchResultLayout, vehicleNoText,
          vehicleNoTitle);
    }
    // The message carries the full package:id/name of the first id that failed. Later ids are
    // never looked up, so fixing one may reveal the next.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
