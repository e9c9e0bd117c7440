/*
 * Holds ready references to the views of the user_item_review_image layout, whose ConstraintLayout
 * root contains two ImageViews. Both inflate overloads end in bind, and callers that already have
 * the view tree can call bind directly. bind looks up each required child by id and throws a
 * NullPointerException naming the first missing one, so every binding it returns has all fields
 * set.
 */
package lib.component.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lib.component.user.R;

public final class UserItemReviewImageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView displayImg;

  /**
   * Points to the same object as root, because bind passes the root view for both.
   */
  @NonNull
  public final ConstraintLayout layoutImg;

  @NonNull
  public final ImageView removeImg;

  public UserItemReviewImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView displayImgReview, @NonNull ConstraintLayout layoutImgReview,
      @NonNull ImageView removeImgReview) {
    this.root = rootView;
    this.displayImg = displayImgReview;
    this.layoutImg = layoutImgReview;
    this.removeImg = removeImgReview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static UserItemReviewImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserItemReviewImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so parent only supplies layout params here; the view is added below
    // only when the caller asks.
    View root = inflater.inflate(R.layout.user_item_review_image, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserItemReviewImageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.display_img_review;
      ImageView displayImg = ViewBindings.findChildViewById(rootView, id);
      if (displayImg == null) {
        break missingId;
      }

      // The root itself serves as layoutImg, so only the two ImageViews can be missing.
      ConstraintLayout layoutImg = (ConstraintLayout) rootView;

      id = R.id.remove_img_review;
      ImageView removeImg = ViewBindings.findChildViewById(rootView, id);
      if (removeImg == null) {
        break missingId;
      }

      return new UserItemReviewImageBinding((ConstraintLayout) rootView, displayImg, layoutImg,
          removeImg);
    }
    // Reached only by a break, when id still holds the lookup that failed, and getResourceName
    // turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
