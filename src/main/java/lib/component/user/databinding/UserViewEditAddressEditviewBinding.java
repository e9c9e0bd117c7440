/*
 * Gives typed access to the views of an address edit layout built around a TextInputEditText.
 * inflate builds the view tree, bind finds tie_current and til_current under the root, and the
 * constructor stores them together with the root. The root also serves as layoutEdit.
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

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import lib.component.user.R;

public final class UserViewEditAddressEditviewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutEdit;

  @NonNull
  public final TextInputEditText tieCurrent;

  @NonNull
  public final TextInputLayout tilCurrent;

  /**
   * The fields are final and set only here, so one instance stays tied to one view tree.
   */
  public UserViewEditAddressEditviewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutEdit, @NonNull TextInputEditText tieCurrent,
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
  public static UserViewEditAddressEditviewBinding inflate(@NonNull LayoutInflater inflater) {
    // This is equivalent to inflate(inflater, null, false): the result is detached and has no
    // parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserViewEditAddressEditviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by addView rather than by the inflater; passing true with a null
    // parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.user_view_edit_address_editview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserViewEditAddressEditviewBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      LinearLayout layoutEdit = (LinearLayout) rootView;

      id = R.id.tie_current;
      TextInputEditText tieCurrent = ViewBindings.findChildViewById(rootView, id);
      if (tieCurrent == null) {
        break missingId;
      }

      // This is checked after tie_current, so this id is reported only when tie_current was found.
      id = R.id.til_current;
      TextInputLayout tilCurrent = ViewBindings.findChildViewById(rootView, id);
      if (tilCurrent == null) {
        break missingId;
      }

      return new UserViewEditAddressEditviewBinding((LinearLayout) rootView, layoutEdit, tieCurrent,
          tilCurrent);
    }
    // The error is built from the full resource name of the id that caused the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
