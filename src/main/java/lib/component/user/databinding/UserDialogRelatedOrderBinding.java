/*
 * Binds the related order dialog: a close ImageView, a title, and a RecyclerView list together
 * with a SmartRefreshLayout, all under a RelativeLayout root. inflate creates the layout and bind
 * resolves the four children by id and builds the binding. Callers reach the list and refresh
 * container through the final fields, and use getRoot as the dialog content.
 */
package lib.component.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import lib.component.user.R;

public final class UserDialogRelatedOrderBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView closeRelatedOrder;

  @NonNull
  public final RecyclerView rcvRelatedOrder;

  @NonNull
  public final SmartRefreshLayout refreshRelatedOrder;

  @NonNull
  public final TextView titleRelatedOrder;

  public UserDialogRelatedOrderBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView closeRelatedOrder, @NonNull RecyclerView rcvRelatedOrder,
      @NonNull SmartRefreshLayout refreshRelatedOrder, @NonNull TextView titleRelatedOrder) {
    this.rootView = rootView;
    this.closeRelatedOrder = closeRelatedOrder;
    this.rcvRelatedOrder = rcvRelatedOrder;
    this.refreshRelatedOrder = refreshRelatedOrder;
    this.titleRelatedOrder = titleRelatedOrder;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserDialogRelatedOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is unattached and carries no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserDialogRelatedOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false regardless of the flag; when attachToParent is true the root is added by
    // addView, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.user_dialog_related_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserDialogRelatedOrderBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    // Stops at the first absent child. If the RecyclerView is missing, id is
    // R.id.rcv_related_order, and the refresh layout and title are never searched.
    missingId: {
      id = R.id.close_related_order;
      ImageView closeRelatedOrder = ViewBindings.findChildViewById(rootView, id);
      if (closeRelatedOrder == null) {
        break missingId;
      }

      id = R.id.rcv_related_order;
      RecyclerView rcvRelatedOrder = ViewBindings.findChildViewById(rootView, id);
      if (rcvRelatedOrder == null) {
        break missingId;
      }

      id = R.id.refresh_related_order;
      SmartRefreshLayout refreshRelatedOrder = ViewBindings.findChildViewById(rootView, id);
      if (refreshRelatedOrder == null) {
        break missingId;
      }

      id = R.id.title_related_order;
      TextView titleRelatedOrder = ViewBindings.findChildViewById(rootView, id);
      if (titleRelatedOrder == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root and throws ClassCastException otherwise, even with
      // every child present.
      return new UserDialogRelatedOrderBinding((RelativeLayout) rootView, closeRelatedOrder,
          rcvRelatedOrder, refreshRelatedOrder, titleRelatedOrder);
    }
    // The failing id is converted to its resource name so the exception reports which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
