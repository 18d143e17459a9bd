/*
 * Holds typed references to the views of layout fragment_plate_revoke_ff_preview, so callers can
 * reach each child without their own lookups. Both inflate overloads end in bind. The one-argument
 * form passes a null parent. The three-argument form inflates without attaching, adds the root to
 * the parent on request, then binds. bind looks up every required id in a fixed order and throws
 * on the first one missing; otherwise it passes all of them, with the root cast to
 * ConstraintLayout, to the private constructor. That constructor is reached only from bind, so
 * every field of a built instance refers to a found view.
 */
package gov.elviria.m3.emv.app.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gov.elviria.m3.emv.app.phone.R;

/**
 * One instance belongs to one inflated or bound layout; its fields are final and set once, so a
 * new view tree needs a new binding.
 */
public final class FragmentPlateRevokeFfPreviewBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot. bind casts it to ConstraintLayout, so binding a
   * view of another type fails with ClassCastException, but only after every child lookup has
   * succeeded.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout acctInfoLayout;

  @NonNull
  public final TextView acctUserIdText;

  @NonNull
  public final TextView acctUserIdTitle;

  @NonNull
  public final ConstraintLayout amountInfoLayout;

  @NonNull
  public final TextView bankAcctText;

  @NonNull
  public final TextView bankAcctTitle;

  @NonNull
  public final TextView bankInstText;

  @NonNull
  public final TextView bankInstTitle;

  @NonNull
  public final TextView birthText;

  @NonNull
  public final ConstraintLayout cardInfoLayout;

  @NonNull
  public final TextView cardNumText;

  @NonNull
  public final TextView cardNumTitle;

  @NonNull
  public final TextView cardUserIdText;

  @NonNull
  public final TextView cardUserIdTitle;

  @NonNull
  public final TextView cardValidText;

  @NonNull
  public final TextView cardValidTitle;

  /**
   * Typed as TextView, not Button; it takes click listeners through the View methods.
   */
  @NonNull
  public final TextView confirmBtn;

  @NonNull
  public final TextView displayBirthTitle;

  @NonNull
  public final View div1;

  /**
   * Named from the layout id div1_2 with the underscore dropped; likewise div22 comes from div2_2.
   */
  @NonNull
  public final View div12;

  @NonNull
  public final View div2;

  @NonNull
  public final View div22;

  /**
   * dividerV33, dividerV332 and dividerV333 come from the ids divider_v_33, divider_v_33_2 and
   * divider_v_33_3.
   */
  @NonNull
  public final View dividerV33;

  @NonNull
  public final View dividerV332;

  @NonNull
  public final View dividerV333;

  @NonNull
  public final TextView msgText;

  @NonNull
  public final TextView ownerUidText;

  @NonNull
  public final TextView ownerUidTitle;

  @NonNull
  public final TextView paymentFeeTitle;

  @NonNull
  public final TextView plateNoText;

  @NonNull
  public final TextView plateNoTitle;

  /**
   * No adapter or layout manager is set in this class; the caller must supply both before any
   * items can show.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView totalPayAmountText;

  @NonNull
  public final TextView totalPayAmountTitle;

  /**
   * Parameter order must match the single call in bind, since many arguments share the type
   * TextView and a swap would still compile.
   */
  private FragmentPlateRevokeFfPreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout acctInfoLayout, @NonNull TextView acctUserIdText,
      @NonNull TextView acctUserIdTitle, @NonNull ConstraintLayout amountInfoLayout,
      @NonNull TextView bankAcctText, @NonNull TextView bankAcctTitle,
      @NonNull TextView bankInstText, @NonNull TextView bankInstTitle, @NonNull TextView birthText,
      @NonNull ConstraintLayout cardInfoLayout, @NonNull TextView cardNumText,
      @NonNull TextView cardNumTitle, @NonNull TextView cardUserIdText,
      @NonNull TextView cardUserIdTitle, @NonNull TextView cardValidText,
      @NonNull TextView cardValidTitle, @NonNull TextView confirmBtn,
      @NonNull TextView displayBirthTitle, @NonNull View div1, @NonNull View div12,
      @NonNull View div2, @NonNull View div22, @NonNull View dividerV33,
      @NonNull View dividerV332, @NonNull View dividerV333, @NonNull TextView msgText,
      @NonNull TextView ownerUidText, @NonNull TextView ownerUidTitle,
      @NonNull TextView paymentFeeTitle, @NonNull TextView plateNoText,
      @NonNull TextView plateNoTitle, @NonNull RecyclerView recyclerView,
      @NonNull TextView totalPayAmountText, @NonNull TextView totalPayAmountTitle) {
    this.rootView = rootView;
    this.acctInfoLayout = acctInfoLayout;
    this.acctUserIdText = acctUserIdText;
    this.acctUserIdTitle = acctUserIdTitle;
    this.amountInfoLayout = amountInfoLayout;
    this.bankAcctText = bankAcctText;
    this.bankAcctTitle = bankAcctTitle;
    this.bankInstText = bankInstText;
    this.bankInstTitle = bankInstTitle;
    this.birthText = birthText;
    this.cardInfoLayout = cardInfoLayout;
    this.cardNumText = cardNumText;
    this.cardNumTitle = cardNumTitle;
    this.cardUserIdText = cardUserIdText;
    this.cardUserIdTitle = cardUserIdTitle;
    this.cardValidText = cardValidText;
    this.cardValidTitle = cardValidTitle;
    this.confirmBtn = confirmBtn;
    this.displayBirthTitle = displayBirthTitle;
    this.div1 = div1;
    this.div12 = div12;
    this.div2 = div2;
    this.div22 = div22;
    this.dividerV33 = dividerV33;
    this.dividerV332 = dividerV332;
    this.dividerV333 = dividerV333;
    this.msgText = msgText;
    this.ownerUidText = ownerUidText;
    this.ownerUidTitle = ownerUidTitle;
    this.paymentFeeTitle = paymentFeeTitle;
    this.plateNoText = plateNoText;
    this.plateNoTitle = plateNoTitle;
    this.recyclerView = recyclerView;
    this.totalPayAmountText = totalPayAmountText;
    this.totalPayAmountTitle = totalPayAmountTitle;
  }

  /**
   * Returns the same view given to bind, which is the inflated layout root when the binding was
   * created through inflate.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container to build layout parameters for, so those from
   * the root element's XML are not generated.
   */
  @NonNull
  public static FragmentPlateRevokeFfPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, since the root is then passed to
   * parent.addView.
   */
  @NonNull
  public static FragmentPlateRevokeFfPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout parameters for that
    // parent while still returning the layout root itself; with true it would return the parent,
    // and bind needs the layout root.
    View root = inflater.inflate(R.layout.fragment_plate_revoke_ff_preview, parent, false);
    // Attaching here, after inflation, keeps the returned root and the attached view the same
    // object.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose tree already holds this layout, for example one inflated elsewhere; it
   * neither inflates nor attaches.
   */
  @NonNull
  public static FragmentPlateRevokeFfPreviewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id that was
    // not found. A full set of lookups returns from inside, so control reaches the code after the
    // block only on a miss.
    missingId: {
      // Lookups run in alphabetical field order and stop at the first miss: if both cardNumText
      // and msgText were absent, only cardNumText would be named in the error.
      id = R.id.acctInfoLayout;
      // The generic lookup returns null for an absent id; a view of the wrong class instead fails
      // with ClassCastException at this assignment.
      ConstraintLayout acctInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (acctInfoLayout == null) {
        break missingId;
      }

      id = R.id.acctUserIdText;
      TextView acctUserIdText = ViewBindings.findChildViewById(rootView, id);
      if (acctUserIdText == null) {
        break missingId;
      }

      id = R.id.acctUserIdTitle;
      TextView acctUserIdTitle = ViewBindings.findChildViewById(rootView, id);
      if (acctUserIdTitle == null) {
        break missingId;
      }

      id = R.id.amountInfoLayout;
      ConstraintLayout amountInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (amountInfoLayout == null) {
        break missingId;
      }

      id = R.id.bankAcctText;
      TextView bankAcctText = ViewBindings.findChildViewById(rootView, id);
      if (bankAcctText == null) {
        break missingId;
      }

      id = R.id.bankAcctTitle;
      TextView bankAcctTitle = ViewBindings.findChildViewById(rootView, id);
      if (bankAcctTitle == null) {
        break missingId;
      }

      id = R.id.bankInstText;
      TextView bankInstText = ViewBindings.findChildViewById(rootView, id);
      if (bankInstText == null) {
        break missingId;
      }

      id = R.id.bankInstTitle;
      TextView bankInstTitle = ViewBindings.findChildViewById(rootView, id);
      if (bankInstTitle == null) {
        break missingId;
      }

      id = R.id.birthText;
      TextView birthText = ViewBindings.findChildViewById(rootView, id);
      if (birthText == null) {
        break missingId;
      }

      id = R.id.cardInfoLayout;
      ConstraintLayout cardInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardInfoLayout == null) {
        break missingId;
      }

      id = R.id.cardNumText;
      TextView cardNumText = ViewBindings.findChildViewById(rootView, id);
      if (cardNumText == null) {
        break missingId;
      }

      id = R.id.cardNumTitle;
      TextView cardNumTitle = ViewBindings.findChildViewById(rootView, id);
      if (cardNumTitle == null) {
        break missingId;
      }

      id = R.id.cardUserIdText;
      TextView cardUserIdText = ViewBindings.findChildViewById(rootView, id);
      if (cardUserIdText == null) {
        break missingId;
      }

      id = R.id.cardUserIdTitle;
      TextView cardUserIdTitle = ViewBindings.findChildViewById(rootView, id);
      if (cardUserIdTitle == null) {
        break missingId;
      }

      id = R.id.cardValidText;
      TextView cardValidText = ViewBindings.findChildViewById(rootView, id);
      if (cardValidText == null) {
        break missingId;
      }

      id = R.id.cardValidTitle;
      TextView cardValidTitle = ViewBindings.findChildViewById(rootView, id);
      if (cardValidTitle == null) {
        break missingId;
      }

      id = R.id.confirmBtn;
      TextView confirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.displayBirthTitle;
      TextView displayBirthTitle = ViewBindings.findChildViewById(rootView, id);
      if (displayBirthTitle == null) {
        break missingId;
      }

      id = R.id.div1;
      View div1 = ViewBindings.findChildViewById(rootView, id);
      if (div1 == null) {
        break missingId;
      }

      id = R.id.div1_2;
      View div12 = ViewBindings.findChildViewById(rootView, id);
      if (div12 == null) {
        break missingId;
      }

      id = R.id.div2;
      View div2 = ViewBindings.findChildViewById(rootView, id);
      if (div2 == null) {
        break missingId;
      }

      id = R.id.div2_2;
      View div22 = ViewBindings.findChildViewById(rootView, id);
      if (div22 == null) {
        break missingId;
      }

      id = R.id.divider_v_33;
      View dividerV33 = ViewBindings.findChildViewById(rootView, id);
      if (dividerV33 == null) {
        break missingId;
      }

      id = R.id.divider_v_33_2;
      View dividerV332 = ViewBindings.findChildViewById(rootView, id);
      if (dividerV332 == null) {
        break missingId;
      }

      id = R.id.divider_v_33_3;
      View dividerV333 = ViewBindings.findChildViewById(rootView, id);
      if (dividerV333 == null) {
        break missingId;
      }

      id = R.id.msgText;
      TextView msgText = ViewBindings.findChildViewById(rootView, id);
      if (msgText == null) {
        break missingId;
      }

      id = R.id.ownerUidText;
      TextView ownerUidText = ViewBindings.findChildViewById(rootView, id);
      if (ownerUidText == null) {
        break missingId;
      }

      id = R.id.ownerUidTitle;
      TextView ownerUidTitle = ViewBindings.findChildViewById(rootView, id);
      if (ownerUidTitle == null) {
        break missingId;
      }

      id = R.id.paymentFeeTitle;
      TextView paymentFeeTitle = ViewBindings.findChildViewById(rootView, id);
      if (paymentFeeTitle == null) {
        break missingId;
      }

      id = R.id.plateNoText;
      TextView plateNoText = ViewBindings.findChildViewById(rootView, id);
      if (plateNoText == null) {
        break missingId;
      }

      id = R.id.plateNoTitle;
      TextView plateNoTitle = ViewBindings.findChildViewById(rootView, id);
      if (plateNoTitle == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.totalPayAmountText;
      TextView totalPayAmountText = ViewBindings.findChildViewById(rootView, id);
      if (totalPayAmountText == null) {
        break missingId;
      }

      id = R.id.totalPayAmountTitle;
      TextView totalPayAmountTitle = ViewBindings.findChildViewById(rootView, id);
      if (totalPayAmountTitle == null) {
        break missingId;
      }

      // Reached only when all required views were found; the unchecked cast of rootView throws
      // ClassCastException if the root is not a ConstraintLayout.
      return new FragmentPlateRevokeFfPreviewBinding((ConstraintLayout) rootView, acctInfoLayout,
          acctUserIdText, acctUserIdTitle, amountInfoLayout, bankAcctText, bankAcctTitle,
          bankInstText, bankInstTitle, birthText, cardInfoLayout, cardNumText, cardNumTitle,
          cardUserIdText, cardUserIdTitle, cardValidText, cardValidTitle, confirmBtn,
          displayBirthTitle, div1, div12, div2, div22, dividerV33, dividerV332, dividerV333,
          msgText, ownerUidText, ownerUidTitle, paymentFeeTitle, plateNoText, plateNoTitle,
          recyclerView, totalPayAmountText, totalPayAmountTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so a missing msgText
    // gives a message ending in id/msgText.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers of bind and inflate declare nothing, but they
    // meet this failure at runtime whenever the layout and this class disagree.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
