/*
 * Holds typed references to the 38 TextViews of the layout_trn_must_know layout, whose root must
 * be a ScrollView. An inflate overload builds the tree and passes its root to bind. bind also
 * accepts a tree that was inflated elsewhere. It finds each id in a fixed order and gives the
 * results to the private constructor. When an id is missing, bind creates nothing and throws a
 * NullPointerException naming the first missing id. The finished binding only holds final
 * references.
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

/**
 * Every child field, confirmBtn included, is typed TextView. A view of any TextView subclass under
 * a matching id, such as a Button, also binds.
 */
public final class LayoutTrnMustKnowBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. The cast to ScrollView in bind happens only after
   * every child lookup has succeeded.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView confirmBtn;

  /**
   * num1 to num7 are seven separate fields rather than an array. Adding an eighth means adding a
   * field, a constructor parameter, a lookup and a constructor argument, each in matching
   * position.
   */
  @NonNull
  public final TextView num1;

  @NonNull
  public final TextView num2;

  @NonNull
  public final TextView num3;

  @NonNull
  public final TextView num4;

  @NonNull
  public final TextView num5;

  @NonNull
  public final TextView num6;

  @NonNull
  public final TextView num7;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  @NonNull
  public final TextView text4;

  @NonNull
  public final TextView text5;

  /**
   * text5 and text51 are bound from two distinct ids, text5 and text5_1. The field name only drops
   * the underscore.
   */
  @NonNull
  public final TextView text51;

  @NonNull
  public final TextView text51title;

  @NonNull
  public final TextView text52;

  @NonNull
  public final TextView text52title;

  @NonNull
  public final TextView text6;

  @NonNull
  public final TextView text61;

  @NonNull
  public final TextView text611;

  @NonNull
  public final TextView text611title;

  @NonNull
  public final TextView text612;

  @NonNull
  public final TextView text612title;

  @NonNull
  public final TextView text613;

  @NonNull
  public final TextView text613title;

  @NonNull
  public final TextView text614;

  @NonNull
  public final TextView text614title;

  /**
   * Declared after the text6_1_x fields, and the constructor and bind use that same position. Any
   * reordering has to change all three places together.
   */
  @NonNull
  public final TextView text61title;

  @NonNull
  public final TextView text62;

  @NonNull
  public final TextView text62title;

  @NonNull
  public final TextView text7;

  @NonNull
  public final TextView text71;

  @NonNull
  public final TextView text71title;

  @NonNull
  public final TextView text72;

  @NonNull
  public final TextView text72title;

  @NonNull
  public final TextView text73;

  @NonNull
  public final TextView text73title;

  /**
   * Last in field, parameter and lookup order, so it is named in the error only when every other
   * view is present.
   */
  @NonNull
  public final TextView title;

  /**
   * All 38 child parameters share the type TextView, so the compiler cannot catch two swapped
   * arguments. Keep this order identical to the call at the end of bind.
   */
  private LayoutTrnMustKnowBinding(@NonNull ScrollView rootView, @NonNull TextView confirmBtn,
      @NonNull TextView num1, @NonNull TextView num2, @NonNull TextView num3, @NonNull TextView num4,
      @NonNull TextView num5, @NonNull TextView num6, @NonNull TextView num7,
      @NonNull TextView text1, @NonNull TextView text2, @NonNull TextView text3,
      @NonNull TextView text4, @NonNull TextView text5, @NonNull TextView text51,
      @NonNull TextView text51title, @NonNull TextView text52, @NonNull TextView text52title,
      @NonNull TextView text6, @NonNull TextView text61, @NonNull TextView text611,
      @NonNull TextView text611title, @NonNull TextView text612, @NonNull TextView text612title,
      @NonNull TextView text613, @NonNull TextView text613title, @NonNull TextView text614,
      @NonNull TextView text614title, @NonNull TextView text61title, @NonNull TextView text62,
      @NonNull TextView text62title, @NonNull TextView text7, @NonNull TextView text71,
      @NonNull TextView text71title, @NonNull TextView text72, @NonNull TextView text72title,
      @NonNull TextView text73, @NonNull TextView text73title, @NonNull TextView title) {
    this.rootView = rootView;
    this.confirmBtn = confirmBtn;
    this.num1 = num1;
    this.num2 = num2;
    this.num3 = num3;
    this.num4 = num4;
    this.num5 = num5;
    this.num6 = num6;
    this.num7 = num7;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.text4 = text4;
    this.text5 = text5;
    this.text51 = text51;
    this.text51title = text51title;
    this.text52 = text52;
    this.text52title = text52title;
    this.text6 = text6;
    this.text61 = text61;
    this.text611 = text611;
    this.text611title = text611title;
    this.text612 = text612;
    this.text612title = text612title;
    this.text613 = text613;
    this.text613title = text613title;
    this.text614 = text614;
    this.text614title = text614title;
    this.text61title = text61title;
    this.text62 = text62;
    this.text62title = text62title;
    this.text7 = text7;
    this.text71 = text71;
    this.text71title = text71title;
    this.text72 = text72;
    this.text72title = text72title;
    this.text73 = text73;
    this.text73title = text73title;
    this.title = title;
  }

  /**
   * The return type is narrowed from View to ScrollView, so callers need no cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no container layout params and is not attached. The
   * caller must add getRoot() to a hierarchy.
   */
  @NonNull
  public static LayoutTrnMustKnowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTrnMustKnowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater the parent with attachToRoot false builds layout params suited to that
    // parent without attaching. The optional addView below then attaches the root, and bind runs
    // on it either way.
    View root = inflater.inflate(R.layout.layout_trn_must_know, parent, false);
    // A true attachToParent needs a non-null parent. With null, addView throws
    // NullPointerException after inflation has already happened.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each generic lookup is cast to the local variable's type at assignment. A view found under one
   * of these ids that is not a TextView fails with ClassCastException, not with the missing-view
   * error.
   */
  @NonNull
  public static LayoutTrnMustKnowBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // Leaving the block by break is the only way to reach the code after it, because success
    // returns from inside. id is set before every break, so it is definitely assigned when read
    // below.
    missingId: {
      id = R.id.confirmBtn;
      TextView confirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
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

      id = R.id.num5;
      TextView num5 = ViewBindings.findChildViewById(rootView, id);
      if (num5 == null) {
        break missingId;
      }

      id = R.id.num6;
      TextView num6 = ViewBindings.findChildViewById(rootView, id);
      if (num6 == null) {
        break missingId;
      }

      id = R.id.num7;
      TextView num7 = ViewBindings.findChildViewById(rootView, id);
      if (num7 == null) {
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

      id = R.id.text3;
      TextView text3 = ViewBindings.findChildViewById(rootView, id);
      if (text3 == null) {
        break missingId;
      }

      id = R.id.text4;
      TextView text4 = ViewBindings.findChildViewById(rootView, id);
      if (text4 == null) {
        break missingId;
      }

      id = R.id.text5;
      TextView text5 = ViewBindings.findChildViewById(rootView, id);
      if (text5 == null) {
        break missingId;
      }

      // The lookup uses the R.id name with underscores, text5_1, while the local variable and
      // field drop them, giving text51. text6_1_1title likewise becomes text611title.
      id = R.id.text5_1;
      TextView text51 = ViewBindings.findChildViewById(rootView, id);
      if (text51 == null) {
        break missingId;
      }

      id = R.id.text5_1title;
      TextView text51title = ViewBindings.findChildViewById(rootView, id);
      if (text51title == null) {
        break missingId;
      }

      id = R.id.text5_2;
      TextView text52 = ViewBindings.findChildViewById(rootView, id);
      if (text52 == null) {
        break missingId;
      }

      id = R.id.text5_2title;
      TextView text52title = ViewBindings.findChildViewById(rootView, id);
      if (text52title == null) {
        break missingId;
      }

      id = R.id.text6;
      TextView text6 = ViewBindings.findChildViewById(rootView, id);
      if (text6 == null) {
        break missingId;
      }

      id = R.id.text6_1;
      TextView text61 = ViewBindings.findChildViewById(rootView, id);
      if (text61 == null) {
        break missingId;
      }

      id = R.id.text6_1_1;
      TextView text611 = ViewBindings.findChildViewById(rootView, id);
      if (text611 == null) {
        break missingId;
      }

      id = R.id.text6_1_1title;
      TextView text611title = ViewBindings.findChildViewById(rootView, id);
      if (text611title == null) {
        break missingId;
      }

      id = R.id.text6_1_2;
      TextView text612 = ViewBindings.findChildViewById(rootView, id);
      if (text612 == null) {
        break missingId;
      }

      id = R.id.text6_1_2title;
      TextView text612title = ViewBindings.findChildViewById(rootView, id);
      if (text612title == null) {
        break missingId;
      }

      id = R.id.text6_1_3;
      TextView text613 = ViewBindings.findChildViewById(rootView, id);
      if (text613 == null) {
        break missingId;
      }

      id = R.id.text6_1_3title;
      TextView text613title = ViewBindings.findChildViewById(rootView, id);
      if (text613title == null) {
        break missingId;
      }

      id = R.id.text6_1_4;
      TextView text614 = ViewBindings.findChildViewById(rootView, id);
      if (text614 == null) {
        break missingId;
      }

      id = R.id.text6_1_4title;
      TextView text614title = ViewBindings.findChildViewById(rootView, id);
      if (text614title == null) {
        break missingId;
      }

      // Looked up after text6_1_4title, following field order rather than the numbering of the
      // ids. If text6_1title and text6_1_2 were both absent, the error would name text6_1_2.
      id = R.id.text6_1title;
      TextView text61title = ViewBindings.findChildViewById(rootView, id);
      if (text61title == null) {
        break missingId;
      }

      id = R.id.text6_2;
      TextView text62 = ViewBindings.findChildViewById(rootView, id);
      if (text62 == null) {
        break missingId;
      }

      id = R.id.text6_2title;
      TextView text62title = ViewBindings.findChildViewById(rootView, id);
      if (text62title == null) {
        break missingId;
      }

      id = R.id.text7;
      TextView text7 = ViewBindings.findChildViewById(rootView, id);
      if (text7 == null) {
        break missingId;
      }

      id = R.id.text7_1;
      TextView text71 = ViewBindings.findChildViewById(rootView, id);
      if (text71 == null) {
        break missingId;
      }

      id = R.id.text7_1title;
      TextView text71title = ViewBindings.findChildViewById(rootView, id);
      if (text71title == null) {
        break missingId;
      }

      id = R.id.text7_2;
      TextView text72 = ViewBindings.findChildViewById(rootView, id);
      if (text72 == null) {
        break missingId;
      }

      id = R.id.text7_2title;
      TextView text72title = ViewBindings.findChildViewById(rootView, id);
      if (text72title == null) {
        break missingId;
      }

      id = R.id.text7_3;
      TextView text73 = ViewBindings.findChildViewById(rootView, id);
      if (text73 == null) {
        break missingId;
      }

      id = R.id.text7_3title;
      TextView text73title = ViewBindings.findChildViewById(rootView, id);
      if (text73title == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only after all 38 lookups found a view. A root that is not a ScrollView fails here
      // with ClassCastException.
      return new LayoutTrnMustKnowBinding((ScrollView) rootView, confirmBtn, num1, num2, num3, num4,
          num5, num6, num7, text1, text2, text3, text4, text5, text51, text51title, text52,
          text52title, text6, text61, text611, text611title, text612, text612title, text613,
          text613title, text614, text614title, text61title, text62, text62title, text7, text71,
          text71title, text72, text72title, text73, text73title, title);
    }
    // The name has the form "package:type/entry", for example
    // "gov.elviria.m3.emv.app.phone:id/title". An id unknown to these resources throws
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // The message reads, for example, "Missing required view with ID:
    // gov.elviria.m3.emv.app.phone:id/title". The exception is unchecked, so callers of bind and
    // inflate need not declare it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
