/*
 * Gives typed access to the four TextView buttons of one layout. The inflate overloads build the
 * tree and call bind. bind looks up each button id in turn and either returns a new instance
 * holding the root and all four views, or throws naming the first id it cannot find.
 */
package lib.component.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lib.component.user.R;

public final class UserViewFirebaseCustomBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * The buttons are typed as TextView, so any view under these ids must be a TextView or bind
   * fails with a ClassCastException.
   */
  @NonNull
  public final TextView btnUserFbEmail;

  @NonNull
  public final TextView btnUserFbFacebook;

  @NonNull
  public final TextView btnUserFbGoogle;

  @NonNull
  public final TextView btnUserFbPhone;

  public UserViewFirebaseCustomBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnUserFbEmail, @NonNull TextView btnUserFbFacebook,
      @NonNull TextView btnUserFbGoogle, @NonNull TextView btnUserFbPhone) {
    this.rootView = rootView;
    this.btnUserFbEmail = btnUserFbEmail;
    this.btnUserFbFacebook = btnUserFbFacebook;
    this.btnUserFbGoogle = btnUserFbGoogle;
    this.btnUserFbPhone = btnUserFbPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserViewFirebaseCustomBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserViewFirebaseCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. If attachToParent is true it must be non-null,
    // since addView is called on it.
    View root = inflater.inflate(R.layout.user_view_firebase_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserViewFirebaseCustomBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // The first id set here is the first reported: if every button is missing, the error names
      // this one.
      id = R.id.btn_user_fb_email;
      TextView btnUserFbEmail = ViewBindings.findChildViewById(rootView, id);
      if (btnUserFbEmail == null) {
        break missingId;
      }

      id = R.id.btn_user_fb_facebook;
      TextView btnUserFbFacebook = ViewBindings.findChildViewById(rootView, id);
      if (btnUserFbFacebook == null) {
        break missingId;
      }

      id = R.id.btn_user_fb_google;
      TextView btnUserFbGoogle = ViewBindings.findChildViewById(rootView, id);
      if (btnUserFbGoogle == null) {
        break missingId;
      }

      id = R.id.btn_user_fb_phone;
      TextView btnUserFbPhone = ViewBindings.findChildViewById(rootView, id);
      if (btnUserFbPhone == null) {
        break missingId;
      }

      return new UserViewFirebaseCustomBinding((LinearLayout) rootView, btnUserFbEmail,
          btnUserFbFacebook, btnUserFbGoogle, btnUserFbPhone);
    }
    // getResourceName expands the numeric id into a full resource name, so the message names the
    // missing button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
