/*
 * Binds the layout_card_input layout to typed references: the EditTexts cardNumET1 to cardNumET4
 * with the TextViews cardNumDash1 to cardNumDash3, cardNumTitle, cardValidTitle,
 * cardValidMonthText and cardValidYearText, the images arrow1, arrow2 and clearIdBtn, and uidET,
 * uidHint, uidTitle with the uidGroup constraint group. inflate builds the tree and hands it to
 * bind, which checks all eighteen children in field order and throws with the resource name of the
 * first one absent. Instances do not change after construction and come only from bind.
 */
package gov.elviria.m3.emv.app.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gov.elviria.m3.emv.app.phone.R;

public final class LayoutCardInputBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrow1;

  @NonNull
  public final ImageView arrow2;

  @NonNull
  public final TextView cardNumDash1;

  @NonNull
  public final TextView cardNumDash2;

  @NonNull
  public final TextView cardNumDash3;

  /**
   * The four cardNumET fields are separate EditTexts, each with its own text; this binding does
   * not link them, so any moving of focus or joining of values between them is left to the code
   * that uses them.
   */
  @NonNull
  public final EditText cardNumET1;

  @NonNull
  public final EditText cardNumET2;

  @NonNull
  public final EditText cardNumET3;

  @NonNull
  public final EditText cardNumET4;

  @NonNull
  public final TextView cardNumTitle;

  /**
   * cardValidMonthText and cardValidYearText are typed as TextView, unlike the cardNumET and uidET
   * inputs.
   */
  @NonNull
  public final TextView cardValidMonthText;

  @NonNull
  public final TextView cardValidTitle;

  @NonNull
  public final TextView cardValidYearText;

  @NonNull
  public final ImageView clearIdBtn;

  @NonNull
  public final EditText uidET;

  /**
   * A ConstraintLayout Group switches the visibility of all the views it references at once, with
   * its members listed in the layout. LayoutAcctInputBinding has a uidGroup too, but each binding
   * looks it up only in its own tree.
   */
  @NonNull
  public final Group uidGroup;

  @NonNull
  public final TextView uidHint;

  @NonNull
  public final TextView uidTitle;

  /**
   * Nineteen parameters in field order; bind must pass them in exactly this order because many
   * share a type, so swapping cardNumET2 and cardNumET3 would still compile.
   */
  private LayoutCardInputBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView arrow1,
      @NonNull ImageView arrow2, @NonNull TextView cardNumDash1, @NonNull TextView cardNumDash2,
      @NonNull TextView cardNumDash3, @NonNull EditText cardNumET1, @NonNull EditText cardNumET2,
      @NonNull EditText cardNumET3, @NonNull EditText cardNumET4, @NonNull TextView cardNumTitle,
      @NonNull TextView cardValidMonthText, @NonNull TextView cardValidTitle,
      @NonNull TextView cardValidYearText, @NonNull ImageView clearIdBtn, @NonNull EditText uidET,
      @NonNull Group uidGroup, @NonNull TextView uidHint, @NonNull TextView uidTitle) {
    this.rootView = rootView;
    this.arrow1 = arrow1;
    this.arrow2 = arrow2;
    this.cardNumDash1 = cardNumDash1;
    this.cardNumDash2 = cardNumDash2;
    this.cardNumDash3 = cardNumDash3;
    this.cardNumET1 = cardNumET1;
    this.cardNumET2 = cardNumET2;
    this.cardNumET3 = cardNumET3;
    this.cardNumET4 = cardNumET4;
    this.cardNumTitle = cardNumTitle;
    this.cardValidMonthText = cardValidMonthText;
    this.cardValidTitle = cardValidTitle;
    this.cardValidYearText = cardValidYearText;
    this.clearIdBtn = clearIdBtn;
    this.uidET = uidET;
    this.uidGroup = uidGroup;
    this.uidHint = uidHint;
    this.uidTitle = uidTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCardInputBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCardInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment follows the flag rather than the inflater, so true requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_card_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCardInputBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and reports its ID below.
    int id;
    missingId: {
      // LayoutAcctInputBinding also looks up the name arrow1; an R.id value is shared by every
      // layout that uses the name, so only the tree being searched decides which view is found.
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

      id = R.id.cardNumDash1;
      TextView cardNumDash1 = ViewBindings.findChildViewById(rootView, id);
      if (cardNumDash1 == null) {
        break missingId;
      }

      id = R.id.cardNumDash2;
      TextView cardNumDash2 = ViewBindings.findChildViewById(rootView, id);
      if (cardNumDash2 == null) {
        break missingId;
      }

      id = R.id.cardNumDash3;
      TextView cardNumDash3 = ViewBindings.findChildViewById(rootView, id);
      if (cardNumDash3 == null) {
        break missingId;
      }

      // Each lookup is independent of the earlier ones: if cardNumET1 exists but cardNumET2 does
      // not, the exception names cardNumET2 and the views already found are discarded.
      id = R.id.cardNumET1;
      EditText cardNumET1 = ViewBindings.findChildViewById(rootView, id);
      if (cardNumET1 == null) {
        break missingId;
      }

      id = R.id.cardNumET2;
      EditText cardNumET2 = ViewBindings.findChildViewById(rootView, id);
      if (cardNumET2 == null) {
        break missingId;
      }

      id = R.id.cardNumET3;
      EditText cardNumET3 = ViewBindings.findChildViewById(rootView, id);
      if (cardNumET3 == null) {
        break missingId;
      }

      id = R.id.cardNumET4;
      EditText cardNumET4 = ViewBindings.findChildViewById(rootView, id);
      if (cardNumET4 == null) {
        break missingId;
      }

      id = R.id.cardNumTitle;
      TextView cardNumTitle = ViewBindings.findChildViewById(rootView, id);
      if (cardNumTitle == null) {
        break missingId;
      }

      id = R.id.cardValidMonthText;
      TextView cardValidMonthText = ViewBindings.findChildViewById(rootView, id);
      if (cardValidMonthText == null) {
        break missingId;
      }

      id = R.id.cardValidTitle;
      TextView cardValidTitle = ViewBindings.findChildViewById(rootView, id);
      if (cardValidTitle == null) {
        break missingId;
      }

      id = R.id.cardValidYearText;
      TextView cardValidYearText = ViewBindings.findChildViewById(rootView, id);
      if (cardValidYearText == null) {
        break missingId;
      }

      id = R.id.clearIdBtn;
      ImageView clearIdBtn = ViewBindings.findChildViewById(rootView, id);
      if (clearIdBtn == null) {
        break missingId;
      }

      id = R.id.uidET;
      EditText uidET = ViewBindings.findChildViewById(rootView, id);
      if (uidET == null) {
        break missingId;
      }

      id = R.id.uidGroup;
      Group uidGroup = ViewBindings.findChildViewById(rootView, id);
      if (uidGroup == null) {
        break missingId;
      }

      id = R.id.uidHint;
      TextView uidHint = ViewBindings.findChildViewById(rootView, id);
      if (uidHint == null) {
        break missingId;
      }

      id = R.id.uidTitle;
      TextView uidTitle = ViewBindings.findChildViewById(rootView, id);
      if (uidTitle == null) {
        break missingId;
      }

      // Reached only after all eighteen lookups succeed; the cast to ConstraintLayout fails with
      // ClassCastException if the root has another type.
      return new LayoutCardInputBinding((ConstraintLayout) rootView, arrow1, arrow2, cardNumDash1,
          cardNumDash2, cardNumDash3, cardNumET1, cardNumET2, cardNumET3, cardNumET4, cardNumTitle,
          cardValidMonthText, cardValidTitle, cardValidYearText, clearIdBtn, uidET, uidGroup,
          uidHint, uidTitle);
    }
    // id still holds the ID of the first view not found, for example R.id.uidHint if every earlier
    // lookup succeeded, and getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
