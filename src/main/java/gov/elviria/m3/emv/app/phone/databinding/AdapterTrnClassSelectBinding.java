/*
 * Gives typed access to the sixteen required views of the adapter_trn_class_select layout. Callers
 * obtain an instance by inflating through either inflate overload or by calling bind on an
 * existing root; both inflate paths finish in bind. Bind resolves each child by id in a fixed
 * order. It builds the binding only when all children exist, and otherwise throws with the
 * resource name of the first one it could not find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gov.elviria.m3.emv.app.phone.R;

public final class AdapterTrnClassSelectBinding implements ViewBinding {
  /**
   * Private root view, typed as ConstraintLayout by the cast in bind and returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Barrier extends View, so it is looked up by id like the text fields even though it only lines
   * other views up.
   */
  @NonNull
  public final Barrier classNameBarrier;

  @NonNull
  public final TextView classNameText;

  @NonNull
  public final TextView classNameTitle;

  @NonNull
  public final TextView classTermText;

  @NonNull
  public final TextView classTermTitle;

  @NonNull
  public final View div1;

  @NonNull
  public final View div2;

  @NonNull
  public final View div3;

  @NonNull
  public final View div4;

  @NonNull
  public final View dividerV33;

  @NonNull
  public final ConstraintLayout infoLayout;

  @NonNull
  public final TextView overageText;

  @NonNull
  public final TextView overageTitle;

  /**
   * Typed as TextView, so code using it sees only TextView and View methods without a cast.
   */
  @NonNull
  public final TextView signUpBtn;

  @NonNull
  public final TextView startDateText;

  @NonNull
  public final TextView startDateTitle;

  /**
   * Only bind calls this, after confirming that every reference it passes is present.
   */
  private AdapterTrnClassSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier classNameBarrier, @NonNull TextView classNameText,
      @NonNull TextView classNameTitle, @NonNull TextView classTermText,
      @NonNull TextView classTermTitle, @NonNull View div1, @NonNull View div2, @NonNull View div3,
      @NonNull View div4, @NonNull View dividerV33, @NonNull ConstraintLayout infoLayout,
      @NonNull TextView overageText, @NonNull TextView overageTitle, @NonNull TextView signUpBtn,
      @NonNull TextView startDateText, @NonNull TextView startDateTitle) {
    this.rootView = rootView;
    this.classNameBarrier = classNameBarrier;
    this.classNameText = classNameText;
    this.classNameTitle = classNameTitle;
    this.classTermText = classTermText;
    this.classTermTitle = classTermTitle;
    this.div1 = div1;
    this.div2 = div2;
    this.div3 = div3;
    this.div4 = div4;
    this.dividerV33 = dividerV33;
    this.infoLayout = infoLayout;
    this.overageText = overageText;
    this.overageTitle = overageTitle;
    this.signUpBtn = signUpBtn;
    this.startDateText = startDateText;
    this.startDateTitle = startDateTitle;
  }

  /**
   * Returns exactly the root given to bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attachment, so the root's layout params are not built for
   * any container.
   */
  @NonNull
  public static AdapterTrnClassSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used for layout params during inflation and is only added to when attachToParent
   * is true. That case needs a non-null parent, since addView is called on it.
   */
  @NonNull
  public static AdapterTrnClassSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the inflater returns the layout root, not the parent, and leaves
    // attaching to the addView call.
    View root = inflater.inflate(R.layout.adapter_trn_class_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves every required child beneath rootView. A root that is not a ConstraintLayout fails at
   * the final cast with ClassCastException.
   */
  @NonNull
  public static AdapterTrnClassSelectBinding bind(@NonNull View rootView) {
    // Keeps the id of the lookup in progress so the error path can name the view that failed.
    int id;
    // Each break leaves this block and skips the return; the only normal exit from the block is
    // the return.
    missingId: {
      id = R.id.classNameBarrier;
      // Matches descendants of rootView only and yields null when the id is absent, which triggers
      // the break below.
      Barrier classNameBarrier = ViewBindings.findChildViewById(rootView, id);
      if (classNameBarrier == null) {
        break missingId;
      }

      id = R.id.classNameText;
      TextView classNameText = ViewBindings.findChildViewById(rootView, id);
      if (classNameText == null) {
        break missingId;
      }

      id = R.id.classNameTitle;
      TextView classNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (classNameTitle == null) {
        break missingId;
      }

      id = R.id.classTermText;
      TextView classTermText = ViewBindings.findChildViewById(rootView, id);
      if (classTermText == null) {
        break missingId;
      }

      id = R.id.classTermTitle;
      TextView classTermTitle = ViewBindings.findChildViewById(rootView, id);
      if (classTermTitle == null) {
        break missingId;
      }

      id = R.id.div1;
      View div1 = ViewBindings.findChildViewById(rootView, id);
      if (div1 == null) {
        break missingId;
      }

      id = R.id.div2;
      View div2 = ViewBindings.findChildViewById(rootView, id);
      if (div2 == null) {
        break missingId;
      }

      id = R.id.div3;
      View div3 = ViewBindings.findChildViewById(rootView, id);
      if (div3 == null) {
        break missingId;
      }

      id = R.id.div4;
      View div4 = ViewBindings.findChildViewById(rootView, id);
      if (div4 == null) {
        break missingId;
      }

      id = R.id.divider_v_33;
      View dividerV33 = ViewBindings.findChildViewById(rootView, id);
      if (dividerV33 == null) {
        break missingId;
      }

      id = R.id.infoLayout;
      ConstraintLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.overageText;
      TextView overageText = ViewBindings.findChildViewById(rootView, id);
      if (overageText == null) {
        break missingId;
      }

      id = R.id.overageTitle;
      TextView overageTitle = ViewBindings.findChildViewById(rootView, id);
      if (overageTitle == null) {
        break missingId;
      }

      id = R.id.signUpBtn;
      TextView signUpBtn = ViewBindings.findChildViewById(rootView, id);
      if (signUpBtn == null) {
        break missingId;
      }

      id = R.id.startDateText;
      TextView startDateText = ViewBindings.findChildViewById(rootView, id);
      if (startDateText == null) {
        break missingId;
      }

      id = R.id.startDateTitle;
      TextView startDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (startDateTitle == null) {
        break missingId;
      }

      // Reached only when all sixteen children were found.
      return new AdapterTrnClassSelectBinding((ConstraintLayout) rootView, classNameBarrier,
          classNameText, classNameTitle, classTermText, classTermTitle, div1, div2, div3, div4,
          dividerV33, infoLayout, overageText, overageTitle, signUpBtn, startDateText,
          startDateTitle);
    }
    // Resolves the failing id to its resource name, so the message names, for example, signUpBtn
    // rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Since lookups stop at the first null, the message names just one view even when several are
    // absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
