/*
 * Holds typed references to a package row under a ConstraintLayout root: a logistics container,
 * status, date and shipping texts, a shipping icon, an arrow and a nested RecyclerView of items.
 * Inflation ends in bind, which looks up the children by ID in declaration order and throws a
 * NullPointerException naming the first one missing. clPackage is not looked up. It is the root
 * itself, so clPackage and rootView are one object.
 */
package lib.component.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lib.component.user.R;

public final class UserItemOrderPackageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A nested ConstraintLayout found by ID, distinct from the root.
   */
  @NonNull
  public final ConstraintLayout clLogistics;

  /**
   * Holds the same view as rootView.
   */
  @NonNull
  public final ConstraintLayout clPackage;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivShipping;

  @NonNull
  public final RecyclerView rcvItem;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvShipping;

  @NonNull
  public final TextView tvStatus;

  public UserItemOrderPackageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clLogistics, @NonNull ConstraintLayout clPackage,
      @NonNull ImageView ivArrow, @NonNull ImageView ivShipping, @NonNull RecyclerView rcvItem,
      @NonNull TextView tvDate, @NonNull TextView tvShipping, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.clLogistics = clLogistics;
    this.clPackage = clPackage;
    this.ivArrow = ivArrow;
    this.ivShipping = ivShipping;
    this.rcvItem = rcvItem;
    this.tvDate = tvDate;
    this.tvShipping = tvShipping;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserItemOrderPackageBinding bind(@NonNull View rootView) {
    int id;
    // cl_logistics is checked first. If it is absent, the block exits before the root is cast to
    // clPackage, so the error is the missing-ID message and not a cast failure.
    missingId:
    {
      id = R.id.cl_logistics;
      ConstraintLayout clLogistics = ViewBindings.findChildViewById(rootView, id);
      if (clLogistics == null) {
        break missingId;
      }

      // Taken from the root with no search, so this step never breaks to the error path.
      ConstraintLayout clPackage = (ConstraintLayout) rootView;

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_shipping;
      ImageView ivShipping = ViewBindings.findChildViewById(rootView, id);
      if (ivShipping == null) {
        break missingId;
      }

      // bind only finds this RecyclerView. It gets no adapter or layout manager here.
      id = R.id.rcv_item;
      RecyclerView rcvItem = ViewBindings.findChildViewById(rootView, id);
      if (rcvItem == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_shipping;
      TextView tvShipping = ViewBindings.findChildViewById(rootView, id);
      if (tvShipping == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // rootView is cast again for the first argument; it is the same object as clPackage.
      return new UserItemOrderPackageBinding((ConstraintLayout) rootView, clLogistics, clPackage,
          ivArrow, ivShipping, rcvItem, tvDate, tvShipping, tvStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static UserItemOrderPackageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserItemOrderPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the returned view is the row's own root, which bind needs to
    // cast.
    View root = inflater.inflate(R.layout.user_item_order_package, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
