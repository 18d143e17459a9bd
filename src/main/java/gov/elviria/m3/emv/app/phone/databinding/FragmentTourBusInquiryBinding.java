/*
 * Binds the four required views of the fragment_tour_bus_inquiry layout, whose root is a
 * ConstraintLayout. It follows the same inflate, bind and constructor path as the other binding:
 * lookups run in a fixed order, and the first missing view aborts with its resource name.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gov.elviria.m3.emv.app.phone.R;

public final class FragmentTourBusInquiryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * clearBtn is an ImageView, not a TextView like confirmBtn, so the lookup in bind fails with
   * ClassCastException if the layout puts another view class under this id.
   */
  @NonNull
  public final ImageView clearBtn;

  @NonNull
  public final TextView confirmBtn;

  /**
   * The only editable field here; getText on it returns an Editable.
   */
  @NonNull
  public final EditText vehicleNumET;

  @NonNull
  public final TextView vehicleNumTitle;

  private FragmentTourBusInquiryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView clearBtn, @NonNull TextView confirmBtn, @NonNull EditText vehicleNumET,
      @NonNull TextView vehicleNumTitle) {
    this.rootView = rootView;
    this.clearBtn = clearBtn;
    this.confirmBtn = confirmBtn;
    this.vehicleNumET = vehicleNumET;
    this.vehicleNumTitle = vehicleNumTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTourBusInquiryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTourBusInquiryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here either, so passing attachToParent true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.fragment_tour_bus_inquiry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTourBusInquiryBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.clearBtn;
      ImageView clearBtn = ViewBindings.findChildViewById(rootView, id);
      if (clearBtn == null) {
        break missingId;
      }

      id = R.id.confirmBtn;
      TextView confirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.vehicleNumET;
      EditText vehicleNumET = ViewBindings.findChildViewById(rootView, id);
      if (vehicleNumET == null) {
        break missingId;
      }

      id = R.id.vehicleNumTitle;
      TextView vehicleNumTitle = ViewBindings.findChildViewById(rootView, id);
      if (vehicleNumTitle == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null; the cast requires the root to be a
      // ConstraintLayout, otherwise it raises ClassCastException.
      return new FragmentTourBusInquiryBinding((ConstraintLayout) rootView, clearBtn, confirmBtn,
          vehicleNumET, vehicleNumTitle);
    }
    // id still holds the lookup that failed. For example, it holds the vehicleNumET id when
    // clearBtn and confirmBtn were found but vehicleNumET was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
