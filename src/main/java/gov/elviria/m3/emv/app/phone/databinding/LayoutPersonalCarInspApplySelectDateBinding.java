/*
 * Binds the views of the date-selection layout to typed fields: a NestedScrollView root, one
 * ConstraintLayout, three ImageViews, one RecyclerView and thirteen TextViews. A binding comes
 * from inflate, which inflates the layout and passes its root to bind, or from bind on a view
 * inflated elsewhere; the constructor is private and only bind calls it. bind resolves the
 * eighteen ids one after another and gives up at the first that is absent, throwing a
 * NullPointerException that names that id. The returned binding therefore never holds a null
 * field, and the root must be a NestedScrollView because bind casts it.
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

public final class LayoutPersonalCarInspApplySelectDateBinding implements ViewBinding {
  /**
   * Kept private; callers get it through getRoot, which returns it as a NestedScrollView rather
   * than a plain View.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView agentFactoryCityText;

  @NonNull
  public final TextView agentFactoryNameText;

  @NonNull
  public final TextView agentFactoryTitle;

  @NonNull
  public final ImageView arrow1;

  @NonNull
  public final ImageView arrow2;

  @NonNull
  public final ImageView arrow3;

  @NonNull
  public final TextView availDateTitle;

  /**
   * Typed as TextView, so the view with this id must be a TextView or a subclass; the assignment
   * from the generic lookup in bind would fail with ClassCastException otherwise.
   */
  @NonNull
  public final TextView confirmBtn;

  @NonNull
  public final RecyclerView inspDateRecyclerView;

  @NonNull
  public final TextView inspDateText;

  @NonNull
  public final TextView inspDateTitle;

  @NonNull
  public final TextView ownerNameText;

  @NonNull
  public final TextView ownerNameTitle;

  /**
   * Held as a ConstraintLayout; the layout element with this id must be one for the lookup in bind
   * to assign without a ClassCastException.
   */
  @NonNull
  public final ConstraintLayout searchResultLayout;

  @NonNull
  public final TextView vehicleNoText;

  @NonNull
  public final TextView vehicleNoTitle;

  @NonNull
  public final TextView vehicleTypeText;

  @NonNull
  public final TextView vehicleTypeTitle;

  private LayoutPersonalCarInspApplySelectDateBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView agentFactoryCityText, @NonNull TextView agentFactoryNameText,
      @NonNull TextView agentFactoryTitle, @NonNull ImageView arrow1, @NonNull ImageView arrow2,
      @NonNull ImageView arrow3, @NonNull TextView availDateTitle, @NonNull TextView confirmBtn,
      @NonNull RecyclerView inspDateRecyclerView, @NonNull TextView inspDateText,
      @NonNull TextView inspDateTitle, @NonNull TextView ownerNameText,
      @NonNull TextView ownerNameTitle, @NonNull ConstraintLayout searchResultLayout,
      @NonNull TextView vehicleNoText, @NonNull TextView vehicleNoTitle,
      @NonNull TextView vehicleTypeText, @NonNull TextView vehicleTypeTitle) {
    // Reached only from bind after all eighteen lookups returned non-null views, which is what
    // makes the NonNull annotations hold.
    this.rootView = rootView;
    this.agentFactoryCityText = agentFactoryCityText;
    this.agentFactoryNameText = agentFactoryNameText;
    this.agentFactoryTitle = agentFactoryTitle;
    this.arrow1 = arrow1;
    this.arrow2 = arrow2;
    this.arrow3 = arrow3;
    this.availDateTitle = availDateTitle;
    this.confirmBtn = confirmBtn;
    this.inspDateRecyclerView = inspDateRecyclerView;
    this.inspDateText = inspDateText;
    this.inspDateTitle = inspDateTitle;
    this.ownerNameText = ownerNameText;
    this.ownerNameTitle = ownerNameTitle;
    this.searchResultLayout = searchResultLayout;
    this.vehicleNoText = vehicleNoText;
    this.vehicleNoTitle = vehicleNoTitle;
    this.vehicleTypeText = vehicleTypeText;
    this.vehicleTypeTitle = vehicleTypeTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPersonalCarInspApplySelectDateBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPersonalCarInspApplySelectDateBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; when asked, the root is added to the parent afterwards, so the
    // value passed to bind is the inflated root and not the parent.
    View root = inflater.inflate(R.layout.layout_personal_car_insp_apply_select_date, parent, false);
    // Passing true with a null parent ends in addView on null, so attaching requires a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPersonalCarInspApplySelectDateBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Any break leaves this block early and falls to the error path after it; the return inside is
    // the only way out with a binding.
    missingId: {
      // Lookups run in a fixed order and the first miss ends the search, so only one id is ever
      // reported: if arrow2 and vehicleTypeTitle were both absent, the message would name arrow2
      // and vehicleTypeTitle would never be looked up.
      id = R.id.agentFactoryCityText;
      TextView agentFactoryCityText = ViewBindings.findChildViewById(rootView, id);
      if (agentFactoryCityText == null) {
        break missingId;
      }

      id = R.id.agentFactoryNameText;
      TextView agentFactoryNameText = ViewBindings.findChildViewById(rootView, id);
      if (agentFactoryNameText == null) {
        break missingId;
      }

      id = R.id.agentFactoryTitle;
      TextView agentFactoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (agentFactoryTitle == null) {
        break missingId;
      }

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

      id = R.id.arrow3;
      ImageView arrow3 = ViewBindings.findChildViewById(rootView, id);
      if (arrow3 == null) {
        break missingId;
      }

      id = R.id.availDateTitle;
      TextView availDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (availDateTitle == null) {
        break missingId;
      }

      id = R.id.confirmBtn;
      TextView confirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.inspDateRecyclerView;
      RecyclerView inspDateRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (inspDateRecyclerView == null) {
        break missingId;
      }

      id = R.id.inspDateText;
      TextView inspDateText = ViewBindings.findChildViewById(rootView, id);
      if (inspDateText == null) {
        break missingId;
      }

      id = R.id.inspDateTitle;
      TextView inspDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (inspDateTitle == null) {
        break missingId;
      }

      id = R.id.ownerNameText;
      TextView ownerNameText = ViewBindings.findChildViewById(rootView, id);
      if (ownerNameText == null) {
        break missingId;
      }

      id = R.id.ownerNameTitle;
      TextView ownerNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (ownerNameTitle == null) {
        break missingId;
      }

      id = R.id.searchResultLayout;
      ConstraintLayout searchResultLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchResultLayout == null) {
        break missingId;
      }

      id = R.id.vehicleNoText;
      TextView vehicleNoText = ViewBindings.findChildViewById(rootView, id);
      if (vehicleNoText == null) {
        break missingId;
      }

      id = R.id.vehicleNoTitle;
      TextView vehicleNoTitle = ViewBindings.findChildViewById(rootView, id);
      if (vehicleNoTitle == null) {
        break missingId;
      }

      id = R.id.vehicleTypeText;
      TextView vehicleTypeText = ViewBindings.findChildViewById(rootView, id);
      if (vehicleTypeText == null) {
        break missingId;
      }

      id = R.id.vehicleTypeTitle;
      TextView vehicleTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (vehicleTypeTitle == null) {
        break missingId;
      }

      // All lookups succeeded at this point; if the layout root is not a NestedScrollView this
      // cast throws ClassCastException instead of the missing-view error.
      return new LayoutPersonalCarInspApplySelectDateBinding((NestedScrollView) rootView,
          agentFactoryCityText, agentFactoryNameText, agentFactoryTitle, arrow1, arrow2, arrow3,
          availDateTitle, confirmBtn, inspDateRecyclerView, inspDateText, inspDateTitle,
          ownerNameText, ownerNameTitle, searchResultLayout, vehicleNoText, vehicleNoTitle,
          vehicleTypeText, vehicleTypeTitle);
    }
    // id still holds the failed lookup, so the message reads like "Missing required view with ID:
    // gov.elviria.m3.emv.app.phone:id/arrow2".
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, so callers see a missing child the same way as a null view
    // and the message carries the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
