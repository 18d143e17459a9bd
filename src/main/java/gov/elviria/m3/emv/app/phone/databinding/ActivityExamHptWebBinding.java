/*
 * Binds the activity_exam_hpt_web layout, exposing its WebView along with an ImageView and two
 * toolbar views under a ConstraintLayout root. inflate builds the tree and forwards it to bind.
 * bind finds the four required views by id and either returns a complete binding or throws naming
 * the first id that was absent.
 */
package gov.elviria.m3.emv.app.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gov.elviria.m3.emv.app.phone.R;

public final class ActivityExamHptWebBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final View toolBarBg;

  @NonNull
  public final TextView toolBarTitle;

  /**
   * Only the reference is held; this class sets no settings and loads no content into it.
   */
  @NonNull
  public final WebView webView;

  private ActivityExamHptWebBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeBtn, @NonNull View toolBarBg, @NonNull TextView toolBarTitle,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.toolBarBg = toolBarBg;
    this.toolBarTitle = toolBarTitle;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExamHptWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExamHptWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. The attachment is done by the following
    // addView, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_exam_hpt_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExamHptWebBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each id is stored before its lookup. If webView is absent, the three earlier lookups succeed
    // and id holds R.id.webView when control leaves the block.
    missingId: {
      id = R.id.closeBtn;
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.toolBarBg;
      View toolBarBg = ViewBindings.findChildViewById(rootView, id);
      if (toolBarBg == null) {
        break missingId;
      }

      id = R.id.toolBarTitle;
      TextView toolBarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolBarTitle == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // All four views were found. The root cast assumes the layout's top element is a
      // ConstraintLayout.
      return new ActivityExamHptWebBinding((ConstraintLayout) rootView, closeBtn, toolBarBg,
          toolBarTitle, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
