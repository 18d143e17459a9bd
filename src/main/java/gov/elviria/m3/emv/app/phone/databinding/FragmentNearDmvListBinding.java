/*
 * Holds direct references to the views of the fragment_near_dmv_list layout, so callers reach them
 * without repeated lookups. Either inflate overload builds the view tree and passes it to bind.
 * bind finds each required child by id in a fixed order and calls the private constructor only
 * after all of them are found. The resulting object is immutable and every view field is non-null.
 * bind can also wrap a tree inflated elsewhere, as long as its root is a ConstraintLayout and
 * every listed id is present.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gov.elviria.m3.emv.app.phone.R;

public final class FragmentNearDmvListBinding implements ViewBinding {
  /**
   * Root of the inflated tree; it is private and reached only through getRoot, which narrows the
   * return type to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrow;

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
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Private, so instances come only from bind after every view has been found; the constructor
   * stores the references without checking them.
   */
  private FragmentNearDmvListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView arrow, @NonNull RecyclerView recyclerView, @NonNull View selectAreaBg,
      @NonNull View selectAreaSpace, @NonNull TextView selectAreaText,
      @NonNull TextView selectAreaTitle, @NonNull View selectAreaView, @NonNull ImageView shadow,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.recyclerView = recyclerView;
    this.selectAreaBg = selectAreaBg;
    this.selectAreaSpace = selectAreaSpace;
    this.selectAreaText = selectAreaText;
    this.selectAreaTitle = selectAreaTitle;
    this.selectAreaView = selectAreaView;
    this.shadow = shadow;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout parameters from a
   * container.
   */
  @NonNull
  public static FragmentNearDmvListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated with attachToRoot false, so parent only supplies layout
   * parameters. addView attaches the root afterwards when attachToParent is true, and that needs a
   * non-null parent or the call throws NullPointerException.
   */
  @NonNull
  public static FragmentNearDmvListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_near_dmv_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNearDmvListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming the view that was
    // missing. For example, if selectAreaText is absent, the four earlier lookups succeed and the
    // exception names selectAreaText. Only the first missing view is reported.
    missingId: {
      id = R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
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

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ConstraintLayout; a root of another type
      // makes bind throw ClassCastException.
      return new FragmentNearDmvListBinding((ConstraintLayout) rootView, arrow, recyclerView,
          selectAreaBg, selectAreaSpace, selectAreaText, selectAreaTitle, selectAreaView, shadow,
          swipeRefreshLayout);
    }
    // Reached only through a break; getResourceName turns the numeric id into its package:id/name
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
