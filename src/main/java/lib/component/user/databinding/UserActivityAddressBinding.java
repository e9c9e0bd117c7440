/*
 * Wraps the address-list layout, exposing its LinearLayout root, a RoundTextView and a
 * RecyclerView as final fields. inflate builds the tree and delegates to bind, which checks the
 * two children in field order and throws on the first one that is absent.
 */
package lib.component.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lib.base.business.base.widget.RoundTextView;
import lib.component.user.R;

public final class UserActivityAddressBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RoundTextView btnAddAddress;

  @NonNull
  public final RecyclerView rcvUserAddress;

  public UserActivityAddressBinding(@NonNull LinearLayout rootView,
      @NonNull RoundTextView btnAddAddress, @NonNull RecyclerView rcvUserAddress) {
    this.rootView = rootView;
    this.btnAddAddress = btnAddAddress;
    this.rcvUserAddress = rcvUserAddress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserActivityAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached and the root gets no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserActivityAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater itself never attaches the root; it is added to parent only when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.user_activity_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserActivityAddressBinding bind(@NonNull View rootView) {
    // id is overwritten before each lookup. If btn_add_address is found but rcv_user_address is
    // not, the break leaves id at rcv_user_address and the message names it.
    int id;
    missingId: {
      id = R.id.btn_add_address;
      RoundTextView btnAddAddress = ViewBindings.findChildViewById(rootView, id);
      if (btnAddAddress == null) {
        break missingId;
      }

      id = R.id.rcv_user_address;
      RecyclerView rcvUserAddress = ViewBindings.findChildViewById(rootView, id);
      if (rcvUserAddress == null) {
        break missingId;
      }

      return new UserActivityAddressBinding((LinearLayout) rootView, btnAddAddress, rcvUserAddress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
