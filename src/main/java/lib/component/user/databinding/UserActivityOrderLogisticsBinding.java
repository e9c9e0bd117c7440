/*
 * Binds the user_activity_order_logistics layout, rooted in a MyConsecutiveScrollerLayout, to nine
 * typed child views held in final fields. Control runs one way: inflate creates the tree, bind
 * resolves each child by id in declaration order, and only a fully resolved set reaches the
 * constructor. A missing child stops the lookups at that point and surfaces as a
 * NullPointerException carrying the resource name of the absent id.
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

import lib.base.business.base.widget.MyConsecutiveScrollerLayout;
import lib.component.user.R;

public final class UserActivityOrderLogisticsBinding implements ViewBinding {
  @NonNull
  public final MyConsecutiveScrollerLayout root;

  /**
   * A TextView, not a Button, even with the btn prefix. bind assigns the btn_copy lookup to a
   * TextView, so any TextView subclass in the layout fits.
   */
  @NonNull
  public final TextView btnCopy;

  @NonNull
  public final ConstraintLayout clLogisticsNo;

  @NonNull
  public final ImageView ivItem;

  @NonNull
  public final RecyclerView rcvHistory;

  @NonNull
  public final RecyclerView rcvItem;

  @NonNull
  public final TextView tvLogisticsCo;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTrackingNo;

  /**
   * Assigns the arguments as given, without null checks. The non-null promise of the fields holds
   * for instances built by bind.
   */
  public UserActivityOrderLogisticsBinding(@NonNull MyConsecutiveScrollerLayout rootView,
      @NonNull TextView btnCopy, @NonNull ConstraintLayout clLogisticsNo,
      @NonNull ImageView ivItem, @NonNull RecyclerView rcvHistory, @NonNull RecyclerView rcvItem,
      @NonNull TextView tvLogisticsCo, @NonNull TextView tvPhone, @NonNull TextView tvStatus,
      @NonNull TextView tvTrackingNo) {
    this.root = rootView;
    this.btnCopy = btnCopy;
    this.clLogisticsNo = clLogisticsNo;
    this.ivItem = ivItem;
    this.rcvHistory = rcvHistory;
    this.rcvItem = rcvItem;
    this.tvLogisticsCo = tvLogisticsCo;
    this.tvPhone = tvPhone;
    this.tvStatus = tvStatus;
    this.tvTrackingNo = tvTrackingNo;
  }

  @Override
  @NonNull
  public MyConsecutiveScrollerLayout getRoot() {
    return root;
  }

  @NonNull
  public static UserActivityOrderLogisticsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the returned root has no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserActivityOrderLogisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout params here. Attaching is left to the addView below,
    // which runs only when attachToParent is true.
    View root = inflater.inflate(R.layout.user_activity_order_logistics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserActivityOrderLogisticsBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the id of the first missing one is reported.
    int id;
    // If iv_item and rcv_history were both absent, the walk would stop at iv_item with id set to
    // R.id.iv_item. Only that first gap is reported, and the views after it are not looked up.
    missingId: {
      id = R.id.btn_copy;
      TextView btnCopy = ViewBindings.findChildViewById(rootView, id);
      if (btnCopy == null) {
        break missingId;
      }

      id = R.id.cl_logisticsNo;
      ConstraintLayout clLogisticsNo = ViewBindings.findChildViewById(rootView, id);
      if (clLogisticsNo == null) {
        break missingId;
      }

      id = R.id.iv_item;
      ImageView ivItem = ViewBindings.findChildViewById(rootView, id);
      if (ivItem == null) {
        break missingId;
      }

      id = R.id.rcv_history;
      RecyclerView rcvHistory = ViewBindings.findChildViewById(rootView, id);
      if (rcvHistory == null) {
        break missingId;
      }

      id = R.id.rcv_item;
      RecyclerView rcvItem = ViewBindings.findChildViewById(rootView, id);
      if (rcvItem == null) {
        break missingId;
      }

      id = R.id.tv_logisticsCo;
      TextView tvLogisticsCo = ViewBindings.findChildViewById(rootView, id);
      if (tvLogisticsCo == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_trackingNo;
      TextView tvTrackingNo = ViewBindings.findChildViewById(rootView, id);
      if (tvTrackingNo == null) {
        break missingId;
      }

      // The cast requires the inflated layout root to be a MyConsecutiveScrollerLayout; any other
      // root class throws ClassCastException.
      return new UserActivityOrderLogisticsBinding((MyConsecutiveScrollerLayout) rootView, btnCopy,
          clLogisticsNo, ivItem, rcvHistory, rcvItem, tvLogisticsCo, tvPhone, tvStatus,
          tvTrackingNo);
    }
    // The id left by the failed step is converted to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
