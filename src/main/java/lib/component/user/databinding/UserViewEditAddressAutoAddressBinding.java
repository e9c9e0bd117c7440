/*
 * Gives typed access to the views of an address edit layout built around an
 * AutoCompleteAddressTextView. inflate builds the tree and hands the root to bind. bind requires
 * two child views, tie_current and til_current, and throws naming the first one that is absent.
 */
package lib.component.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;

import lib.component.user.R;
import lib.component.user.base.widget.AutoCompleteAddressTextView;

public final class UserViewEditAddressAutoAddressBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * This is not a separate child: bind sets it to the root view itself, so layoutEdit and rootView
   * are the same LinearLayout.
   */
  @NonNull
  public final LinearLayout layoutEdit;

  @NonNull
  public final AutoCompleteAddressTextView tieCurrent;

  @NonNull
  public final TextInputLayout tilCurrent;

  public UserViewEditAddressAutoAddressBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutEdit, @NonNull AutoCompleteAddressTextView tieCurrent,
      @NonNull TextInputLayout tilCurrent) {
    this.rootView = rootView;
    this.layoutEdit = layoutEdit;
    this.tieCurrent = tieCurrent;
    this.tilCurrent = tilCurrent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserViewEditAddressAutoAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserViewEditAddressAutoAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater sees the parent only to build layout params. Attaching happens by hand just
    // after, so a null parent with attachToParent true ends in a NullPointerException.
    View root = inflater.inflate(R.layout.user_view_edit_address_auto_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserViewEditAddressAutoAddressBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // Casting here means a root that is not a LinearLayout fails with a ClassCastException
      // before any child lookup runs.
      LinearLayout layoutEdit = (LinearLayout) rootView;

      id = R.id.tie_current;
      AutoCompleteAddressTextView tieCurrent = ViewBindings.findChildViewById(rootView, id);
      if (tieCurrent == null) {
        break missingId;
      }

      id = R.id.til_current;
      TextInputLayout tilCurrent = ViewBindings.findChildViewById(rootView, id);
      if (tilCurrent == null) {
        break missingId;
      }

      return new UserViewEditAddressAutoAddressBinding((LinearLayout) rootView, layoutEdit,
          tieCurrent, tilCurrent);
    }
    // The id reported is whichever of tie_current or til_current was not found, checked in that
    // order, so tie_current wins when both are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
