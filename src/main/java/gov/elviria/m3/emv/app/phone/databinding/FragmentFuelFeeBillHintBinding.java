/*
 * Holds typed references to the 15 views of fragment_fuel_fee_bill_hint, rooted at a
 * ConstraintLayout with a NestedScrollView, webTextScrollView, among its descendants. An inflate
 * overload builds the tree and hands the root to bind. bind resolves the IDs in a fixed order and
 * builds the object only if all 15 are found; otherwise it throws NullPointerException naming the
 * first missing ID. The fields are public and final, set once in the private constructor.
 */
package gov.elviria.m3.emv.app.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gov.elviria.m3.emv.app.phone.R;

public final class FragmentFuelFeeBillHintBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView confirmBtn;

  @NonNull
  public final TextView content1;

  @NonNull
  public final TextView content1title;

  @NonNull
  public final TextView content2;

  @NonNull
  public final TextView content2title;

  @NonNull
  public final TextView content3;

  @NonNull
  public final TextView content3title;

  @NonNull
  public final TextView content4;

  /**
   * The field name content41 drops the underscore from the resource ID content4_1, and bind maps
   * one to the other; content42 pairs with content4_2 the same way.
   */
  @NonNull
  public final TextView content41;

  @NonNull
  public final TextView content41title;

  @NonNull
  public final TextView content42;

  @NonNull
  public final TextView content42title;

  /**
   * Declared after the content4_ fields. The constructor and bind's argument list use this same
   * order, and those two must agree position by position.
   */
  @NonNull
  public final TextView content4title;

  /**
   * Scrolling here comes from this child view, not from the root as in the other fuel fee layouts.
   */
  @NonNull
  public final NestedScrollView webTextScrollView;

  @NonNull
  public final TextView webTextTitle;

  /**
   * All but one view parameter is a TextView, so reordering parameters without matching the call
   * in bind would compile yet bind fields to the wrong views.
   */
  private FragmentFuelFeeBillHintBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView confirmBtn, @NonNull TextView content1, @NonNull TextView content1title,
      @NonNull TextView content2, @NonNull TextView content2title, @NonNull TextView content3,
      @NonNull TextView content3title, @NonNull TextView content4, @NonNull TextView content41,
      @NonNull TextView content41title, @NonNull TextView content42,
      @NonNull TextView content42title, @NonNull TextView content4title,
      @NonNull NestedScrollView webTextScrollView, @NonNull TextView webTextTitle) {
    this.rootView = rootView;
    this.confirmBtn = confirmBtn;
    this.content1 = content1;
    this.content1title = content1title;
    this.content2 = content2;
    this.content2title = content2title;
    this.content3 = content3;
    this.content3title = content3title;
    this.content4 = content4;
    this.content41 = content41;
    this.content41title = content41title;
    this.content42 = content42;
    this.content42title = content42title;
    this.content4title = content4title;
    this.webTextScrollView = webTextScrollView;
    this.webTextTitle = webTextTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFuelFeeBillHintBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params, and the caller must attach getRoot
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFuelFeeBillHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater create layout params for that parent
    // while leaving the root unattached, and attaching happens just below. attachToParent true
    // with a null parent throws NullPointerException from addView.
    View root = inflater.inflate(R.layout.fragment_fuel_fee_bill_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFuelFeeBillHintBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      id = R.id.confirmBtn;
      TextView confirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.content1;
      TextView content1 = ViewBindings.findChildViewById(rootView, id);
      if (content1 == null) {
        break missingId;
      }

      id = R.id.content1title;
      TextView content1title = ViewBindings.findChildViewById(rootView, id);
      if (content1title == null) {
        break missingId;
      }

      id = R.id.content2;
      TextView content2 = ViewBindings.findChildViewById(rootView, id);
      if (content2 == null) {
        break missingId;
      }

      id = R.id.content2title;
      TextView content2title = ViewBindings.findChildViewById(rootView, id);
      if (content2title == null) {
        break missingId;
      }

      id = R.id.content3;
      TextView content3 = ViewBindings.findChildViewById(rootView, id);
      if (content3 == null) {
        break missingId;
      }

      id = R.id.content3title;
      TextView content3title = ViewBindings.findChildViewById(rootView, id);
      if (content3title == null) {
        break missingId;
      }

      id = R.id.content4;
      TextView content4 = ViewBindings.findChildViewById(rootView, id);
      if (content4 == null) {
        break missingId;
      }

      // The underscored resource ID is read here into the local content41, which becomes the field
      // of that name.
      id = R.id.content4_1;
      TextView content41 = ViewBindings.findChildViewById(rootView, id);
      if (content41 == null) {
        break missingId;
      }

      id = R.id.content4_1title;
      TextView content41title = ViewBindings.findChildViewById(rootView, id);
      if (content41title == null) {
        break missingId;
      }

      id = R.id.content4_2;
      TextView content42 = ViewBindings.findChildViewById(rootView, id);
      if (content42 == null) {
        break missingId;
      }

      id = R.id.content4_2title;
      TextView content42title = ViewBindings.findChildViewById(rootView, id);
      if (content42title == null) {
        break missingId;
      }

      id = R.id.content4title;
      TextView content4title = ViewBindings.findChildViewById(rootView, id);
      if (content4title == null) {
        break missingId;
      }

      id = R.id.webTextScrollView;
      // The generic lookup is typed by this declaration, so a view of another class at this ID
      // throws ClassCastException rather than returning null.
      NestedScrollView webTextScrollView = ViewBindings.findChildViewById(rootView, id);
      if (webTextScrollView == null) {
        break missingId;
      }

      id = R.id.webTextTitle;
      TextView webTextTitle = ViewBindings.findChildViewById(rootView, id);
      if (webTextTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout, and any other root type throws
      // ClassCastException.
      return new FragmentFuelFeeBillHintBinding((ConstraintLayout) rootView, confirmBtn, content1,
          content1title, content2, content2title, content3, content3title, content4, content41,
          content41title, content42, content42title, content4title, webTextScrollView,
          webTextTitle);
    }
    // The message uses the resource entry name, not the field name. For example, a missing
    // content4_2 gives a message ending in "id/content4_2", even though the field is content42.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
