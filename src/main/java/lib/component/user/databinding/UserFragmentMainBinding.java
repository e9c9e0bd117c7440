/*
 * Binds the user_fragment_main layout to one object holding its LinearLayout root and eight views
 * found by id. The inflate overloads create the view tree and pass it to bind, and bind can also
 * take a tree inflated elsewhere. bind resolves every id before building anything and throws on
 * the first one with no view, so a returned binding has no null field.
 */
package lib.component.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import lib.component.user.R;

public final class UserFragmentMainBinding implements ViewBinding {
  /**
   * Same object bind received as rootView, so the layout's top element must be a LinearLayout;
   * getRoot returns it.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final ImageView btnGold;

  @NonNull
  public final ImageView btnMessage;

  @NonNull
  public final ImageView btnSet;

  @NonNull
  public final ImageView ivRegion;

  @NonNull
  public final RelativeLayout layoutToolbar;

  @NonNull
  public final RecyclerView rcvGoodsHomeItem;

  @NonNull
  public final SmartRefreshLayout refreshUserMain;

  /**
   * Declared as plain View, so any view class the layout places at status_bar_user_main is
   * accepted.
   */
  @NonNull
  public final View statusBarUserMain;

  /**
   * Arguments are positional and four share the ImageView type, so reordering them in a call still
   * compiles but binds the wrong views.
   */
  public UserFragmentMainBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnGold,
      @NonNull ImageView btnMessage, @NonNull ImageView btnSet, @NonNull ImageView ivRegion,
      @NonNull RelativeLayout layoutToolbar, @NonNull RecyclerView rcvGoodsHomeItem,
      @NonNull SmartRefreshLayout refreshUserMain, @NonNull View statusBarUserMain) {
    this.root = rootView;
    this.btnGold = btnGold;
    this.btnMessage = btnMessage;
    this.btnSet = btnSet;
    this.ivRegion = ivRegion;
    this.layoutToolbar = layoutToolbar;
    this.rcvGoodsHomeItem = rcvGoodsHomeItem;
    this.refreshUserMain = refreshUserMain;
    this.statusBarUserMain = statusBarUserMain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static UserFragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserFragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root, and false
    // keeps it from attaching; parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.user_fragment_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserFragmentMainBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the exception below.
    int id;
    // A lookup that returns null breaks out of this labeled block to the throw and skips every
    // later lookup; the return inside is reached only when all lookups succeed.
    missingId: {
      id = R.id.btn_gold;
      ImageView btnGold = ViewBindings.findChildViewById(rootView, id);
      if (btnGold == null) {
        break missingId;
      }

      id = R.id.btn_message;
      ImageView btnMessage = ViewBindings.findChildViewById(rootView, id);
      if (btnMessage == null) {
        break missingId;
      }

      id = R.id.btn_set;
      ImageView btnSet = ViewBindings.findChildViewById(rootView, id);
      if (btnSet == null) {
        break missingId;
      }

      id = R.id.iv_region;
      ImageView ivRegion = ViewBindings.findChildViewById(rootView, id);
      if (ivRegion == null) {
        break missingId;
      }

      id = R.id.layout_toolbar;
      RelativeLayout layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }

      id = R.id.rcv_goods_home_item;
      RecyclerView rcvGoodsHomeItem = ViewBindings.findChildViewById(rootView, id);
      if (rcvGoodsHomeItem == null) {
        break missingId;
      }

      id = R.id.refresh_user_main;
      SmartRefreshLayout refreshUserMain = ViewBindings.findChildViewById(rootView, id);
      if (refreshUserMain == null) {
        break missingId;
      }

      id = R.id.status_bar_user_main;
      View statusBarUserMain = ViewBindings.findChildViewById(rootView, id);
      if (statusBarUserMain == null) {
        break missingId;
      }

      return new UserFragmentMainBinding((LinearLayout) rootView, btnGold, btnMessage, btnSet,
          ivRegion, layoutToolbar, rcvGoodsHomeItem, refreshUserMain, statusBarUserMain);
    }
    // getResourceName gives the full package:type/entry form, such as a name ending in id/btn_gold
    // when that view is absent; reusing the label's name for this local is legal because labels
    // have their own namespace in Java.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
