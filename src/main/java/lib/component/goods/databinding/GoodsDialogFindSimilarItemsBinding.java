/*
 * Keeps typed references to the views of the goods_dialog_find_similar_items layout: a close
 * ImageView and a RecyclerView inside a RelativeLayout root. Both inflate methods create the
 * layout and pass its root to bind. bind looks up the two children in order and throws a
 * NullPointerException naming the first one not found.
 */
package lib.component.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lib.component.goods.R;

public final class GoodsDialogFindSimilarItemsBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  /**
   * Found by close_find_similar_items; the binding only holds the view, and any click handling
   * must be set by the caller.
   */
  @NonNull
  public final ImageView closeButton;

  /**
   * Found by rcv_find_similar_items after the close button is found.
   */
  @NonNull
  public final RecyclerView similarItemsList;

  public GoodsDialogFindSimilarItemsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView closeFindSimilarItems, @NonNull RecyclerView rcvFindSimilarItems) {
    this.root = rootView;
    this.closeButton = closeFindSimilarItems;
    this.similarItemsList = rcvFindSimilarItems;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static GoodsDialogFindSimilarItemsBinding bind(@NonNull View rootView) {
    int id;
    // The close button is checked first. If both views are absent, the message names
    // close_find_similar_items. If only the list is absent, it names rcv_find_similar_items.
    missingId: {
      id = R.id.close_find_similar_items;
      ImageView closeFindSimilarItems = ViewBindings.findChildViewById(rootView, id);
      if (closeFindSimilarItems == null) {
        break missingId;
      }

      id = R.id.rcv_find_similar_items;
      RecyclerView rcvFindSimilarItems = ViewBindings.findChildViewById(rootView, id);
      if (rcvFindSimilarItems == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only here, after both lookups succeed.
      return new GoodsDialogFindSimilarItemsBinding((RelativeLayout) rootView, closeFindSimilarItems,
          rcvFindSimilarItems);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static GoodsDialogFindSimilarItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodsDialogFindSimilarItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout root for bind to cast. The parent only supplies layout
    // parameters unless attachToParent asks for addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.goods_dialog_find_similar_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
