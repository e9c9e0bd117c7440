/*
 * Inflates or attaches to the user_activity_edit_address layout and holds typed references to ten
 * of its descendant views under a LinearLayout root. Both inflate overloads end in bind, which
 * looks up each required child by resource ID. bind then either returns an instance with every
 * field filled or throws with the name of the first ID it could not find. The instance keeps no
 * state beyond these final view references, so callers read the fields directly once bind or
 * inflate has returned.
 */
package lib.component.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lib.base.business.base.widget.RoundTextView;
import lib.component.user.R;

import wendu.webviewjavascriptbridge.WVJBWebView;

public final class UserActivityEditAddressBinding implements ViewBinding {
  /**
   * The exact view passed to bind, narrowed to LinearLayout; getRoot returns this same object, so
   * the field and getRoot are interchangeable.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RoundTextView btnDeleteAddress;

  @NonNull
  public final RoundTextView btnSignup;

  @NonNull
  public final ConstraintLayout clSignup;

  @NonNull
  public final WVJBWebView containerEcCheckout;

  @NonNull
  public final NestedScrollView layoutAddressContent;

  @NonNull
  public final LinearLayout llDynamic;

  @NonNull
  public final Space spaceEc;

  @NonNull
  public final Space spaceSignup;

  @NonNull
  public final TextView tvSignupDesc;

  @NonNull
  public final FrameLayout wrapEcCheckout;

  public UserActivityEditAddressBinding(@NonNull LinearLayout rootView,
      @NonNull RoundTextView btnDeleteAddress, @NonNull RoundTextView btnSignup,
      @NonNull ConstraintLayout clSignup, @NonNull WVJBWebView containerEcCheckout,
      @NonNull NestedScrollView layoutAddressContent, @NonNull LinearLayout llDynamic,
      @NonNull Space spaceEc, @NonNull Space spaceSignup, @NonNull TextView tvSignupDesc,
      @NonNull FrameLayout wrapEcCheckout) {
    this.rootView = rootView;
    this.btnDeleteAddress = btnDeleteAddress;
    this.btnSignup = btnSignup;
    this.clSignup = clSignup;
    this.containerEcCheckout = containerEcCheckout;
    this.layoutAddressContent = layoutAddressContent;
    this.llDynamic = llDynamic;
    this.spaceEc = spaceEc;
    this.spaceSignup = spaceSignup;
    this.tvSignupDesc = tvSignupDesc;
    this.wrapEcCheckout = wrapEcCheckout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater cannot build layout parameters from a container, and the root
   * stays detached until the caller adds it somewhere.
   */
  @NonNull
  public static UserActivityEditAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserActivityEditAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters for the root.
    // attachToRoot stays false so that inflate returns the layout's own root rather than the
    // parent, and that root is what bind must receive.
    View root = inflater.inflate(R.layout.user_activity_edit_address, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserActivityEditAddressBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its ID.
    int id;
    // Each failed lookup breaks out of this labelled block, skipping the return and landing on the
    // shared error path with id still holding the ID that failed.
    missingId: {
      // Lookups run in this fixed order. If both space_ec and wrap_ec_checkout are absent, only
      // space_ec is reported, because the block is left at the first miss.
      id = R.id.btn_delete_address;
      RoundTextView btnDeleteAddress = ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteAddress == null) {
        break missingId;
      }

      id = R.id.btn_signup;
      RoundTextView btnSignup = ViewBindings.findChildViewById(rootView, id);
      if (btnSignup == null) {
        break missingId;
      }

      id = R.id.cl_signup;
      ConstraintLayout clSignup = ViewBindings.findChildViewById(rootView, id);
      if (clSignup == null) {
        break missingId;
      }

      id = R.id.container_ec_checkout;
      WVJBWebView containerEcCheckout = ViewBindings.findChildViewById(rootView, id);
      if (containerEcCheckout == null) {
        break missingId;
      }

      id = R.id.layout_address_content;
      NestedScrollView layoutAddressContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddressContent == null) {
        break missingId;
      }

      id = R.id.ll_dynamic;
      LinearLayout llDynamic = ViewBindings.findChildViewById(rootView, id);
      if (llDynamic == null) {
        break missingId;
      }

      id = R.id.space_ec;
      Space spaceEc = ViewBindings.findChildViewById(rootView, id);
      if (spaceEc == null) {
        break missingId;
      }

      id = R.id.space_signup;
      Space spaceSignup = ViewBindings.findChildViewById(rootView, id);
      if (spaceSignup == null) {
        break missingId;
      }

      id = R.id.tv_signup_desc;
      TextView tvSignupDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvSignupDesc == null) {
        break missingId;
      }

      id = R.id.wrap_ec_checkout;
      FrameLayout wrapEcCheckout = ViewBindings.findChildViewById(rootView, id);
      if (wrapEcCheckout == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root class fails here with
      // ClassCastException rather than the missing-view error.
      return new UserActivityEditAddressBinding((LinearLayout) rootView, btnDeleteAddress, btnSignup,
          clSignup, containerEcCheckout, layoutAddressContent, llDynamic, spaceEc, spaceSignup,
          tvSignupDesc, wrapEcCheckout);
    }
    // getResourceName turns the numeric ID back into its package:type/entry name, so the message
    // ends in something like id/tv_signup_desc instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
