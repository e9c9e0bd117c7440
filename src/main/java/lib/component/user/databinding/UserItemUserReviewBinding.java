/*
 * Binds the user_item_user_review layout, a ConstraintLayout root holding a RoundTextView, an
 * ImageView and two TextViews. The inflate overloads create the view tree and pass it to bind,
 * which finds the four children by id. Each lookup sets id first, so when a child is missing the
 * code breaks out of the labeled block and throws a NullPointerException naming that view.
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

public final class UserItemUserReviewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final RoundTextView btnReview;

  @NonNull
  public final ImageView ivItem;

  @NonNull
  public final TextView tvItem;

  @NonNull
  public final TextView tvItemSku;

  /**
   * Takes the already-resolved views. bind is the usual way to get them, since it checks that each
   * one exists.
   */
  public UserItemUserReviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundTextView btnReview, @NonNull ImageView ivItem, @NonNull TextView tvItem,
      @NonNull TextView tvItemSku) {
    this.root = rootView;
    this.btnReview = btnReview;
    this.ivItem = ivItem;
    this.tvItem = tvItem;
    this.tvItemSku = tvItemSku;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static UserItemUserReviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached instance with no parent, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserItemUserReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.user_item_user_review, parent, false);
    // attachToParent needs a non-null parent because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserItemUserReviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked first, so if several ids are missing the error names btn_review.
      id = R.id.btn_review;
      RoundTextView btnReview = ViewBindings.findChildViewById(rootView, id);
      if (btnReview == null) {
        break missingId;
      }

      id = R.id.iv_item;
      ImageView ivItem = ViewBindings.findChildViewById(rootView, id);
      if (ivItem == null) {
        break missingId;
      }

      id = R.id.tv_item;
      TextView tvItem = ViewBindings.findChildViewById(rootView, id);
      if (tvItem == null) {
        break missingId;
      }

      id = R.id.tv_item_sku;
      TextView tvItemSku = ViewBindings.findChildViewById(rootView, id);
      if (tvItemSku == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout here; any other root type throws a
      // ClassCastException.
      return new UserItemUserReviewBinding((ConstraintLayout) rootView, btnReview, ivItem, tvItem,
          tvItemSku);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
