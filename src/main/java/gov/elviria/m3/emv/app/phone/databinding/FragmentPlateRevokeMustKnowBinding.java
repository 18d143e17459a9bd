/*
 * Binds the views of the fragment_plate_revoke_must_know layout to typed fields, so callers can
 * reach them without their own lookups. Either inflate overload builds the view tree from that
 * layout and passes its root to bind. bind looks up every required child by id, fails with the
 * name of the first one missing, and otherwise hands all found views to the private constructor.
 * The binding holds the ScrollView root and twenty-four child references, all final, so a binding
 * stays tied to the one view tree it was built from.
 */
package gov.elviria.m3.emv.app.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gov.elviria.m3.emv.app.phone.R;

public final class FragmentPlateRevokeMustKnowBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which returns it as a ScrollView rather than a
   * plain View.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView confirmBtn;

  @NonNull
  public final TextView content31title;

  @NonNull
  public final TextView content32title;

  @NonNull
  public final TextView content33title;

  @NonNull
  public final TextView content34title;

  @NonNull
  public final TextView content35title;

  /**
   * Typed as plain View, like hintSpace, so only View methods are available without a cast; bind
   * accepts any view type found under this id.
   */
  @NonNull
  public final View hintBg;

  @NonNull
  public final TextView hintContent;

  @NonNull
  public final View hintSpace;

  @NonNull
  public final TextView hintTitle;

  @NonNull
  public final TextView num1;

  @NonNull
  public final TextView num2;

  @NonNull
  public final TextView num3;

  @NonNull
  public final TextView num4;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text31;

  @NonNull
  public final TextView text32;

  @NonNull
  public final TextView text33;

  @NonNull
  public final TextView text34;

  @NonNull
  public final TextView text35;

  @NonNull
  public final TextView text3Title;

  @NonNull
  public final TextView text4;

  @NonNull
  public final TextView title;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so each argument is already
   * non-null. Most parameters share the TextView type, so the argument order at the return in bind
   * must match this list exactly; a swap would still compile but wire fields to the wrong views.
   */
  private FragmentPlateRevokeMustKnowBinding(@NonNull ScrollView rootView,
      @NonNull TextView confirmBtn, @NonNull TextView content31title,
      @NonNull TextView content32title, @NonNull TextView content33title,
      @NonNull TextView content34title, @NonNull TextView content35title, @NonNull View hintBg,
      @NonNull TextView hintContent, @NonNull View hintSpace, @NonNull TextView hintTitle,
      @NonNull TextView num1, @NonNull TextView num2, @NonNull TextView num3,
      @NonNull TextView num4, @NonNull TextView text1, @NonNull TextView text2,
      @NonNull TextView text31, @NonNull TextView text32, @NonNull TextView text33,
      @NonNull TextView text34, @NonNull TextView text35, @NonNull TextView text3Title,
      @NonNull TextView text4, @NonNull TextView title) {
    this.rootView = rootView;
    this.confirmBtn = confirmBtn;
    this.content31title = content31title;
    this.content32title = content32title;
    this.content33title = content33title;
    this.content34title = content34title;
    this.content35title = content35title;
    this.hintBg = hintBg;
    this.hintContent = hintContent;
    this.hintSpace = hintSpace;
    this.hintTitle = hintTitle;
    this.num1 = num1;
    this.num2 = num2;
    this.num3 = num3;
    this.num4 = num4;
    this.text1 = text1;
    this.text2 = text2;
    this.text31 = text31;
    this.text32 = text32;
    this.text33 = text33;
    this.text34 = text34;
    this.text35 = text35;
    this.text3Title = text3Title;
    this.text4 = text4;
    this.title = title;
  }

  /**
   * Narrows the ViewBinding return type to ScrollView, so callers can use scrolling methods
   * without casting.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach, so the root gets no layout parameters from a container
   * until something adds it to one.
   */
  @NonNull
  public static FragmentPlateRevokeMustKnowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, and attaching is done here by hand, so the returned
   * root is the inflated view and not the parent. Passing parent still lets the inflater build
   * layout parameters suited to it. When attachToParent is true, parent must be non-null because
   * addView is called on it.
   */
  @NonNull
  public static FragmentPlateRevokeMustKnowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_plate_revoke_must_know, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the required ids in a fixed order. Each step stores the id before its lookup, so
   * after a break, id still names the view that failed. For example, if confirmBtn exists but
   * content3_1title does not, the block is left at the second step, and the message names
   * content3_1title even if later views are missing too.
   */
  @NonNull
  public static FragmentPlateRevokeMustKnowBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.confirmBtn;
      // The result type is inferred from the assignment, so a view under this id that is not a
      // TextView throws ClassCastException here instead of being reported as missing.
      TextView confirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.content3_1title;
      TextView content31title = ViewBindings.findChildViewById(rootView, id);
      if (content31title == null) {
        break missingId;
      }

      id = R.id.content3_2title;
      TextView content32title = ViewBindings.findChildViewById(rootView, id);
      if (content32title == null) {
        break missingId;
      }

      id = R.id.content3_3title;
      TextView content33title = ViewBindings.findChildViewById(rootView, id);
      if (content33title == null) {
        break missingId;
      }

      id = R.id.content3_4title;
      TextView content34title = ViewBindings.findChildViewById(rootView, id);
      if (content34title == null) {
        break missingId;
      }

      id = R.id.content3_5title;
      TextView content35title = ViewBindings.findChildViewById(rootView, id);
      if (content35title == null) {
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

      id = R.id.num1;
      TextView num1 = ViewBindings.findChildViewById(rootView, id);
      if (num1 == null) {
        break missingId;
      }

      id = R.id.num2;
      TextView num2 = ViewBindings.findChildViewById(rootView, id);
      if (num2 == null) {
        break missingId;
      }

      id = R.id.num3;
      TextView num3 = ViewBindings.findChildViewById(rootView, id);
      if (num3 == null) {
        break missingId;
      }

      id = R.id.num4;
      TextView num4 = ViewBindings.findChildViewById(rootView, id);
      if (num4 == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.text3_1;
      TextView text31 = ViewBindings.findChildViewById(rootView, id);
      if (text31 == null) {
        break missingId;
      }

      id = R.id.text3_2;
      TextView text32 = ViewBindings.findChildViewById(rootView, id);
      if (text32 == null) {
        break missingId;
      }

      id = R.id.text3_3;
      TextView text33 = ViewBindings.findChildViewById(rootView, id);
      if (text33 == null) {
        break missingId;
      }

      id = R.id.text3_4;
      TextView text34 = ViewBindings.findChildViewById(rootView, id);
      if (text34 == null) {
        break missingId;
      }

      id = R.id.text3_5;
      TextView text35 = ViewBindings.findChildViewById(rootView, id);
      if (text35 == null) {
        break missingId;
      }

      id = R.id.text3_title;
      TextView text3Title = ViewBindings.findChildViewById(rootView, id);
      if (text3Title == null) {
        break missingId;
      }

      id = R.id.text4;
      TextView text4 = ViewBindings.findChildViewById(rootView, id);
      if (text4 == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all twenty-four lookups returned a view. The cast assumes the layout
      // root is a ScrollView and throws ClassCastException otherwise, and only after every child
      // has been found.
      return new FragmentPlateRevokeMustKnowBinding((ScrollView) rootView, confirmBtn,
          content31title, content32title, content33title, content34title, content35title, hintBg,
          hintContent, hintSpace, hintTitle, num1, num2, num3, num4, text1, text2, text31, text32,
          text33, text34, text35, text3Title, text4, title);
    }
    // Reached only by breaking out of the block. getResourceName turns the numeric id into its
    // package:type/entry form so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
