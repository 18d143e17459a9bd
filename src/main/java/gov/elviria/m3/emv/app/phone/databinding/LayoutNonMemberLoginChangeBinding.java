/*
 * Wraps the views of the layout_non_member_login_change layout, whose root is a ScrollView, in
 * twelve typed child fields. inflate creates the tree and passes it to bind. bind checks each id
 * in field order and runs the private constructor only when none is missing, so a binding from
 * here never holds a null field. It keeps only references to views owned by the inflated tree and
 * changes none of them.
 */
package gov.elviria.m3.emv.app.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gov.elviria.m3.emv.app.phone.R;
import gov.elviria.m3.emv.app.phone.util.ValidationCode;

public final class LayoutNonMemberLoginChangeBinding implements ViewBinding {
  /**
   * Typed as ScrollView so getRoot can return the narrower type; the cast in bind requires the
   * layout's root to match.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView arrow1;

  @NonNull
  public final TextView birthText;

  @NonNull
  public final TextView birthTitle;

  @NonNull
  public final TextView changeInfoBtn;

  @NonNull
  public final TextView clearInfoBtn;

  @NonNull
  public final EditText idET;

  @NonNull
  public final ImageView idEyeBtn;

  @NonNull
  public final TextView idTitle;

  @NonNull
  public final ImageView validRefreshBtn;

  /**
   * Assigned from a generic lookup, so a view under this id that is not a ValidationCode makes
   * bind fail with a ClassCastException.
   */
  @NonNull
  public final ValidationCode validationCode;

  @NonNull
  public final EditText verifyCodeET;

  @NonNull
  public final TextView verifyCodeTitle;

  /**
   * Only bind reaches this, with every argument already checked against null. The order must track
   * the field list, since same-typed TextView and ImageView arguments could be swapped unnoticed.
   */
  private LayoutNonMemberLoginChangeBinding(@NonNull ScrollView rootView,
      @NonNull ImageView arrow1, @NonNull TextView birthText, @NonNull TextView birthTitle,
      @NonNull TextView changeInfoBtn, @NonNull TextView clearInfoBtn, @NonNull EditText idET,
      @NonNull ImageView idEyeBtn, @NonNull TextView idTitle, @NonNull ImageView validRefreshBtn,
      @NonNull ValidationCode validationCode, @NonNull EditText verifyCodeET,
      @NonNull TextView verifyCodeTitle) {
    this.rootView = rootView;
    this.arrow1 = arrow1;
    this.birthText = birthText;
    this.birthTitle = birthTitle;
    this.changeInfoBtn = changeInfoBtn;
    this.clearInfoBtn = clearInfoBtn;
    this.idET = idET;
    this.idEyeBtn = idEyeBtn;
    this.idTitle = idTitle;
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

  @NonNull
  public static LayoutNonMemberLoginChangeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attach, so the root's XML layout params are dropped until the caller
    // adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNonMemberLoginChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout-param generation only, and attaching is handled separately
    // below.
    View root = inflater.inflate(R.layout.layout_non_member_login_change, parent, false);
    // Requires a non-null parent when true, otherwise addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNonMemberLoginChangeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be named in the exception.
    int id;
    // Example: for a root lacking idET, the five earlier lookups succeed and their results are
    // dropped; id keeps R.id.idET and the exception reports that name.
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

      // The root's layout element must be a ScrollView, or this cast throws a ClassCastException
      // after all the lookups have passed.
      return new LayoutNonMemberLoginChangeBinding((ScrollView) rootView, arrow1, birthText,
          birthTitle, changeInfoBtn, clearInfoBtn, idET, idEyeBtn, idTitle, validRefreshBtn,
          validationCode, verifyCodeET, verifyCodeTitle);
    }
    // Only reached by a break, so id names the first lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
