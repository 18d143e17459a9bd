/*
 * Wraps the views of the layout_member_login_change layout, whose root is a ScrollView, in one
 * object with a typed field per view. The inflate methods build the view tree and hand it to bind.
 * bind looks up all nineteen children by id in field order and calls the private constructor only
 * once every lookup has succeeded. If any child is absent it throws a NullPointerException naming
 * the first absent id, so a binding that exists has no null fields.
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
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gov.elviria.m3.emv.app.phone.R;
import gov.elviria.m3.emv.app.phone.util.ValidationCode;

/**
 * The constructor is private, so instances come only from bind, and the final fields keep each
 * binding tied to the one view tree it was built from.
 */
public final class LayoutMemberLoginChangeBinding implements ViewBinding {
  /**
   * Typed as ScrollView, so getRoot can return this narrower type instead of the plain View
   * declared by ViewBinding.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView changeInfoBtn;

  @NonNull
  public final TextView clearInfoBtn;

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
  public final ConstraintLayout memberLayout;

  @NonNull
  public final RadioButton memberRB;

  @NonNull
  public final EditText pwdET;

  @NonNull
  public final TextView pwdTitle;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final ImageView validRefreshBtn;

  /**
   * The generic lookup result is assigned to the app's ValidationCode type, so a view of another
   * class under this id fails inside bind with a ClassCastException.
   */
  @NonNull
  public final ValidationCode validationCode;

  @NonNull
  public final EditText verifyCodeET;

  @NonNull
  public final TextView verifyCodeTitle;

  /**
   * Only bind calls this, after all lookups succeed. Many parameters share a type, so a swapped
   * argument would still compile and would silently bind the wrong view.
   */
  private LayoutMemberLoginChangeBinding(@NonNull ScrollView rootView,
      @NonNull TextView changeInfoBtn, @NonNull TextView clearInfoBtn, @NonNull EditText fidoIdET,
      @NonNull ImageView fidoIdEyeBtn, @NonNull TextView fidoIdTitle,
      @NonNull LinearLayout fidoLayout, @NonNull RadioButton fidoRB, @NonNull EditText idET,
      @NonNull ImageView idEyeBtn, @NonNull TextView idTitle,
      @NonNull ConstraintLayout memberLayout, @NonNull RadioButton memberRB, @NonNull EditText pwdET,
      @NonNull TextView pwdTitle, @NonNull RadioGroup radioGroup,
      @NonNull ImageView validRefreshBtn, @NonNull ValidationCode validationCode,
      @NonNull EditText verifyCodeET, @NonNull TextView verifyCodeTitle) {
    this.rootView = rootView;
    this.changeInfoBtn = changeInfoBtn;
    this.clearInfoBtn = clearInfoBtn;
    this.fidoIdET = fidoIdET;
    this.fidoIdEyeBtn = fidoIdEyeBtn;
    this.fidoIdTitle = fidoIdTitle;
    this.fidoLayout = fidoLayout;
    this.fidoRB = fidoRB;
    this.idET = idET;
    this.idEyeBtn = idEyeBtn;
    this.idTitle = idTitle;
    this.memberLayout = memberLayout;
    this.memberRB = memberRB;
    this.pwdET = pwdET;
    this.pwdTitle = pwdTitle;
    this.radioGroup = radioGroup;
    this.validRefreshBtn = validRefreshBtn;
    this.validationCode = validationCode;
    this.verifyCodeET = verifyCodeET;
    this.verifyCodeTitle = verifyCodeTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's XML layout params are dropped and nothing is attached, so the
   * caller must add getRoot() to a container itself.
   */
  @NonNull
  public static LayoutMemberLoginChangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMemberLoginChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach forced to false lets the inflater build the root's layout params
    // from the parent while leaving the attach step to the next line.
    View root = inflater.inflate(R.layout.layout_member_login_change, parent, false);
    // A true attachToParent requires a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMemberLoginChangeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be named in the exception.
    int id;
    // Example: if changeInfoBtn is found but clearInfoBtn is not, the break leaves id holding
    // R.id.clearInfoBtn, the seventeen later lookups never run, and the exception names
    // clearInfoBtn.
    missingId: {
      id = R.id.changeInfoBtn;
      TextView changeInfoBtn = ViewBindings.findChildViewById(rootView, id);
      if (changeInfoBtn == null) {
        break missingId;
      }

      id = R.id.clearInfoBtn;
      TextView clearInfoBtn = ViewBindings.findChildViewById(rootView, id);
      if (clearInfoBtn == null) {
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

      id = R.id.memberLayout;
      ConstraintLayout memberLayout = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.pwdTitle;
      TextView pwdTitle = ViewBindings.findChildViewById(rootView, id);
      if (pwdTitle == null) {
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

      // The cast requires the layout's root element to be a ScrollView; any other root passes
      // every lookup and then fails here with a ClassCastException.
      return new LayoutMemberLoginChangeBinding((ScrollView) rootView, changeInfoBtn, clearInfoBtn,
          fidoIdET, fidoIdEyeBtn, fidoIdTitle, fidoLayout, fidoRB, idET, idEyeBtn, idTitle,
          memberLayout, memberRB, pwdET, pwdTitle, radioGroup, validRefreshBtn, validationCode,
          verifyCodeET, verifyCodeTitle);
    }
    // Reached only through a break, so id is the first id whose lookup returned null; its name is
    // resolved through the root view's own Resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Because NullPointerException is unchecked, callers need no try block, and a layout that
    // drops any of these ids fails at bind time rather than when the field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
