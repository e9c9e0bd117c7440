/*
 * Holds typed references to the views of the item_goods_post_video_chat layout so callers can
 * reach them without repeated lookups. Both inflate overloads build the view tree and hand its
 * root to bind. bind resolves eight required child views by id in a fixed order, casts the root to
 * CardView and passes everything to the constructor. After construction the object only holds
 * final fields, and getRoot returns the same CardView that bind received.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lib.base.business.R;
import lib.base.business.base.widget.ListingVideoPlayer;
import lib.base.business.base.widget.RoundTextView;
import lib.base.common.base.widget.TextImageView;

/**
 * Every field is final and set once. Every field is marked non-null, and the bind path keeps that
 * promise by throwing before construction when any child view is missing.
 */
public final class ItemGoodsPostVideoChatBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final TextView authorInstaRelatedPost;

  @NonNull
  public final ImageView avatarInstaRelatedPost;

  @NonNull
  public final TextView contentInstaRelatedPost;

  @NonNull
  public final FrameLayout frameGoodsItem;

  @NonNull
  public final ImageView imgInstaRelatedPost;

  @NonNull
  public final TextImageView likeInstaRelatedPost;

  @NonNull
  public final RoundTextView talkInstaRelatedPost;

  @NonNull
  public final ListingVideoPlayer videoGoodsItem;

  /**
   * Stores the arguments unchanged and checks nothing. bind is the path that resolves all of them
   * from one inflated tree.
   */
  public ItemGoodsPostVideoChatBinding(@NonNull CardView rootView,
      @NonNull TextView authorInstaRelatedPost, @NonNull ImageView avatarInstaRelatedPost,
      @NonNull TextView contentInstaRelatedPost, @NonNull FrameLayout frameGoodsItem,
      @NonNull ImageView imgInstaRelatedPost, @NonNull TextImageView likeInstaRelatedPost,
      @NonNull RoundTextView talkInstaRelatedPost, @NonNull ListingVideoPlayer videoGoodsItem) {
    this.rootView = rootView;
    this.authorInstaRelatedPost = authorInstaRelatedPost;
    this.avatarInstaRelatedPost = avatarInstaRelatedPost;
    this.contentInstaRelatedPost = contentInstaRelatedPost;
    this.frameGoodsItem = frameGoodsItem;
    this.imgInstaRelatedPost = imgInstaRelatedPost;
    this.likeInstaRelatedPost = likeInstaRelatedPost;
    this.talkInstaRelatedPost = talkInstaRelatedPost;
    this.videoGoodsItem = videoGoodsItem;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodsPostVideoChatBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no LayoutParams from a container and is not attached anywhere,
    // so the caller must place it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodsPostVideoChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching LayoutParams. Attaching is
    // always left false here and done by addView below, so attachToParent set to true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_goods_post_video_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a child view is missing the root can already sit inside
    // parent when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static ItemGoodsPostVideoChatBinding bind(@NonNull View rootView) {
    // Every child view is required; the first missing id is reported.
    int id;
    // Any failed lookup breaks out of this labelled block straight to the throw below, with id
    // still holding the id being searched; reaching the return means all eight were found. For
    // example, if the author and avatar views are found but content_insta_related_post is absent,
    // id equals that id when the block exits.
    missingId: {
      id = R.id.author_insta_related_post;
      TextView authorInstaRelatedPost = ViewBindings.findChildViewById(rootView, id);
      if (authorInstaRelatedPost == null) {
        break missingId;
      }

      id = R.id.avatar_insta_related_post;
      ImageView avatarInstaRelatedPost = ViewBindings.findChildViewById(rootView, id);
      if (avatarInstaRelatedPost == null) {
        break missingId;
      }

      id = R.id.content_insta_related_post;
      TextView contentInstaRelatedPost = ViewBindings.findChildViewById(rootView, id);
      if (contentInstaRelatedPost == null) {
        break missingId;
      }

      id = R.id.frame_goods_item;
      FrameLayout frameGoodsItem = ViewBindings.findChildViewById(rootView, id);
      if (frameGoodsItem == null) {
        break missingId;
      }

      id = R.id.img_insta_related_post;
      ImageView imgInstaRelatedPost = ViewBindings.findChildViewById(rootView, id);
      if (imgInstaRelatedPost == null) {
        break missingId;
      }

      id = R.id.like_insta_related_post;
      TextImageView likeInstaRelatedPost = ViewBindings.findChildViewById(rootView, id);
      if (likeInstaRelatedPost == null) {
        break missingId;
      }

      id = R.id.talk_insta_related_post;
      RoundTextView talkInstaRelatedPost = ViewBindings.findChildViewById(rootView, id);
      if (talkInstaRelatedPost == null) {
        break missingId;
      }

      id = R.id.video_goods_item;
      ListingVideoPlayer videoGoodsItem = ViewBindings.findChildViewById(rootView, id);
      if (videoGoodsItem == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root that is not a CardView fails here with a
      // ClassCastException.
      return new ItemGoodsPostVideoChatBinding((CardView) rootView, authorInstaRelatedPost,
          avatarInstaRelatedPost, contentInstaRelatedPost, frameGoodsItem, imgInstaRelatedPost,
          likeInstaRelatedPost, talkInstaRelatedPost, videoGoodsItem);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // names the layout id rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
