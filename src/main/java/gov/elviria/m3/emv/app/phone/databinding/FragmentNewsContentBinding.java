/*
 * Wraps the fragment_news_content layout and gives typed, non-null access to its divider, two text
 * views, title and WebView. inflate creates the view tree and hands it to bind. bind looks up each
 * child by id and builds the instance only when all five are found. Otherwise it throws
 * NullPointerException naming the first id that is absent.
 */
package gov.elviria.m3.emv.app.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gov.elviria.m3.emv.app.phone.R;

public final class FragmentNewsContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView publishTimeText;

  @NonNull
  public final TextView publishUnitText;

  @NonNull
  public final TextView title;

  @NonNull
  public final WebView webView;

  /**
   * Reachable only from bind, so a constructed instance always holds views found under rootView.
   */
  private FragmentNewsContentBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull TextView publishTimeText, @NonNull TextView publishUnitText, @NonNull TextView title,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.divider = divider;
    this.publishTimeText = publishTimeText;
    this.publishUnitText = publishUnitText;
    this.title = title;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewsContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false and attaches separately through addView; passing
   * attachToParent true with a null parent throws NullPointerException at addView.
   */
  @NonNull
  public static FragmentNewsContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_news_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewsContentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order: divider, publishTimeText, publishUnitText, title, webView. If
    // only webView is missing, the first four succeed, id is left at R.id.webView, and the
    // exception names it.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.publishTimeText;
      TextView publishTimeText = ViewBindings.findChildViewById(rootView, id);
      if (publishTimeText == null) {
        break missingId;
      }

      id = R.id.publishUnitText;
      TextView publishUnitText = ViewBindings.findChildViewById(rootView, id);
      if (publishUnitText == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with ClassCastException, even when
      // all five children exist.
      return new FragmentNewsContentBinding((ConstraintLayout) rootView, divider, publishTimeText,
          publishUnitText, title, webView);
    }
    // id always holds the failed lookup's id here; getResourceName renders it as the
    // package:id/name string appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
