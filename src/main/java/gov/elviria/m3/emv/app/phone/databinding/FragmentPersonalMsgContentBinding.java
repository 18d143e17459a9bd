/*
 * Gives typed access to the views of the fragment_personal_msg_content layout. Both inflate
 * overloads build the layout and pass its root to bind. bind looks up each required child by id in
 * a fixed order and only then calls the private constructor. If any child is absent, bind throws
 * instead, so every returned binding holds all five views, non-null, for its whole life.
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

public final class FragmentPersonalMsgContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View div1;

  @NonNull
  public final View div2;

  @NonNull
  public final TextView msgContentText;

  @NonNull
  public final TextView msgTitleText;

  @NonNull
  public final TextView publishTimeText;

  /**
   * Private, so the only way to get an instance is through bind once all five lookups have
   * succeeded.
   */
  private FragmentPersonalMsgContentBinding(@NonNull ConstraintLayout rootView, @NonNull View div1,
      @NonNull View div2, @NonNull TextView msgContentText, @NonNull TextView msgTitleText,
      @NonNull TextView publishTimeText) {
    this.rootView = rootView;
    this.div1 = div1;
    this.div2 = div2;
    this.msgContentText = msgContentText;
    this.msgTitleText = msgTitleText;
    this.publishTimeText = publishTimeText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPersonalMsgContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPersonalMsgContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so inflate returns the layout's own root, which
    // bind needs, rather than the parent; the parent still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_personal_msg_content, parent, false);
    // A true flag needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPersonalMsgContentBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id still held in "id".
    int id;
    missingId: {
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

      id = R.id.msgContentText;
      TextView msgContentText = ViewBindings.findChildViewById(rootView, id);
      if (msgContentText == null) {
        break missingId;
      }

      id = R.id.msgTitleText;
      TextView msgTitleText = ViewBindings.findChildViewById(rootView, id);
      if (msgTitleText == null) {
        break missingId;
      }

      id = R.id.publishTimeText;
      TextView publishTimeText = ViewBindings.findChildViewById(rootView, id);
      if (publishTimeText == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout; any other root type
      // throws ClassCastException here.
      return new FragmentPersonalMsgContentBinding((ConstraintLayout) rootView, div1, div2,
          msgContentText, msgTitleText, publishTimeText);
    }
    // Reached only by break, with id naming the first failed lookup: if div1 exists but div2 does
    // not, the message ends with the package:id/entry resource name for R.id.div2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
