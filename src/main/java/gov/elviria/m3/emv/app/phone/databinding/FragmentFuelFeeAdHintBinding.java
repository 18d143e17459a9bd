/*
 * Wraps the fragment_fuel_fee_ad_hint layout, whose root is a NestedScrollView, behind typed
 * fields for its title, confirm button and numbered content texts. The inflate overloads turn the
 * layout into a view tree and pass its root to bind. bind checks each of the 22 child ids in turn
 * and either throws on the first absent one or builds the binding through the private constructor.
 * getRoot then hands back that same NestedScrollView.
 */
package gov.elviria.m3.emv.app.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gov.elviria.m3.emv.app.phone.R;

/**
 * All 22 child references and the root are final and set once in the constructor, which only bind
 * calls.
 */
public final class FragmentFuelFeeAdHintBinding implements ViewBinding {
  /**
   * NestedScrollView here, unlike the ConstraintLayout roots of the other bindings, because bind
   * casts this layout's root to it.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Typed TextView, so whatever the layout uses for confirmBtn must be a TextView or a subclass of
   * it; a different class fails with a ClassCastException inside bind.
   */
  @NonNull
  public final TextView confirmBtn;

  /**
   * Each numbered content field pairs with a content<n>title field; item 4 adds five sub-items,
   * content41 to content45, each with its own title field.
   */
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
   * Field names drop the underscore from the id, so R.id.content4_1 binds to content41 and
   * R.id.content4_1title to content41title.
   */
  @NonNull
  public final TextView content41;

  @NonNull
  public final TextView content41title;

  @NonNull
  public final TextView content42;

  @NonNull
  public final TextView content42title;

  @NonNull
  public final TextView content43;

  @NonNull
  public final TextView content43title;

  @NonNull
  public final TextView content44;

  @NonNull
  public final TextView content44title;

  @NonNull
  public final TextView content45;

  @NonNull
  public final TextView content45title;

  /**
   * Declared after the content4_ sub-item fields, matching the constructor and bind order rather
   * than the numbering.
   */
  @NonNull
  public final TextView content4title;

  @NonNull
  public final TextView content5;

  @NonNull
  public final TextView content5title;

  @NonNull
  public final TextView titleText;

  /**
   * Arguments come in field order; bind passes them already checked for null.
   */
  private FragmentFuelFeeAdHintBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView confirmBtn, @NonNull TextView content1, @NonNull TextView content1title,
      @NonNull TextView content2, @NonNull TextView content2title, @NonNull TextView content3,
      @NonNull TextView content3title, @NonNull TextView content4, @NonNull TextView content41,
      @NonNull TextView content41title, @NonNull TextView content42,
      @NonNull TextView content42title, @NonNull TextView content43,
      @NonNull TextView content43title, @NonNull TextView content44,
      @NonNull TextView content44title, @NonNull TextView content45,
      @NonNull TextView content45title, @NonNull TextView content4title, @NonNull TextView content5,
      @NonNull TextView content5title, @NonNull TextView titleText) {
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
    this.content43 = content43;
    this.content43title = content43title;
    this.content44 = content44;
    this.content44title = content44title;
    this.content45 = content45;
    this.content45title = content45title;
    this.content4title = content4title;
    this.content5 = content5;
    this.content5title = content5title;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflate with no parent and no attaching; the layout root's layout_ attributes
   * then get no LayoutParams from a parent.
   */
  @NonNull
  public static FragmentFuelFeeAdHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so the returned view is the NestedScrollView root that bind casts;
   * attaching is done afterwards by addView, which needs parent to be non-null when attachToParent
   * is true.
   */
  @NonNull
  public static FragmentFuelFeeAdHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_fuel_fee_ad_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up all 22 children by id under rootView before creating the binding, so a layout missing
   * any of them fails here rather than later at first use.
   */
  @NonNull
  public static FragmentFuelFeeAdHintBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is reassigned before every lookup, so after a break it still names the failed one.
    // Example: if content4_2 is absent, lookups stop right after content4_1title, id holds
    // R.id.content4_2, and the code below reports it.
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

      id = R.id.content4_3;
      TextView content43 = ViewBindings.findChildViewById(rootView, id);
      if (content43 == null) {
        break missingId;
      }

      id = R.id.content4_3title;
      TextView content43title = ViewBindings.findChildViewById(rootView, id);
      if (content43title == null) {
        break missingId;
      }

      id = R.id.content4_4;
      TextView content44 = ViewBindings.findChildViewById(rootView, id);
      if (content44 == null) {
        break missingId;
      }

      id = R.id.content4_4title;
      TextView content44title = ViewBindings.findChildViewById(rootView, id);
      if (content44title == null) {
        break missingId;
      }

      id = R.id.content4_5;
      TextView content45 = ViewBindings.findChildViewById(rootView, id);
      if (content45 == null) {
        break missingId;
      }

      id = R.id.content4_5title;
      TextView content45title = ViewBindings.findChildViewById(rootView, id);
      if (content45title == null) {
        break missingId;
      }

      // content4title is looked up after the five content4_ pairs, so when both content4title and
      // content4_3 are missing, content4_3 is the one reported.
      id = R.id.content4title;
      TextView content4title = ViewBindings.findChildViewById(rootView, id);
      if (content4title == null) {
        break missingId;
      }

      id = R.id.content5;
      TextView content5 = ViewBindings.findChildViewById(rootView, id);
      if (content5 == null) {
        break missingId;
      }

      id = R.id.content5title;
      TextView content5title = ViewBindings.findChildViewById(rootView, id);
      if (content5title == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast fails with a ClassCastException if the
      // layout root is not a NestedScrollView.
      return new FragmentFuelFeeAdHintBinding((NestedScrollView) rootView, confirmBtn, content1,
          content1title, content2, content2title, content3, content3title, content4, content41,
          content41title, content42, content42title, content43, content43title, content44,
          content44title, content45, content45title, content4title, content5, content5title,
          titleText);
    }
    // Turns the failed id into its full resource name so the exception says which view is missing,
    // for example one ending in id/content4_2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
