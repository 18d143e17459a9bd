/*
 * Collects the twelve required child views of the activity_exam_hpt_hint layout, plus its
 * ConstraintLayout root, into one object with final, non-null fields. The inflate overloads create
 * the view tree and hand its root to bind. bind looks up every view by id in a fixed order and
 * builds the binding only after all are found. Otherwise it throws with the resource name of the
 * first missing id, and no partial binding is ever returned.
 */
package gov.elviria.m3.emv.app.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gov.elviria.m3.emv.app.phone.R;

public final class ActivityExamHptHintBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancelBtn;

  @NonNull
  public final TextView confirmBtn;

  /**
   * Java name of the view whose id is divider_v_33. The underscores are dropped and the letters
   * after them capitalized, so renaming the id in the layout changes this field's name too.
   */
  @NonNull
  public final View dividerV33;

  @NonNull
  public final TextView emptyHintText;

  @NonNull
  public final TextView examDateText;

  @NonNull
  public final TextView examDateTitle;

  @NonNull
  public final TextView examineeBirthText;

  @NonNull
  public final TextView examineeBirthTitle;

  @NonNull
  public final TextView examineeIdText;

  @NonNull
  public final TextView examineeIdTitle;

  /**
   * Typed as plain View, so a view of any kind carrying this id passes the lookup.
   */
  @NonNull
  public final View hintSpace;

  /**
   * A second ConstraintLayout found below the root. It is distinct from rootView, and only
   * rootView is returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout infoLayout;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private ActivityExamHptHintBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cancelBtn, @NonNull TextView confirmBtn, @NonNull View dividerV33,
      @NonNull TextView emptyHintText, @NonNull TextView examDateText,
      @NonNull TextView examDateTitle, @NonNull TextView examineeBirthText,
      @NonNull TextView examineeBirthTitle, @NonNull TextView examineeIdText,
      @NonNull TextView examineeIdTitle, @NonNull View hintSpace,
      @NonNull ConstraintLayout infoLayout) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.confirmBtn = confirmBtn;
    this.dividerV33 = dividerV33;
    this.emptyHintText = emptyHintText;
    this.examDateText = examDateText;
    this.examDateTitle = examDateTitle;
    this.examineeBirthText = examineeBirthText;
    this.examineeBirthTitle = examineeBirthTitle;
    this.examineeIdText = examineeIdText;
    this.examineeIdTitle = examineeIdTitle;
    this.hintSpace = hintSpace;
    this.infoLayout = infoLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExamHptHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExamHptHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater the parent with false builds layout params for that container without
    // attaching. The explicit addView below attaches only on request and requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_exam_hpt_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExamHptHintBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups stop at the first miss. If examineeBirthText is absent, the six earlier lookups
    // succeed and id holds R.id.examineeBirthText at the break. The five later views, from
    // examineeBirthTitle through infoLayout, are never searched.
    missingId: {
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

      // The id keeps its underscores while the field name drops them. The error message below uses
      // the resource name, so it would show divider_v_33.
      id = R.id.divider_v_33;
      View dividerV33 = ViewBindings.findChildViewById(rootView, id);
      if (dividerV33 == null) {
        break missingId;
      }

      id = R.id.emptyHintText;
      TextView emptyHintText = ViewBindings.findChildViewById(rootView, id);
      if (emptyHintText == null) {
        break missingId;
      }

      id = R.id.examDateText;
      TextView examDateText = ViewBindings.findChildViewById(rootView, id);
      if (examDateText == null) {
        break missingId;
      }

      id = R.id.examDateTitle;
      TextView examDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (examDateTitle == null) {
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

      id = R.id.examineeIdText;
      TextView examineeIdText = ViewBindings.findChildViewById(rootView, id);
      if (examineeIdText == null) {
        break missingId;
      }

      id = R.id.examineeIdTitle;
      TextView examineeIdTitle = ViewBindings.findChildViewById(rootView, id);
      if (examineeIdTitle == null) {
        break missingId;
      }

      id = R.id.hintSpace;
      View hintSpace = ViewBindings.findChildViewById(rootView, id);
      if (hintSpace == null) {
        break missingId;
      }

      id = R.id.infoLayout;
      ConstraintLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      // Every one of the twelve lookups succeeded. The cast requires the inflated top element to
      // be a ConstraintLayout.
      return new ActivityExamHptHintBinding((ConstraintLayout) rootView, cancelBtn, confirmBtn,
          dividerV33, emptyHintText, examDateText, examDateTitle, examineeBirthText,
          examineeBirthTitle, examineeIdText, examineeIdTitle, hintSpace, infoLayout);
    }
    // Converts the id left by the break into its resource name and throws, so a caller never
    // receives a binding with a null field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
