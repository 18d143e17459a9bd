/*
 * Binds the views of the layout_trn_class_select layout to typed fields. inflate creates that
 * layout and passes its root to bind, which resolves twelve child views by ID in field order.
 * Construction happens only after every lookup succeeds; the first failed lookup ends the search
 * with a NullPointerException naming that ID's resource. The binding holds the root and one final
 * reference per view. That includes a RecyclerView, which nothing here configures with an adapter
 * or layout manager.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gov.elviria.m3.emv.app.phone.R;

/**
 * The constructor is private and called only from bind, so an instance exists only when all twelve
 * views were found.
 */
public final class LayoutTrnClassSelectBinding implements ViewBinding {
  /**
   * Root given to bind, cast to ConstraintLayout only after the child lookups succeed; a root of
   * another type throws ClassCastException there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrow1;

  @NonNull
  public final ImageView arrow2;

  /**
   * Held as its exact RecyclerView type, so callers can configure it directly without a cast.
   */
  @NonNull
  public final RecyclerView classRecyclerView;

  @NonNull
  public final TextView classUnitText;

  @NonNull
  public final TextView classUnitTitle;

  @NonNull
  public final TextView classYearText;

  @NonNull
  public final TextView classYearTitle;

  @NonNull
  public final TextView examineeBirthText;

  @NonNull
  public final TextView examineeBirthTitle;

  @NonNull
  public final TextView examineeIdText;

  @NonNull
  public final TextView examineeIdTitle;

  @NonNull
  public final TextView searchBtn;

  /**
   * Assigns the references bind found, without checking them again.
   */
  private LayoutTrnClassSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView arrow1, @NonNull ImageView arrow2,
      @NonNull RecyclerView classRecyclerView, @NonNull TextView classUnitText,
      @NonNull TextView classUnitTitle, @NonNull TextView classYearText,
      @NonNull TextView classYearTitle, @NonNull TextView examineeBirthText,
      @NonNull TextView examineeBirthTitle, @NonNull TextView examineeIdText,
      @NonNull TextView examineeIdTitle, @NonNull TextView searchBtn) {
    this.rootView = rootView;
    this.arrow1 = arrow1;
    this.arrow2 = arrow2;
    this.classRecyclerView = classRecyclerView;
    this.classUnitText = classUnitText;
    this.classUnitTitle = classUnitTitle;
    this.classYearText = classYearText;
    this.classYearTitle = classYearTitle;
    this.examineeBirthText = examineeBirthText;
    this.examineeBirthTitle = examineeBirthTitle;
    this.examineeIdText = examineeIdText;
    this.examineeIdTitle = examineeIdTitle;
    this.searchBtn = searchBtn;
  }

  /**
   * Returns the same ConstraintLayout passed to bind; every bound view lies below it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's XML layout parameters are not resolved until the caller
   * adds it to a container.
   */
  @NonNull
  public static LayoutTrnClassSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTrnClassSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, which keeps the return value the layout root rather
    // than parent. parent is still passed so layout parameters fit it.
    View root = inflater.inflate(R.layout.layout_trn_class_select, parent, false);
    // parent is dereferenced in this branch, so it must be non-null whenever attachToParent is
    // true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required view below rootView in field order and stops at the first miss.
   */
  @NonNull
  public static LayoutTrnClassSelectBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds the ID that was not found.
    int id;
    // A break leaves this block with id set to the failed lookup and skips the return. For
    // example, if arrow1 and arrow2 resolve but classRecyclerView does not, id is
    // R.id.classRecyclerView and the remaining nine lookups never run.
    missingId: {
      id = R.id.arrow1;
      ImageView arrow1 = ViewBindings.findChildViewById(rootView, id);
      if (arrow1 == null) {
        break missingId;
      }

      id = R.id.arrow2;
      ImageView arrow2 = ViewBindings.findChildViewById(rootView, id);
      if (arrow2 == null) {
        break missingId;
      }

      id = R.id.classRecyclerView;
      RecyclerView classRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (classRecyclerView == null) {
        break missingId;
      }

      id = R.id.classUnitText;
      TextView classUnitText = ViewBindings.findChildViewById(rootView, id);
      if (classUnitText == null) {
        break missingId;
      }

      id = R.id.classUnitTitle;
      TextView classUnitTitle = ViewBindings.findChildViewById(rootView, id);
      if (classUnitTitle == null) {
        break missingId;
      }

      id = R.id.classYearText;
      TextView classYearText = ViewBindings.findChildViewById(rootView, id);
      if (classYearText == null) {
        break missingId;
      }

      id = R.id.classYearTitle;
      TextView classYearTitle = ViewBindings.findChildViewById(rootView, id);
      if (classYearTitle == null) {
        break missingId;
      }

      id = R.id.examineeBirthText;
      TextView examineeBirthText = ViewBindings.findChildViewById(rootView, id);
      if (examineeBirthText == null) {
        break missingId;
      }

      id = R.id.examineeBirthTitle;
      TextView examineeBirthTitle = ViewBindings.findChildViewById(rootView, id);
      if (examineeBirthTitle == null) {
        break missingId;
      }

      id = R.id.examineeIdText;
      TextView examineeIdText = ViewBindings.findChildViewById(rootView, id);
      if (examineeIdText == null) {
        break missingId;
      }

      id = R.id.examineeIdTitle;
      TextView examineeIdTitle = ViewBindings.findChildViewById(rootView, id);
      if (examineeIdTitle == null) {
        break missingId;
      }

      id = R.id.searchBtn;
      TextView searchBtn = ViewBindings.findChildViewById(rootView, id);
      if (searchBtn == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned non-null.
      return new LayoutTrnClassSelectBinding((ConstraintLayout) rootView, arrow1, arrow2,
          classRecyclerView, classUnitText, classUnitTitle, classYearText, classYearTitle,
          examineeBirthText, examineeBirthTitle, examineeIdText, examineeIdTitle, searchBtn);
    }
    // The numeric ID is expanded to its package:type/entry resource name for the message. Only the
    // first missing view is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
