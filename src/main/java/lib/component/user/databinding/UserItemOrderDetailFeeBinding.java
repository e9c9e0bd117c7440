/*
 * Holds typed references to a fee text and a name text inside a RelativeLayout row. bind checks
 * tv_fee first, then tv_name, and throws a NullPointerException naming the first one missing. Both
 * inflate overloads finish by calling bind on the newly inflated row.
 */
package lib.component.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lib.component.user.R;

public final class UserItemOrderDetailFeeBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView tvFee;

  @NonNull
  public final TextView tvName;

  public UserItemOrderDetailFeeBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvFee,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.tvFee = tvFee;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserItemOrderDetailFeeBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each search and never reset. The error path after this block turns
    // whichever ID failed into its resource name through getResourceName.
    missingId:
    {
      id = R.id.tv_fee;
      TextView tvFee = ViewBindings.findChildViewById(rootView, id);
      if (tvFee == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Reached only when both texts were found. The root must be a RelativeLayout, or the cast
      // throws.
      return new UserItemOrderDetailFeeBinding((RelativeLayout) rootView, tvFee, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static UserItemOrderDetailFeeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so inflation gives the row no layout parameters from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserItemOrderDetailFeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.user_item_order_detail_fee, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
