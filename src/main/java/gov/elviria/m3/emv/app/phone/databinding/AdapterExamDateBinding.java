/*
 * Wraps an inflated layout.adapter_exam_date view tree, giving typed access to its
 * ConstraintLayout root and four TextViews: availDateText, overageText, remarkText and
 * remarkTitle. Both inflate overloads create the tree unattached and pass its root to bind, which
 * finds each TextView below the root in that order. The wrapper is built only when all four exist;
 * otherwise bind throws with the resource name of the first missing view.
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

public final class AdapterExamDateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView availDateText;

  @NonNull
  public final TextView overageText;

  @NonNull
  public final TextView remarkText;

  @NonNull
  public final TextView remarkTitle;

  private AdapterExamDateBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView availDateText, @NonNull TextView overageText, @NonNull TextView remarkText,
      @NonNull TextView remarkTitle) {
    this.rootView = rootView;
    this.availDateText = availDateText;
    this.overageText = overageText;
    this.remarkText = remarkText;
    this.remarkTitle = remarkTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterExamDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterExamDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns this layout's root rather than parent, which is
    // what bind must receive. parent still lends its layout params.
    View root = inflater.inflate(R.layout.adapter_exam_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterExamDateBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // For example, if overageText is absent, availDateText is found, id is set to
    // R.id.overageText, the lookup returns null, and control jumps past the return to the throw.
    missingId: {
      id = R.id.availDateText;
      TextView availDateText = ViewBindings.findChildViewById(rootView, id);
      if (availDateText == null) {
        break missingId;
      }

      id = R.id.overageText;
      TextView overageText = ViewBindings.findChildViewById(rootView, id);
      if (overageText == null) {
        break missingId;
      }

      id = R.id.remarkText;
      TextView remarkText = ViewBindings.findChildViewById(rootView, id);
      if (remarkText == null) {
        break missingId;
      }

      id = R.id.remarkTitle;
      TextView remarkTitle = ViewBindings.findChildViewById(rootView, id);
      if (remarkTitle == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; a layout with a different root class
      // throws ClassCastException here.
      return new AdapterExamDateBinding((ConstraintLayout) rootView, availDateText, overageText,
          remarkText, remarkTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
