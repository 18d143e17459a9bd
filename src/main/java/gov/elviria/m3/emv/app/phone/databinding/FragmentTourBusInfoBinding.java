/*
 * Gives typed access to every view that the fragment_tour_bus_info layout must contain, so callers
 * use fields instead of looking views up by id. The two inflate methods build the view tree from
 * that layout resource and pass its root to bind, and bind is also the entry point when a tree
 * already exists. bind finds each required view under the root in one fixed order and either hands
 * all of them to the private constructor or throws on the first one it cannot find. Every field is
 * final and set once, so a binding never changes which views it points to, while the views
 * themselves stay live parts of the tree.
 */
package gov.elviria.m3.emv.app.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gov.elviria.m3.emv.app.phone.R;

/**
 * Implements ViewBinding, and the getRoot override narrows its return type to FrameLayout, so
 * callers holding this class get the concrete root type without a cast.
 */
public final class FragmentTourBusInfoBinding implements ViewBinding {
  /**
   * The outermost view of the tree; unlike the child views, which are public fields, it is private
   * and reachable only through getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Barrier is a ConstraintLayout helper whose position follows the edges of the views it
   * references; it draws no content of its own.
   */
  @NonNull
  public final Barrier companyNameBarrier;

  @NonNull
  public final TextView companyNameText;

  @NonNull
  public final TextView companyNameTitle;

  /**
   * Plain View type: bind checks only that a view with this id exists, so any View subclass may
   * sit behind this field and the other View-typed fields.
   */
  @NonNull
  public final View div1;

  @NonNull
  public final View div10;

  @NonNull
  public final View div2;

  @NonNull
  public final View div3;

  @NonNull
  public final View div4;

  @NonNull
  public final View div5;

  @NonNull
  public final View div6;

  @NonNull
  public final View div7;

  @NonNull
  public final View div8;

  @NonNull
  public final View dividerV33;

  @NonNull
  public final View hintBg;

  @NonNull
  public final TextView hintContent;

  @NonNull
  public final TextView hintContent2;

  @NonNull
  public final TextView hintContent3;

  @NonNull
  public final ImageView hintIcon;

  @NonNull
  public final View hintSpace;

  @NonNull
  public final TextView hintTitle;

  /**
   * A nested container under the root; bind still finds views inside it because each lookup
   * searches the whole subtree below rootView.
   */
  @NonNull
  public final ConstraintLayout infoLayout;

  /**
   * Group is a ConstraintLayout helper, and setting its visibility or elevation applies to every
   * view it references, so changing locGroup can affect views other than this field.
   */
  @NonNull
  public final Group locGroup;

  @NonNull
  public final View locHintBg;

  @NonNull
  public final TextView locHintText;

  @NonNull
  public final TextView locHintTitle;

  @NonNull
  public final TextView locRefreshBtn;

  /**
   * Typed FrameLayout like the root, but it is a separate child found by id, and getRoot never
   * returns it.
   */
  @NonNull
  public final FrameLayout mapLayout;

  @NonNull
  public final TextView nowLocBtn;

  @NonNull
  public final TextView num1;

  /**
   * The only field typed as EditText, so it is the only one here whose getText returns an
   * Editable.
   */
  @NonNull
  public final EditText pwdET;

  @NonNull
  public final TextView searchBtn;

  @NonNull
  public final TextView vehicleBrandText;

  @NonNull
  public final TextView vehicleCompanyEvaluationText;

  @NonNull
  public final Barrier vehicleEYearBarrier;

  @NonNull
  public final TextView vehicleEYearText;

  @NonNull
  public final TextView vehicleEYearTitle;

  @NonNull
  public final Barrier vehicleEquipmentBarrier;

  @NonNull
  public final TextView vehicleEquipmentText;

  @NonNull
  public final TextView vehicleEquipmentTitle;

  @NonNull
  public final Barrier vehicleMYearBarrier;

  @NonNull
  public final TextView vehicleMYearText;

  @NonNull
  public final TextView vehicleMYearTitle;

  @NonNull
  public final Barrier vehicleNoBarrier;

  @NonNull
  public final TextView vehicleNoText;

  @NonNull
  public final TextView vehicleNoTitle;

  @NonNull
  public final Barrier vehicleOverDueBarrier;

  @NonNull
  public final TextView vehicleOverDueText;

  @NonNull
  public final TextView vehicleOverDueTitle;

  @NonNull
  public final Barrier vehiclePerformanceBarrier;

  @NonNull
  public final TextView vehiclePerformanceText;

  @NonNull
  public final TextView vehiclePerformanceTitle;

  @NonNull
  public final Barrier vehicleSeatBarrier;

  @NonNull
  public final TextView vehicleSeatText;

  @NonNull
  public final TextView vehicleSeatTitle;

  /**
   * Private, so an instance can only come from bind, directly or through inflate, and every
   * argument has already been found when it runs. The parameters follow the lookup order in bind,
   * and many share a type, so swapping two of them in the call would still compile but bind the
   * wrong views.
   */
  private FragmentTourBusInfoBinding(@NonNull FrameLayout rootView,
      @NonNull Barrier companyNameBarrier, @NonNull TextView companyNameText,
      @NonNull TextView companyNameTitle, @NonNull View div1, @NonNull View div10,
      @NonNull View div2, @NonNull View div3, @NonNull View div4, @NonNull View div5,
      @NonNull View div6, @NonNull View div7, @NonNull View div8, @NonNull View dividerV33,
      @NonNull View hintBg, @NonNull TextView hintContent, @NonNull TextView hintContent2,
      @NonNull TextView hintContent3, @NonNull ImageView hintIcon, @NonNull View hintSpace,
      @NonNull TextView hintTitle, @NonNull ConstraintLayout infoLayout, @NonNull Group locGroup,
      @NonNull View locHintBg, @NonNull TextView locHintText, @NonNull TextView locHintTitle,
      @NonNull TextView locRefreshBtn, @NonNull FrameLayout mapLayout,
      @NonNull TextView nowLocBtn, @NonNull TextView num1, @NonNull EditText pwdET,
      @NonNull TextView searchBtn, @NonNull TextView vehicleBrandText,
      @NonNull TextView vehicleCompanyEvaluationText, @NonNull Barrier vehicleEYearBarrier,
      @NonNull TextView vehicleEYearText, @NonNull TextView vehicleEYearTitle,
      @NonNull Barrier vehicleEquipmentBarrier, @NonNull TextView vehicleEquipmentText,
      @NonNull TextView vehicleEquipmentTitle, @NonNull Barrier vehicleMYearBarrier,
      @NonNull TextView vehicleMYearText, @NonNull TextView vehicleMYearTitle,
      @NonNull Barrier vehicleNoBarrier, @NonNull TextView vehicleNoText,
      @NonNull TextView vehicleNoTitle, @NonNull Barrier vehicleOverDueBarrier,
      @NonNull TextView vehicleOverDueText, @NonNull TextView vehicleOverDueTitle,
      @NonNull Barrier vehiclePerformanceBarrier, @NonNull TextView vehiclePerformanceText,
      @NonNull TextView vehiclePerformanceTitle, @NonNull Barrier vehicleSeatBarrier,
      @NonNull TextView vehicleSeatText, @NonNull TextView vehicleSeatTitle) {
    // Plain reference stores: the views are not copied, so changes made through a field show up in
    // the live layout.
    this.rootView = rootView;
    this.companyNameBarrier = companyNameBarrier;
    this.companyNameText = companyNameText;
    this.companyNameTitle = companyNameTitle;
    this.div1 = div1;
    this.div10 = div10;
    this.div2 = div2;
    this.div3 = div3;
    this.div4 = div4;
    this.div5 = div5;
    this.div6 = div6;
    this.div7 = div7;
    this.div8 = div8;
    this.dividerV33 = dividerV33;
    this.hintBg = hintBg;
    this.hintContent = hintContent;
    this.hintContent2 = hintContent2;
    this.hintContent3 = hintContent3;
    this.hintIcon = hintIcon;
    this.hintSpace = hintSpace;
    this.hintTitle = hintTitle;
    this.infoLayout = infoLayout;
    this.locGroup = locGroup;
    this.locHintBg = locHintBg;
    this.locHintText = locHintText;
    this.locHintTitle = locHintTitle;
    this.locRefreshBtn = locRefreshBtn;
    this.mapLayout = mapLayout;
    this.nowLocBtn = nowLocBtn;
    this.num1 = num1;
    this.pwdET = pwdET;
    this.searchBtn = searchBtn;
    this.vehicleBrandText = vehicleBrandText;
    this.vehicleCompanyEvaluationText = vehicleCompanyEvaluationText;
    this.vehicleEYearBarrier = vehicleEYearBarrier;
    this.vehicleEYearText = vehicleEYearText;
    this.vehicleEYearTitle = vehicleEYearTitle;
    this.vehicleEquipmentBarrier = vehicleEquipmentBarrier;
    this.vehicleEquipmentText = vehicleEquipmentText;
    this.vehicleEquipmentTitle = vehicleEquipmentTitle;
    this.vehicleMYearBarrier = vehicleMYearBarrier;
    this.vehicleMYearText = vehicleMYearText;
    this.vehicleMYearTitle = vehicleMYearTitle;
    this.vehicleNoBarrier = vehicleNoBarrier;
    this.vehicleNoText = vehicleNoText;
    this.vehicleNoTitle = vehicleNoTitle;
    this.vehicleOverDueBarrier = vehicleOverDueBarrier;
    this.vehicleOverDueText = vehicleOverDueText;
    this.vehicleOverDueTitle = vehicleOverDueTitle;
    this.vehiclePerformanceBarrier = vehiclePerformanceBarrier;
    this.vehiclePerformanceText = vehiclePerformanceText;
    this.vehiclePerformanceTitle = vehiclePerformanceTitle;
    this.vehicleSeatBarrier = vehicleSeatBarrier;
    this.vehicleSeatText = vehicleSeatText;
    this.vehicleSeatTitle = vehicleSeatTitle;
  }

  /**
   * Returns the exact view that was passed to bind; when it was built by inflate with
   * attachToParent false, it has no parent yet and the caller must attach it.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root-level layout parameters in the XML have nothing to be
   * resolved against, and the root comes back unattached.
   */
  @NonNull
  public static FragmentTourBusInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When parent is given, it supplies LayoutParams for the root even though the inflater is never
   * asked to attach. Passing attachToParent true with a null parent fails with
   * NullPointerException at addView.
   */
  @NonNull
  public static FragmentTourBusInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed whatever attachToParent is, so inflate returns the layout's own root rather
    // than parent, which is the view bind needs; attaching happens separately below.
    View root = inflater.inflate(R.layout.fragment_tour_bus_info, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true. The view is added after inflation but before
      // bind, so a failed lookup in bind leaves the new root already inside parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails fast: lookups run in declaration order and stop at the first missing view, so only one
   * id is reported even when several are absent.
   */
  @NonNull
  public static FragmentTourBusInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Labeled block used as a forward jump: a break leaves the block with id still naming the view
    // just looked up, skips the constructor call and lands on the error path.
    missingId: {
      id = R.id.companyNameBarrier;
      // findChildViewById is generic, so the declared local type sets the expected view class. An
      // id that matches a view of another class fails here with ClassCastException instead of the
      // missing-view message.
      Barrier companyNameBarrier = ViewBindings.findChildViewById(rootView, id);
      if (companyNameBarrier == null) {
        break missingId;
      }

      id = R.id.companyNameText;
      TextView companyNameText = ViewBindings.findChildViewById(rootView, id);
      if (companyNameText == null) {
        break missingId;
      }

      id = R.id.companyNameTitle;
      TextView companyNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (companyNameTitle == null) {
        break missingId;
      }

      id = R.id.div1;
      // View-typed lookups accept any view class, so only absence, never a type mismatch, can stop
      // them.
      View div1 = ViewBindings.findChildViewById(rootView, id);
      if (div1 == null) {
        break missingId;
      }

      id = R.id.div10;
      View div10 = ViewBindings.findChildViewById(rootView, id);
      if (div10 == null) {
        break missingId;
      }

      id = R.id.div2;
      View div2 = ViewBindings.findChildViewById(rootView, id);
      if (div2 == null) {
        break missingId;
      }

      id = R.id.div3;
      View div3 = ViewBindings.findChildViewById(rootView, id);
      if (div3 == null) {
        break missingId;
      }

      id = R.id.div4;
      View div4 = ViewBindings.findChildViewById(rootView, id);
      if (div4 == null) {
        break missingId;
      }

      id = R.id.div5;
      View div5 = ViewBindings.findChildViewById(rootView, id);
      if (div5 == null) {
        break missingId;
      }

      id = R.id.div6;
      View div6 = ViewBindings.findChildViewById(rootView, id);
      if (div6 == null) {
        break missingId;
      }

      id = R.id.div7;
      View div7 = ViewBindings.findChildViewById(rootView, id);
      if (div7 == null) {
        break missingId;
      }

      id = R.id.div8;
      View div8 = ViewBindings.findChildViewById(rootView, id);
      if (div8 == null) {
        break missingId;
      }

      // The resource id is divider_v_33 while the field is dividerV33, so searching the layout for
      // the field name will not find it.
      id = R.id.divider_v_33;
      View dividerV33 = ViewBindings.findChildViewById(rootView, id);
      if (dividerV33 == null) {
        break missingId;
      }

      id = R.id.hintBg;
      View hintBg = ViewBindings.findChildViewById(rootView, id);
      if (hintBg == null) {
        break missingId;
      }

      id = R.id.hintContent;
      TextView hintContent = ViewBindings.findChildViewById(rootView, id);
      if (hintContent == null) {
        break missingId;
      }

      id = R.id.hintContent2;
      TextView hintContent2 = ViewBindings.findChildViewById(rootView, id);
      if (hintContent2 == null) {
        break missingId;
      }

      id = R.id.hintContent3;
      TextView hintContent3 = ViewBindings.findChildViewById(rootView, id);
      if (hintContent3 == null) {
        break missingId;
      }

      id = R.id.hintIcon;
      ImageView hintIcon = ViewBindings.findChildViewById(rootView, id);
      // Worked case: if every earlier view is present and hintIcon is not, the block exits here
      // with id equal to R.id.hintIcon, and the exception message ends with that id's full
      // resource name in package:id/hintIcon form.
      if (hintIcon == null) {
        break missingId;
      }

      id = R.id.hintSpace;
      View hintSpace = ViewBindings.findChildViewById(rootView, id);
      if (hintSpace == null) {
        break missingId;
      }

      id = R.id.hintTitle;
      TextView hintTitle = ViewBindings.findChildViewById(rootView, id);
      if (hintTitle == null) {
        break missingId;
      }

      id = R.id.infoLayout;
      ConstraintLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.locGroup;
      Group locGroup = ViewBindings.findChildViewById(rootView, id);
      if (locGroup == null) {
        break missingId;
      }

      id = R.id.locHintBg;
      View locHintBg = ViewBindings.findChildViewById(rootView, id);
      if (locHintBg == null) {
        break missingId;
      }

      id = R.id.locHintText;
      TextView locHintText = ViewBindings.findChildViewById(rootView, id);
      if (locHintText == null) {
        break missingId;
      }

      id = R.id.locHintTitle;
      TextView locHintTitle = ViewBindings.findChildViewById(rootView, id);
      if (locHintTitle == null) {
        break missingId;
      }

      id = R.id.locRefreshBtn;
      TextView locRefreshBtn = ViewBindings.findChildViewById(rootView, id);
      if (locRefreshBtn == null) {
        break missingId;
      }

      id = R.id.mapLayout;
      FrameLayout mapLayout = ViewBindings.findChildViewById(rootView, id);
      if (mapLayout == null) {
        break missingId;
      }

      id = R.id.nowLocBtn;
      TextView nowLocBtn = ViewBindings.findChildViewById(rootView, id);
      if (nowLocBtn == null) {
        break missingId;
      }

      id = R.id.num1;
      TextView num1 = ViewBindings.findChildViewById(rootView, id);
      if (num1 == null) {
        break missingId;
      }

      id = R.id.pwdET;
      EditText pwdET = ViewBindings.findChildViewById(rootView, id);
      if (pwdET == null) {
        break missingId;
      }

      id = R.id.searchBtn;
      TextView searchBtn = ViewBindings.findChildViewById(rootView, id);
      if (searchBtn == null) {
        break missingId;
      }

      id = R.id.vehicleBrandText;
      TextView vehicleBrandText = ViewBindings.findChildViewById(rootView, id);
      if (vehicleBrandText == null) {
        break missingId;
      }

      id = R.id.vehicleCompanyEvaluationText;
      TextView vehicleCompanyEvaluationText = ViewBindings.findChildViewById(rootView, id);
      if (vehicleCompanyEvaluationText == null) {
        break missingId;
      }

      id = R.id.vehicleEYearBarrier;
      Barrier vehicleEYearBarrier = ViewBindings.findChildViewById(rootView, id);
      if (vehicleEYearBarrier == null) {
        break missingId;
      }

      id = R.id.vehicleEYearText;
      TextView vehicleEYearText = ViewBindings.findChildViewById(rootView, id);
      if (vehicleEYearText == null) {
        break missingId;
      }

      id = R.id.vehicleEYearTitle;
      TextView vehicleEYearTitle = ViewBindings.findChildViewById(rootView, id);
      if (vehicleEYearTitle == null) {
        break missingId;
      }

      id = R.id.vehicleEquipmentBarrier;
      Barrier vehicleEquipmentBarrier = ViewBindings.findChildViewById(rootView, id);
      if (vehicleEquipmentBarrier == null) {
        break missingId;
      }

      id = R.id.vehicleEquipmentText;
      TextView vehicleEquipmentText = ViewBindings.findChildViewById(rootView, id);
      if (vehicleEquipmentText == null) {
        break missingId;
      }

      id = R.id.vehicleEquipmentTitle;
      TextView vehicleEquipmentTitle = ViewBindings.findChildViewById(rootView, id);
      if (vehicleEquipmentTitle == null) {
        break missingId;
      }

      id = R.id.vehicleMYearBarrier;
      Barrier vehicleMYearBarrier = ViewBindings.findChildViewById(rootView, id);
      if (vehicleMYearBarrier == null) {
        break missingId;
      }

      id = R.id.vehicleMYearText;
      TextView vehicleMYearText = ViewBindings.findChildViewById(rootView, id);
      if (vehicleMYearText == null) {
        break missingId;
      }

      id = R.id.vehicleMYearTitle;
      TextView vehicleMYearTitle = ViewBindings.findChildViewById(rootView, id);
      if (vehicleMYearTitle == null) {
        break missingId;
      }

      id = R.id.vehicleNoBarrier;
      Barrier vehicleNoBarrier = ViewBindings.findChildViewById(rootView, id);
      if (vehicleNoBarrier == null) {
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

      id = R.id.vehicleOverDueBarrier;
      Barrier vehicleOverDueBarrier = ViewBindings.findChildViewById(rootView, id);
      if (vehicleOverDueBarrier == null) {
        break missingId;
      }

      id = R.id.vehicleOverDueText;
      TextView vehicleOverDueText = ViewBindings.findChildViewById(rootView, id);
      if (vehicleOverDueText == null) {
        break missingId;
      }

      id = R.id.vehicleOverDueTitle;
      TextView vehicleOverDueTitle = ViewBindings.findChildViewById(rootView, id);
      if (vehicleOverDueTitle == null) {
        break missingId;
      }

      id = R.id.vehiclePerformanceBarrier;
      Barrier vehiclePerformanceBarrier = ViewBindings.findChildViewById(rootView, id);
      if (vehiclePerformanceBarrier == null) {
        break missingId;
      }

      id = R.id.vehiclePerformanceText;
      TextView vehiclePerformanceText = ViewBindings.findChildViewById(rootView, id);
      if (vehiclePerformanceText == null) {
        break missingId;
      }

      id = R.id.vehiclePerformanceTitle;
      TextView vehiclePerformanceTitle = ViewBindings.findChildViewById(rootView, id);
      if (vehiclePerformanceTitle == null) {
        break missingId;
      }

      id = R.id.vehicleSeatBarrier;
      Barrier vehicleSeatBarrier = ViewBindings.findChildViewById(rootView, id);
      if (vehicleSeatBarrier == null) {
        break missingId;
      }

      id = R.id.vehicleSeatText;
      TextView vehicleSeatText = ViewBindings.findChildViewById(rootView, id);
      if (vehicleSeatText == null) {
        break missingId;
      }

      // Last lookup; passing it means every required view exists with a compatible type, so the
      // constructor receives no null argument.
      id = R.id.vehicleSeatTitle;
      TextView vehicleSeatTitle = ViewBindings.findChildViewById(rootView, id);
      if (vehicleSeatTitle == null) {
        break missingId;
      }

      // The cast of rootView is the last step that can fail. A root that is not a FrameLayout
      // raises ClassCastException, and because the cast comes after the lookups, that only happens
      // when all children are present.
      return new FragmentTourBusInfoBinding((FrameLayout) rootView, companyNameBarrier,
          companyNameText, companyNameTitle, div1, div10, div2, div3, div4, div5, div6, div7, div8,
          dividerV33, hintBg, hintContent, hintContent2, hintContent3, hintIcon, hintSpace,
          hintTitle, infoLayout, locGroup, locHintBg, locHintText, locHintTitle, locRefreshBtn,
          mapLayout, nowLocBtn, num1, pwdET, searchBtn, vehicleBrandText,
          vehicleCompanyEvaluationText, vehicleEYearBarrier, vehicleEYearText, vehicleEYearTitle,
          vehicleEquipmentBarrier, vehicleEquipmentText, vehicleEquipmentTitle, vehicleMYearBarrier,
          vehicleMYearText, vehicleMYearTitle, vehicleNoBarrier, vehicleNoText, vehicleNoTitle,
          vehicleOverDueBarrier, vehicleOverDueText, vehicleOverDueTitle, vehiclePerformanceBarrier,
          vehiclePerformanceText, vehiclePerformanceTitle, vehicleSeatBarrier, vehicleSeatText,
          vehicleSeatTitle);
    }
    // Runs only after a break. getResourceName turns the numeric id into its package:type/name
    // string, and throws Resources.NotFoundException itself if the id is unknown to these
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null so that bind keeps its @NonNull return; the message names
    // only the first missing id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
