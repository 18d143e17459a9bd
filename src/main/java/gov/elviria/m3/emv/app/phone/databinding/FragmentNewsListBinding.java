/*
 * Binds the fragment_news_list layout, which holds a RecyclerView, a NestedScrollView, text views,
 * image views and plain views. inflate builds the tree and calls bind. bind resolves twelve child
 * ids in sequence and constructs the immutable holder only after every one is found. Callers keep
 * the instance and read its public final fields, and getRoot returns the layout's ConstraintLayout
 * root.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gov.elviria.m3.emv.app.phone.R;

public final class FragmentNewsListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrow;

  /**
   * Typed as NestedScrollView because bind assigns the found view to that type; a layout element
   * of another class fails with ClassCastException at that assignment.
   */
  @NonNull
  public final NestedScrollView dataLayout;

  @NonNull
  public final TextView moreBtn;

  @NonNull
  public final TextView noDataText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View selectAreaBg;

  @NonNull
  public final View selectAreaSpace;

  @NonNull
  public final TextView selectAreaText;

  @NonNull
  public final TextView selectAreaTitle;

  @NonNull
  public final View selectAreaView;

  @NonNull
  public final ImageView shadow;

  @NonNull
  public final View topBg;

  /**
   * Takes the root plus twelve views in declaration order. bind must pass them in that same order,
   * because several parameters share a type and a swap would still compile. There are four plain
   * View, four TextView and two ImageView parameters.
   */
  private FragmentNewsListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView arrow,
      @NonNull NestedScrollView dataLayout, @NonNull TextView moreBtn, @NonNull TextView noDataText,
      @NonNull RecyclerView recyclerView, @NonNull View selectAreaBg,
      @NonNull View selectAreaSpace, @NonNull TextView selectAreaText,
      @NonNull TextView selectAreaTitle, @NonNull View selectAreaView, @NonNull ImageView shadow,
      @NonNull View topBg) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.dataLayout = dataLayout;
    this.moreBtn = moreBtn;
    this.noDataText = noDataText;
    this.recyclerView = recyclerView;
    this.selectAreaBg = selectAreaBg;
    this.selectAreaSpace = selectAreaSpace;
    this.selectAreaText = selectAreaText;
    this.selectAreaTitle = selectAreaTitle;
    this.selectAreaView = selectAreaView;
    this.shadow = shadow;
    this.topBg = topBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root is not attached and receives no layout parameters from
   * a container.
   */
  @NonNull
  public static FragmentNewsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent while keeping attachToRoot false lets the inflater build the root's layout
   * parameters from parent's type, and addView attaches the root only when asked. If
   * attachToParent is true and parent is null, addView throws NullPointerException.
   */
  @NonNull
  public static FragmentNewsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_news_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewsListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With twelve lookups, the break reports whichever required id is missing first. If both
    // noDataText and topBg are absent, id holds R.id.noDataText when the block exits, and only
    // that name appears in the message.
    missingId: {
      id = R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.dataLayout;
      NestedScrollView dataLayout = ViewBindings.findChildViewById(rootView, id);
      if (dataLayout == null) {
        break missingId;
      }

      id = R.id.moreBtn;
      TextView moreBtn = ViewBindings.findChildViewById(rootView, id);
      if (moreBtn == null) {
        break missingId;
      }

      id = R.id.noDataText;
      TextView noDataText = ViewBindings.findChildViewById(rootView, id);
      if (noDataText == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.selectAreaBg;
      View selectAreaBg = ViewBindings.findChildViewById(rootView, id);
      if (selectAreaBg == null) {
        break missingId;
      }

      id = R.id.selectAreaSpace;
      View selectAreaSpace = ViewBindings.findChildViewById(rootView, id);
      if (selectAreaSpace == null) {
        break missingId;
      }

      id = R.id.selectAreaText;
      TextView selectAreaText = ViewBindings.findChildViewById(rootView, id);
      if (selectAreaText == null) {
        break missingId;
      }

      id = R.id.selectAreaTitle;
      TextView selectAreaTitle = ViewBindings.findChildViewById(rootView, id);
      if (selectAreaTitle == null) {
        break missingId;
      }

      id = R.id.selectAreaView;
      View selectAreaView = ViewBindings.findChildViewById(rootView, id);
      if (selectAreaView == null) {
        break missingId;
      }

      id = R.id.shadow;
      ImageView shadow = ViewBindings.findChildViewById(rootView, id);
      if (shadow == null) {
        break missingId;
      }

      id = R.id.topBg;
      View topBg = ViewBindings.findChildViewById(rootView, id);
      if (topBg == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned non-null, which is what makes the @NonNull
      // fields hold; the cast also requires the root to be a ConstraintLayout.
      return new FragmentNewsListBinding((ConstraintLayout) rootView, arrow, dataLayout, moreBtn,
          noDataText, recyclerView, selectAreaBg, selectAreaSpace, selectAreaText, selectAreaTitle,
          selectAreaView, shadow, topBg);
    }
    // id here is always the id of the failed lookup; getResourceName turns it into the
    // package:id/name string appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
