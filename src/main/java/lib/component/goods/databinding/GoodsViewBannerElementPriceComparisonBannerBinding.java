/*
 * Binds the price comparison banner layout. inflate builds the tree, and bind looks up seven child
 * views by ID in a fixed order, then wraps them together with the RelativeLayout root. The first
 * missing child stops the lookups and raises a NullPointerException naming that ID. bind never
 * returns a partly filled binding; it either has all seven views or throws.
 */
package lib.component.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lib.component.goods.R;

/**
 * 价格比较横幅的布局绑定。
 */
public final class GoodsViewBannerElementPriceComparisonBannerBinding implements ViewBinding {

    /**
     * Top view of the layout, returned by getRoot. bind requires it to be a RelativeLayout.
     */
    @NonNull
    public final RelativeLayout root;

    /**
     * 横幅的背景图。
     */
    @NonNull
    public final ImageView backgroundImage;

    /**
     * 横幅的图标（Logo）图。
     */
    @NonNull
    public final ImageView logoImage;

    /**
     * 横幅的时间数值布局。
     */
    @NonNull
    public final LinearLayout timeLayout;

    /**
     * 横幅中的商品列表。
     */
    @NonNull
    public final RecyclerView goodsList;

    /**
     * 横幅的副标题文字。
     */
    @NonNull
    public final TextView subTitle;

    /**
     * 横幅的时间数值文字。
     */
    @NonNull
    public final TextView timeText;

    /**
     * 横幅的标题文字。
     */
    @NonNull
    public final TextView title;

    /**
     * Stores the given views as they are, with no null or type checks. bind is the path that
     * verifies each one first.
     */
    public GoodsViewBannerElementPriceComparisonBannerBinding(
        @NonNull RelativeLayout rootView,
        @NonNull ImageView ivBg,
        @NonNull ImageView ivLogo,
        @NonNull LinearLayout llTime,
        @NonNull RecyclerView rcvGoodsItem,
        @NonNull TextView tvSubTitle,
        @NonNull TextView tvTime,
        @NonNull TextView tvTitle
    ) {
        this.root = rootView;
        this.backgroundImage = ivBg;
        this.logoImage = ivLogo;
        this.timeLayout = llTime;
        this.goodsList = rcvGoodsItem;
        this.subTitle = tvSubTitle;
        this.timeText = tvTime;
        this.title = tvTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static GoodsViewBannerElementPriceComparisonBannerBinding inflate(
        @NonNull LayoutInflater inflater
    ) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GoodsViewBannerElementPriceComparisonBannerBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // Inflates without attaching. The parent, if given, only shapes the root's layout params.
        var root = inflater.inflate(
            R.layout.goods_view_banner_element_price_comparison_banner,
            parent,
            false
        );
        // Attaching requires a non-null parent, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GoodsViewBannerElementPriceComparisonBannerBinding bind(
        @NonNull View rootView
    ) {
        // Always holds the ID looked up most recently. Every break follows an assignment, so the
        // initial 0 never reaches getResourceName.
        var id = 0;
        // 任一子视图缺失时跳出此块，报告缺失的 ID
        missingId:
        {
            // Lookups run in the order of the constructor's parameters, and the first failure
            // wins. For example, if iv_bg and iv_logo are found but ll_time is absent, the break
            // leaves id equal to R.id.ll_time and the message names that resource.
            id = R.id.iv_bg;
            var ivBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivBg == null) {
                break missingId;
            }

            id = R.id.iv_logo;
            var ivLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivLogo == null) {
                break missingId;
            }

            id = R.id.ll_time;
            var llTime = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llTime == null) {
                break missingId;
            }

            id = R.id.rcv_goods_item;
            var rcvGoodsItem = (RecyclerView) ViewBindings.findChildViewById(
                rootView,
                id
            );
            if (rcvGoodsItem == null) {
                break missingId;
            }

            id = R.id.tv_sub_title;
            var tvSubTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvSubTitle == null) {
                break missingId;
            }

            id = R.id.tv_time;
            var tvTime = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tv_title;
            var tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only when all seven lookups succeed. The cast then requires the root to be a
            // RelativeLayout.
            return new GoodsViewBannerElementPriceComparisonBannerBinding(
                (RelativeLayout) rootView,
                ivBg,
                ivLogo,
                llTime,
                rcvGoodsItem,
                tvSubTitle,
                tvTime,
                tvTitle
            );
        }

        // Reached only through a break, so id names the first child that could not be found.
        var missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + missingId);
    }
}
