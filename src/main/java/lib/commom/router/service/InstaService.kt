/*
 * Declares the insta features as an ARouter IProvider. It provides source icons looked up by a
 * nullable source name, and follow and unfollow calls for users and hash tags returned as RxJava
 * Completables. It also covers click logging, post processing, and views or popups shown on a
 * parent or context the caller passes in.
 */
package lib.commom.router.service

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import com.alibaba.android.arouter.facade.template.IProvider
import lib.common.datasource.entity.news.item.Spu
import lib.common.datasource.entity.old.insta.Post
import lib.common.datasource.entity.old.user.UserOld
import io.reactivex.Completable

interface InstaService :IProvider {
    /***
     * 获取来源图标
     */
    fun getSourceDrawable(ctx: Context,sourceName:String?): Drawable?
    fun getSourceWhiteDrawable(ctx: Context,sourceName:String?): Drawable?

    /**
     * 跳转来源商品详情
     */
    fun click2Source(sourceName: String?, author: UserOld?)

    fun processPostData(post: Post?)

    /**
     * A Completable carries no value, so callers only learn of success or error. Each follow call
     * has a matching unfollow call that takes the same string.
     */
    fun followUser(userId: String): Completable

    fun unFollowUser(userId: String): Completable
    /**
     * chat_post_id defaults to null, so a click can be logged with only the page and the kol id.
     */
    fun log_yml_chat_kol_click(page:String, chat_kol_id:String?, chat_post_id:String? = null)

    fun followHashTag(hashTag: String): Completable
    fun unFollowHashTag(hashTag: String): Completable
    /**
     * music_id defaults to null, matching the pattern of log_yml_chat_kol_click above.
     */
    fun log_yml_template_click(page:String, template_id:String?, music_id:String? = null)

    fun showInstaSimilarity(parent: ViewGroup, targetView: View,spu : Spu);

    fun clear()

    fun showLoraGuidePop(ctx: Context)
}
