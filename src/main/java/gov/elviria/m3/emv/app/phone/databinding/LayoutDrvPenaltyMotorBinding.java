/*
 * Wraps the layout_drv_penalty_motor view tree so callers reach its thirteen child views through
 * typed fields instead of repeated lookups. Either inflate overload builds the tree and hands its
 * root to bind. bind looks up each child by id in a fixed order and calls the private constructor
 * only when every lookup succeeded. bind can also be called directly on a tree inflated elsewhere.
 * The object holds view references and no other state.
 */
package gov.elviria.m3.emv.app.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gov.elviria.m3.emv.app.phone.R;

public final class LayoutDrvPenaltyMotorBinding implements ViewBinding {
  /**
   * Root of the bound tree, typed ConstraintLayout because bind casts the root it receives to that
   * type; a root of any other type fails there with ClassCastException.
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
  public final TextView examNoData;

  @NonNull
  public final View hintBg;

  @NonNull
  public final TextView hintContent;

  @NonNull
  public final ConstraintLayout hintLayout;

  @NonNull
  public final View hintSpace;

  @NonNull
  public final TextView hintTitle;

  @NonNull
  public final TextView penaltyInfoTitle;

  @NonNull
  public final RecyclerView penaltyRecyclerView;

  @NonNull
  public final TextView studyLicBtn;

  @NonNull
  public final TextView uidTitle;

  /**
   * Private, so every instance passes through bind and its null checks first.
   */
  private LayoutDrvPenaltyMotorBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView birthText, @NonNull TextView birthTitle, @NonNull TextView displayUidText,
      @NonNull TextView examNoData, @NonNull View hintBg, @NonNull TextView hintContent,
      @NonNull ConstraintLayout hintLayout, @NonNull View hintSpace,
      @NonNull TextView hintTitle, @NonNull TextView penaltyInfoTitle,
      @NonNull RecyclerView penaltyRecyclerView, @NonNull TextView studyLicBtn,
      @NonNull TextView uidTitle) {
    this.rootView = rootView;
    this.birthText = birthText;
    this.birthTitle = birthTitle;
    this.displayUidText = displayUidText;
    this.examNoData = examNoData;
    this.hintBg = hintBg;
    this.hintContent = hintContent;
    this.hintLayout = hintLayout;
    this.hintSpace = hintSpace;
    this.hintTitle = hintTitle;
    this.penaltyInfoTitle = penaltyInfoTitle;
    this.penaltyRecyclerView = penaltyRecyclerView;
    this.studyLicBtn = studyLicBtn;
    this.uidTitle = uidTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same object bind received, so this is the view a caller attaches or displays.
    return rootView;
  }

  @NonNull
  public static LayoutDrvPenaltyMotorBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a parent, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDrvPenaltyMotorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, because true would make the inflater return
    // the parent rather than the layout root that bind needs. The parent is still passed so the
    // root gets layout params suited to it.
    View root = inflater.inflate(R.layout.layout_drv_penalty_motor, parent, false);
    // A true flag requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDrvPenaltyMotorBinding bind(@NonNull View rootView) {
    // id always holds the latest id tried, so leaving the labeled block early reports the first
    // missing view in this lookup order.
    int id;
    missingId: {
      id = R.id.birthText;
      // findChildViewById searches the root's descendants; a null result skips the return and goes
      // to the error path.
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

      id = R.id.examNoData;
      TextView examNoData = ViewBindings.findChildViewById(rootView, id);
      if (examNoData == null) {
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

      id = R.id.hintLayout;
      ConstraintLayout hintLayout = ViewBindings.findChildViewById(rootView, id);
      if (hintLayout == null) {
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

      id = R.id.penaltyInfoTitle;
      TextView penaltyInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (penaltyInfoTitle == null) {
        break missingId;
      }

      id = R.id.penaltyRecyclerView;
      RecyclerView penaltyRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (penaltyRecyclerView == null) {
        break missingId;
      }

      id = R.id.studyLicBtn;
      TextView studyLicBtn = ViewBindings.findChildViewById(rootView, id);
      if (studyLicBtn == null) {
        break missingId;
      }

      id = R.id.uidTitle;
      TextView uidTitle = ViewBindings.findChildViewById(rootView, id);
      if (uidTitle == null) {
        break missingId;
      }

      return new LayoutDrvPenaltyMotorBinding((ConstraintLayout) rootView, birthText, birthTitle,
          displayUidText, examNoData, hintBg, hintContent, hintLayout, hintSpace, hintTitle,
          penaltyInfoTitle, penaltyRecyclerView, studyLicBtn, uidTitle);
    }
    // getResourceName turns the int id into a name of the form package:id/entry; for example, if
    // birthText is found but birthTitle is not, id still holds R.id.birthTitle and the message
    // ends with id/birthTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
