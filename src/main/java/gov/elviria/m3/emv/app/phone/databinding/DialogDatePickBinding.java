/*
 * Wraps the dialog_date_pick layout so dialog code can reach its year, month and date pickers, its
 * buttons and its title directly. An instance comes from one of the inflate overloads, which
 * funnel into bind, or from bind on an existing root. Bind confirms all seven children exist
 * before constructing the binding, and otherwise throws naming the missing one.
 */
package gov.elviria.m3.emv.app.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gov.elviria.m3.emv.app.phone.R;

public final class DialogDatePickBinding implements ViewBinding {
  /**
   * Root view returned by getRoot and cast to ConstraintLayout in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancelBtn;

  @NonNull
  public final TextView confirmBtn;

  /**
   * The three pickers are NumberPicker fields, so their ranges and values are set and read through
   * that widget's own methods.
   */
  @NonNull
  public final NumberPicker datePicker;

  @NonNull
  public final NumberPicker monthPicker;

  @NonNull
  public final TextView title;

  @NonNull
  public final View view;

  @NonNull
  public final NumberPicker yearPicker;

  /**
   * Reached only from bind, after every argument has been found non-null.
   */
  private DialogDatePickBinding(@NonNull ConstraintLayout rootView, @NonNull TextView cancelBtn,
      @NonNull TextView confirmBtn, @NonNull NumberPicker datePicker,
      @NonNull NumberPicker monthPicker, @NonNull TextView title, @NonNull View view,
      @NonNull NumberPicker yearPicker) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.confirmBtn = confirmBtn;
    this.datePicker = datePicker;
    this.monthPicker = monthPicker;
    this.title = title;
    this.view = view;
    this.yearPicker = yearPicker;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached and without a parent, so the root has no container layout params.
   */
  @NonNull
  public static DialogDatePickBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent is required when attachToParent is true, because the root is then added to
   * it with addView.
   */
  @NonNull
  public static DialogDatePickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the returned view as the dialog's own root, so bind searches the right tree.
    View root = inflater.inflate(R.layout.dialog_date_pick, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookup order here, not the on-screen order, decides which missing view is reported first.
   */
  @NonNull
  public static DialogDatePickBinding bind(@NonNull View rootView) {
    int id;
    // Any break from this label skips the return and lands on the throw.
    missingId: {
      id = R.id.cancelBtn;
      TextView cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.confirmBtn;
      TextView confirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.date_picker;
      // Yields null when no descendant of rootView has this id, which ends the lookups.
      NumberPicker datePicker = ViewBindings.findChildViewById(rootView, id);
      if (datePicker == null) {
        break missingId;
      }

      id = R.id.month_picker;
      NumberPicker monthPicker = ViewBindings.findChildViewById(rootView, id);
      if (monthPicker == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.year_picker;
      NumberPicker yearPicker = ViewBindings.findChildViewById(rootView, id);
      if (yearPicker == null) {
        break missingId;
      }

      // All seven lookups succeeded, so every field of the new binding is non-null.
      return new DialogDatePickBinding((ConstraintLayout) rootView, cancelBtn, confirmBtn,
          datePicker, monthPicker, title, view, yearPicker);
    }
    // Reports the missing view by resource name, so a missing year_picker is named in the message
    // rather than shown as a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
