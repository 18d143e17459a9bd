/*
 * Holds typed references to the views of the fragment_license_exam_sign_up layout, so callers read
 * them as fields instead of looking each one up. A caller either inflates the layout through one
 * of the two inflate methods or passes an already inflated root to bind. Both paths end in bind,
 * which finds every required child by id and hands them all to the private constructor. Because
 * bind throws at the first absent id, any instance that exists has every child field set, and none
 * of the fields change after construction.
 */
package gov.elviria.m3.emv.app.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gov.elviria.m3.emv.app.phone.R;

/**
 * Implements ViewBinding so generic code can reach the layout's top view through getRoot.
 * Instances come only from the static factories because the constructor is private.
 */
public final class FragmentLicenseExamSignUpBinding implements ViewBinding {
  /**
   * The top view of the inflated layout. It is private and exposed through getRoot, which returns
   * it as a ConstraintLayout rather than a plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrow1;

  @NonNull
  public final TextView cancelBtn;

  @NonNull
  public final TextView confirmBtn;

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
  public final TextView dmvAddrText;

  @NonNull
  public final TextView dmvNameText;

  /**
   * A ConstraintLayout Group draws nothing itself. It is typed as Group because changing its
   * visibility applies to the views it references in the layout.
   */
  @NonNull
  public final Group enInputGroup;

  @NonNull
  public final TextView examDateText;

  @NonNull
  public final TextView examDateTitle;

  @NonNull
  public final TextView examIdText;

  @NonNull
  public final TextView examIdTitle;

  @NonNull
  public final TextView examRemarkText;

  @NonNull
  public final TextView examRemarkTitle;

  @NonNull
  public final TextView examineeBirthText;

  @NonNull
  public final TextView examineeBirthTitle;

  @NonNull
  public final TextView examineeEnBirthText;

  /**
   * This field and the mail, name and phone fields are the only EditText references here; every
   * other text field is a TextView, so reading typed input goes through these four.
   */
  @NonNull
  public final EditText examineeEnIdET;

  @NonNull
  public final TextView examineeIdText;

  @NonNull
  public final TextView examineeIdTitle;

  @NonNull
  public final EditText examineeMailET;

  @NonNull
  public final TextView examineeMailTitle;

  @NonNull
  public final EditText examineeNameET;

  @NonNull
  public final TextView examineeNameTitle;

  @NonNull
  public final EditText examineePhoneET;

  @NonNull
  public final TextView examineePhoneTitle;

  @NonNull
  public final LinearLayout hintLayout;

  @NonNull
  public final TextView hintMotorExam;

  @NonNull
  public final TextView hptHint;

  @NonNull
  public final LinearLayout hptLayout;

  @NonNull
  public final TextView hptPlatformBtn;

  @NonNull
  public final TextView hptRecordBtn;

  @NonNull
  public final TextView idMark;

  @NonNull
  public final ConstraintLayout infoLayout;

  @NonNull
  public final TextView licTypeText;

  /**
   * Stores each view exactly as passed and checks nothing itself. The guarantee that no field is
   * null rests on bind, which is its only caller.
   */
  private FragmentLicenseExamSignUpBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView arrow1, @NonNull TextView cancelBtn, @NonNull TextView confirmBtn,
      @NonNull View div1, @NonNull View div2, @NonNull View div3, @NonNull View div4,
      @NonNull View dividerV33, @NonNull TextView dmvAddrText, @NonNull TextView dmvNameText,
      @NonNull Group enInputGroup, @NonNull TextView examDateText, @NonNull TextView examDateTitle,
      @NonNull TextView examIdText, @NonNull TextView examIdTitle, @NonNull TextView examRemarkText,
      @NonNull TextView examRemarkTitle, @NonNull TextView examineeBirthText,
      @NonNull TextView examineeBirthTitle, @NonNull TextView examineeEnBirthText,
      @NonNull EditText examineeEnIdET, @NonNull TextView examineeIdText,
      @NonNull TextView examineeIdTitle, @NonNull EditText examineeMailET,
      @NonNull TextView examineeMailTitle, @NonNull EditText examineeNameET,
      @NonNull TextView examineeNameTitle, @NonNull EditText examineePhoneET,
      @NonNull TextView examineePhoneTitle, @NonNull LinearLayout hintLayout,
      @NonNull TextView hintMotorExam, @NonNull TextView hptHint, @NonNull LinearLayout hptLayout,
      @NonNull TextView hptPlatformBtn, @NonNull TextView hptRecordBtn, @NonNull TextView idMark,
      @NonNull ConstraintLayout infoLayout, @NonNull TextView licTypeText) {
    this.rootView = rootView;
    this.arrow1 = arrow1;
    this.cancelBtn = cancelBtn;
    this.confirmBtn = confirmBtn;
    this.div1 = div1;
    this.div2 = div2;
    this.div3 = div3;
    this.div4 = div4;
    this.dividerV33 = dividerV33;
    this.dmvAddrText = dmvAddrText;
    this.dmvNameText = dmvNameText;
    this.enInputGroup = enInputGroup;
    this.examDateText = examDateText;
    this.examDateTitle = examDateTitle;
    this.examIdText = examIdText;
    this.examIdTitle = examIdTitle;
    this.examRemarkText = examRemarkText;
    this.examRemarkTitle = examRemarkTitle;
    this.examineeBirthText = examineeBirthText;
    this.examineeBirthTitle = examineeBirthTitle;
    this.examineeEnBirthText = examineeEnBirthText;
    this.examineeEnIdET = examineeEnIdET;
    this.examineeIdText = examineeIdText;
    this.examineeIdTitle = examineeIdTitle;
    this.examineeMailET = examineeMailET;
    this.examineeMailTitle = examineeMailTitle;
    this.examineeNameET = examineeNameET;
    this.examineeNameTitle = examineeNameTitle;
    this.examineePhoneET = examineePhoneET;
    this.examineePhoneTitle = examineePhoneTitle;
    this.hintLayout = hintLayout;
    this.hintMotorExam = hintMotorExam;
    this.hptHint = hptHint;
    this.hptLayout = hptLayout;
    this.hptPlatformBtn = hptPlatformBtn;
    this.hptRecordBtn = hptRecordBtn;
    this.idMark = idMark;
    this.infoLayout = infoLayout;
    this.licTypeText = licTypeText;
  }

  /**
   * Returns the same object that was passed to bind and cast to ConstraintLayout there. Repeated
   * calls never inflate again.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container from which to build LayoutParams for the root's
   * layout attributes. The returned root is also left detached, so the caller must add getRoot to
   * a container itself.
   */
  @NonNull
  public static FragmentLicenseExamSignUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it in one step. When attachToParent is true, parent is
   * dereferenced to add the root, so parent must be non-null in that case.
   */
  @NonNull
  public static FragmentLicenseExamSignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build the root's LayoutParams from parent while
    // leaving attachment to the step below. With true, the inflater would return parent instead of
    // the new root, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.fragment_license_exam_sign_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attachment, so a missing child id still throws even though the root
    // has already been added to parent.
    return bind(root);
  }

  /**
   * Looks up every child in a fixed order and either returns a complete binding or throws; it
   * never returns a partial one. It also accepts a root inflated some other way, provided that
   * root is a ConstraintLayout containing all the ids.
   */
  @NonNull
  public static FragmentLicenseExamSignUpBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception below.
    int id;
    // Each successful lookup falls through to the next. A null result breaks out of this labeled
    // block and skips the return, so control reaches the exception code with id still holding the
    // id that failed. For example, if arrow1 and cancelBtn are found but confirmBtn is not, id is
    // R.id.confirmBtn at the break and the message names that resource.
    missingId: {
      // The lookup order decides which id is reported when several are missing: only the first
      // absent one in this sequence is named.
      id = R.id.arrow1;
      ImageView arrow1 = ViewBindings.findChildViewById(rootView, id);
      if (arrow1 == null) {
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

      // The resource id divider_v_33 becomes the field dividerV33, so the layout file uses the
      // underscored name, not the field name.
      id = R.id.divider_v_33;
      View dividerV33 = ViewBindings.findChildViewById(rootView, id);
      if (dividerV33 == null) {
        break missingId;
      }

      id = R.id.dmvAddrText;
      TextView dmvAddrText = ViewBindings.findChildViewById(rootView, id);
      if (dmvAddrText == null) {
        break missingId;
      }

      id = R.id.dmvNameText;
      TextView dmvNameText = ViewBindings.findChildViewById(rootView, id);
      if (dmvNameText == null) {
        break missingId;
      }

      id = R.id.enInputGroup;
      // findChildViewById is generic in its return type, so each assignment casts implicitly. A
      // view with a matching id but a different class fails here with ClassCastException rather
      // than taking the null break.
      Group enInputGroup = ViewBindings.findChildViewById(rootView, id);
      if (enInputGroup == null) {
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

      id = R.id.examIdText;
      TextView examIdText = ViewBindings.findChildViewById(rootView, id);
      if (examIdText == null) {
        break missingId;
      }

      id = R.id.examIdTitle;
      TextView examIdTitle = ViewBindings.findChildViewById(rootView, id);
      if (examIdTitle == null) {
        break missingId;
      }

      id = R.id.examRemarkText;
      TextView examRemarkText = ViewBindings.findChildViewById(rootView, id);
      if (examRemarkText == null) {
        break missingId;
      }

      id = R.id.examRemarkTitle;
      TextView examRemarkTitle = ViewBindings.findChildViewById(rootView, id);
      if (examRemarkTitle == null) {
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

      id = R.id.examineeEnBirthText;
      TextView examineeEnBirthText = ViewBindings.findChildViewById(rootView, id);
      if (examineeEnBirthText == null) {
        break missingId;
      }

      id = R.id.examineeEnIdET;
      EditText examineeEnIdET = ViewBindings.findChildViewById(rootView, id);
      if (examineeEnIdET == null) {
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

      id = R.id.examineeMailET;
      EditText examineeMailET = ViewBindings.findChildViewById(rootView, id);
      if (examineeMailET == null) {
        break missingId;
      }

      id = R.id.examineeMailTitle;
      TextView examineeMailTitle = ViewBindings.findChildViewById(rootView, id);
      if (examineeMailTitle == null) {
        break missingId;
      }

      id = R.id.examineeNameET;
      EditText examineeNameET = ViewBindings.findChildViewById(rootView, id);
      if (examineeNameET == null) {
        break missingId;
      }

      id = R.id.examineeNameTitle;
      TextView examineeNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (examineeNameTitle == null) {
        break missingId;
      }

      id = R.id.examineePhoneET;
      EditText examineePhoneET = ViewBindings.findChildViewById(rootView, id);
      if (examineePhoneET == null) {
        break missingId;
      }

      id = R.id.examineePhoneTitle;
      TextView examineePhoneTitle = ViewBindings.findChildViewById(rootView, id);
      if (examineePhoneTitle == null) {
        break missingId;
      }

      id = R.id.hintLayout;
      LinearLayout hintLayout = ViewBindings.findChildViewById(rootView, id);
      if (hintLayout == null) {
        break missingId;
      }

      id = R.id.hintMotorExam;
      TextView hintMotorExam = ViewBindings.findChildViewById(rootView, id);
      if (hintMotorExam == null) {
        break missingId;
      }

      id = R.id.hptHint;
      TextView hptHint = ViewBindings.findChildViewById(rootView, id);
      if (hptHint == null) {
        break missingId;
      }

      id = R.id.hptLayout;
      LinearLayout hptLayout = ViewBindings.findChildViewById(rootView, id);
      if (hptLayout == null) {
        break missingId;
      }

      id = R.id.hptPlatformBtn;
      TextView hptPlatformBtn = ViewBindings.findChildViewById(rootView, id);
      if (hptPlatformBtn == null) {
        break missingId;
      }

      id = R.id.hptRecordBtn;
      TextView hptRecordBtn = ViewBindings.findChildViewById(rootView, id);
      if (hptRecordBtn == null) {
        break missingId;
      }

      id = R.id.idMark;
      TextView idMark = ViewBindings.findChildViewById(rootView, id);
      if (idMark == null) {
        break missingId;
      }

      id = R.id.infoLayout;
      ConstraintLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.licTypeText;
      TextView licTypeText = ViewBindings.findChildViewById(rootView, id);
      if (licTypeText == null) {
        break missingId;
      }

      // The cast assumes the layout's top view is a ConstraintLayout. A root of another class
      // passed directly to bind throws ClassCastException here, after all lookups have succeeded.
      return new FragmentLicenseExamSignUpBinding((ConstraintLayout) rootView, arrow1, cancelBtn,
          confirmBtn, div1, div2, div3, div4, dividerV33, dmvAddrText, dmvNameText, enInputGroup,
          examDateText, examDateTitle, examIdText, examIdTitle, examRemarkText, examRemarkTitle,
          examineeBirthText, examineeBirthTitle, examineeEnBirthText, examineeEnIdET,
          examineeIdText, examineeIdTitle, examineeMailET, examineeMailTitle, examineeNameET,
          examineeNameTitle, examineePhoneET, examineePhoneTitle, hintLayout, hintMotorExam,
          hptHint, hptLayout, hptPlatformBtn, hptRecordBtn, idMark, infoLayout, licTypeText);
    }
    // getResourceName turns the numeric id into its package-qualified name, of the form
    // package:id/entry, so the message identifies the view by the name used in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException, so callers that catch other exception
    // types will not intercept it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
