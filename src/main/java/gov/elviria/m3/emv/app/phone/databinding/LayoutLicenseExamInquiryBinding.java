/*
 * Gives typed access to the views of the layout_license_exam_inquiry resource, including an
 * editable text field and a list view, so callers can read input and fill content without
 * findViewById. Inflate builds the tree from the layout and passes it to bind; bind can also be
 * called on a tree inflated elsewhere. Bind checks each required id in turn and constructs the
 * binding only when all are present; otherwise it throws with the resource name of the first
 * absent one. The fields are final and set once, so the binding only holds references and tracks
 * no changing state.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gov.elviria.m3.emv.app.phone.R;

/**
 * The constructor is private, so bind is the only way to build an instance, and every field is
 * non-null.
 */
public final class LayoutLicenseExamInquiryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrow1;

  @NonNull
  public final View botSpace;

  @NonNull
  public final TextView enInputBirthText;

  @NonNull
  public final TextView enInputBirthTitle;

  @NonNull
  public final TextView enInputConfirmBtn;

  /**
   * The only EditText in this binding. Its current input must be read from the widget itself,
   * since the binding keeps no copy of the text.
   */
  @NonNull
  public final EditText enInputIdET;

  @NonNull
  public final TextView enInputIdTitle;

  /**
   * A nested ConstraintLayout found by id like any other child; it is a separate object from the
   * root returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout enInputLayout;

  @NonNull
  public final TextView examInfoTitle;

  /**
   * R.id.examNoData is also used by LayoutLearningLicCarBinding. Ids can repeat across layouts
   * because each bind searches only under its own root.
   */
  @NonNull
  public final TextView examNoData;

  @NonNull
  public final TextView examineeBirthText;

  @NonNull
  public final TextView examineeBirthTitle;

  @NonNull
  public final TextView examineeIdText;

  @NonNull
  public final TextView examineeIdTitle;

  @NonNull
  public final View hintBg;

  @NonNull
  public final TextView hintContent;

  @NonNull
  public final TextView hintContent2;

  @NonNull
  public final TextView hintContent3;

  @NonNull
  public final TextView hintContent4;

  @NonNull
  public final View hintSpace;

  @NonNull
  public final TextView hintTitle;

  @NonNull
  public final TextView idMark;

  /**
   * A RecyclerView shows nothing until the caller gives it a layout manager and an adapter, and
   * this binding sets neither.
   */
  @NonNull
  public final RecyclerView inquiryRecyclerView;

  /**
   * Stores the references that bind already found; it does no lookups or checks.
   */
  private LayoutLicenseExamInquiryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView arrow1, @NonNull View botSpace, @NonNull TextView enInputBirthText,
      @NonNull TextView enInputBirthTitle, @NonNull TextView enInputConfirmBtn,
      @NonNull EditText enInputIdET, @NonNull TextView enInputIdTitle,
      @NonNull ConstraintLayout enInputLayout, @NonNull TextView examInfoTitle,
      @NonNull TextView examNoData, @NonNull TextView examineeBirthText,
      @NonNull TextView examineeBirthTitle, @NonNull TextView examineeIdText,
      @NonNull TextView examineeIdTitle, @NonNull View hintBg, @NonNull TextView hintContent,
      @NonNull TextView hintContent2, @NonNull TextView hintContent3, @NonNull TextView hintContent4,
      @NonNull View hintSpace, @NonNull TextView hintTitle, @NonNull TextView idMark,
      @NonNull RecyclerView inquiryRecyclerView) {
    this.rootView = rootView;
    this.arrow1 = arrow1;
    this.botSpace = botSpace;
    this.enInputBirthText = enInputBirthText;
    this.enInputBirthTitle = enInputBirthTitle;
    this.enInputConfirmBtn = enInputConfirmBtn;
    this.enInputIdET = enInputIdET;
    this.enInputIdTitle = enInputIdTitle;
    this.enInputLayout = enInputLayout;
    this.examInfoTitle = examInfoTitle;
    this.examNoData = examNoData;
    this.examineeBirthText = examineeBirthText;
    this.examineeBirthTitle = examineeBirthTitle;
    this.examineeIdText = examineeIdText;
    this.examineeIdTitle = examineeIdTitle;
    this.hintBg = hintBg;
    this.hintContent = hintContent;
    this.hintContent2 = hintContent2;
    this.hintContent3 = hintContent3;
    this.hintContent4 = hintContent4;
    this.hintSpace = hintSpace;
    this.hintTitle = hintTitle;
    this.idMark = idMark;
    this.inquiryRecyclerView = inquiryRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view that was passed to bind, typed as ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static LayoutLicenseExamInquiryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes from the XML are not applied, and the caller
    // must attach getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLicenseExamInquiryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching builds layout parameters for that parent and
    // leaves the attach to the branch below.
    View root = inflater.inflate(R.layout.layout_license_exam_inquiry, parent, false);
    // addView is called directly on parent, so an attachToParent of true requires a non-null
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLicenseExamInquiryBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so that, after a break, the code below the block can name
    // the view that failed.
    int id;
    // Each break jumps to the code after this block, which throws; only a complete pass reaches
    // the return inside it.
    missingId: {
      id = R.id.arrow1;
      // The order of these checks decides which id is reported. If both arrow1 and idMark were
      // absent, arrow1 would be named, because the search stops at the first null.
      ImageView arrow1 = ViewBindings.findChildViewById(rootView, id);
      if (arrow1 == null) {
        break missingId;
      }

      id = R.id.botSpace;
      View botSpace = ViewBindings.findChildViewById(rootView, id);
      if (botSpace == null) {
        break missingId;
      }

      id = R.id.enInputBirthText;
      TextView enInputBirthText = ViewBindings.findChildViewById(rootView, id);
      if (enInputBirthText == null) {
        break missingId;
      }

      id = R.id.enInputBirthTitle;
      TextView enInputBirthTitle = ViewBindings.findChildViewById(rootView, id);
      if (enInputBirthTitle == null) {
        break missingId;
      }

      id = R.id.enInputConfirmBtn;
      TextView enInputConfirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (enInputConfirmBtn == null) {
        break missingId;
      }

      id = R.id.enInputIdET;
      EditText enInputIdET = ViewBindings.findChildViewById(rootView, id);
      if (enInputIdET == null) {
        break missingId;
      }

      id = R.id.enInputIdTitle;
      TextView enInputIdTitle = ViewBindings.findChildViewById(rootView, id);
      if (enInputIdTitle == null) {
        break missingId;
      }

      id = R.id.enInputLayout;
      ConstraintLayout enInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (enInputLayout == null) {
        break missingId;
      }

      id = R.id.examInfoTitle;
      TextView examInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (examInfoTitle == null) {
        break missingId;
      }

      id = R.id.examNoData;
      TextView examNoData = ViewBindings.findChildViewById(rootView, id);
      if (examNoData == null) {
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

      id = R.id.hintContent2;
      TextView hintContent2 = ViewBindings.findChildViewById(rootView, id);
      if (hintContent2 == null) {
        break missingId;
      }

      id = R.id.hintContent3;
      TextView hintContent3 = ViewBindings.findChildViewById(rootView, id);
      if (hintContent3 == null) {
        break missingId;
      }

      id = R.id.hintContent4;
      TextView hintContent4 = ViewBindings.findChildViewById(rootView, id);
      if (hintContent4 == null) {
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

      id = R.id.idMark;
      TextView idMark = ViewBindings.findChildViewById(rootView, id);
      if (idMark == null) {
        break missingId;
      }

      id = R.id.inquiryRecyclerView;
      RecyclerView inquiryRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (inquiryRecyclerView == null) {
        break missingId;
      }

      // The root is cast only after all 23 children were found. A root that is not a
      // ConstraintLayout throws ClassCastException.
      return new LayoutLicenseExamInquiryBinding((ConstraintLayout) rootView, arrow1, botSpace,
          enInputBirthText, enInputBirthTitle, enInputConfirmBtn, enInputIdET, enInputIdTitle,
          enInputLayout, examInfoTitle, examNoData, examineeBirthText, examineeBirthTitle,
          examineeIdText, examineeIdTitle, hintBg, hintContent, hintContent2, hintContent3,
          hintContent4, hintSpace, hintTitle, idMark, inquiryRecyclerView);
    }
    // getResourceName converts the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception carries that name, so a layout change that drops or renames one of these ids
    // fails at bind time rather than leaving a null field to fail later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
