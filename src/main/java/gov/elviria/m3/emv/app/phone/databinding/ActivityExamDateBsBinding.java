/*
 * Gives typed access to the views of the activity_exam_date_bs layout. The inflate overloads build
 * the layout and forward its root to bind. bind resolves seven required child views by id before
 * calling the private constructor, so a built instance never holds a null view. Each bind call
 * does its own lookups, and instances share no state.
 */
package gov.elviria.m3.emv.app.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gov.elviria.m3.emv.app.phone.R;

public final class ActivityExamDateBsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView availDateTitle;

  @NonNull
  public final RelativeLayout bottomSheet;

  @NonNull
  public final RecyclerView examDateRecyclerView;

  @NonNull
  public final ImageView navCloseBtn;

  @NonNull
  public final TextView overageTitle;

  @NonNull
  public final TextView title;

  /**
   * Typed only as View, so callers get no widget-specific methods here, and a view of any kind
   * with this id satisfies the lookup.
   */
  @NonNull
  public final View topBg;

  private ActivityExamDateBsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView availDateTitle, @NonNull RelativeLayout bottomSheet,
      @NonNull RecyclerView examDateRecyclerView, @NonNull ImageView navCloseBtn,
      @NonNull TextView overageTitle, @NonNull TextView title, @NonNull View topBg) {
    this.rootView = rootView;
    this.availDateTitle = availDateTitle;
    this.bottomSheet = bottomSheet;
    this.examDateRecyclerView = examDateRecyclerView;
    this.navCloseBtn = navCloseBtn;
    this.overageTitle = overageTitle;
    this.title = title;
    this.topBg = topBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExamDateBsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached layout: no parent supplies layout params and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExamDateBsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater size the root's layout params for that container
    // without attaching it. The explicit addView then attaches it only when asked, and that call
    // fails if parent is null.
    View root = inflater.inflate(R.layout.activity_exam_date_bs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExamDateBsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups run in a fixed order and stop at the first miss. If only overageTitle is
    // missing, the first four succeed and id is R.id.overageTitle at the break. title and topBg
    // are skipped, and the message built below names overageTitle.
    missingId: {
      id = R.id.availDateTitle;
      TextView availDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (availDateTitle == null) {
        break missingId;
      }

      id = R.id.bottomSheet;
      RelativeLayout bottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheet == null) {
        break missingId;
      }

      id = R.id.examDateRecyclerView;
      RecyclerView examDateRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (examDateRecyclerView == null) {
        break missingId;
      }

      id = R.id.navCloseBtn;
      ImageView navCloseBtn = ViewBindings.findChildViewById(rootView, id);
      if (navCloseBtn == null) {
        break missingId;
      }

      id = R.id.overageTitle;
      TextView overageTitle = ViewBindings.findChildViewById(rootView, id);
      if (overageTitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.topBg;
      View topBg = ViewBindings.findChildViewById(rootView, id);
      if (topBg == null) {
        break missingId;
      }

      // All seven views were found. The root is cast because the binding stores it as a
      // ConstraintLayout.
      return new ActivityExamDateBsBinding((ConstraintLayout) rootView, availDateTitle,
          bottomSheet, examDateRecyclerView, navCloseBtn, overageTitle, title, topBg);
    }
    // The numeric id becomes its resource name for the message, and the method throws instead of
    // returning a binding with a gap.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
