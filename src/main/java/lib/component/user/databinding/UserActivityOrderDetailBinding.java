/*
 * Binds the user_activity_order_detail layout, whose root is a MyConsecutiveScrollerLayout, to
 * seventeen typed child-view fields. Both inflate overloads build the tree and route its root
 * through bind. bind looks up each child by id in a fixed order. It either constructs the binding
 * with every view or throws, naming the first id that is absent. Because the constructor is
 * reached only after every lookup succeeds, all fields of a binding made this way are final and
 * non-null.
 */
package lib.component.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lib.base.business.base.widget.MyConsecutiveScrollerLayout;
import lib.base.business.base.widget.RoundTextView;
import lib.component.user.R;

public final class UserActivityOrderDetailBinding implements ViewBinding {
  /**
   * Holds the same object that getRoot returns, typed as the custom scroller so callers need no
   * cast.
   */
  @NonNull
  public final MyConsecutiveScrollerLayout root;

  /**
   * Typed as the project widget RoundTextView rather than a platform Button. If a view of another
   * class sat under btn_buyAgain, the assignment in bind would throw ClassCastException instead of
   * reaching the null check.
   */
  @NonNull
  public final RoundTextView btnBuyAgain;

  @NonNull
  public final TextView btnCopy;

  @NonNull
  public final Button btnFaq;

  @NonNull
  public final ConstraintLayout clAddress;

  @NonNull
  public final ConstraintLayout clOrderNo;

  @NonNull
  public final ImageView ivAddress;

  @NonNull
  public final RecyclerView rcvFee;

  @NonNull
  public final RecyclerView rcvItem;

  @NonNull
  public final RecyclerView rcvPackage;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvFee;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvOrderNo2;

  @NonNull
  public final TextView tvOrderStatus;

  @NonNull
  public final TextView tvOrderTime;

  @NonNull
  public final TextView tvPayMethod;

  /**
   * Stores the views exactly as given, with no checks of its own. bind is the path that
   * null-checks each one against the layout before calling this.
   */
  public UserActivityOrderDetailBinding(@NonNull MyConsecutiveScrollerLayout rootView,
      @NonNull RoundTextView btnBuyAgain, @NonNull TextView btnCopy, @NonNull Button btnFaq,
      @NonNull ConstraintLayout clAddress, @NonNull ConstraintLayout clOrderNo,
      @NonNull ImageView ivAddress, @NonNull RecyclerView rcvFee, @NonNull RecyclerView rcvItem,
      @NonNull RecyclerView rcvPackage, @NonNull TextView tvAddress, @NonNull TextView tvFee,
      @NonNull TextView tvName, @NonNull TextView tvOrderNo, @NonNull TextView tvOrderNo2,
      @NonNull TextView tvOrderStatus, @NonNull TextView tvOrderTime,
      @NonNull TextView tvPayMethod) {
    this.root = rootView;
    this.btnBuyAgain = btnBuyAgain;
    this.btnCopy = btnCopy;
    this.btnFaq = btnFaq;
    this.clAddress = clAddress;
    this.clOrderNo = clOrderNo;
    this.ivAddress = ivAddress;
    this.rcvFee = rcvFee;
    this.rcvItem = rcvItem;
    this.rcvPackage = rcvPackage;
    this.tvAddress = tvAddress;
    this.tvFee = tvFee;
    this.tvName = tvName;
    this.tvOrderNo = tvOrderNo;
    this.tvOrderNo2 = tvOrderNo2;
    this.tvOrderStatus = tvOrderStatus;
    this.tvOrderTime = tvOrderTime;
    this.tvPayMethod = tvPayMethod;
  }

  @Override
  @NonNull
  public MyConsecutiveScrollerLayout getRoot() {
    return root;
  }

  @NonNull
  public static UserActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false in this call, so attaching happens only through the addView
    // below. parent, when non-null, still lets the inflater give the root matching layout params.
    View root = inflater.inflate(R.layout.user_activity_order_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserActivityOrderDetailBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the id of the first missing one is reported.
    int id;
    // The labelled block lets any failed lookup break straight to the error path while id still
    // holds the id that failed. For example, if rcv_fee is absent, the six checks before it pass,
    // id equals R.id.rcv_fee, and the message names that resource. Later views are never looked
    // up.
    missingId: {
      id = R.id.btn_buyAgain;
      RoundTextView btnBuyAgain = ViewBindings.findChildViewById(rootView, id);
      if (btnBuyAgain == null) {
        break missingId;
      }

      id = R.id.btn_copy;
      TextView btnCopy = ViewBindings.findChildViewById(rootView, id);
      if (btnCopy == null) {
        break missingId;
      }

      id = R.id.btn_faq;
      Button btnFaq = ViewBindings.findChildViewById(rootView, id);
      if (btnFaq == null) {
        break missingId;
      }

      id = R.id.cl_address;
      ConstraintLayout clAddress = ViewBindings.findChildViewById(rootView, id);
      if (clAddress == null) {
        break missingId;
      }

      id = R.id.cl_orderNo;
      ConstraintLayout clOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (clOrderNo == null) {
        break missingId;
      }

      id = R.id.iv_address;
      ImageView ivAddress = ViewBindings.findChildViewById(rootView, id);
      if (ivAddress == null) {
        break missingId;
      }

      id = R.id.rcv_fee;
      RecyclerView rcvFee = ViewBindings.findChildViewById(rootView, id);
      if (rcvFee == null) {
        break missingId;
      }

      id = R.id.rcv_item;
      RecyclerView rcvItem = ViewBindings.findChildViewById(rootView, id);
      if (rcvItem == null) {
        break missingId;
      }

      id = R.id.rcv_package;
      RecyclerView rcvPackage = ViewBindings.findChildViewById(rootView, id);
      if (rcvPackage == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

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

      id = R.id.tv_orderNo;
      TextView tvOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNo == null) {
        break missingId;
      }

      id = R.id.tv_orderNo2;
      TextView tvOrderNo2 = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNo2 == null) {
        break missingId;
      }

      id = R.id.tv_orderStatus;
      TextView tvOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderStatus == null) {
        break missingId;
      }

      id = R.id.tv_orderTime;
      TextView tvOrderTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTime == null) {
        break missingId;
      }

      id = R.id.tv_payMethod;
      TextView tvPayMethod = ViewBindings.findChildViewById(rootView, id);
      if (tvPayMethod == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups have returned non-null views. The cast requires
      // the layout root to be a MyConsecutiveScrollerLayout.
      return new UserActivityOrderDetailBinding((MyConsecutiveScrollerLayout) rootView, btnBuyAgain,
          btnCopy, btnFaq, clAddress, clOrderNo, ivAddress, rcvFee, rcvItem, rcvPackage, tvAddress,
          tvFee, tvName, tvOrderNo, tvOrderNo2, tvOrderStatus, tvOrderTime, tvPayMethod);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the exception
    // message names a readable resource rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is the error for every missing view, and it is thrown before any
    // binding object exists.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
