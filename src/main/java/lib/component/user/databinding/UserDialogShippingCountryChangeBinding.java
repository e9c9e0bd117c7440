/*
 * Wraps the shipping country change dialog: back and confirm RoundTextView buttons, a text view
 * and an AppCompatImageView, all under a LinearLayout root. The static inflate overloads produce a
 * view tree and hand it to bind. bind fills all four child fields or throws, so callers can use
 * any field without a null check. getRoot returns the LinearLayout to embed in a dialog.
 */
package lib.component.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lib.base.business.base.widget.RoundTextView;
import lib.component.user.R;

public final class UserDialogShippingCountryChangeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RoundTextView btnBack;

  @NonNull
  public final RoundTextView btnConfirm;

  @NonNull
  public final TextView countryShippingCountryChange;

  @NonNull
  public final AppCompatImageView iconShippingCountryChange;

  public UserDialogShippingCountryChangeBinding(@NonNull LinearLayout rootView,
      @NonNull RoundTextView btnBack, @NonNull RoundTextView btnConfirm,
      @NonNull TextView countryShippingCountryChange,
      @NonNull AppCompatImageView iconShippingCountryChange) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnConfirm = btnConfirm;
    this.countryShippingCountryChange = countryShippingCountryChange;
    this.iconShippingCountryChange = iconShippingCountryChange;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserDialogShippingCountryChangeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves attaching to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserDialogShippingCountryChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, supplies layout params only. The explicit addView attaches when asked,
    // and a null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.user_dialog_shipping_country_change, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserDialogShippingCountryChangeBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    // The four ids are tried in this order, and the first null ends the block. With both buttons
    // absent, the message names R.id.btn_back.
    missingId: {
      id = R.id.btn_back;
      RoundTextView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      RoundTextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.country_shipping_country_change;
      TextView countryShippingCountryChange = ViewBindings.findChildViewById(rootView, id);
      if (countryShippingCountryChange == null) {
        break missingId;
      }

      id = R.id.icon_shipping_country_change;
      // The icon must be an AppCompatImageView or a subclass, since the result is assigned to that
      // type.
      AppCompatImageView iconShippingCountryChange = ViewBindings.findChildViewById(rootView, id);
      if (iconShippingCountryChange == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws after all lookups succeeded.
      return new UserDialogShippingCountryChangeBinding((LinearLayout) rootView, btnBack,
          btnConfirm, countryShippingCountryChange, iconShippingCountryChange);
    }
    // Only reached by break; id names the missing view for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
