/*
 * Wraps an inflated layout.adapter_exam_inquiry view tree with fifteen child references: the
 * confirmBtn TextView, four divider views, a nested ConstraintLayout named infoLayout, and nine
 * TextViews for the dmvAddr, dmvName, examDate, examDesc and licType entries. inflate creates the
 * tree, and bind resolves each child below the root in declaration order. bind builds the wrapper
 * only once all fifteen are present and otherwise throws with the resource name of the first
 * missing child. Each instance holds references into exactly one view tree and keeps no other
 * state.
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

public final class AdapterExamInquiryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * confirmBtn is typed and looked up as a TextView; this class sets no listener on it.
   */
  @NonNull
  public final TextView confirmBtn;

  @NonNull
  public final View div1;

  @NonNull
  public final View div2;

  @NonNull
  public final View div3;

  @NonNull
  public final View dividerV33;

  /**
   * Unlike the other entries, dmvAddr has a text view but no matching title in this binding.
   */
  @NonNull
  public final TextView dmvAddrText;

  @NonNull
  public final TextView dmvNameText;

  @NonNull
  public final TextView dmvNameTitle;

  @NonNull
  public final TextView examDateText;

  @NonNull
  public final TextView examDateTitle;

  @NonNull
  public final TextView examDescText;

  @NonNull
  public final TextView examDescTitle;

  /**
   * Because the field is typed as ConstraintLayout, a view with this id of another class makes the
   * assignment in bind throw ClassCastException instead of being reported as missing.
   */
  @NonNull
  public final ConstraintLayout infoLayout;

  @NonNull
  public final TextView licTypeText;

  @NonNull
  public final TextView licTypeTitle;

  /**
   * The constructor is private so that instances come only from bind, which guarantees every
   * argument is non-null.
   */
  private AdapterExamInquiryBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView confirmBtn, @NonNull View div1, @NonNull View div2, @NonNull View div3,
      @NonNull View dividerV33, @NonNull TextView dmvAddrText, @NonNull TextView dmvNameText,
      @NonNull TextView dmvNameTitle, @NonNull TextView examDateText,
      @NonNull TextView examDateTitle, @NonNull TextView examDescText,
      @NonNull TextView examDescTitle, @NonNull ConstraintLayout infoLayout,
      @NonNull TextView licTypeText, @NonNull TextView licTypeTitle) {
    this.rootView = rootView;
    this.confirmBtn = confirmBtn;
    this.div1 = div1;
    this.div2 = div2;
    this.div3 = div3;
    this.dividerV33 = dividerV33;
    this.dmvAddrText = dmvAddrText;
    this.dmvNameText = dmvNameText;
    this.dmvNameTitle = dmvNameTitle;
    this.examDateText = examDateText;
    this.examDateTitle = examDateTitle;
    this.examDescText = examDescText;
    this.examDescTitle = examDescTitle;
    this.infoLayout = infoLayout;
    this.licTypeText = licTypeText;
    this.licTypeTitle = licTypeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterExamInquiryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterExamInquiryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes inflate return the layout root. Adding it to parent afterwards gives
    // the same attachment while keeping the right view for bind.
    View root = inflater.inflate(R.layout.adapter_exam_inquiry, parent, false);
    // A true flag requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterExamInquiryBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The search stops at the first miss. A layout lacking only dmvNameText leaves id at
    // R.id.dmvNameText after six successful lookups, and the eight remaining ids are not checked.
    missingId: {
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

      // The id divider_v_33 maps to the camel-case field dividerV33.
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

      id = R.id.dmvNameTitle;
      TextView dmvNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (dmvNameTitle == null) {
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

      id = R.id.examDescText;
      TextView examDescText = ViewBindings.findChildViewById(rootView, id);
      if (examDescText == null) {
        break missingId;
      }

      id = R.id.examDescTitle;
      TextView examDescTitle = ViewBindings.findChildViewById(rootView, id);
      if (examDescTitle == null) {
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

      id = R.id.licTypeTitle;
      TextView licTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (licTypeTitle == null) {
        break missingId;
      }

      // The sixteen arguments must follow the constructor order. Most share the TextView or View
      // type, so a swap would compile and bind the wrong view.
      return new AdapterExamInquiryBinding((ConstraintLayout) rootView, confirmBtn, div1, div2, div3,
          dividerV33, dmvAddrText, dmvNameText, dmvNameTitle, examDateText, examDateTitle,
          examDescText, examDescTitle, infoLayout, licTypeText, licTypeTitle);
    }
    // The message carries the resource name rather than the number, so the missing view can be
    // found in the layout directly.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
