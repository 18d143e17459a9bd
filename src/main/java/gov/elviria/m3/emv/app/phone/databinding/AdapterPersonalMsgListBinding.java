/*
 * Binds the five child views of the adapter_personal_msg_list layout, three ImageViews and two
 * TextViews, to typed fields. inflate creates the layout and hands its root to bind. bind finds
 * each child in a fixed order, then either returns a complete instance or throws naming the first
 * id it could not find.
 */
package gov.elviria.m3.emv.app.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gov.elviria.m3.emv.app.phone.R;

public final class AdapterPersonalMsgListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView calBtn;

  @NonNull
  public final ImageView delBtn;

  @NonNull
  public final TextView msgContentText;

  @NonNull
  public final TextView publishTimeText;

  @NonNull
  public final ImageView timeIcon;

  /**
   * Only bind calls this constructor. calBtn, delBtn and timeIcon are all ImageView, and the two
   * text fields share TextView, so the argument order there must match this list or views are
   * silently swapped.
   */
  private AdapterPersonalMsgListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView calBtn, @NonNull ImageView delBtn, @NonNull TextView msgContentText,
      @NonNull TextView publishTimeText, @NonNull ImageView timeIcon) {
    this.rootView = rootView;
    this.calBtn = calBtn;
    this.delBtn = delBtn;
    this.msgContentText = msgContentText;
    this.publishTimeText = publishTimeText;
    this.timeIcon = timeIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterPersonalMsgListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterPersonalMsgListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the row's own root; attaching, when
    // requested, is done by addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_personal_msg_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterPersonalMsgListBinding bind(@NonNull View rootView) {
    // Any failed lookup leaves the block with the id of the missing view.
    int id;
    // Lookups run in the order listed; if more than one child is missing, the first one in this
    // order is the one reported.
    missingId: {
      id = R.id.calBtn;
      ImageView calBtn = ViewBindings.findChildViewById(rootView, id);
      if (calBtn == null) {
        break missingId;
      }

      id = R.id.delBtn;
      ImageView delBtn = ViewBindings.findChildViewById(rootView, id);
      if (delBtn == null) {
        break missingId;
      }

      id = R.id.msgContentText;
      TextView msgContentText = ViewBindings.findChildViewById(rootView, id);
      if (msgContentText == null) {
        break missingId;
      }

      id = R.id.publishTimeText;
      TextView publishTimeText = ViewBindings.findChildViewById(rootView, id);
      if (publishTimeText == null) {
        break missingId;
      }

      id = R.id.timeIcon;
      ImageView timeIcon = ViewBindings.findChildViewById(rootView, id);
      if (timeIcon == null) {
        break missingId;
      }

      // The root passed to bind must be a ConstraintLayout for this cast to succeed.
      return new AdapterPersonalMsgListBinding((ConstraintLayout) rootView, calBtn, delBtn,
          msgContentText, publishTimeText, timeIcon);
    }
    // For instance, if calBtn and delBtn are found but msgContentText is not, id is
    // R.id.msgContentText and its full resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
