/*
 * Binds the goods banner header layout. inflate builds the tree, and bind looks up six required
 * children under the RelativeLayout root, two of them CountdownView widgets from an external
 * countdown library. The lookups run one after another inside a labeled block. The first child
 * that is missing ends the block, and the method throws with that child's resource name, so a
 * returned binding always has every field filled.
 */
package lib.component.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.iwgang.countdownview.CountdownView;

import lib.component.goods.R;

/**
 * 商品横幅标题的布局绑定。
 */
public final class GoodsViewBannerHeaderBinding implements ViewBinding {

    /**
     * Top view returned by getRoot. bind casts it to RelativeLayout, so another root type fails
     * with ClassCastException.
     */
    @NonNull
    public final RelativeLayout root;

    /**
     * “更多”按钮。
     */
    @NonNull
    public final TextView moreButton;

    /**
     * 第一个倒计时控件。
     */
    @NonNull
    public final CountdownView countdownOne;

    /**
     * 第二个倒计时控件。
     */
    @NonNull
    public final CountdownView countdownTwo;

    /**
     * 标题中的文字。
     */
    @NonNull
    public final TextView headerTitle;

    /**
     * 标题中的图片。
     */
    @NonNull
    public final ImageView image;

    /**
     * 标题中的标题文字。
     */
    @NonNull
    public final TextView title;

    /**
     * Assigns the views directly, with no checks. Only bind confirms that each one exists before
     * calling this.
     */
    public GoodsViewBannerHeaderBinding(
        @NonNull RelativeLayout rootView,
        @NonNull TextView btnGoodsBannerMore,
        @NonNull CountdownView countGoodsBanner1,
        @NonNull CountdownView countGoodsBanner2,
        @NonNull TextView headerTitleGoodsBanner,
        @NonNull ImageView imgGoodsBanner,
        @NonNull TextView titleGoodsBanner
    ) {
        this.root = rootView;
        this.moreButton = btnGoodsBannerMore;
        this.countdownOne = countGoodsBanner1;
        this.countdownTwo = countGoodsBanner2;
        this.headerTitle = headerTitleGoodsBanner;
        this.image = imgGoodsBanner;
        this.title = titleGoodsBanner;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static GoodsViewBannerHeaderBinding inflate(
        @NonNull LayoutInflater inflater
    ) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GoodsViewBannerHeaderBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // Inflates unattached even when attachToParent is true. Attachment happens afterwards
        // through addView.
        var root = inflater.inflate(
            R.layout.goods_view_banner_header,
            parent,
            false
        );
        // A true attachToParent with a null parent throws NullPointerException here.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GoodsViewBannerHeaderBinding bind(
        @NonNull View rootView
    ) {
        // Tracks the current lookup's ID so the code after the block can report it. Because every
        // break follows an assignment, the starting 0 is never passed to getResourceName.
        var id = 0;
        // 任一子视图缺失时跳出此块，报告缺失的 ID
        missingId:
        {
            // Lookups follow the constructor's parameter order. Example: if the more button and
            // the first countdown are found but count_goods_banner_2 is absent, the block exits
            // with id equal to R.id.count_goods_banner_2, and the later lookups are skipped.
            id = R.id.btn_goods_banner_more;
            var btnGoodsBannerMore = (TextView) ViewBindings.findChildViewById(
                rootView,
                id
            );
            if (btnGoodsBannerMore == null) {
                break missingId;
            }

            id = R.id.count_goods_banner_1;
            // The cast assumes the view with this ID is a CountdownView. Any other type throws
            // ClassCastException rather than returning null.
            var countGoodsBanner1 = (CountdownView) ViewBindings.findChildViewById(
                rootView,
                id
            );
            if (countGoodsBanner1 == null) {
                break missingId;
            }

            id = R.id.count_goods_banner_2;
            var countGoodsBanner2 = (CountdownView) ViewBindings.findChildViewById(
                rootView,
                id
            );
            if (countGoodsBanner2 == null) {
                break missingId;
            }

            id = R.id.header_title_goods_banner;
            var headerTitleGoodsBanner = (TextView) ViewBindings.findChildViewById(
                rootView,
                id
            );
            if (headerTitleGoodsBanner == null) {
                break missingId;
            }

            id = R.id.img_goods_banner;
            var imgGoodsBanner = (ImageView) ViewBindings.findChildViewById(
                rootView,
                id
            );
            if (imgGoodsBanner == null) {
                break missingId;
            }

            id = R.id.title_goods_banner;
            var titleGoodsBanner = (TextView) ViewBindings.findChildViewById(
                rootView,
                id
            );
            if (titleGoodsBanner == null) {
                break missingId;
            }

            // Runs only after all six children are found, so the constructor never receives null
            // from this path.
            return new GoodsViewBannerHeaderBinding(
                (RelativeLayout) rootView,
                btnGoodsBannerMore,
                countGoodsBanner1,
                countGoodsBanner2,
                headerTitleGoodsBanner,
                imgGoodsBanner,
                titleGoodsBanner
            );
        }

        // Reached only through a break. getResourceName turns the numeric ID into a readable name
        // for the exception message.
        var missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + missingId);
    }
}
