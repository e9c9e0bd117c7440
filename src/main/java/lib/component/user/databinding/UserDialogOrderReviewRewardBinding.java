/*
 * Gives typed access to the order review reward dialog's views under a ConstraintLayout root: a
 * confirm RoundTextView, two image layers and three text views. Creation always goes through bind,
 * directly or from either inflate overload. bind checks six ids in order and either returns a
 * fully populated binding or throws on the first id it cannot find. Fields are final, so a binding
 * never switches to another view tree.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lib.base.business.base.widget.RoundTextView;
import lib.component.user.R;

public final class UserDialogOrderReviewRewardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RoundTextView confirmDialog;

  @NonNull
  public final ImageView contentBgDialog;

  @NonNull
  public final TextView contentDialog;

  @NonNull
  public final ImageView contentEffectDialog;

  @NonNull
  public final TextView subtitleDialog;

  @NonNull
  public final TextView titleDialog;

  public UserDialogOrderReviewRewardBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundTextView confirmDialog, @NonNull ImageView contentBgDialog,
      @NonNull TextView contentDialog, @NonNull ImageView contentEffectDialog,
      @NonNull TextView subtitleDialog, @NonNull TextView titleDialog) {
    this.rootView = rootView;
    this.confirmDialog = confirmDialog;
    this.contentBgDialog = contentBgDialog;
    this.contentDialog = contentDialog;
    this.contentEffectDialog = contentEffectDialog;
    this.subtitleDialog = subtitleDialog;
    this.titleDialog = titleDialog;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserDialogOrderReviewRewardBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and attachToParent false, so the root comes back
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserDialogOrderReviewRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes layout params here. Attaching is done separately below
    // and needs a non-null parent when requested.
    View root = inflater.inflate(R.layout.user_dialog_order_review_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserDialogOrderReviewRewardBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    // Lookup order decides what is reported. With both title views absent, the subtitle id is
    // reported, since subtitle is searched before title and the break stops the block there.
    missingId: {
      id = R.id.confirm_dialog;
      RoundTextView confirmDialog = ViewBindings.findChildViewById(rootView, id);
      if (confirmDialog == null) {
        break missingId;
      }

      id = R.id.content_bg_dialog;
      // Two separate image views are required, the background and the effect layer, and each must
      // be present under its own id.
      ImageView contentBgDialog = ViewBindings.findChildViewById(rootView, id);
      if (contentBgDialog == null) {
        break missingId;
      }

      id = R.id.content_dialog;
      TextView contentDialog = ViewBindings.findChildViewById(rootView, id);
      if (contentDialog == null) {
        break missingId;
      }

      id = R.id.content_effect_dialog;
      ImageView contentEffectDialog = ViewBindings.findChildViewById(rootView, id);
      if (contentEffectDialog == null) {
        break missingId;
      }

      id = R.id.subtitle_dialog;
      TextView subtitleDialog = ViewBindings.findChildViewById(rootView, id);
      if (subtitleDialog == null) {
        break missingId;
      }

      id = R.id.title_dialog;
      TextView titleDialog = ViewBindings.findChildViewById(rootView, id);
      if (titleDialog == null) {
        break missingId;
      }

      // Succeeds only when the root really is a ConstraintLayout; otherwise the cast throws after
      // all six children were found.
      return new UserDialogOrderReviewRewardBinding((ConstraintLayout) rootView, confirmDialog,
          contentBgDialog, contentDialog, contentEffectDialog, subtitleDialog, titleDialog);
    }
    // Runs only after a break, so id is always an id that was actually looked up and came back
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
