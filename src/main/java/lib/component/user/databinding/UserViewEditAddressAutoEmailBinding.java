/*
 * Gives typed access to the views of an address edit layout that uses an
 * AutoCompleteEmailWithHistoryTextView. The inflate overloads inflate the layout and call bind.
 * bind casts the root, looks up tie_current and then til_current, and returns a new instance or
 * throws naming the first missing id.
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
import lib.component.user.base.widget.AutoCompleteEmailWithHistoryTextView;

public final class UserViewEditAddressAutoEmailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * bind fills this with the root view itself, the same object as rootView.
   */
  @NonNull
  public final LinearLayout layoutEdit;

  @NonNull
  public final AutoCompleteEmailWithHistoryTextView tieCurrent;

  @NonNull
  public final TextInputLayout tilCurrent;

  public UserViewEditAddressAutoEmailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutEdit, @NonNull AutoCompleteEmailWithHistoryTextView tieCurrent,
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
  public static UserViewEditAddressAutoEmailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserViewEditAddressAutoEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left out of this call and done by addView below; a null parent with
    // attachToParent true throws a NullPointerException there.
    View root = inflater.inflate(R.layout.user_view_edit_address_auto_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserViewEditAddressAutoEmailBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      LinearLayout layoutEdit = (LinearLayout) rootView;

      id = R.id.tie_current;
      // The found view is assigned to the AutoCompleteEmailWithHistoryTextView type without a
      // check. A different widget under this id would therefore fail with a ClassCastException.
      AutoCompleteEmailWithHistoryTextView tieCurrent = ViewBindings.findChildViewById(rootView, id);
      if (tieCurrent == null) {
        break missingId;
      }

      id = R.id.til_current;
      TextInputLayout tilCurrent = ViewBindings.findChildViewById(rootView, id);
      if (tilCurrent == null) {
        break missingId;
      }

      return new UserViewEditAddressAutoEmailBinding((LinearLayout) rootView, layoutEdit, tieCurrent,
          tilCurrent);
    }
    // getResourceName expands the numeric id into its full resource name for the message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
