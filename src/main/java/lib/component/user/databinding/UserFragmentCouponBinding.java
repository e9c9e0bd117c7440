/*
 * Binds a layout whose root is itself the coupon RecyclerView, so bind looks up no children and
 * just casts the root. Both fields therefore refer to the same view object.
 */
package lib.component.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import lib.component.user.R;

public final class UserFragmentCouponBinding implements ViewBinding {
  @NonNull
  public final RecyclerView rootView;

  @NonNull
  public final RecyclerView rcvUserCoupon;

  public UserFragmentCouponBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView rcvUserCoupon) {
    this.rootView = rootView;
    this.rcvUserCoupon = rcvUserCoupon;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static UserFragmentCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserFragmentCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.user_fragment_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserFragmentCouponBinding bind(@NonNull View rootView) {
    // An explicit null check, so a null root fails with a message naming the argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself is the list, so it is cast rather than searched for; a root that is not a
    // RecyclerView throws ClassCastException.
    RecyclerView rcvUserCoupon = (RecyclerView) rootView;

    return new UserFragmentCouponBinding((RecyclerView) rootView, rcvUserCoupon);
  }
}
