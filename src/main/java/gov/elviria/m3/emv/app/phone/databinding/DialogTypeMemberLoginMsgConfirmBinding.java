/*
 * Wraps the dialog_type_member_login_msg_confirm layout. inflate builds the view tree and passes
 * its root to bind, which looks up seven child views by id and stores them, with the root, in an
 * immutable holder. Callers can inflate a new tree or call bind on a tree they already have. In
 * both cases, every field is non-null once an instance exists, because bind throws rather than
 * return a partly filled holder.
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
 * Public fields are assigned once, in the private constructor, which only bind calls.
 */
public final class DialogTypeMemberLoginMsgConfirmBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bg;

  @NonNull
  public final TextView confirmBtn;

  @NonNull
  public final TextView content;

  @NonNull
  public final View div1;

  @NonNull
  public final View div2;

  @NonNull
  public final TextView donShowAgainBtn;

  @NonNull
  public final TextView title;

  private DialogTypeMemberLoginMsgConfirmBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bg, @NonNull TextView confirmBtn, @NonNull TextView content,
      @NonNull View div1, @NonNull View div2, @NonNull TextView donShowAgainBtn,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.bg = bg;
    this.confirmBtn = confirmBtn;
    this.content = content;
    this.div1 = div1;
    this.div2 = div2;
    this.donShowAgainBtn = donShowAgainBtn;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is not attached and gets no layout params from a parent;
   * the caller must add it wherever it belongs.
   */
  @NonNull
  public static DialogTypeMemberLoginMsgConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTypeMemberLoginMsgConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params for the root.
    // Attaching is done by hand below, so bind always receives this layout's own root and not the
    // parent. When attachToParent is true, parent must be non-null or addView fails.
    View root = inflater.inflate(R.layout.dialog_type_member_login_msg_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTypeMemberLoginMsgConfirmBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      id = R.id.bg;
      View bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.confirmBtn;
      // The declared type acts as a cast: if the view with this id is not a TextView, the
      // assignment throws ClassCastException.
      TextView confirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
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

      id = R.id.donShowAgainBtn;
      TextView donShowAgainBtn = ViewBindings.findChildViewById(rootView, id);
      if (donShowAgainBtn == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast assumes the layout's top view is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new DialogTypeMemberLoginMsgConfirmBinding((ConstraintLayout) rootView, bg,
          confirmBtn, content, div1, div2, donShowAgainBtn, title);
    }
    // Only the first missing id, in the order checked above, is reported. For example, if content
    // and title are both absent, the message names content. getResourceName gives the full
    // package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
