/*
 * Holds typed references to the views of the layout_learning_lic_car resource, so callers can
 * reach each view without their own findViewById calls. Callers get an instance from one of the
 * inflate methods, which build the view tree and hand it to bind, or they call bind directly on a
 * tree they already inflated. Bind looks up every required id under the root and builds the
 * binding only if all of them are found. Otherwise it throws, naming the first missing id. The
 * instance holds no other state, and each field keeps the reference it was given for the binding's
 * lifetime.
 */
package gov.elviria.m3.emv.app.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gov.elviria.m3.emv.app.phone.R;

/**
 * Implements ViewBinding so generic code can call getRoot without knowing the layout. The
 * constructor is private, so instances come only from bind.
 */
public final class LayoutLearningLicCarBinding implements ViewBinding {
  /**
   * The outermost view of the layout. Bind casts the passed root to ConstraintLayout, so the
   * layout's top element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView birthText;

  @NonNull
  public final TextView birthTitle;

  @NonNull
  public final TextView displayUidText;

  @NonNull
  public final View div3;

  @NonNull
  public final View div4;

  @NonNull
  public final View div5;

  @NonNull
  public final View dividerV33;

  @NonNull
  public final TextView dlStudyLicBtn;

  @NonNull
  public final TextView effectDateText;

  @NonNull
  public final TextView effectDateTitle;

  @NonNull
  public final TextView examNoData;

  /**
   * A nested ConstraintLayout inside the root, found by id like the leaf views; it is a different
   * object from the root that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout infoLayout;

  @NonNull
  public final TextView issueDateText;

  @NonNull
  public final TextView issueDateTitle;

  /**
   * Barrier is a ConstraintLayout helper that places itself at the edge of the views it
   * references, so it moves when their sizes change.
   */
  @NonNull
  public final Barrier licTypeBarrier;

  @NonNull
  public final TextView licTypeText;

  @NonNull
  public final TextView licTypeTitle;

  @NonNull
  public final TextView memberNameText;

  @NonNull
  public final TextView memberNameTitle;

  @NonNull
  public final TextView penaltyInfoTitle;

  @NonNull
  public final View stLicHintBg;

  @NonNull
  public final TextView stLicHintContent;

  @NonNull
  public final ImageView stLicHintIcon;

  @NonNull
  public final View stLicHintSpace;

  @NonNull
  public final TextView stLicHintTitle;

  /**
   * Group is a ConstraintLayout helper; setting its visibility also sets the visibility of every
   * view it references.
   */
  @NonNull
  public final Group studyLicGroup;

  @NonNull
  public final TextView uidTitle;

  /**
   * Receives views that bind has already checked for null; it only stores them and does no lookups
   * or validation of its own.
   */
  private LayoutLearningLicCarBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView birthText, @NonNull TextView birthTitle, @NonNull TextView displayUidText,
      @NonNull View div3, @NonNull View div4, @NonNull View div5, @NonNull View dividerV33,
      @NonNull TextView dlStudyLicBtn, @NonNull TextView effectDateText,
      @NonNull TextView effectDateTitle, @NonNull TextView examNoData,
      @NonNull ConstraintLayout infoLayout, @NonNull TextView issueDateText,
      @NonNull TextView issueDateTitle, @NonNull Barrier licTypeBarrier,
      @NonNull TextView licTypeText, @NonNull TextView licTypeTitle,
      @NonNull TextView memberNameText, @NonNull TextView memberNameTitle,
      @NonNull TextView penaltyInfoTitle, @NonNull View stLicHintBg,
      @NonNull TextView stLicHintContent, @NonNull ImageView stLicHintIcon,
      @NonNull View stLicHintSpace, @NonNull TextView stLicHintTitle,
      @NonNull Group studyLicGroup, @NonNull TextView uidTitle) {
    this.rootView = rootView;
    this.birthText = birthText;
    this.birthTitle = birthTitle;
    this.displayUidText = displayUidText;
    this.div3 = div3;
    this.div4 = div4;
    this.div5 = div5;
    this.dividerV33 = dividerV33;
    this.dlStudyLicBtn = dlStudyLicBtn;
    this.effectDateText = effectDateText;
    this.effectDateTitle = effectDateTitle;
    this.examNoData = examNoData;
    this.infoLayout = infoLayout;
    this.issueDateText = issueDateText;
    this.issueDateTitle = issueDateTitle;
    this.licTypeBarrier = licTypeBarrier;
    this.licTypeText = licTypeText;
    this.licTypeTitle = licTypeTitle;
    this.memberNameText = memberNameText;
    this.memberNameTitle = memberNameTitle;
    this.penaltyInfoTitle = penaltyInfoTitle;
    this.stLicHintBg = stLicHintBg;
    this.stLicHintContent = stLicHintContent;
    this.stLicHintIcon = stLicHintIcon;
    this.stLicHintSpace = stLicHintSpace;
    this.stLicHintTitle = stLicHintTitle;
    this.studyLicGroup = studyLicGroup;
    this.uidTitle = uidTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root that bind received, typed as ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static LayoutLearningLicCarBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes from the XML are not applied, and the caller
    // must attach getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLearningLicCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout parameters suited to
    // that parent while leaving the view unattached, so attaching happens only in the branch
    // below.
    View root = inflater.inflate(R.layout.layout_learning_lic_car, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding after attaching means the returned object refers to views already in the parent's
    // hierarchy.
    return bind(root);
  }

  @NonNull
  public static LayoutLearningLicCarBinding bind(@NonNull View rootView) {
    // Holds the id being looked up. After a failed lookup it still names the view that was not
    // found, and the code after the block uses it in its message.
    int id;
    // The labeled block gives failures a single exit: each break skips the constructor call and
    // falls through to the exception, while a full pass returns from inside the block.
    missingId: {
      id = R.id.birthText;
      // Lookups run in a fixed order and stop at the first null, so only the first missing id in
      // this order is reported, even if several are absent.
      TextView birthText = ViewBindings.findChildViewById(rootView, id);
      if (birthText == null) {
        break missingId;
      }

      id = R.id.birthTitle;
      TextView birthTitle = ViewBindings.findChildViewById(rootView, id);
      if (birthTitle == null) {
        break missingId;
      }

      id = R.id.displayUidText;
      TextView displayUidText = ViewBindings.findChildViewById(rootView, id);
      if (displayUidText == null) {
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

      id = R.id.div5;
      View div5 = ViewBindings.findChildViewById(rootView, id);
      if (div5 == null) {
        break missingId;
      }

      // The resource id here is divider_v_33 while the field is dividerV33, so the id and the
      // field name do not match textually.
      id = R.id.divider_v_33;
      View dividerV33 = ViewBindings.findChildViewById(rootView, id);
      if (dividerV33 == null) {
        break missingId;
      }

      id = R.id.dlStudyLicBtn;
      TextView dlStudyLicBtn = ViewBindings.findChildViewById(rootView, id);
      if (dlStudyLicBtn == null) {
        break missingId;
      }

      id = R.id.effectDateText;
      TextView effectDateText = ViewBindings.findChildViewById(rootView, id);
      if (effectDateText == null) {
        break missingId;
      }

      id = R.id.effectDateTitle;
      TextView effectDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (effectDateTitle == null) {
        break missingId;
      }

      id = R.id.examNoData;
      TextView examNoData = ViewBindings.findChildViewById(rootView, id);
      if (examNoData == null) {
        break missingId;
      }

      id = R.id.infoLayout;
      ConstraintLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.issueDateText;
      TextView issueDateText = ViewBindings.findChildViewById(rootView, id);
      if (issueDateText == null) {
        break missingId;
      }

      id = R.id.issueDateTitle;
      TextView issueDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (issueDateTitle == null) {
        break missingId;
      }

      id = R.id.licTypeBarrier;
      Barrier licTypeBarrier = ViewBindings.findChildViewById(rootView, id);
      if (licTypeBarrier == null) {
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

      id = R.id.memberNameText;
      TextView memberNameText = ViewBindings.findChildViewById(rootView, id);
      if (memberNameText == null) {
        break missingId;
      }

      id = R.id.memberNameTitle;
      TextView memberNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (memberNameTitle == null) {
        break missingId;
      }

      id = R.id.penaltyInfoTitle;
      TextView penaltyInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (penaltyInfoTitle == null) {
        break missingId;
      }

      id = R.id.stLicHintBg;
      View stLicHintBg = ViewBindings.findChildViewById(rootView, id);
      if (stLicHintBg == null) {
        break missingId;
      }

      id = R.id.stLicHintContent;
      TextView stLicHintContent = ViewBindings.findChildViewById(rootView, id);
      if (stLicHintContent == null) {
        break missingId;
      }

      id = R.id.stLicHintIcon;
      ImageView stLicHintIcon = ViewBindings.findChildViewById(rootView, id);
      if (stLicHintIcon == null) {
        break missingId;
      }

      id = R.id.stLicHintSpace;
      View stLicHintSpace = ViewBindings.findChildViewById(rootView, id);
      if (stLicHintSpace == null) {
        break missingId;
      }

      id = R.id.stLicHintTitle;
      TextView stLicHintTitle = ViewBindings.findChildViewById(rootView, id);
      if (stLicHintTitle == null) {
        break missingId;
      }

      id = R.id.studyLicGroup;
      Group studyLicGroup = ViewBindings.findChildViewById(rootView, id);
      if (studyLicGroup == null) {
        break missingId;
      }

      id = R.id.uidTitle;
      TextView uidTitle = ViewBindings.findChildViewById(rootView, id);
      if (uidTitle == null) {
        break missingId;
      }

      // The cast happens only after every child was found. A root that is not a ConstraintLayout
      // throws ClassCastException here.
      return new LayoutLearningLicCarBinding((ConstraintLayout) rootView, birthText, birthTitle,
          displayUidText, div3, div4, div5, dividerV33, dlStudyLicBtn, effectDateText,
          effectDateTitle, examNoData, infoLayout, issueDateText, issueDateTitle, licTypeBarrier,
          licTypeText, licTypeTitle, memberNameText, memberNameTitle, penaltyInfoTitle, stLicHintBg,
          stLicHintContent, stLicHintIcon, stLicHintSpace, stLicHintTitle, studyLicGroup, uidTitle);
    }
    // Reached only through a break. getResourceName turns the numeric id into its resource name,
    // so if uidTitle were the only absent view, the message would name uidTitle.
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException signals that a required view is absent from the inflated tree.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
