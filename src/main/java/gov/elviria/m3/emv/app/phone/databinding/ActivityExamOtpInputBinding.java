/*
 * Wraps the seven required child views of the activity_exam_otp_input layout and its
 * ConstraintLayout root in one object whose fields are never null. Either inflate overload builds
 * the tree and passes its root to bind. bind looks each view up by id in a fixed order, and the
 * first miss stops the search and raises an exception naming that id. If nothing is missing, the
 * private constructor stores every view.
 */
package gov.elviria.m3.emv.app.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gov.elviria.m3.emv.app.phone.R;

public final class ActivityExamOtpInputBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView confirmBtn;

  /**
   * Typed as plain View, as is hintSpace, so a view of any kind with these ids passes the lookup.
   */
  @NonNull
  public final View hintBg;

  @NonNull
  public final TextView hintContent;

  @NonNull
  public final View hintSpace;

  @NonNull
  public final TextView hintTitle;

  /**
   * The only EditText in this binding, and so the one field here that exposes user-editable text.
   */
  @NonNull
  public final EditText otpET;

  @NonNull
  public final TextView otpTitle;

  private ActivityExamOtpInputBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView confirmBtn, @NonNull View hintBg, @NonNull TextView hintContent,
      @NonNull View hintSpace, @NonNull TextView hintTitle, @NonNull EditText otpET,
      @NonNull TextView otpTitle) {
    this.rootView = rootView;
    this.confirmBtn = confirmBtn;
    this.hintBg = hintBg;
    this.hintContent = hintContent;
    this.hintSpace = hintSpace;
    this.hintTitle = hintTitle;
    this.otpET = otpET;
    this.otpTitle = otpTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExamOtpInputBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: no parent provides layout params and the root is not added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExamOtpInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater sees parent only to size layout params, and attaching is left to addView below.
    // A true attachToParent with a null parent fails at that call.
    View root = inflater.inflate(R.layout.activity_exam_otp_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExamOtpInputBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The first failed lookup exits the block. If otpET is missing, the five lookups before it
    // succeed, id holds R.id.otpET at the break, and otpTitle is never searched.
    missingId: {
      id = R.id.confirmBtn;
      TextView confirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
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

      id = R.id.otpET;
      EditText otpET = ViewBindings.findChildViewById(rootView, id);
      if (otpET == null) {
        break missingId;
      }

      id = R.id.otpTitle;
      TextView otpTitle = ViewBindings.findChildViewById(rootView, id);
      if (otpTitle == null) {
        break missingId;
      }

      // Reached only after all seven views were found. The cast fails if the inflated top element
      // is not a ConstraintLayout.
      return new ActivityExamOtpInputBinding((ConstraintLayout) rootView, confirmBtn, hintBg,
          hintContent, hintSpace, hintTitle, otpET, otpTitle);
    }
    // The id from the break is turned into its resource name so the exception says which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
