/*
 * Binds the layout_license_exam_hint resource, whose root is a RelativeLayout, to typed fields for
 * its two text views. The inflate methods create the tree and pass it to bind. Bind looks up both
 * ids, throwing with the resource name of the first one missing, and only then wraps the root.
 */
package gov.elviria.m3.emv.app.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gov.elviria.m3.emv.app.phone.R;

public final class LayoutLicenseExamHintBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView hintConfirmBtn;

  @NonNull
  public final TextView hintMotorExam;

  private LayoutLicenseExamHintBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView hintConfirmBtn, @NonNull TextView hintMotorExam) {
    this.rootView = rootView;
    this.hintConfirmBtn = hintConfirmBtn;
    this.hintMotorExam = hintMotorExam;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLicenseExamHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLicenseExamHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and then calling addView keeps the parent's layout
    // parameters while attaching in one place. An attachToParent of true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_license_exam_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLicenseExamHintBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.hintConfirmBtn;
      TextView hintConfirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (hintConfirmBtn == null) {
        break missingId;
      }

      id = R.id.hintMotorExam;
      TextView hintMotorExam = ViewBindings.findChildViewById(rootView, id);
      if (hintMotorExam == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or this cast throws ClassCastException. The cast is
      // reached only after both children are found.
      return new LayoutLicenseExamHintBinding((RelativeLayout) rootView, hintConfirmBtn,
          hintMotorExam);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
