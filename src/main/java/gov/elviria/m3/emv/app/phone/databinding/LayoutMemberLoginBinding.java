/*
 * Holds typed references to the views of the layout_member_login layout, whose root must be a
 * NestedScrollView. inflate builds that tree and passes its root to bind. bind fetches 24
 * descendants by ID in a fixed order and either throws a NullPointerException naming the first
 * absent one or hands them all to the private constructor. As bind is the constructor's sole
 * caller, every public field of a returned object refers to a view that was found, including one
 * of the custom ValidationCode type.
 */
package gov.elviria.m3.emv.app.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gov.elviria.m3.emv.app.phone.R;
import gov.elviria.m3.emv.app.phone.util.ValidationCode;

/**
 * Fields are final and assigned once in the constructor, so an instance always describes the tree
 * it was bound to.
 */
public final class LayoutMemberLoginBinding implements ViewBinding {
  /**
   * Stored with its NestedScrollView type, which is the type getRoot returns.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView birthTitle;

  @NonNull
  public final TextView confirmBtn;

  @NonNull
  public final EditText fidoIdET;

  @NonNull
  public final ImageView fidoIdEyeBtn;

  @NonNull
  public final TextView fidoIdTitle;

  @NonNull
  public final LinearLayout fidoLayout;

  @NonNull
  public final RadioButton fidoRB;

  @NonNull
  public final EditText idET;

  @NonNull
  public final ImageView idEyeBtn;

  @NonNull
  public final TextView idTitle;

  @NonNull
  public final TextView loginHintContent;

  @NonNull
  public final View memberHintBg;

  @NonNull
  public final TextView memberHintContent;

  @NonNull
  public final TextView memberHintContent2;

  @NonNull
  public final View memberHintSpace;

  @NonNull
  public final TextView memberHintTitle;

  @NonNull
  public final LinearLayout memberLayout;

  @NonNull
  public final RadioButton memberRB;

  @NonNull
  public final EditText pwdET;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final ImageView validRefreshBtn;

  /**
   * Typed as ValidationCode, so the element with this ID in the layout must be that class or a
   * subclass, or bind fails on the assignment.
   */
  @NonNull
  public final ValidationCode validationCode;

  @NonNull
  public final EditText verifyCodeET;

  @NonNull
  public final TextView verifyCodeTitle;

  /**
   * Called only from bind once none of the 24 lookups has returned null. Adding a view means
   * adding it to the fields, this parameter list, the assignments and the call in bind, each in
   * the same position.
   */
  private LayoutMemberLoginBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView birthTitle, @NonNull TextView confirmBtn, @NonNull EditText fidoIdET,
      @NonNull ImageView fidoIdEyeBtn, @NonNull TextView fidoIdTitle,
      @NonNull LinearLayout fidoLayout, @NonNull RadioButton fidoRB, @NonNull EditText idET,
      @NonNull ImageView idEyeBtn, @NonNull TextView idTitle, @NonNull TextView loginHintContent,
      @NonNull View memberHintBg, @NonNull TextView memberHintContent,
      @NonNull TextView memberHintContent2, @NonNull View memberHintSpace,
      @NonNull TextView memberHintTitle, @NonNull LinearLayout memberLayout,
      @NonNull RadioButton memberRB, @NonNull EditText pwdET, @NonNull RadioGroup radioGroup,
      @NonNull ImageView validRefreshBtn, @NonNull ValidationCode validationCode,
      @NonNull EditText verifyCodeET, @NonNull TextView verifyCodeTitle) {
    this.rootView = rootView;
    this.birthTitle = birthTitle;
    this.confirmBtn = confirmBtn;
    this.fidoIdET = fidoIdET;
    this.fidoIdEyeBtn = fidoIdEyeBtn;
    this.fidoIdTitle = fidoIdTitle;
    this.fidoLayout = fidoLayout;
    this.fidoRB = fidoRB;
    this.idET = idET;
    this.idEyeBtn = idEyeBtn;
    this.idTitle = idTitle;
    this.loginHintContent = loginHintContent;
    this.memberHintBg = memberHintBg;
    this.memberHintContent = memberHintContent;
    this.memberHintContent2 = memberHintContent2;
    this.memberHintSpace = memberHintSpace;
    this.memberHintTitle = memberHintTitle;
    this.memberLayout = memberLayout;
    this.memberRB = memberRB;
    this.pwdET = pwdET;
    this.radioGroup = radioGroup;
    this.validRefreshBtn = validRefreshBtn;
    this.validationCode = validationCode;
    this.verifyCodeET = verifyCodeET;
    this.verifyCodeTitle = verifyCodeTitle;
  }

  /**
   * Returns the view given to bind, not any parent passed to inflate.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument form with a null parent and false, so the root is neither
   * attached nor given parent-specific layout parameters.
   */
  @NonNull
  public static LayoutMemberLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing true for attachToParent requires a non-null parent, since the method then calls
   * addView on it.
   */
  @NonNull
  public static LayoutMemberLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns the layout's own root, which is what bind must
    // receive. Passing the parent still lets the root's layout parameters be built for that parent
    // type.
    View root = inflater.inflate(R.layout.layout_member_login, parent, false);
    // Adding the root afterwards attaches it just as the inflater would, but keeps the root as the
    // value handed to bind.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Public, so it can also bind a root inflated some other way, as long as its tree holds every
   * listed ID and the root is a NestedScrollView.
   */
  @NonNull
  public static LayoutMemberLoginBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one breaks out and is reported by its ID.
    int id;
    // The only exits from this block are the return at its end and a break, so the code after it
    // runs only for an absent view.
    missingId: {
      // The current ID is recorded before each lookup, so after a break it identifies the absent
      // view. For example, a null for fidoRB, the seventh lookup, leaves id at R.id.fidoRB and
      // skips the other 17.
      id = R.id.birthTitle;
      // The generic result is cast to the declared class on assignment, so a view of the wrong
      // class under this ID throws ClassCastException instead of being reported as missing.
      TextView birthTitle = ViewBindings.findChildViewById(rootView, id);
      if (birthTitle == null) {
        break missingId;
      }

      id = R.id.confirmBtn;
      TextView confirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.fidoIdET;
      EditText fidoIdET = ViewBindings.findChildViewById(rootView, id);
      if (fidoIdET == null) {
        break missingId;
      }

      id = R.id.fidoIdEyeBtn;
      ImageView fidoIdEyeBtn = ViewBindings.findChildViewById(rootView, id);
      if (fidoIdEyeBtn == null) {
        break missingId;
      }

      id = R.id.fidoIdTitle;
      TextView fidoIdTitle = ViewBindings.findChildViewById(rootView, id);
      if (fidoIdTitle == null) {
        break missingId;
      }

      id = R.id.fidoLayout;
      LinearLayout fidoLayout = ViewBindings.findChildViewById(rootView, id);
      if (fidoLayout == null) {
        break missingId;
      }

      id = R.id.fidoRB;
      RadioButton fidoRB = ViewBindings.findChildViewById(rootView, id);
      if (fidoRB == null) {
        break missingId;
      }

      id = R.id.idET;
      EditText idET = ViewBindings.findChildViewById(rootView, id);
      if (idET == null) {
        break missingId;
      }

      id = R.id.idEyeBtn;
      ImageView idEyeBtn = ViewBindings.findChildViewById(rootView, id);
      if (idEyeBtn == null) {
        break missingId;
      }

      id = R.id.idTitle;
      TextView idTitle = ViewBindings.findChildViewById(rootView, id);
      if (idTitle == null) {
        break missingId;
      }

      id = R.id.loginHintContent;
      TextView loginHintContent = ViewBindings.findChildViewById(rootView, id);
      if (loginHintContent == null) {
        break missingId;
      }

      id = R.id.memberHintBg;
      View memberHintBg = ViewBindings.findChildViewById(rootView, id);
      if (memberHintBg == null) {
        break missingId;
      }

      id = R.id.memberHintContent;
      TextView memberHintContent = ViewBindings.findChildViewById(rootView, id);
      if (memberHintContent == null) {
        break missingId;
      }

      id = R.id.memberHintContent2;
      TextView memberHintContent2 = ViewBindings.findChildViewById(rootView, id);
      if (memberHintContent2 == null) {
        break missingId;
      }

      id = R.id.memberHintSpace;
      View memberHintSpace = ViewBindings.findChildViewById(rootView, id);
      if (memberHintSpace == null) {
        break missingId;
      }

      id = R.id.memberHintTitle;
      TextView memberHintTitle = ViewBindings.findChildViewById(rootView, id);
      if (memberHintTitle == null) {
        break missingId;
      }

      id = R.id.memberLayout;
      LinearLayout memberLayout = ViewBindings.findChildViewById(rootView, id);
      if (memberLayout == null) {
        break missingId;
      }

      id = R.id.memberRB;
      RadioButton memberRB = ViewBindings.findChildViewById(rootView, id);
      if (memberRB == null) {
        break missingId;
      }

      id = R.id.pwdET;
      EditText pwdET = ViewBindings.findChildViewById(rootView, id);
      if (pwdET == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.validRefreshBtn;
      ImageView validRefreshBtn = ViewBindings.findChildViewById(rootView, id);
      if (validRefreshBtn == null) {
        break missingId;
      }

      id = R.id.validationCode;
      // Looked up the same way as the platform widgets; binding does no extra setup on this view.
      ValidationCode validationCode = ViewBindings.findChildViewById(rootView, id);
      if (validationCode == null) {
        break missingId;
      }

      id = R.id.verifyCodeET;
      EditText verifyCodeET = ViewBindings.findChildViewById(rootView, id);
      if (verifyCodeET == null) {
        break missingId;
      }

      id = R.id.verifyCodeTitle;
      TextView verifyCodeTitle = ViewBindings.findChildViewById(rootView, id);
      if (verifyCodeTitle == null) {
        break missingId;
      }

      // Only reached when every lookup has found its view. The cast throws ClassCastException if
      // the root is not a NestedScrollView.
      return new LayoutMemberLoginBinding((NestedScrollView) rootView, birthTitle, confirmBtn,
          fidoIdET, fidoIdEyeBtn, fidoIdTitle, fidoLayout, fidoRB, idET, idEyeBtn, idTitle,
          loginHintContent, memberHintBg, memberHintContent, memberHintContent2, memberHintSpace,
          memberHintTitle, memberLayout, memberRB, pwdET, radioGroup, validRefreshBtn,
          validationCode, verifyCodeET, verifyCodeTitle);
    }
    // Executed only through a break, when id holds the failing ID; getResourceName supplies its
    // full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException serves as the single failure type for any absent view, whichever lookup
    // failed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
