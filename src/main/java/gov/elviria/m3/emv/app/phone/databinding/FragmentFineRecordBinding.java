/*
 * Wraps the fragment_fine_record layout so callers reach its views through typed fields instead of
 * repeated id lookups. Either inflate overload turns the layout resource into a view tree and
 * hands its root to bind. bind looks up every required child by id and stops at the first one that
 * is absent; otherwise it passes the root and all children to the private constructor. The
 * resulting object only holds references, with the layout root exposed through getRoot, so the
 * views keep whatever state the caller gives them.
 */
package gov.elviria.m3.emv.app.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gov.elviria.m3.emv.app.phone.R;

/**
 * Instances come only from bind, because the constructor is private, and every field is final, so
 * a binding points at one view tree for its whole life.
 */
public final class FragmentFineRecordBinding implements ViewBinding {
  /**
   * Typed ConstraintLayout because bind casts the layout root to that class; kept private and
   * handed out through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The fine fields and the insure fields form matching sets: birth text and title, info title, a
   * NestedScrollView layout, a more button, a no-data text, a RecyclerView, and uid text and
   * title.
   */
  @NonNull
  public final TextView fineBirthText;

  @NonNull
  public final TextView fineBirthTitle;

  @NonNull
  public final TextView fineInfoTitle;

  @NonNull
  public final NestedScrollView fineLayout;

  @NonNull
  public final TextView fineMoreBtn;

  @NonNull
  public final TextView fineNoDataText;

  @NonNull
  public final RecyclerView fineRecyclerView;

  @NonNull
  public final TextView fineUidText;

  @NonNull
  public final TextView fineUidTitle;

  /**
   * Field for the id guideline_v_50: the underscores are dropped and the letter after each one is
   * capitalized, so v_50 becomes V50.
   */
  @NonNull
  public final Guideline guidelineV50;

  @NonNull
  public final TextView insureBirthText;

  @NonNull
  public final TextView insureBirthTitle;

  @NonNull
  public final TextView insureInfoTitle;

  @NonNull
  public final NestedScrollView insureLayout;

  @NonNull
  public final TextView insureMoreBtn;

  @NonNull
  public final TextView insureNoDataText;

  @NonNull
  public final RecyclerView insureRecyclerView;

  @NonNull
  public final TextView insureUidText;

  @NonNull
  public final TextView insureUidTitle;

  /**
   * Each tab has a RelativeLayout, a TextView and a shadow view; the shadow fields are typed plain
   * View, so any view class carrying that id passes bind.
   */
  @NonNull
  public final RelativeLayout tabFineLayout;

  @NonNull
  public final View tabFineShadow;

  @NonNull
  public final TextView tabFineText;

  @NonNull
  public final RelativeLayout tabInsureLayout;

  @NonNull
  public final View tabInsureShadow;

  @NonNull
  public final TextView tabInsureText;

  private FragmentFineRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView fineBirthText, @NonNull TextView fineBirthTitle,
      @NonNull TextView fineInfoTitle, @NonNull NestedScrollView fineLayout,
      @NonNull TextView fineMoreBtn, @NonNull TextView fineNoDataText,
      @NonNull RecyclerView fineRecyclerView, @NonNull TextView fineUidText,
      @NonNull TextView fineUidTitle, @NonNull Guideline guidelineV50,
      @NonNull TextView insureBirthText, @NonNull TextView insureBirthTitle,
      @NonNull TextView insureInfoTitle, @NonNull NestedScrollView insureLayout,
      @NonNull TextView insureMoreBtn, @NonNull TextView insureNoDataText,
      @NonNull RecyclerView insureRecyclerView, @NonNull TextView insureUidText,
      @NonNull TextView insureUidTitle, @NonNull RelativeLayout tabFineLayout,
      @NonNull View tabFineShadow, @NonNull TextView tabFineText,
      @NonNull RelativeLayout tabInsureLayout, @NonNull View tabInsureShadow,
      @NonNull TextView tabInsureText) {
    this.rootView = rootView;
    this.fineBirthText = fineBirthText;
    this.fineBirthTitle = fineBirthTitle;
    this.fineInfoTitle = fineInfoTitle;
    this.fineLayout = fineLayout;
    this.fineMoreBtn = fineMoreBtn;
    this.fineNoDataText = fineNoDataText;
    this.fineRecyclerView = fineRecyclerView;
    this.fineUidText = fineUidText;
    this.fineUidTitle = fineUidTitle;
    this.guidelineV50 = guidelineV50;
    this.insureBirthText = insureBirthText;
    this.insureBirthTitle = insureBirthTitle;
    this.insureInfoTitle = insureInfoTitle;
    this.insureLayout = insureLayout;
    this.insureMoreBtn = insureMoreBtn;
    this.insureNoDataText = insureNoDataText;
    this.insureRecyclerView = insureRecyclerView;
    this.insureUidText = insureUidText;
    this.insureUidTitle = insureUidTitle;
    this.tabFineLayout = tabFineLayout;
    this.tabFineShadow = tabFineShadow;
    this.tabFineText = tabFineText;
    this.tabInsureLayout = tabInsureLayout;
    this.tabInsureShadow = tabInsureShadow;
    this.tabInsureText = tabInsureText;
  }

  /**
   * Returns the exact view given to bind, already typed as ConstraintLayout, so callers need no
   * cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching; with a null parent, LayoutInflater has no parent to
   * build LayoutParams from the layout root's layout_ attributes.
   */
  @NonNull
  public static FragmentFineRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, when given, only supplies LayoutParams during inflation, and attaching happens
   * afterwards; attachToParent set to true needs a non-null parent, since parent.addView is then
   * called on it.
   */
  @NonNull
  public static FragmentFineRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the layout root itself; with true it
    // would return parent, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.fragment_fine_record, parent, false);
    // Adding the root by hand still attaches it when asked, keeping the LayoutParams built from
    // parent during inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on an already inflated tree and checks that every one of the 25 child ids is present
   * before constructing anything.
   */
  @NonNull
  public static FragmentFineRecordBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step writes the id before its lookup, so a break leaves id naming the view that failed.
    // Example: if fineBirthText and fineBirthTitle are found but fineInfoTitle is not, id still
    // holds R.id.fineInfoTitle when control leaves the block and reaches the throw below.
    missingId: {
      id = R.id.fineBirthText;
      TextView fineBirthText = ViewBindings.findChildViewById(rootView, id);
      if (fineBirthText == null) {
        break missingId;
      }

      id = R.id.fineBirthTitle;
      TextView fineBirthTitle = ViewBindings.findChildViewById(rootView, id);
      if (fineBirthTitle == null) {
        break missingId;
      }

      id = R.id.fineInfoTitle;
      TextView fineInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (fineInfoTitle == null) {
        break missingId;
      }

      id = R.id.fineLayout;
      NestedScrollView fineLayout = ViewBindings.findChildViewById(rootView, id);
      if (fineLayout == null) {
        break missingId;
      }

      id = R.id.fineMoreBtn;
      TextView fineMoreBtn = ViewBindings.findChildViewById(rootView, id);
      if (fineMoreBtn == null) {
        break missingId;
      }

      id = R.id.fineNoDataText;
      TextView fineNoDataText = ViewBindings.findChildViewById(rootView, id);
      if (fineNoDataText == null) {
        break missingId;
      }

      id = R.id.fineRecyclerView;
      RecyclerView fineRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (fineRecyclerView == null) {
        break missingId;
      }

      id = R.id.fineUidText;
      TextView fineUidText = ViewBindings.findChildViewById(rootView, id);
      if (fineUidText == null) {
        break missingId;
      }

      id = R.id.fineUidTitle;
      TextView fineUidTitle = ViewBindings.findChildViewById(rootView, id);
      if (fineUidTitle == null) {
        break missingId;
      }

      id = R.id.guideline_v_50;
      Guideline guidelineV50 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineV50 == null) {
        break missingId;
      }

      id = R.id.insureBirthText;
      TextView insureBirthText = ViewBindings.findChildViewById(rootView, id);
      if (insureBirthText == null) {
        break missingId;
      }

      id = R.id.insureBirthTitle;
      TextView insureBirthTitle = ViewBindings.findChildViewById(rootView, id);
      if (insureBirthTitle == null) {
        break missingId;
      }

      id = R.id.insureInfoTitle;
      TextView insureInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (insureInfoTitle == null) {
        break missingId;
      }

      id = R.id.insureLayout;
      NestedScrollView insureLayout = ViewBindings.findChildViewById(rootView, id);
      if (insureLayout == null) {
        break missingId;
      }

      id = R.id.insureMoreBtn;
      TextView insureMoreBtn = ViewBindings.findChildViewById(rootView, id);
      if (insureMoreBtn == null) {
        break missingId;
      }

      id = R.id.insureNoDataText;
      TextView insureNoDataText = ViewBindings.findChildViewById(rootView, id);
      if (insureNoDataText == null) {
        break missingId;
      }

      id = R.id.insureRecyclerView;
      RecyclerView insureRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (insureRecyclerView == null) {
        break missingId;
      }

      id = R.id.insureUidText;
      TextView insureUidText = ViewBindings.findChildViewById(rootView, id);
      if (insureUidText == null) {
        break missingId;
      }

      id = R.id.insureUidTitle;
      TextView insureUidTitle = ViewBindings.findChildViewById(rootView, id);
      if (insureUidTitle == null) {
        break missingId;
      }

      id = R.id.tabFineLayout;
      RelativeLayout tabFineLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabFineLayout == null) {
        break missingId;
      }

      id = R.id.tabFineShadow;
      View tabFineShadow = ViewBindings.findChildViewById(rootView, id);
      if (tabFineShadow == null) {
        break missingId;
      }

      id = R.id.tabFineText;
      TextView tabFineText = ViewBindings.findChildViewById(rootView, id);
      if (tabFineText == null) {
        break missingId;
      }

      id = R.id.tabInsureLayout;
      RelativeLayout tabInsureLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabInsureLayout == null) {
        break missingId;
      }

      id = R.id.tabInsureShadow;
      View tabInsureShadow = ViewBindings.findChildViewById(rootView, id);
      if (tabInsureShadow == null) {
        break missingId;
      }

      id = R.id.tabInsureText;
      TextView tabInsureText = ViewBindings.findChildViewById(rootView, id);
      if (tabInsureText == null) {
        break missingId;
      }

      // Reached only when all 25 lookups succeeded; the cast assumes the layout root is a
      // ConstraintLayout, and any other root class fails here with a ClassCastException rather
      // than the missing-view message.
      return new FragmentFineRecordBinding((ConstraintLayout) rootView, fineBirthText,
          fineBirthTitle, fineInfoTitle, fineLayout, fineMoreBtn, fineNoDataText, fineRecyclerView,
          fineUidText, fineUidTitle, guidelineV50, insureBirthText, insureBirthTitle,
          insureInfoTitle, insureLayout, insureMoreBtn, insureNoDataText, insureRecyclerView,
          insureUidText, insureUidTitle, tabFineLayout, tabFineShadow, tabFineText, tabInsureLayout,
          tabInsureShadow, tabInsureText);
    }
    // getResourceName gives the full name of the id in package:id/entry form, so the message shows
    // which view the layout lacks; an id absent from the resources would instead throw
    // Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    // Example: a layout without fineMoreBtn yields a message ending in id/fineMoreBtn, naming only
    // that first missing view even if later ones are absent too.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
