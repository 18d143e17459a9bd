/*
 * Holds typed references to the views of the layout_member_info_main layout, whose root must be a
 * ConstraintLayout. inflate builds that view tree and hands its root to bind. bind looks up 24
 * descendant views by ID and throws a NullPointerException naming the first one it cannot find;
 * otherwise it passes them all to the private constructor. Because bind is the only caller of that
 * constructor, every public field of a returned instance refers to a view that was found, and
 * getRoot returns the same root that was bound.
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

/**
 * Instances cannot change once built: every field is final and is set only by the constructor.
 */
public final class LayoutMemberInfoMainBinding implements ViewBinding {
  /**
   * This is the view passed to bind, stored with its ConstraintLayout type so getRoot can return
   * it without a cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The public fields expose the found views directly, typed by the classes that bind assigns them
   * to, so callers read these fields instead of calling findViewById again.
   */
  @NonNull
  public final TextView changeAddrBtn;

  @NonNull
  public final TextView changeMailBtn;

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
  public final View dividerV33;

  @NonNull
  public final ConstraintLayout infoLayout;

  @NonNull
  public final TextView mainInfoTitle;

  @NonNull
  public final TextView memberBirthText;

  @NonNull
  public final TextView memberBirthTitle;

  @NonNull
  public final ConstraintLayout memberCommAddrLayout;

  @NonNull
  public final TextView memberCommAddrText;

  @NonNull
  public final TextView memberCommAddrTitle;

  @NonNull
  public final TextView memberEmailText;

  @NonNull
  public final TextView memberEmailTitle;

  @NonNull
  public final TextView memberNameText;

  @NonNull
  public final TextView memberNameTitle;

  @NonNull
  public final TextView memberPhoneText;

  @NonNull
  public final TextView memberPhoneTitle;

  @NonNull
  public final TextView memberRegAddrText;

  @NonNull
  public final TextView memberRegAddrTitle;

  @NonNull
  public final TextView remark1;

  /**
   * The constructor is private, so the only way in is bind, which calls it only after all 24
   * lookups return non-null; the parameter order must match the argument order at that call.
   */
  private LayoutMemberInfoMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView changeAddrBtn, @NonNull TextView changeMailBtn, @NonNull View div1,
      @NonNull View div2, @NonNull View div3, @NonNull View div4, @NonNull View div5,
      @NonNull View dividerV33, @NonNull ConstraintLayout infoLayout,
      @NonNull TextView mainInfoTitle, @NonNull TextView memberBirthText,
      @NonNull TextView memberBirthTitle, @NonNull ConstraintLayout memberCommAddrLayout,
      @NonNull TextView memberCommAddrText, @NonNull TextView memberCommAddrTitle,
      @NonNull TextView memberEmailText, @NonNull TextView memberEmailTitle,
      @NonNull TextView memberNameText, @NonNull TextView memberNameTitle,
      @NonNull TextView memberPhoneText, @NonNull TextView memberPhoneTitle,
      @NonNull TextView memberRegAddrText, @NonNull TextView memberRegAddrTitle,
      @NonNull TextView remark1) {
    this.rootView = rootView;
    this.changeAddrBtn = changeAddrBtn;
    this.changeMailBtn = changeMailBtn;
    this.div1 = div1;
    this.div2 = div2;
    this.div3 = div3;
    this.div4 = div4;
    this.div5 = div5;
    this.dividerV33 = dividerV33;
    this.infoLayout = infoLayout;
    this.mainInfoTitle = mainInfoTitle;
    this.memberBirthText = memberBirthText;
    this.memberBirthTitle = memberBirthTitle;
    this.memberCommAddrLayout = memberCommAddrLayout;
    this.memberCommAddrText = memberCommAddrText;
    this.memberCommAddrTitle = memberCommAddrTitle;
    this.memberEmailText = memberEmailText;
    this.memberEmailTitle = memberEmailTitle;
    this.memberNameText = memberNameText;
    this.memberNameTitle = memberNameTitle;
    this.memberPhoneText = memberPhoneText;
    this.memberPhoneTitle = memberPhoneTitle;
    this.memberRegAddrText = memberRegAddrText;
    this.memberRegAddrTitle = memberRegAddrTitle;
    this.remark1 = remark1;
  }

  /**
   * Returns the stored root, which is the same object bind received and not any parent passed to
   * inflate.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument inflate with no parent and no attaching, so the returned root
   * is detached and gets no layout parameters from a parent.
   */
  @NonNull
  public static LayoutMemberInfoMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent is required whenever attachToParent is true, because addView is then called
   * on it.
   */
  @NonNull
  public static LayoutMemberInfoMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns the layout's own root rather than the parent,
    // and that root is what bind needs. The parent is still passed so the root's layout parameters
    // are generated for it.
    View root = inflater.inflate(R.layout.layout_member_info_main, parent, false);
    // Attaching by hand after inflation produces the same tree as letting the inflater attach,
    // while keeping the reference to the root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * bind is public, so it can also bind a root that was inflated some other way, as long as every
   * listed ID is present below it.
   */
  @NonNull
  public static LayoutMemberInfoMainBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one breaks out and is reported by its ID.
    int id;
    // Every exit from this block is either the final return or a break, so the code after the
    // block runs only when a view is missing.
    missingId: {
      // id is updated before each lookup so that after a break it still holds the ID that was not
      // found. For example, if the div3 lookup returns null, id is R.id.div3, the remaining 19
      // lookups are skipped, and the message names that resource.
      id = R.id.changeAddrBtn;
      // The generic result is cast to the declared class on assignment, so a view of another class
      // under this ID throws ClassCastException here instead of being reported as missing.
      TextView changeAddrBtn = ViewBindings.findChildViewById(rootView, id);
      if (changeAddrBtn == null) {
        break missingId;
      }

      id = R.id.changeMailBtn;
      TextView changeMailBtn = ViewBindings.findChildViewById(rootView, id);
      if (changeMailBtn == null) {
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

      id = R.id.divider_v_33;
      View dividerV33 = ViewBindings.findChildViewById(rootView, id);
      if (dividerV33 == null) {
        break missingId;
      }

      id = R.id.infoLayout;
      // A nested layout is bound only as a single view; its own children are looked up separately
      // below, from the same root.
      ConstraintLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.mainInfoTitle;
      TextView mainInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (mainInfoTitle == null) {
        break missingId;
      }

      id = R.id.memberBirthText;
      TextView memberBirthText = ViewBindings.findChildViewById(rootView, id);
      if (memberBirthText == null) {
        break missingId;
      }

      id = R.id.memberBirthTitle;
      TextView memberBirthTitle = ViewBindings.findChildViewById(rootView, id);
      if (memberBirthTitle == null) {
        break missingId;
      }

      id = R.id.memberCommAddrLayout;
      ConstraintLayout memberCommAddrLayout = ViewBindings.findChildViewById(rootView, id);
      if (memberCommAddrLayout == null) {
        break missingId;
      }

      id = R.id.memberCommAddrText;
      TextView memberCommAddrText = ViewBindings.findChildViewById(rootView, id);
      if (memberCommAddrText == null) {
        break missingId;
      }

      id = R.id.memberCommAddrTitle;
      TextView memberCommAddrTitle = ViewBindings.findChildViewById(rootView, id);
      if (memberCommAddrTitle == null) {
        break missingId;
      }

      id = R.id.memberEmailText;
      TextView memberEmailText = ViewBindings.findChildViewById(rootView, id);
      if (memberEmailText == null) {
        break missingId;
      }

      id = R.id.memberEmailTitle;
      TextView memberEmailTitle = ViewBindings.findChildViewById(rootView, id);
      if (memberEmailTitle == null) {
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

      id = R.id.memberPhoneText;
      TextView memberPhoneText = ViewBindings.findChildViewById(rootView, id);
      if (memberPhoneText == null) {
        break missingId;
      }

      id = R.id.memberPhoneTitle;
      TextView memberPhoneTitle = ViewBindings.findChildViewById(rootView, id);
      if (memberPhoneTitle == null) {
        break missingId;
      }

      id = R.id.memberRegAddrText;
      TextView memberRegAddrText = ViewBindings.findChildViewById(rootView, id);
      if (memberRegAddrText == null) {
        break missingId;
      }

      id = R.id.memberRegAddrTitle;
      TextView memberRegAddrTitle = ViewBindings.findChildViewById(rootView, id);
      if (memberRegAddrTitle == null) {
        break missingId;
      }

      id = R.id.remark1;
      TextView remark1 = ViewBindings.findChildViewById(rootView, id);
      if (remark1 == null) {
        break missingId;
      }

      // Reached only after all 24 lookups succeed. The cast assumes the layout's root is a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new LayoutMemberInfoMainBinding((ConstraintLayout) rootView, changeAddrBtn,
          changeMailBtn, div1, div2, div3, div4, div5, dividerV33, infoLayout, mainInfoTitle,
          memberBirthText, memberBirthTitle, memberCommAddrLayout, memberCommAddrText,
          memberCommAddrTitle, memberEmailText, memberEmailTitle, memberNameText, memberNameTitle,
          memberPhoneText, memberPhoneTitle, memberRegAddrText, memberRegAddrTitle, remark1);
    }
    // Runs only after a break; it turns the numeric ID into its full resource name so the message
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown even though nothing was dereferenced, so callers see one
    // exception type for any missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
