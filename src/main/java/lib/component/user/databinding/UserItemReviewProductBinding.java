/*
 * Binds the user_item_review_product layout: a ConstraintLayout root with ten required children,
 * among them an EditText, a RecyclerView, a ConstraintLayout Group and views from a shared widget
 * library. inflate creates the layout and hands it to bind. bind resolves each child by id in a
 * fixed order and builds the binding only after all of them are found. A missing view ends the
 * search early and raises a NullPointerException whose message names that view's resource.
 */
package lib.component.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lib.base.common.base.widget.RatingBar;
import lib.base.common.base.widget.TextImageView;
import lib.component.user.R;

public final class UserItemReviewProductBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView addPhoto;

  @NonNull
  public final TextImageView addRating;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View bgProduct;

  @NonNull
  public final EditText comment;

  /**
   * A ConstraintLayout Group applies visibility changes to all the views it references, so hiding
   * it hides those views together.
   */
  @NonNull
  public final Group group;

  /**
   * Only the RecyclerView is bound here; its adapter and layout manager are set elsewhere.
   */
  @NonNull
  public final RecyclerView images;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView labelAddPhoto;

  @NonNull
  public final RatingBar rbProduct;

  @NonNull
  public final TextView title;

  public UserItemReviewProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView addPhotoProductInfo, @NonNull TextImageView addRatingProductInfo,
      @NonNull View bgProductInfo, @NonNull EditText commentProductInfo,
      @NonNull Group groupProductInfo, @NonNull RecyclerView imagesProductInfo,
      @NonNull ImageView imgProductInfo, @NonNull TextView labelAddPhotoProductInfo,
      @NonNull RatingBar rbProductInfo, @NonNull TextView titleProductInfo) {
    this.root = rootView;
    this.addPhoto = addPhotoProductInfo;
    this.addRating = addRatingProductInfo;
    this.bgProduct = bgProductInfo;
    this.comment = commentProductInfo;
    this.group = groupProductInfo;
    this.images = imagesProductInfo;
    this.img = imgProductInfo;
    this.labelAddPhoto = labelAddPhotoProductInfo;
    this.rbProduct = rbProductInfo;
    this.title = titleProductInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static UserItemReviewProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserItemReviewProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching so that bind always runs on the layout's own root,
    // whatever attachToParent is.
    View root = inflater.inflate(R.layout.user_item_review_product, parent, false);
    if (attachToParent) {
      // Throws if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserItemReviewProductBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that, after a break, it names the view that was not found.
    int id;
    missingId: {
      // Lookups run in declaration order and the first miss wins. For example, if both
      // comment_product_info and rb_product_info are absent, the message names
      // comment_product_info because it is checked first.
      id = R.id.add_photo_product_info;
      ImageView addPhotoProductInfo = ViewBindings.findChildViewById(rootView, id);
      if (addPhotoProductInfo == null) {
        break missingId;
      }

      id = R.id.add_rating_product_info;
      TextImageView addRatingProductInfo = ViewBindings.findChildViewById(rootView, id);
      if (addRatingProductInfo == null) {
        break missingId;
      }

      id = R.id.bg_product_info;
      View bgProductInfo = ViewBindings.findChildViewById(rootView, id);
      if (bgProductInfo == null) {
        break missingId;
      }

      id = R.id.comment_product_info;
      EditText commentProductInfo = ViewBindings.findChildViewById(rootView, id);
      if (commentProductInfo == null) {
        break missingId;
      }

      id = R.id.group_product_info;
      Group groupProductInfo = ViewBindings.findChildViewById(rootView, id);
      if (groupProductInfo == null) {
        break missingId;
      }

      id = R.id.images_product_info;
      RecyclerView imagesProductInfo = ViewBindings.findChildViewById(rootView, id);
      if (imagesProductInfo == null) {
        break missingId;
      }

      id = R.id.img_product_info;
      ImageView imgProductInfo = ViewBindings.findChildViewById(rootView, id);
      if (imgProductInfo == null) {
        break missingId;
      }

      id = R.id.label_add_photo_product_info;
      TextView labelAddPhotoProductInfo = ViewBindings.findChildViewById(rootView, id);
      if (labelAddPhotoProductInfo == null) {
        break missingId;
      }

      id = R.id.rb_product_info;
      RatingBar rbProductInfo = ViewBindings.findChildViewById(rootView, id);
      if (rbProductInfo == null) {
        break missingId;
      }

      id = R.id.title_product_info;
      TextView titleProductInfo = ViewBindings.findChildViewById(rootView, id);
      if (titleProductInfo == null) {
        break missingId;
      }

      // The cast runs only after every lookup succeeds, so a root that is not a ConstraintLayout
      // fails with a ClassCastException and not the missing-view message.
      return new UserItemReviewProductBinding((ConstraintLayout) rootView, addPhotoProductInfo,
          addRatingProductInfo, bgProductInfo, commentProductInfo, groupProductInfo,
          imagesProductInfo, imgProductInfo, labelAddPhotoProductInfo, rbProductInfo,
          titleProductInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
