/*
 * Holds typed references to the views of the layout_trn_class_sign_up layout, whose root must be a
 * ScrollView. Both inflate overloads build that view tree and hand its root to bind. bind can also
 * take a tree that was inflated elsewhere. It looks up 29 child ids in a fixed order and passes
 * the results to the private constructor. If any id is not found, no binding is created and a
 * NullPointerException naming the first missing id is thrown instead. Once built, the binding only
 * stores final references and has no behavior of its own.
 */
package gov.elviria.m3.emv.app.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gov.elviria.m3.emv.app.phone.R;

/**
 * Each reference is set once in the constructor, and only bind calls that constructor, after
 * checking each view for null. So every public field is non-null for the life of the binding.
 */
public final class LayoutTrnClassSignUpBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. bind casts it to ScrollView only after all child
   * lookups succeed, so a root of another type passes every lookup and then fails with
   * ClassCastException.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView arrow1;

  @NonNull
  public final TextView cancelBtn;

  /**
   * A Barrier is a ConstraintLayout helper view. It is bound like the others and must be present
   * in the layout for bind to succeed.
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
  public final TextView confirmBtn;

  /**
   * div1 to div3 and dividerV33 are typed as plain View, so a view of any type under those ids
   * satisfies bind.
   */
  @NonNull
  public final View div1;

  @NonNull
  public final View div2;

  @NonNull
  public final View div3;

  @NonNull
  public final View dividerV33;

  @NonNull
  public final TextView dmvNameText;

  @NonNull
  public final ImageView emgcNameClearBtn;

  @NonNull
  public final EditText emgcNameET;

  @NonNull
  public final TextView emgcNameTitle;

  @NonNull
  public final ImageView emgcPhoneClearBtn;

  @NonNull
  public final EditText emgcPhoneET;

  @NonNull
  public final TextView emgcPhoneTitle;

  @NonNull
  public final TextView examineeBirthText;

  @NonNull
  public final TextView examineeBirthTitle;

  @NonNull
  public final TextView examineeIdText;

  @NonNull
  public final TextView examineeIdTitle;

  /**
   * Views nested inside infoLayout are still found, because each lookup searches by id through the
   * descendants of the root, not only its direct children.
   */
  @NonNull
  public final ConstraintLayout infoLayout;

  @NonNull
  public final TextView overageTitle;

  @NonNull
  public final TextView startDateText;

  @NonNull
  public final TextView startDateTitle;

  @NonNull
  public final TextView vTypeText;

  @NonNull
  public final TextView vTypeTitle;

  /**
   * Private, so bind is the only way to build an instance. Parameters come in the same order as
   * the lookups in bind, with the root first.
   */
  private LayoutTrnClassSignUpBinding(@NonNull ScrollView rootView, @NonNull ImageView arrow1,
      @NonNull TextView cancelBtn, @NonNull Barrier classNameBarrier, @NonNull TextView classNameText,
      @NonNull TextView classNameTitle, @NonNull TextView classTermText,
      @NonNull TextView classTermTitle, @NonNull TextView confirmBtn, @NonNull View div1,
      @NonNull View div2, @NonNull View div3, @NonNull View dividerV33,
      @NonNull TextView dmvNameText, @NonNull ImageView emgcNameClearBtn,
      @NonNull EditText emgcNameET, @NonNull TextView emgcNameTitle,
      @NonNull ImageView emgcPhoneClearBtn, @NonNull EditText emgcPhoneET,
      @NonNull TextView emgcPhoneTitle, @NonNull TextView examineeBirthText,
      @NonNull TextView examineeBirthTitle, @NonNull TextView examineeIdText,
      @NonNull TextView examineeIdTitle, @NonNull ConstraintLayout infoLayout,
      @NonNull TextView overageTitle, @NonNull TextView startDateText,
      @NonNull TextView startDateTitle, @NonNull TextView vTypeText,
      @NonNull TextView vTypeTitle) {
    this.rootView = rootView;
    this.arrow1 = arrow1;
    this.cancelBtn = cancelBtn;
    this.classNameBarrier = classNameBarrier;
    this.classNameText = classNameText;
    this.classNameTitle = classNameTitle;
    this.classTermText = classTermText;
    this.classTermTitle = classTermTitle;
    this.confirmBtn = confirmBtn;
    this.div1 = div1;
    this.div2 = div2;
    this.div3 = div3;
    this.dividerV33 = dividerV33;
    this.dmvNameText = dmvNameText;
    this.emgcNameClearBtn = emgcNameClearBtn;
    this.emgcNameET = emgcNameET;
    this.emgcNameTitle = emgcNameTitle;
    this.emgcPhoneClearBtn = emgcPhoneClearBtn;
    this.emgcPhoneET = emgcPhoneET;
    this.emgcPhoneTitle = emgcPhoneTitle;
    this.examineeBirthText = examineeBirthText;
    this.examineeBirthTitle = examineeBirthTitle;
    this.examineeIdText = examineeIdText;
    this.examineeIdTitle = examineeIdTitle;
    this.infoLayout = infoLayout;
    this.overageTitle = overageTitle;
    this.startDateText = startDateText;
    this.startDateTitle = startDateTitle;
    this.vTypeText = vTypeText;
    this.vTypeTitle = vTypeTitle;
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
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached. The caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static LayoutTrnClassSignUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTrnClassSignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater give the root layout params suited
    // to that parent without adding it. Attaching is done separately below, and bind runs on the
    // same root either way.
    View root = inflater.inflate(R.layout.layout_trn_class_sign_up, parent, false);
    // attachToParent true requires a non-null parent. With null, parent.addView throws
    // NullPointerException after the tree has already been inflated.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup is generic, so its result is cast to the local variable's type at the assignment.
   * A view with the right id but the wrong type, such as a TextView under arrow1, fails with
   * ClassCastException rather than the missing-view error.
   */
  @NonNull
  public static LayoutTrnClassSignUpBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // The success path returns from inside this block, so the code after it runs only when a
    // lookup breaks out. id is assigned before every break, which keeps it definitely assigned
    // there. The label and the later local variable can share the name missingId because Java
    // keeps labels and variables apart.
    missingId: {
      id = R.id.arrow1;
      ImageView arrow1 = ViewBindings.findChildViewById(rootView, id);
      if (arrow1 == null) {
        break missingId;
      }

      // Lookup order decides which id is reported. If cancelBtn and div1 are both absent, the
      // search stops at cancelBtn, div1 is never looked up, and the message names cancelBtn.
      id = R.id.cancelBtn;
      TextView cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.classNameBarrier;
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

      // The resource id is divider_v_33, while the field drops the underscores and becomes
      // dividerV33.
      id = R.id.divider_v_33;
      View dividerV33 = ViewBindings.findChildViewById(rootView, id);
      if (dividerV33 == null) {
        break missingId;
      }

      id = R.id.dmvNameText;
      TextView dmvNameText = ViewBindings.findChildViewById(rootView, id);
      if (dmvNameText == null) {
        break missingId;
      }

      id = R.id.emgcNameClearBtn;
      ImageView emgcNameClearBtn = ViewBindings.findChildViewById(rootView, id);
      if (emgcNameClearBtn == null) {
        break missingId;
      }

      id = R.id.emgcNameET;
      EditText emgcNameET = ViewBindings.findChildViewById(rootView, id);
      if (emgcNameET == null) {
        break missingId;
      }

      id = R.id.emgcNameTitle;
      TextView emgcNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (emgcNameTitle == null) {
        break missingId;
      }

      id = R.id.emgcPhoneClearBtn;
      ImageView emgcPhoneClearBtn = ViewBindings.findChildViewById(rootView, id);
      if (emgcPhoneClearBtn == null) {
        break missingId;
      }

      id = R.id.emgcPhoneET;
      EditText emgcPhoneET = ViewBindings.findChildViewById(rootView, id);
      if (emgcPhoneET == null) {
        break missingId;
      }

      id = R.id.emgcPhoneTitle;
      TextView emgcPhoneTitle = ViewBindings.findChildViewById(rootView, id);
      if (emgcPhoneTitle == null) {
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

      id = R.id.infoLayout;
      ConstraintLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.overageTitle;
      TextView overageTitle = ViewBindings.findChildViewById(rootView, id);
      if (overageTitle == null) {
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

      id = R.id.vTypeText;
      TextView vTypeText = ViewBindings.findChildViewById(rootView, id);
      if (vTypeText == null) {
        break missingId;
      }

      id = R.id.vTypeTitle;
      TextView vTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (vTypeTitle == null) {
        break missingId;
      }

      // Reached only when all 29 lookups returned a view.
      return new LayoutTrnClassSignUpBinding((ScrollView) rootView, arrow1, cancelBtn,
          classNameBarrier, classNameText, classNameTitle, classTermText, classTermTitle,
          confirmBtn, div1, div2, div3, dividerV33, dmvNameText, emgcNameClearBtn, emgcNameET,
          emgcNameTitle, emgcPhoneClearBtn, emgcPhoneET, emgcPhoneTitle, examineeBirthText,
          examineeBirthTitle, examineeIdText, examineeIdTitle, infoLayout, overageTitle,
          startDateText, startDateTitle, vTypeText, vTypeTitle);
    }
    // getResourceName gives "package:type/entry", for example
    // "gov.elviria.m3.emv.app.phone:id/cancelBtn". It throws Resources.NotFoundException if the id
    // is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // The resulting message reads, for example, "Missing required view with ID:
    // gov.elviria.m3.emv.app.phone:id/cancelBtn". NullPointerException is unchecked, so callers of
    // bind and inflate need not declare it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
