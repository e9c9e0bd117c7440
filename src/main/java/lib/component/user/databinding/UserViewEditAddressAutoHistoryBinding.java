/*
 * Gives typed access to the views of an address edit layout that holds an
 * AutoCompleteHistoryTextView. inflate builds the tree and passes its root to bind. bind needs
 * tie_current and til_current below the root and throws naming the first one it cannot find.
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
import lib.component.user.base.widget.AutoCompleteHistoryTextView;

public final class UserViewEditAddressAutoHistoryBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutEdit;

  /**
   * This is found by the id tie_current; bind throws rather than storing null when that view is
   * absent.
   */
  @NonNull
  public final AutoCompleteHistoryTextView tieCurrent;

  @NonNull
  public final TextInputLayout tilCurrent;

  public UserViewEditAddressAutoHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutEdit, @NonNull AutoCompleteHistoryTextView tieCurrent,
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
  public static UserViewEditAddressAutoHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserViewEditAddressAutoHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets the root take layout params from the parent, while addView
    // attaches it only on request. The parent must be non-null in that case.
    View root = inflater.inflate(R.layout.user_view_edit_address_auto_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserViewEditAddressAutoHistoryBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // The root doubles as layoutEdit, so this cast throws a ClassCastException for a root that
      // is not a LinearLayout.
      LinearLayout layoutEdit = (LinearLayout) rootView;

      id = R.id.tie_current;
      AutoCompleteHistoryTextView tieCurrent = ViewBindings.findChildViewById(rootView, id);
      if (tieCurrent == null) {
        break missingId;
      }

      id = R.id.til_current;
      TextInputLayout tilCurrent = ViewBindings.findChildViewById(rootView, id);
      if (tilCurrent == null) {
        break missingId;
      }

      return new UserViewEditAddressAutoHistoryBinding((LinearLayout) rootView, layoutEdit,
          tieCurrent, tilCurrent);
    }
    // This is reached only through a break. If tie_current is missing, til_current is never looked
    // up and tie_current is the id named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
