/*
 * Binds the user_fragment_order layout, whose root is a MyConsecutiveScrollerLayout, to an object
 * holding that root and the two RecyclerViews found under it. inflate creates the tree and passes
 * it to bind, which looks up rcv_item and then rcv_user_order and throws, naming the first one
 * missing, before any binding is built.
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

public final class UserFragmentOrderBinding implements ViewBinding {
  @NonNull
  public final MyConsecutiveScrollerLayout root;

  @NonNull
  public final RecyclerView rcvItem;

  @NonNull
  public final RecyclerView rcvUserOrder;

  /**
   * Both list parameters are RecyclerView, so swapping them in a call compiles but binds each
   * field to the other list.
   */
  public UserFragmentOrderBinding(@NonNull MyConsecutiveScrollerLayout rootView,
      @NonNull RecyclerView rcvItem, @NonNull RecyclerView rcvUserOrder) {
    this.root = rootView;
    this.rcvItem = rcvItem;
    this.rcvUserOrder = rcvUserOrder;
  }

  @Override
  @NonNull
  public MyConsecutiveScrollerLayout getRoot() {
    return root;
  }

  @NonNull
  public static UserFragmentOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserFragmentOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.user_fragment_order, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserFragmentOrderBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the exception below.
    int id;
    missingId: {
      id = R.id.rcv_item;
      RecyclerView rcvItem = ViewBindings.findChildViewById(rootView, id);
      if (rcvItem == null) {
        break missingId;
      }

      id = R.id.rcv_user_order;
      RecyclerView rcvUserOrder = ViewBindings.findChildViewById(rootView, id);
      if (rcvUserOrder == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's top element is not a MyConsecutiveScrollerLayout
      // or subclass, even though both lookups succeeded.
      return new UserFragmentOrderBinding((MyConsecutiveScrollerLayout) rootView, rcvItem,
          rcvUserOrder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
