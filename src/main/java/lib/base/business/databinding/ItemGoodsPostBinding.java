/*
 * Binds the item_goods_post layout, a CardView root with nine required children: an avatar, a
 * frame, an image, a like label, a description, a ConstraintLayout Group, a template name, a try
 * button and a video player. inflate builds the tree and passes the root to bind, which finds each
 * child by id in a fixed order. The first id not found stops the lookups and raises a
 * NullPointerException that names it, so a partly filled binding is never returned.
 */
package lib.base.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lib.base.business.R;
import lib.base.business.base.widget.ListingVideoPlayer;
import lib.base.business.base.widget.RoundTextView;
import lib.base.common.base.widget.TextImageView;

public final class ItemGoodsPostBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextImageView like;

  @NonNull
  public final TextView desc;

  /**
   * A ConstraintLayout Group applies its visibility to the views it lists in the layout, so
   * setting it shows or hides those views together.
   */
  @NonNull
  public final Group templateGroup;

  @NonNull
  public final TextImageView templateName;

  @NonNull
  public final RoundTextView templateTry;

  @NonNull
  public final ListingVideoPlayer video;

  /**
   * Takes all ten views by position. Swapping two arguments of the same type, such as like and
   * templateName, would still compile but bind the views to the wrong fields.
   */
  public ItemGoodsPostBinding(@NonNull CardView rootView, @NonNull ImageView avatar,
      @NonNull FrameLayout frame, @NonNull ImageView img, @NonNull TextImageView like,
      @NonNull TextView desc,
      @NonNull Group templateGroup, @NonNull TextImageView templateName,
      @NonNull RoundTextView templateTry, @NonNull ListingVideoPlayer video) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.frame = frame;
    this.img = img;
    this.like = like;
    this.desc = desc;
    this.templateGroup = templateGroup;
    this.templateName = templateName;
    this.templateTry = templateTry;
    this.video = video;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodsPostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodsPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept detached so that bind receives this layout's root. Attaching then happens only when
    // asked for, and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_goods_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodsPostBinding bind(@NonNull View rootView) {
    // Breaks out to the error path with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.avatar_insta_related_post;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.frame_goods_item;
      FrameLayout frame = ViewBindings.findChildViewById(rootView, id);
      if (frame == null) {
        break missingId;
      }

      id = R.id.img_insta_related_post;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.like_insta_related_post;
      TextImageView like = ViewBindings.findChildViewById(rootView, id);
      if (like == null) {
        break missingId;
      }

      id = R.id.template_desc_insta_related_post;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.template_insta_related_post;
      Group templateGroup = ViewBindings.findChildViewById(rootView, id);
      if (templateGroup == null) {
        break missingId;
      }

      id = R.id.template_name_insta_related_post;
      TextImageView templateName = ViewBindings.findChildViewById(rootView, id);
      if (templateName == null) {
        break missingId;
      }

      id = R.id.template_try_insta_related_post;
      RoundTextView templateTry = ViewBindings.findChildViewById(rootView, id);
      if (templateTry == null) {
        break missingId;
      }

      // This is checked last. A layout missing both the frame and the video reports
      // frame_goods_item, because that lookup fails first.
      id = R.id.video_goods_item;
      ListingVideoPlayer video = ViewBindings.findChildViewById(rootView, id);
      if (video == null) {
        break missingId;
      }

      // Every lookup above has passed, so all fields are non-null. The cast still requires the
      // root to be a CardView.
      return new ItemGoodsPostBinding((CardView) rootView, avatar, frame, img, like,
          desc, templateGroup, templateName, templateTry, video);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
