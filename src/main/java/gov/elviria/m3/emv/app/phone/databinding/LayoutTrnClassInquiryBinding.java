/*
 * Binds the views of the layout_trn_class_inquiry layout to typed fields. inflate creates that
 * layout and passes its root to bind, which resolves twenty-four child views by ID in field order.
 * The binding is constructed only when all of them are present; otherwise bind throws a
 * NullPointerException carrying the first missing ID's resource name. Besides TextViews, the set
 * includes plain View dividers, a nested ConstraintLayout and a Barrier, each held by its exact
 * type. Every reference is final and set once, so a binding stays tied to the one view tree it was
 * built from.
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

/**
 * The only way to obtain an instance is through bind or inflate, because the constructor is
 * private; this guarantees that no field is null.
 */
public final class LayoutTrnClassInquiryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView classDateText;

  @NonNull
  public final TextView classDateTitle;

  @NonNull
  public final TextView classTermText;

  @NonNull
  public final TextView classTermTitle;

  @NonNull
  public final TextView confirmBtn;

  /**
   * div1 to div4 and dividerV33 are bound as plain View, so only View methods are available on
   * them without a further cast.
   */
  @NonNull
  public final View div1;

  @NonNull
  public final View div2;

  @NonNull
  public final View div3;

  @NonNull
  public final View div4;

  /**
   * Bound from R.id.divider_v_33. Its field name is the camel-case form of that ID, while every
   * other field here has the same spelling as its ID.
   */
  @NonNull
  public final View dividerV33;

  @NonNull
  public final TextView dmvAddrText;

  @NonNull
  public final TextView dmvNameText;

  @NonNull
  public final TextView examInfoTitle;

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

  /**
   * A second ConstraintLayout found below the root. It is a distinct object from rootView, and
   * getRoot never returns it.
   */
  @NonNull
  public final ConstraintLayout infoLayout;

  @NonNull
  public final TextView stuNameText;

  @NonNull
  public final TextView stuNameTitle;

  /**
   * Typed as Barrier, a ConstraintLayout helper. It is required like the drawn views, so a layout
   * without it fails in bind.
   */
  @NonNull
  public final Barrier trainingNameBarrier;

  @NonNull
  public final TextView trainingNameText;

  @NonNull
  public final TextView trainingNameTitle;

  /**
   * Called only from bind, after each argument has been checked for null; it assigns without
   * checking.
   */
  private LayoutTrnClassInquiryBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView classDateText, @NonNull TextView classDateTitle,
      @NonNull TextView classTermText, @NonNull TextView classTermTitle,
      @NonNull TextView confirmBtn, @NonNull View div1, @NonNull View div2, @NonNull View div3,
      @NonNull View div4, @NonNull View dividerV33, @NonNull TextView dmvAddrText,
      @NonNull TextView dmvNameText, @NonNull TextView examInfoTitle, @NonNull TextView examNoData,
      @NonNull TextView examineeBirthText, @NonNull TextView examineeBirthTitle,
      @NonNull TextView examineeIdText, @NonNull TextView examineeIdTitle,
      @NonNull ConstraintLayout infoLayout, @NonNull TextView stuNameText,
      @NonNull TextView stuNameTitle, @NonNull Barrier trainingNameBarrier,
      @NonNull TextView trainingNameText, @NonNull TextView trainingNameTitle) {
    this.rootView = rootView;
    this.classDateText = classDateText;
    this.classDateTitle = classDateTitle;
    this.classTermText = classTermText;
    this.classTermTitle = classTermTitle;
    this.confirmBtn = confirmBtn;
    this.div1 = div1;
    this.div2 = div2;
    this.div3 = div3;
    this.div4 = div4;
    this.dividerV33 = dividerV33;
    this.dmvAddrText = dmvAddrText;
    this.dmvNameText = dmvNameText;
    this.examInfoTitle = examInfoTitle;
    this.examNoData = examNoData;
    this.examineeBirthText = examineeBirthText;
    this.examineeBirthTitle = examineeBirthTitle;
    this.examineeIdText = examineeIdText;
    this.examineeIdTitle = examineeIdTitle;
    this.infoLayout = infoLayout;
    this.stuNameText = stuNameText;
    this.stuNameTitle = stuNameTitle;
    this.trainingNameBarrier = trainingNameBarrier;
    this.trainingNameText = trainingNameText;
    this.trainingNameTitle = trainingNameTitle;
  }

  /**
   * Returns the ConstraintLayout given to bind, not infoLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent; the root's XML layout parameters stay unresolved until the caller
   * adds it to a container.
   */
  @NonNull
  public static LayoutTrnClassInquiryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTrnClassInquiryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater, which would otherwise return parent instead
    // of the layout root. parent is still given so the root's layout parameters are built for it.
    View root = inflater.inflate(R.layout.layout_trn_class_inquiry, parent, false);
    // parent is dereferenced here, so it must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves the twenty-four views in field order. One missing view is enough to fail the whole
   * bind, and no partial binding is returned.
   */
  @NonNull
  public static LayoutTrnClassInquiryBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds the ID that was not found.
    int id;
    // Breaking out of this block skips the return below and leaves id naming the view that was not
    // found. For example, if the first nine lookups succeed and the tenth fails, id is
    // R.id.divider_v_33 and the eleventh lookup never runs.
    missingId: {
      id = R.id.classDateText;
      TextView classDateText = ViewBindings.findChildViewById(rootView, id);
      if (classDateText == null) {
        break missingId;
      }

      id = R.id.classDateTitle;
      TextView classDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (classDateTitle == null) {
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

      id = R.id.div4;
      View div4 = ViewBindings.findChildViewById(rootView, id);
      if (div4 == null) {
        break missingId;
      }

      // The error message for this lookup shows divider_v_33, the resource name, not the field
      // name dividerV33.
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

      id = R.id.infoLayout;
      // findChildViewById is generic, so its result is cast to ConstraintLayout at this
      // assignment. A view with this ID but of another type throws ClassCastException here instead
      // of yielding null.
      ConstraintLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.stuNameText;
      TextView stuNameText = ViewBindings.findChildViewById(rootView, id);
      if (stuNameText == null) {
        break missingId;
      }

      id = R.id.stuNameTitle;
      TextView stuNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (stuNameTitle == null) {
        break missingId;
      }

      id = R.id.trainingNameBarrier;
      // The same call-site cast applies: a matching ID on a view that is not a Barrier throws
      // ClassCastException rather than taking the missing-view path.
      Barrier trainingNameBarrier = ViewBindings.findChildViewById(rootView, id);
      if (trainingNameBarrier == null) {
        break missingId;
      }

      id = R.id.trainingNameText;
      TextView trainingNameText = ViewBindings.findChildViewById(rootView, id);
      if (trainingNameText == null) {
        break missingId;
      }

      id = R.id.trainingNameTitle;
      TextView trainingNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (trainingNameTitle == null) {
        break missingId;
      }

      // Reached only when all twenty-four lookups returned non-null.
      return new LayoutTrnClassInquiryBinding((ConstraintLayout) rootView, classDateText,
          classDateTitle, classTermText, classTermTitle, confirmBtn, div1, div2, div3, div4,
          dividerV33, dmvAddrText, dmvNameText, examInfoTitle, examNoData, examineeBirthText,
          examineeBirthTitle, examineeIdText, examineeIdTitle, infoLayout, stuNameText,
          stuNameTitle, trainingNameBarrier, trainingNameText, trainingNameTitle);
    }
    // getResourceName expands the numeric ID to package:type/entry form for the message. If
    // several views are missing, only the first in lookup order is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
