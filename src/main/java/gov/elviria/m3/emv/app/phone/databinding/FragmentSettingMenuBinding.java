/*
 * Binds the views of the fragment_setting_menu layout to typed final fields under a
 * ConstraintLayout root. inflate creates the view tree and hands its root to bind. bind finds all
 * seventeen required children by id, in the order the fields are declared, then passes them to the
 * private constructor. If any child is absent, no binding is made; a NullPointerException names
 * the first absent id instead. The fields mix TextView, ImageView, SwitchCompat, Group and plain
 * View types, and each lookup checks against the declared type.
 */
package gov.elviria.m3.emv.app.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gov.elviria.m3.emv.app.phone.R;

public final class FragmentSettingMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView changeMemberIdBtn;

  /**
   * div1 to div5, hintBg and hintSpace are held as plain View, so any view type under those ids is
   * accepted.
   */
  @NonNull
  public final View div1;

  @NonNull
  public final View div2;

  @NonNull
  public final View div3;

  @NonNull
  public final View div4;

  @NonNull
  public final View div5;

  @NonNull
  public final View hintBg;

  @NonNull
  public final TextView hintContent;

  @NonNull
  public final View hintSpace;

  @NonNull
  public final TextView hintTitle;

  @NonNull
  public final ImageView languageSettingArrow;

  @NonNull
  public final TextView languageSettingBtn;

  @NonNull
  public final TextView msgSettingBtn;

  @NonNull
  public final TextView paySettingBtn;

  /**
   * A ConstraintLayout Group applies its visibility to every view it references, so a caller can
   * toggle several views through this field.
   */
  @NonNull
  public final Group pushMsgGroup;

  @NonNull
  public final TextView pushMsgSettingBtn;

  /**
   * SwitchCompat is a CompoundButton, so its checked state and change listener are reached through
   * this field.
   */
  @NonNull
  public final SwitchCompat pushMsgSettingSwitch;

  /**
   * Only bind calls this, and only once every lookup has returned a view. The argument list in
   * bind must follow this order, because many parameters share the View or TextView type and a
   * swap would still compile.
   */
  private FragmentSettingMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView changeMemberIdBtn, @NonNull View div1, @NonNull View div2,
      @NonNull View div3, @NonNull View div4, @NonNull View div5, @NonNull View hintBg,
      @NonNull TextView hintContent, @NonNull View hintSpace, @NonNull TextView hintTitle,
      @NonNull ImageView languageSettingArrow, @NonNull TextView languageSettingBtn,
      @NonNull TextView msgSettingBtn, @NonNull TextView paySettingBtn, @NonNull Group pushMsgGroup,
      @NonNull TextView pushMsgSettingBtn, @NonNull SwitchCompat pushMsgSettingSwitch) {
    this.rootView = rootView;
    this.changeMemberIdBtn = changeMemberIdBtn;
    this.div1 = div1;
    this.div2 = div2;
    this.div3 = div3;
    this.div4 = div4;
    this.div5 = div5;
    this.hintBg = hintBg;
    this.hintContent = hintContent;
    this.hintSpace = hintSpace;
    this.hintTitle = hintTitle;
    this.languageSettingArrow = languageSettingArrow;
    this.languageSettingBtn = languageSettingBtn;
    this.msgSettingBtn = msgSettingBtn;
    this.paySettingBtn = paySettingBtn;
    this.pushMsgGroup = pushMsgGroup;
    this.pushMsgSettingBtn = pushMsgSettingBtn;
    this.pushMsgSettingSwitch = pushMsgSettingSwitch;
  }

  /**
   * Returns the root typed as ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing null as the parent means the root's XML layout parameters are dropped until it is
    // added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and then added by hand, so the returned root is the layout
    // itself. If attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.fragment_setting_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Steps run in a fixed order. Each one sets id before its lookup, so a break leaves id at the
   * view that failed. For example, if div3 and paySettingBtn are both absent, div3 is reported
   * because it is checked first.
   */
  @NonNull
  public static FragmentSettingMenuBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.changeMemberIdBtn;
      TextView changeMemberIdBtn = ViewBindings.findChildViewById(rootView, id);
      if (changeMemberIdBtn == null) {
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

      id = R.id.div5;
      View div5 = ViewBindings.findChildViewById(rootView, id);
      if (div5 == null) {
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

      id = R.id.languageSettingArrow;
      // The expected type comes from the variable, so a view under this id that is not an
      // ImageView throws ClassCastException here rather than being reported as missing.
      ImageView languageSettingArrow = ViewBindings.findChildViewById(rootView, id);
      if (languageSettingArrow == null) {
        break missingId;
      }

      id = R.id.languageSettingBtn;
      TextView languageSettingBtn = ViewBindings.findChildViewById(rootView, id);
      if (languageSettingBtn == null) {
        break missingId;
      }

      id = R.id.msgSettingBtn;
      TextView msgSettingBtn = ViewBindings.findChildViewById(rootView, id);
      if (msgSettingBtn == null) {
        break missingId;
      }

      id = R.id.paySettingBtn;
      TextView paySettingBtn = ViewBindings.findChildViewById(rootView, id);
      if (paySettingBtn == null) {
        break missingId;
      }

      id = R.id.pushMsgGroup;
      Group pushMsgGroup = ViewBindings.findChildViewById(rootView, id);
      if (pushMsgGroup == null) {
        break missingId;
      }

      id = R.id.pushMsgSettingBtn;
      TextView pushMsgSettingBtn = ViewBindings.findChildViewById(rootView, id);
      if (pushMsgSettingBtn == null) {
        break missingId;
      }

      id = R.id.pushMsgSettingSwitch;
      SwitchCompat pushMsgSettingSwitch = ViewBindings.findChildViewById(rootView, id);
      if (pushMsgSettingSwitch == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded. The cast requires the inflated root to
      // be a ConstraintLayout.
      return new FragmentSettingMenuBinding((ConstraintLayout) rootView, changeMemberIdBtn, div1,
          div2, div3, div4, div5, hintBg, hintContent, hintSpace, hintTitle, languageSettingArrow,
          languageSettingBtn, msgSettingBtn, paySettingBtn, pushMsgGroup, pushMsgSettingBtn,
          pushMsgSettingSwitch);
    }
    // Reached only after a break. getResourceName gives the package:type/entry name of the id left
    // in id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
