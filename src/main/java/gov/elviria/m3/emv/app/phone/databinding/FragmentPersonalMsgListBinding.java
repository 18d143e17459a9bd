/*
 * Holds typed references to the six required views of the fragment_personal_msg_list layout, among
 * them a RecyclerView and a ConstraintLayout Group. Callers get an instance from either inflate
 * overload, which inflates the layout and defers to bind, or by calling bind on a root they
 * already have. bind resolves every child by id before building the object, so no field of a
 * returned binding is null.
 */
package gov.elviria.m3.emv.app.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gov.elviria.m3.emv.app.phone.R;

public final class FragmentPersonalMsgListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView delMsgBtn;

  @NonNull
  public final View noDataDiv;

  @NonNull
  public final Group noDataGroup;

  @NonNull
  public final TextView noDataText;

  @NonNull
  public final TextView readAllBtn;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Private, so bind is the single caller, reached only after all six lookups have returned views.
   */
  private FragmentPersonalMsgListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView delMsgBtn, @NonNull View noDataDiv, @NonNull Group noDataGroup,
      @NonNull TextView noDataText, @NonNull TextView readAllBtn,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.delMsgBtn = delMsgBtn;
    this.noDataDiv = noDataDiv;
    this.noDataGroup = noDataGroup;
    this.noDataText = noDataText;
    this.readAllBtn = readAllBtn;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPersonalMsgListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPersonalMsgListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching is done separately so the returned
    // view is the layout root, not the parent.
    View root = inflater.inflate(R.layout.fragment_personal_msg_list, parent, false);
    // A true flag requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPersonalMsgListBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id still held in "id".
    int id;
    missingId: {
      id = R.id.delMsgBtn;
      // findChildViewById looks among the root's descendants only and returns null if the root is
      // not a ViewGroup, which also lands in the error path.
      TextView delMsgBtn = ViewBindings.findChildViewById(rootView, id);
      if (delMsgBtn == null) {
        break missingId;
      }

      id = R.id.noDataDiv;
      View noDataDiv = ViewBindings.findChildViewById(rootView, id);
      if (noDataDiv == null) {
        break missingId;
      }

      id = R.id.noDataGroup;
      // A Group is a helper view with its own id, so it is found the same way as ordinary
      // children.
      Group noDataGroup = ViewBindings.findChildViewById(rootView, id);
      if (noDataGroup == null) {
        break missingId;
      }

      id = R.id.noDataText;
      TextView noDataText = ViewBindings.findChildViewById(rootView, id);
      if (noDataText == null) {
        break missingId;
      }

      id = R.id.readAllBtn;
      TextView readAllBtn = ViewBindings.findChildViewById(rootView, id);
      if (readAllBtn == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout.
      return new FragmentPersonalMsgListBinding((ConstraintLayout) rootView, delMsgBtn, noDataDiv,
          noDataGroup, noDataText, readAllBtn, recyclerView);
    }
    // id still holds whichever lookup failed first in this order, so with both readAllBtn and
    // recyclerView missing, the message names only readAllBtn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
