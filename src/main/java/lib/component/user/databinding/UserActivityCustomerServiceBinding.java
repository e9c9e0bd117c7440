/*
 * Wraps the customer-service layout, whose root is itself a MyConsecutiveScrollerLayout holding
 * one required RecyclerView. inflate builds the tree and bind finds the RecyclerView by id,
 * returning the binding or throwing with the id if it is absent.
 */
package lib.component.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lib.base.business.base.widget.MyConsecutiveScrollerLayout;
import lib.component.user.R;

public final class UserActivityCustomerServiceBinding implements ViewBinding {
  @NonNull
  public final MyConsecutiveScrollerLayout rootView;

  @NonNull
  public final RecyclerView rcvCustomerService;

  public UserActivityCustomerServiceBinding(@NonNull MyConsecutiveScrollerLayout rootView,
      @NonNull RecyclerView rcvCustomerService) {
    this.rootView = rootView;
    this.rcvCustomerService = rcvCustomerService;
  }

  /**
   * Narrows the return type to MyConsecutiveScrollerLayout so callers can reach its own methods
   * without a cast.
   */
  @Override
  @NonNull
  public MyConsecutiveScrollerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserActivityCustomerServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserActivityCustomerServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root takes layout params from parent but is attached only by the explicit addView below.
    View root = inflater.inflate(R.layout.user_activity_customer_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserActivityCustomerServiceBinding bind(@NonNull View rootView) {
    int id;
    // If the RecyclerView is not found, the break leaves id set to rcv_customer_service for the
    // error message.
    missingId: {
      id = R.id.rcv_customer_service;
      RecyclerView rcvCustomerService = ViewBindings.findChildViewById(rootView, id);
      if (rcvCustomerService == null) {
        break missingId;
      }

      // The root is cast to MyConsecutiveScrollerLayout without a check, so a root of another type
      // throws ClassCastException here.
      return new UserActivityCustomerServiceBinding((MyConsecutiveScrollerLayout) rootView, rcvCustomerService);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
