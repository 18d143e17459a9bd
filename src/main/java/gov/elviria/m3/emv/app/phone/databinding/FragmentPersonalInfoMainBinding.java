/*
 * Binds the fragment_personal_info_main layout, rooted in a ScrollView, to typed fields: three
 * ViewStubs, four TextViews and one nested LayoutMemberInfoMainBinding. bind looks each of them up
 * by id in a fixed order. It builds the nested binding from the view found under infoMainLayout.
 * The first id that finds nothing ends binding with a NullPointerException naming it.
 */
package gov.elviria.m3.emv.app.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gov.elviria.m3.emv.app.phone.R;

/**
 * Built only through bind, reached directly or through either inflate overload.
 */
public final class FragmentPersonalInfoMainBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * A ViewStub removes itself from the tree when inflated, so after that this field still points
   * to the stub, and the inflated view must be taken from what the stub's inflate returns.
   */
  @NonNull
  public final ViewStub cancelAddrStub;

  @NonNull
  public final ViewStub changeAddrStub;

  @NonNull
  public final ViewStub changeMailStub;

  @NonNull
  public final TextView displayBirthText;

  @NonNull
  public final TextView displayBirthTitle;

  @NonNull
  public final TextView displayUidText;

  @NonNull
  public final TextView displayUidTitle;

  /**
   * A nested binding rather than a View; the views inside that section are reached through its own
   * fields.
   */
  @NonNull
  public final LayoutMemberInfoMainBinding infoMainLayout;

  /**
   * Only stores what bind has already found and checked.
   */
  private FragmentPersonalInfoMainBinding(@NonNull ScrollView rootView,
      @NonNull ViewStub cancelAddrStub, @NonNull ViewStub changeAddrStub,
      @NonNull ViewStub changeMailStub, @NonNull TextView displayBirthText,
      @NonNull TextView displayBirthTitle, @NonNull TextView displayUidText,
      @NonNull TextView displayUidTitle, @NonNull LayoutMemberInfoMainBinding infoMainLayout) {
    this.rootView = rootView;
    this.cancelAddrStub = cancelAddrStub;
    this.changeAddrStub = changeAddrStub;
    this.changeMailStub = changeMailStub;
    this.displayBirthText = displayBirthText;
    this.displayBirthTitle = displayBirthTitle;
    this.displayUidText = displayUidText;
    this.displayUidTitle = displayUidTitle;
    this.infoMainLayout = infoMainLayout;
  }

  /**
   * Returns the root typed as ScrollView, so callers need no cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPersonalInfoMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPersonalInfoMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given with attachToRoot false so its layout params apply to the root;
    // attaching is done by the addView below.
    View root = inflater.inflate(R.layout.fragment_personal_info_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPersonalInfoMainBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing one can be reported.
    int id;
    // A break from this block goes straight to the throw with id still set, so the return runs
    // only after all lookups and the nested bind succeed.
    missingId: {
      id = R.id.cancelAddrStub;
      // The generic lookup casts to ViewStub at this assignment, so a different view type under
      // this id throws ClassCastException here.
      ViewStub cancelAddrStub = ViewBindings.findChildViewById(rootView, id);
      if (cancelAddrStub == null) {
        break missingId;
      }

      id = R.id.changeAddrStub;
      ViewStub changeAddrStub = ViewBindings.findChildViewById(rootView, id);
      if (changeAddrStub == null) {
        break missingId;
      }

      id = R.id.changeMailStub;
      ViewStub changeMailStub = ViewBindings.findChildViewById(rootView, id);
      if (changeMailStub == null) {
        break missingId;
      }

      id = R.id.displayBirthText;
      TextView displayBirthText = ViewBindings.findChildViewById(rootView, id);
      if (displayBirthText == null) {
        break missingId;
      }

      id = R.id.displayBirthTitle;
      TextView displayBirthTitle = ViewBindings.findChildViewById(rootView, id);
      if (displayBirthTitle == null) {
        break missingId;
      }

      id = R.id.displayUidText;
      TextView displayUidText = ViewBindings.findChildViewById(rootView, id);
      if (displayUidText == null) {
        break missingId;
      }

      id = R.id.displayUidTitle;
      TextView displayUidTitle = ViewBindings.findChildViewById(rootView, id);
      if (displayUidTitle == null) {
        break missingId;
      }

      id = R.id.infoMainLayout;
      // Found as a plain View because it is passed to the nested bind below rather than stored.
      View infoMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoMainLayout == null) {
        break missingId;
      }
      // Being the last step before construction, any exception this nested bind raises leaves
      // every earlier lookup done but creates no binding.
      LayoutMemberInfoMainBinding binding_infoMainLayout = LayoutMemberInfoMainBinding.bind(infoMainLayout);

      // The root is cast to ScrollView only after every lookup has passed.
      return new FragmentPersonalInfoMainBinding((ScrollView) rootView, cancelAddrStub,
          changeAddrStub, changeMailStub, displayBirthText, displayBirthTitle, displayUidText,
          displayUidTitle, binding_infoMainLayout);
    }
    // getResourceName turns the failing id into a string of the form package:id/entry for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
