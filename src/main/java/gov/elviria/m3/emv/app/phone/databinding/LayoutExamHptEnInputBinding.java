/*
 * Binds the layout_exam_hpt_en_input tree to ten typed fields: one ImageView, one EditText and
 * eight TextViews. inflate builds the tree without attaching it through the inflater, optionally
 * adds it to a parent, then calls bind. bind resolves each id in a fixed order and either returns
 * a fully filled binding or throws, naming the first id it could not find. The instance keeps only
 * these references.
 */
package gov.elviria.m3.emv.app.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gov.elviria.m3.emv.app.phone.R;

public final class LayoutExamHptEnInputBinding implements ViewBinding {
  /**
   * Typed ConstraintLayout because bind casts the root to it; a root of another type throws
   * ClassCastException before any binding exists.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrow1;

  @NonNull
  public final TextView birthMark;

  @NonNull
  public final TextView cancelBtn;

  @NonNull
  public final TextView confirmBtn;

  @NonNull
  public final TextView examineeBirthText;

  @NonNull
  public final TextView examineeBirthTitle;

  /**
   * Typed EditText, so callers can read and set its input without casting; if the view under this
   * id is some other type, the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final EditText examineeEnIdET;

  @NonNull
  public final TextView examineeIdTitle;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView idMark;

  /**
   * Reachable only from bind, after every argument has been null-checked.
   */
  private LayoutExamHptEnInputBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView arrow1,
      @NonNull TextView birthMark, @NonNull TextView cancelBtn, @NonNull TextView confirmBtn,
      @NonNull TextView examineeBirthText, @NonNull TextView examineeBirthTitle,
      @NonNull EditText examineeEnIdET, @NonNull TextView examineeIdTitle,
      @NonNull TextView hintText, @NonNull TextView idMark) {
    this.rootView = rootView;
    this.arrow1 = arrow1;
    this.birthMark = birthMark;
    this.cancelBtn = cancelBtn;
    this.confirmBtn = confirmBtn;
    this.examineeBirthText = examineeBirthText;
    this.examineeBirthTitle = examineeBirthTitle;
    this.examineeEnIdET = examineeEnIdET;
    this.examineeIdTitle = examineeIdTitle;
    this.hintText = hintText;
    this.idMark = idMark;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutExamHptEnInputBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for the three-argument overload with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutExamHptEnInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the call returns the inflated root itself; attaching
    // with true would return the parent instead, which bind would then cast and search wrongly.
    View root = inflater.inflate(R.layout.layout_exam_hpt_en_input, parent, false);
    // When the flag is true, parent must not be null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutExamHptEnInputBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that, after a break, it identifies exactly the view that was
    // missing.
    int id;
    missingId: {
      id = R.id.arrow1;
      // findChildViewById checks the root's descendants; a null result breaks out to the error
      // path.
      ImageView arrow1 = ViewBindings.findChildViewById(rootView, id);
      if (arrow1 == null) {
        break missingId;
      }

      id = R.id.birthMark;
      TextView birthMark = ViewBindings.findChildViewById(rootView, id);
      if (birthMark == null) {
        break missingId;
      }

      id = R.id.cancelBtn;
      TextView cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.confirmBtn;
      TextView confirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.examineeBirthText;
      TextView examineeBirthText = ViewBindings.findChildViewById(rootView, id);
      if (examineeBirthText == null) {
        break missingId;
      }

      id = R.id.examineeBirthTitle;
      TextView examineeBirthTitle = ViewBindings.findChildViewById(rootView, id);
      if (examineeBirthTitle == null) {
        break missingId;
      }

      id = R.id.examineeEnIdET;
      EditText examineeEnIdET = ViewBindings.findChildViewById(rootView, id);
      if (examineeEnIdET == null) {
        break missingId;
      }

      id = R.id.examineeIdTitle;
      TextView examineeIdTitle = ViewBindings.findChildViewById(rootView, id);
      if (examineeIdTitle == null) {
        break missingId;
      }

      id = R.id.hintText;
      TextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      id = R.id.idMark;
      TextView idMark = ViewBindings.findChildViewById(rootView, id);
      if (idMark == null) {
        break missingId;
      }

      // Reached only when all ten views were found.
      return new LayoutExamHptEnInputBinding((ConstraintLayout) rootView, arrow1, birthMark,
          cancelBtn, confirmBtn, examineeBirthText, examineeBirthTitle, examineeEnIdET,
          examineeIdTitle, hintText, idMark);
    }
    // Builds a message such as one ending in id/hintText when hintText is the first view not
    // found; the raw int id would not be readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
