/*
 * Binds the item_goods_ai_chat layout: inflate builds a CardView tree, and bind collects an
 * avatar, a name label and a speaking image from it by id. The root is stored twice, as rootView
 * and as goodsWrap, so either field gives the same card. bind checks the three ids in order and
 * throws a NullPointerException that names the first one absent.
 */
package lib.base.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lib.base.business.R;
import lib.base.common.base.widget.CircleImageView;

public final class ItemGoodsAiChatBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  /**
   * Typed as CircleImageView, so the view at avatar_goods_chat must be that class or a subclass,
   * otherwise the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView speaking;

  @NonNull
  public final CardView goodsWrap;

  public ItemGoodsAiChatBinding(@NonNull CardView rootView, @NonNull CircleImageView avatar,
      @NonNull TextView name, @NonNull ImageView speaking, @NonNull CardView goodsWrap) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.name = name;
    this.speaking = speaking;
    this.goodsWrap = goodsWrap;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodsAiChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodsAiChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the card root. Passing true for attachToParent
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_goods_ai_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodsAiChatBinding bind(@NonNull View rootView) {
    // Breaks out to the error path with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.avatar_goods_chat;
      CircleImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.name_goods_chat;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // This is the last check. If name and speaking are both absent, the break at name runs
      // first, so the message reports name_goods_chat.
      id = R.id.speaking_goods_chat;
      ImageView speaking = ViewBindings.findChildViewById(rootView, id);
      if (speaking == null) {
        break missingId;
      }

      CardView goodsWrap = (CardView) rootView;

      return new ItemGoodsAiChatBinding((CardView) rootView, avatar, name, speaking, goodsWrap);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
