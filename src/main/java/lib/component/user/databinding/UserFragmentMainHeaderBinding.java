/*
 * Binds the user_fragment_main_header layout to one object whose final fields hold its
 * LinearLayout root and 37 views found by id, several of them app-specific widget classes. The
 * inflate overloads create the view tree and pass it to bind, and bind can also be called on a
 * tree inflated elsewhere. bind walks the ids in a fixed sequence, stops at the first id with no
 * matching view and throws an exception naming it. Otherwise it hands every found view to the
 * constructor, so a returned binding has no null field, and nothing is reassigned after
 * construction.
 */
package lib.component.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lib.component.user.base.widget.LinePointView;
import lib.base.business.base.widget.RoundTextView;
import lib.base.business.base.widget.UserLogisticsView;
import lib.component.user.R;
import lib.component.user.base.widget.ServiceRecordStatusDot;

public final class UserFragmentMainHeaderBinding implements ViewBinding {
  /**
   * The very view given to bind, cast to LinearLayout; getRoot returns it, and a caller adds it to
   * a hierarchy itself when inflate was not asked to attach it.
   */
  @NonNull
  public final LinearLayout root;

  /**
   * The view at banner_pack must be a UserLogisticsView or subclass; otherwise the assignment in
   * bind throws ClassCastException rather than the missing-view exception.
   */
  @NonNull
  public final UserLogisticsView bannerPack;

  /**
   * RoundTextView is also the type of trackHomePageShipping, so the two can be swapped without a
   * compile error.
   */
  @NonNull
  public final RoundTextView btnLogin;

  /**
   * ServiceRecordStatusDot is imported from this module's own widget package, while RoundTextView
   * and UserLogisticsView come from lib.base.business.base.widget.
   */
  @NonNull
  public final ServiceRecordStatusDot dotContactUs;

  @NonNull
  public final ImageView imgHomePageShipping;

  @NonNull
  public final ImageView imgUserPhoto;

  @NonNull
  public final ImageView ivPending;

  @NonNull
  public final ImageView ivRefunded;

  @NonNull
  public final ImageView ivShipping;

  @NonNull
  public final ImageView ivUnpaid;

  @NonNull
  public final TextView labelContactUs;

  @NonNull
  public final TextView labelGoodsMaylike;

  @NonNull
  public final TextView labelHomePageShipping;

  @NonNull
  public final RelativeLayout layoutAddress;

  @NonNull
  public final LinearLayout layoutCoins;

  @NonNull
  public final RelativeLayout layoutContactUs;

  @NonNull
  public final RelativeLayout layoutCoupon;

  @NonNull
  public final LinearLayout layoutCoupons;

  @NonNull
  public final RelativeLayout layoutCustomShipping;

  @NonNull
  public final RelativeLayout layoutFavorite;

  @NonNull
  public final LinearLayout layoutLogin;

  /**
   * Like layoutUser, typed as ConstraintLayout, so the androidx constraintlayout library must be
   * on the classpath.
   */
  @NonNull
  public final ConstraintLayout layoutMyOrder;

  @NonNull
  public final LinearLayout layoutPack;

  @NonNull
  public final LinearLayout layoutPending;

  @NonNull
  public final LinearLayout layoutRefunded;

  @NonNull
  public final LinearLayout layoutShipping;

  @NonNull
  public final LinearLayout layoutUnpaid;

  @NonNull
  public final ConstraintLayout layoutUser;

  @NonNull
  public final LinearLayout layoutWallet;

  @NonNull
  public final RoundTextView trackHomePageShipping;

  @NonNull
  public final TextView tvCoins;

  @NonNull
  public final TextView tvCoupons;

  @NonNull
  public final TextView tvMyOrder;

  @NonNull
  public final TextView tvNewUserCoupon;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvViewAll;

  @NonNull
  public final TextView tvWallet;

  /**
   * LinePointView found under v_line_point; it is the last view bind looks up.
   */
  @NonNull
  public final LinePointView vLinePoint;

  /**
   * Takes the root and then each view in field declaration order. Many parameters share a type
   * (TextView, LinearLayout, RelativeLayout, ImageView), so a call with two of them swapped still
   * compiles but binds the wrong views; bind's argument list follows this order exactly.
   */
  public UserFragmentMainHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull UserLogisticsView bannerPack, @NonNull RoundTextView btnLogin,
      @NonNull ServiceRecordStatusDot dotContactUs, @NonNull ImageView imgHomePageShipping,
      @NonNull ImageView imgUserPhoto, @NonNull ImageView ivPending,
      @NonNull ImageView ivRefunded, @NonNull ImageView ivShipping, @NonNull ImageView ivUnpaid,
      @NonNull TextView labelContactUs, @NonNull TextView labelGoodsMaylike,
      @NonNull TextView labelHomePageShipping, @NonNull RelativeLayout layoutAddress,
      @NonNull LinearLayout layoutCoins, @NonNull RelativeLayout layoutContactUs,
      @NonNull RelativeLayout layoutCoupon, @NonNull LinearLayout layoutCoupons,
      @NonNull RelativeLayout layoutCustomShipping, @NonNull RelativeLayout layoutFavorite,
      @NonNull LinearLayout layoutLogin, @NonNull ConstraintLayout layoutMyOrder,
      @NonNull LinearLayout layoutPack, @NonNull LinearLayout layoutPending,
      @NonNull LinearLayout layoutRefunded, @NonNull LinearLayout layoutShipping,
      @NonNull LinearLayout layoutUnpaid, @NonNull ConstraintLayout layoutUser,
      @NonNull LinearLayout layoutWallet, @NonNull RoundTextView trackHomePageShipping,
      @NonNull TextView tvCoins, @NonNull TextView tvCoupons, @NonNull TextView tvMyOrder,
      @NonNull TextView tvNewUserCoupon, @NonNull TextView tvUserName, @NonNull TextView tvViewAll,
      @NonNull TextView tvWallet, @NonNull LinePointView vLinePoint) {
    this.root = rootView;
    this.bannerPack = bannerPack;
    this.btnLogin = btnLogin;
    this.dotContactUs = dotContactUs;
    this.imgHomePageShipping = imgHomePageShipping;
    this.imgUserPhoto = imgUserPhoto;
    this.ivPending = ivPending;
    this.ivRefunded = ivRefunded;
    this.ivShipping = ivShipping;
    this.ivUnpaid = ivUnpaid;
    this.labelContactUs = labelContactUs;
    this.labelGoodsMaylike = labelGoodsMaylike;
    this.labelHomePageShipping = labelHomePageShipping;
    this.layoutAddress = layoutAddress;
    this.layoutCoins = layoutCoins;
    this.layoutContactUs = layoutContactUs;
    this.layoutCoupon = layoutCoupon;
    this.layoutCoupons = layoutCoupons;
    this.layoutCustomShipping = layoutCustomShipping;
    this.layoutFavorite = layoutFavorite;
    this.layoutLogin = layoutLogin;
    this.layoutMyOrder = layoutMyOrder;
    this.layoutPack = layoutPack;
    this.layoutPending = layoutPending;
    this.layoutRefunded = layoutRefunded;
    this.layoutShipping = layoutShipping;
    this.layoutUnpaid = layoutUnpaid;
    this.layoutUser = layoutUser;
    this.layoutWallet = layoutWallet;
    this.trackHomePageShipping = trackHomePageShipping;
    this.tvCoins = tvCoins;
    this.tvCoupons = tvCoupons;
    this.tvMyOrder = tvMyOrder;
    this.tvNewUserCoupon = tvNewUserCoupon;
    this.tvUserName = tvUserName;
    this.tvViewAll = tvViewAll;
    this.tvWallet = tvWallet;
    this.vLinePoint = vLinePoint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static UserFragmentMainHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, leaving the caller to add getRoot to a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserFragmentMainHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed so the inflater returns the layout's own root rather than parent, and
    // parent serves only to build layout params; attaching is done by hand below.
    View root = inflater.inflate(R.layout.user_fragment_main_header, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    // bind runs after attaching, so if a view is missing the exception is thrown while the root is
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static UserFragmentMainHeaderBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the exception below.
    int id;
    // Every failed lookup leaves this labeled block for the code after it, with id still set to
    // that lookup's id; the return inside is the only exit once all 37 lookups succeed.
    missingId: {
      id = R.id.banner_pack;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself, and its generic result is cast to the local's declared type on assignment.
      UserLogisticsView bannerPack = ViewBindings.findChildViewById(rootView, id);
      if (bannerPack == null) {
        break missingId;
      }

      id = R.id.btn_login;
      RoundTextView btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.dot_contact_us;
      // The first widget from this module's own package to be checked; a view of another class at
      // dot_contact_us causes a ClassCastException here.
      ServiceRecordStatusDot dotContactUs = ViewBindings.findChildViewById(rootView, id);
      if (dotContactUs == null) {
        break missingId;
      }

      id = R.id.img_home_page_shipping;
      ImageView imgHomePageShipping = ViewBindings.findChildViewById(rootView, id);
      if (imgHomePageShipping == null) {
        break missingId;
      }

      id = R.id.img_user_photo;
      ImageView imgUserPhoto = ViewBindings.findChildViewById(rootView, id);
      if (imgUserPhoto == null) {
        break missingId;
      }

      id = R.id.iv_pending;
      ImageView ivPending = ViewBindings.findChildViewById(rootView, id);
      if (ivPending == null) {
        break missingId;
      }

      id = R.id.iv_refunded;
      ImageView ivRefunded = ViewBindings.findChildViewById(rootView, id);
      if (ivRefunded == null) {
        break missingId;
      }

      id = R.id.iv_shipping;
      ImageView ivShipping = ViewBindings.findChildViewById(rootView, id);
      if (ivShipping == null) {
        break missingId;
      }

      id = R.id.iv_unpaid;
      ImageView ivUnpaid = ViewBindings.findChildViewById(rootView, id);
      if (ivUnpaid == null) {
        break missingId;
      }

      id = R.id.label_contact_us;
      TextView labelContactUs = ViewBindings.findChildViewById(rootView, id);
      if (labelContactUs == null) {
        break missingId;
      }

      id = R.id.label_goods_maylike;
      TextView labelGoodsMaylike = ViewBindings.findChildViewById(rootView, id);
      if (labelGoodsMaylike == null) {
        break missingId;
      }

      id = R.id.label_home_page_shipping;
      TextView labelHomePageShipping = ViewBindings.findChildViewById(rootView, id);
      if (labelHomePageShipping == null) {
        break missingId;
      }

      id = R.id.layout_address;
      RelativeLayout layoutAddress = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddress == null) {
        break missingId;
      }

      id = R.id.layout_coins;
      LinearLayout layoutCoins = ViewBindings.findChildViewById(rootView, id);
      if (layoutCoins == null) {
        break missingId;
      }

      id = R.id.layout_contact_us;
      RelativeLayout layoutContactUs = ViewBindings.findChildViewById(rootView, id);
      if (layoutContactUs == null) {
        break missingId;
      }

      id = R.id.layout_coupon;
      RelativeLayout layoutCoupon = ViewBindings.findChildViewById(rootView, id);
      if (layoutCoupon == null) {
        break missingId;
      }

      // layout_coupons differs from the layout_coupon lookup above only by its final s, and the
      // two fill different fields with different layout classes, so mixing up the ids still
      // compiles but throws or binds the wrong view.
      id = R.id.layout_coupons;
      LinearLayout layoutCoupons = ViewBindings.findChildViewById(rootView, id);
      if (layoutCoupons == null) {
        break missingId;
      }

      id = R.id.layout_custom_shipping;
      RelativeLayout layoutCustomShipping = ViewBindings.findChildViewById(rootView, id);
      if (layoutCustomShipping == null) {
        break missingId;
      }

      id = R.id.layout_favorite;
      RelativeLayout layoutFavorite = ViewBindings.findChildViewById(rootView, id);
      if (layoutFavorite == null) {
        break missingId;
      }

      id = R.id.layout_login;
      LinearLayout layoutLogin = ViewBindings.findChildViewById(rootView, id);
      if (layoutLogin == null) {
        break missingId;
      }

      id = R.id.layout_my_order;
      // Found as ConstraintLayout, though the surrounding layout_ lookups are LinearLayout or
      // RelativeLayout; the declared type here must match the layout's element.
      ConstraintLayout layoutMyOrder = ViewBindings.findChildViewById(rootView, id);
      if (layoutMyOrder == null) {
        break missingId;
      }

      id = R.id.layout_pack;
      LinearLayout layoutPack = ViewBindings.findChildViewById(rootView, id);
      if (layoutPack == null) {
        break missingId;
      }

      id = R.id.layout_pending;
      LinearLayout layoutPending = ViewBindings.findChildViewById(rootView, id);
      if (layoutPending == null) {
        break missingId;
      }

      id = R.id.layout_refunded;
      LinearLayout layoutRefunded = ViewBindings.findChildViewById(rootView, id);
      if (layoutRefunded == null) {
        break missingId;
      }

      id = R.id.layout_shipping;
      LinearLayout layoutShipping = ViewBindings.findChildViewById(rootView, id);
      if (layoutShipping == null) {
        break missingId;
      }

      id = R.id.layout_unpaid;
      LinearLayout layoutUnpaid = ViewBindings.findChildViewById(rootView, id);
      if (layoutUnpaid == null) {
        break missingId;
      }

      id = R.id.layout_user;
      ConstraintLayout layoutUser = ViewBindings.findChildViewById(rootView, id);
      if (layoutUser == null) {
        break missingId;
      }

      id = R.id.layout_wallet;
      LinearLayout layoutWallet = ViewBindings.findChildViewById(rootView, id);
      if (layoutWallet == null) {
        break missingId;
      }

      id = R.id.track_home_page_shipping;
      RoundTextView trackHomePageShipping = ViewBindings.findChildViewById(rootView, id);
      if (trackHomePageShipping == null) {
        break missingId;
      }

      // tv_coins and tv_coupons pair with layout_coins and layout_coupons checked earlier; when
      // several ids are missing, only the order of lookups decides which one is reported.
      id = R.id.tv_coins;
      TextView tvCoins = ViewBindings.findChildViewById(rootView, id);
      if (tvCoins == null) {
        break missingId;
      }

      id = R.id.tv_coupons;
      TextView tvCoupons = ViewBindings.findChildViewById(rootView, id);
      if (tvCoupons == null) {
        break missingId;
      }

      id = R.id.tv_my_order;
      TextView tvMyOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvMyOrder == null) {
        break missingId;
      }

      id = R.id.tv_new_user_coupon;
      TextView tvNewUserCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvNewUserCoupon == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tv_view_all;
      TextView tvViewAll = ViewBindings.findChildViewById(rootView, id);
      if (tvViewAll == null) {
        break missingId;
      }

      id = R.id.tv_wallet;
      TextView tvWallet = ViewBindings.findChildViewById(rootView, id);
      if (tvWallet == null) {
        break missingId;
      }

      id = R.id.v_line_point;
      // Final lookup; reaching the return below means each of the 37 ids resolved to a non-null
      // view.
      LinePointView vLinePoint = ViewBindings.findChildViewById(rootView, id);
      if (vLinePoint == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout only here, after all lookups, so a root of another class
      // passes every lookup and then throws ClassCastException.
      return new UserFragmentMainHeaderBinding((LinearLayout) rootView, bannerPack, btnLogin,
          dotContactUs, imgHomePageShipping, imgUserPhoto, ivPending, ivRefunded, ivShipping,
          ivUnpaid, labelContactUs, labelGoodsMaylike, labelHomePageShipping, layoutAddress,
          layoutCoins, layoutContactUs, layoutCoupon, layoutCoupons, layoutCustomShipping,
          layoutFavorite, layoutLogin, layoutMyOrder, layoutPack, layoutPending, layoutRefunded,
          layoutShipping, layoutUnpaid, layoutUser, layoutWallet, trackHomePageShipping, tvCoins,
          tvCoupons, tvMyOrder, tvNewUserCoupon, tvUserName, tvViewAll, tvWallet, vLinePoint);
    }
    // If tv_coupons is the first id with no view, id still holds R.id.tv_coupons when the break
    // lands here, getResourceName returns a name ending in id/tv_coupons, and the message is
    // Missing required view with ID: followed by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
