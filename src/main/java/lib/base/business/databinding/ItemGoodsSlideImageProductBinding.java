/*
 * Gives typed access to the views of the item_goods_slide_image_product layout, whose root is a
 * ConstraintLayout. The inflate overloads create the tree from that layout and pass it to bind.
 * bind looks up the card, the accent price and the original price under the root and returns a
 * binding only when all three are found. Otherwise it throws a NullPointerException carrying the
 * resource name of the first absent view, so a returned binding never holds a null view.
 */
package lib.base.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lib.base.business.R;
import lib.base.business.base.widget.CMPriceTextView;

/**
 * item_goods_slide_image_product
 */
@SuppressWarnings("Unused")
public final class ItemGoodsSlideImageProductBinding implements ViewBinding {
    /**
     * Root of the inflated tree; getRoot returns it, and bind sets it by casting the view it was
     * given.
     */
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final CardView cardGoodsItem;

    @NonNull
    public final CMPriceTextView cmItemAccentPrice;

    @NonNull
    public final TextView cmItemOriginPrice;

    public ItemGoodsSlideImageProductBinding(@NonNull ConstraintLayout rootView,
                                              @NonNull CardView cardGoodsItem,
                                              @NonNull CMPriceTextView cmItemAccentPrice,
                                              @NonNull TextView cmItemOriginPrice) {
        this.root = rootView;
        this.cardGoodsItem = cardGoodsItem;
        this.cmItemAccentPrice = cmItemAccentPrice;
        this.cmItemOriginPrice = cmItemOriginPrice;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ItemGoodsSlideImageProductBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no layout parameters from a container and
        // stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemGoodsSlideImageProductBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup parent,
                                                            boolean attachToParent) {
        // parent supplies layout parameters only, and the view is added by the next step. bind
        // therefore always receives the layout root itself rather than the parent, which inflate
        // would return if it attached here. With attachToParent true, parent must not be null.
        View root = inflater.inflate(R.layout.item_goods_slide_image_product, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemGoodsSlideImageProductBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // Lookups go card, accent price, origin price; the first null stops the rest, so only one
        // missing id is reported even if several are absent.
        missingId: {
            id = R.id.card_goods_item;
            CardView cardGoodsItem = ViewBindings.findChildViewById(rootView, id);
            if (cardGoodsItem == null) {
                break missingId;
            }

            id = R.id.cm_item_accent_price;
            CMPriceTextView cmItemAccentPrice = ViewBindings.findChildViewById(rootView, id);
            if (cmItemAccentPrice == null) {
                break missingId;
            }

            id = R.id.cm_item_origin_price;
            TextView cmItemOriginPrice = ViewBindings.findChildViewById(rootView, id);
            if (cmItemOriginPrice == null) {
                break missingId;
            }

            // Reached only when all three lookups succeeded; the cast throws ClassCastException if
            // the view passed to bind is not a ConstraintLayout.
            return new ItemGoodsSlideImageProductBinding((ConstraintLayout) rootView, cardGoodsItem,
                    cmItemAccentPrice, cmItemOriginPrice);
        }
        // Resolves the id set just before the failing lookup into its package:type/entry name for
        // the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
