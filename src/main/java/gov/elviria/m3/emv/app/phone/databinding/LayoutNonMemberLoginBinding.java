/*
 * Wraps the views of the layout_non_member_login layout, whose root is a NestedScrollView, in one
 * object with a typed field per view. inflate builds the tree from that layout and passes it to
 * bind. bind checks fifteen child ids in field order and constructs the binding only when all are
 * present. Otherwise it throws a NullPointerException naming the first missing id, so every public
 * field of a built binding is non-null.
 */
package gov.elviria.m3.emv.app.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gov.elviria.m3.emv.app.phone.R;
import gov.elviria.m3.emv.app.phone.util.ValidationCode;

public final class LayoutNonMemberLoginBinding implements ViewBinding {
  /**
   * Typed as androidx NestedScrollView, not ScrollView, so the cast in bind only succeeds when the
   * layout's root is that class.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView arrow1;

  @NonNull
  public final TextView birthText;

  @NonNull
  public final TextView birthTitle;

  @NonNull
  public final TextView confirmBtn;

  @NonNull
  public final EditText idET;

  @NonNull
  public final ImageView idEyeBtn;

  @NonNull
  public final TextView idTitle;

  /**
   * Declared as plain View, so a widget of any type with this id passes the lookup; the same holds
   * for loginHintSpace.
   */
  @NonNull
  public final View loginHintBg;

  @NonNull
  public final TextView loginHintContent;

  @NonNull
  public final View loginHintSpace;

  @NonNull
  public final TextView loginHintTitle;

  @NonNull
  public final ImageView validRefreshBtn;

  @NonNull
  public final ValidationCode validationCode;

  @NonNull
  public final EditText verifyCodeET;

  @NonNull
  public final TextView verifyCodeTitle;

  /**
   * Called only from bind after all fifteen lookups succeed; the argument order must follow the
   * field list, because same-typed arguments could be swapped without a compile error.
   */
  private LayoutNonMemberLoginBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView arrow1, @NonNull TextView birthText, @NonNull TextView birthTitle,
      @NonNull TextView confirmBtn, @NonNull EditText idET, @NonNull ImageView idEyeBtn,
      @NonNull TextView idTitle, @NonNull View loginHintBg, @NonNull TextView loginHintContent,
      @NonNull View loginHintSpace, @NonNull TextView loginHintTitle,
      @NonNull ImageView validRefreshBtn, @NonNull ValidationCode validationCode,
      @NonNull EditText verifyCodeET, @NonNull TextView verifyCodeTitle) {
    this.rootView = rootView;
    this.arrow1 = arrow1;
    this.birthText = birthText;
    this.birthTitle = birthTitle;
    this.confirmBtn = confirmBtn;
    this.idET = idET;
    this.idEyeBtn = idEyeBtn;
    this.idTitle = idTitle;
    this.loginHintBg = loginHintBg;
    this.loginHintContent = loginHintContent;
    this.loginHintSpace = loginHintSpace;
    this.loginHintTitle = loginHintTitle;
    this.validRefreshBtn = validRefreshBtn;
    this.validationCode = validationCode;
    this.verifyCodeET = verifyCodeET;
    this.verifyCodeTitle = verifyCodeTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNonMemberLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, the only valid combination when there
    // is no container, leaving the caller to add getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNonMemberLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater the parent but not letting it attach means the root's layout params are
    // built for that parent type while attaching stays under this method's control.
    View root = inflater.inflate(R.layout.layout_non_member_login, parent, false);
    // A true attachToParent with a null parent makes addView throw, so callers passing true must
    // supply a container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNonMemberLoginBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be named in the exception.
    int id;
    // Example: if loginHintSpace were absent, the nine lookups before it succeed, id is left as
    // R.id.loginHintSpace, and the five after it never run.
    missingId: {
      id = R.id.arrow1;
      ImageView arrow1 = ViewBindings.findChildViewById(rootView, id);
      if (arrow1 == null) {
        break missingId;
      }

      id = R.id.birthText;
      TextView birthText = ViewBindings.findChildViewById(rootView, id);
      if (birthText == null) {
        break missingId;
      }

      id = R.id.birthTitle;
      TextView birthTitle = ViewBindings.findChildViewById(rootView, id);
      if (birthTitle == null) {
        break missingId;
      }

      id = R.id.confirmBtn;
      TextView confirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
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

      id = R.id.loginHintBg;
      View loginHintBg = ViewBindings.findChildViewById(rootView, id);
      if (loginHintBg == null) {
        break missingId;
      }

      id = R.id.loginHintContent;
      TextView loginHintContent = ViewBindings.findChildViewById(rootView, id);
      if (loginHintContent == null) {
        break missingId;
      }

      id = R.id.loginHintSpace;
      View loginHintSpace = ViewBindings.findChildViewById(rootView, id);
      if (loginHintSpace == null) {
        break missingId;
      }

      id = R.id.loginHintTitle;
      TextView loginHintTitle = ViewBindings.findChildViewById(rootView, id);
      if (loginHintTitle == null) {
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

      // The root must be a NestedScrollView; another root type passes all the lookups above and
      // then fails here with a ClassCastException.
      return new LayoutNonMemberLoginBinding((NestedScrollView) rootView, arrow1, birthText,
          birthTitle, confirmBtn, idET, idEyeBtn, idTitle, loginHintBg, loginHintContent,
          loginHintSpace, loginHintTitle, validRefreshBtn, validationCode, verifyCodeET,
          verifyCodeTitle);
    }
    // Gives the id as package:id/name, for example gov.elviria.m3.emv.app.phone:id/idET, so the
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so a layout that has lost one of these ids fails immediately at bind
    // rather than later when a field is read.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
