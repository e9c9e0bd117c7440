/*
 * Binds the user_activity_login layout, whose root is a ScrollView, and keeps thirteen required
 * descendant views as final fields. inflate produces the tree, attaches it only on request, and
 * always passes the layout root to bind. bind looks up the views one by one. It constructs the
 * instance when all thirteen exist and otherwise throws with the resource name of the first absent
 * one.
 */
package lib.component.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lib.base.common.base.widget.TextImageView;
import lib.component.user.R;
import lib.component.user.base.widget.UserLoginView;

public final class UserActivityLoginBinding implements ViewBinding {
  /**
   * Unlike the other bindings in this package, the root here is a ScrollView, and getRoot is
   * declared with that narrower type.
   */
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final TextImageView btnFbLogin;

  @NonNull
  public final TextImageView btnGoogleLogin;

  @NonNull
  public final TextImageView btnPhoneLogin;

  @NonNull
  public final TextView changeLoginType;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final LinearLayout layoutPolicy;

  @NonNull
  public final Space spaceBottomLogin;

  @NonNull
  public final TextView tvAnd;

  @NonNull
  public final TextView tvProtocol;

  @NonNull
  public final TextView tvService;

  @NonNull
  public final UserLoginView viewUserEmailLayout;

  @NonNull
  public final LinearLayout viewUserQuickLayout;

  /**
   * Takes every view as an argument and stores it unchanged. bind is the path that ensures none is
   * null, since the annotations are not checked at runtime.
   */
  public UserActivityLoginBinding(@NonNull ScrollView rootView,
      @NonNull TextImageView btnFbLogin, @NonNull TextImageView btnGoogleLogin,
      @NonNull TextImageView btnPhoneLogin, @NonNull TextView changeLoginType,
      @NonNull ImageView ivClose, @NonNull ImageView ivLogo, @NonNull LinearLayout layoutPolicy,
      @NonNull Space spaceBottomLogin, @NonNull TextView tvAnd, @NonNull TextView tvProtocol,
      @NonNull TextView tvService, @NonNull UserLoginView viewUserEmailLayout,
      @NonNull LinearLayout viewUserQuickLayout) {
    this.rootView = rootView;
    this.btnFbLogin = btnFbLogin;
    this.btnGoogleLogin = btnGoogleLogin;
    this.btnPhoneLogin = btnPhoneLogin;
    this.changeLoginType = changeLoginType;
    this.ivClose = ivClose;
    this.ivLogo = ivLogo;
    this.layoutPolicy = layoutPolicy;
    this.spaceBottomLogin = spaceBottomLogin;
    this.tvAnd = tvAnd;
    this.tvProtocol = tvProtocol;
    this.tvService = tvService;
    this.viewUserEmailLayout = viewUserEmailLayout;
    this.viewUserQuickLayout = viewUserQuickLayout;
  }

  /**
   * Covariant override: returns ScrollView rather than View, so callers get the scroll container
   * without casting.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static UserActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes null parent and false, giving a root with no container layout parameters that is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the ScrollView root bind expects; attaching
    // happens on the next lines if asked.
    View root = inflater.inflate(R.layout.user_activity_login, parent, false);
    // attachToParent true demands a non-null parent, because addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserActivityLoginBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its ID.
    int id;
    // A labelled block gives every failed lookup one exit. The last ID assigned to id is the one
    // reported.
    missingId: {
      // Order matters for the error message. If btn_fb_login and tv_service are both missing, only
      // btn_fb_login is named.
      id = R.id.btn_fb_login;
      TextImageView btnFbLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnFbLogin == null) {
        break missingId;
      }

      id = R.id.btn_google_login;
      TextImageView btnGoogleLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnGoogleLogin == null) {
        break missingId;
      }

      id = R.id.btn_phone_login;
      TextImageView btnPhoneLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnPhoneLogin == null) {
        break missingId;
      }

      id = R.id.change_login_type;
      TextView changeLoginType = ViewBindings.findChildViewById(rootView, id);
      if (changeLoginType == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.layout_policy;
      LinearLayout layoutPolicy = ViewBindings.findChildViewById(rootView, id);
      if (layoutPolicy == null) {
        break missingId;
      }

      id = R.id.space_bottom_login;
      Space spaceBottomLogin = ViewBindings.findChildViewById(rootView, id);
      if (spaceBottomLogin == null) {
        break missingId;
      }

      id = R.id.tv_and;
      TextView tvAnd = ViewBindings.findChildViewById(rootView, id);
      if (tvAnd == null) {
        break missingId;
      }

      id = R.id.tv_protocol;
      TextView tvProtocol = ViewBindings.findChildViewById(rootView, id);
      if (tvProtocol == null) {
        break missingId;
      }

      id = R.id.tv_service;
      TextView tvService = ViewBindings.findChildViewById(rootView, id);
      if (tvService == null) {
        break missingId;
      }

      id = R.id.view_user_email_layout;
      // The result is assigned to a UserLoginView, so a view of another class under this ID fails
      // with ClassCastException instead of the missing-view exception.
      UserLoginView viewUserEmailLayout = ViewBindings.findChildViewById(rootView, id);
      if (viewUserEmailLayout == null) {
        break missingId;
      }

      // Final lookup, reached only when the twelve views before it were all found.
      id = R.id.view_user_quick_layout;
      LinearLayout viewUserQuickLayout = ViewBindings.findChildViewById(rootView, id);
      if (viewUserQuickLayout == null) {
        break missingId;
      }

      // The root is cast to ScrollView. A layout whose top element is any other class fails here
      // even though every child was found.
      return new UserActivityLoginBinding((ScrollView) rootView, btnFbLogin, btnGoogleLogin,
          btnPhoneLogin, changeLoginType, ivClose, ivLogo, layoutPolicy, spaceBottomLogin, tvAnd,
          tvProtocol, tvService, viewUserEmailLayout, viewUserQuickLayout);
    }
    // Turns the integer ID into its package:type/entry name, so the message names something like
    // id/iv_close rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
