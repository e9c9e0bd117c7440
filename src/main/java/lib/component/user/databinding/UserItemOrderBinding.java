/*
 * Holds typed references to the eight child views of an order row rooted at a ConstraintLayout: a
 * RoundTextView, two buttons, a nested RecyclerView, three text views and an image view. inflate
 * creates the row without attaching it, optionally adds it to the parent, then hands it to bind.
 * bind searches the children in a fixed order and stops at the first one it cannot find. Only that
 * ID appears in the thrown message, even when several views are absent.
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

import lib.base.business.base.widget.RoundTextView;
import lib.component.user.R;

public final class UserItemOrderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RoundTextView btnBuyAgain;

  @NonNull
  public final Button btnDelete;

  @NonNull
  public final Button btnDetail;

  @NonNull
  public final RecyclerView rcvPackage;

  @NonNull
  public final TextView tvItemNum;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvPrice;

  /**
   * Holds an ImageView, found under R.id.tv_viewDetail, not a text view.
   */
  @NonNull
  public final ImageView tvViewDetail;

  public UserItemOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundTextView btnBuyAgain, @NonNull Button btnDelete, @NonNull Button btnDetail,
      @NonNull RecyclerView rcvPackage, @NonNull TextView tvItemNum, @NonNull TextView tvOrderNo,
      @NonNull TextView tvPrice, @NonNull ImageView tvViewDetail) {
    this.rootView = rootView;
    this.btnBuyAgain = btnBuyAgain;
    this.btnDelete = btnDelete;
    this.btnDetail = btnDetail;
    this.rcvPackage = rcvPackage;
    this.tvItemNum = tvItemNum;
    this.tvOrderNo = tvOrderNo;
    this.tvPrice = tvPrice;
    this.tvViewDetail = tvViewDetail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserItemOrderBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order. For example, if btn_Delete and tv_price are both absent, the
    // block breaks at btn_Delete with id still set to it, and tv_price is never checked.
    missingId:
    {
      id = R.id.btn_buyAgain;
      RoundTextView btnBuyAgain = ViewBindings.findChildViewById(rootView, id);
      if (btnBuyAgain == null) {
        break missingId;
      }

      id = R.id.btn_Delete;
      Button btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_Detail;
      Button btnDetail = ViewBindings.findChildViewById(rootView, id);
      if (btnDetail == null) {
        break missingId;
      }

      id = R.id.rcv_package;
      // findChildViewById returns the found view under the declared type. A view with this ID but
      // a different class fails with ClassCastException, not with the missing-ID error.
      RecyclerView rcvPackage = ViewBindings.findChildViewById(rootView, id);
      if (rcvPackage == null) {
        break missingId;
      }

      id = R.id.tv_itemNum;
      TextView tvItemNum = ViewBindings.findChildViewById(rootView, id);
      if (tvItemNum == null) {
        break missingId;
      }

      id = R.id.tv_orderNo;
      TextView tvOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNo == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_viewDetail;
      ImageView tvViewDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvViewDetail == null) {
        break missingId;
      }

      // The root itself is cast to ConstraintLayout. A layout with a different root type fails
      // here, after all children were found.
      return new UserItemOrderBinding((ConstraintLayout) rootView, btnBuyAgain, btnDelete,
          btnDetail, rcvPackage, tvItemNum, tvOrderNo, tvPrice, tvViewDetail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static UserItemOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserItemOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This layout resource decides which views bind can find. Renaming an ID there without
    // changing the lookups above makes every bind throw.
    View root = inflater.inflate(R.layout.user_item_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
