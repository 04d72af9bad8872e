/*
 * Fills the detail screen once its data has loaded. bind runs on the main thread and first has the
 * activity build a fresh adapter through setupViews. It then writes the comic's images, tags,
 * texts and like and collect states into the header, gives the footer its guess-like comics, sets
 * the list items and scrolls back to the top. All comic fields are read through
 * activity.comicDetail, so that field must be assigned before bind.
 */
package com.alvevel.usercommon.ui

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.detail.model.Comic
import app.detail.model.ItemWrapper
import app.res.StringRes
import app.res.ViewIds
import app.util.ImageLoader
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.gson.Gson
import com.hjq.shape.view.ShapeTextView
import jp.wasabeef.glide.transformations.BlurTransformation
import kotlin.random.Random
import unnamed.AppGlobals

    class DetailBindingCoroutine(private val activity: ComicDetailActivity, private val guessLikeComics: List<Comic>, private val detailItems: List<ItemWrapper>) {

    fun bind() {
        // This must come first, because detailAdapter is assigned only in setupViews and is used
        // at the end of bind.
        activity.setupViews()

        // 头部详情视图
        activity.detailView.apply {

            // 模糊背景
            findViewById<ImageView>(ViewIds.iv_blur_bg)?.let {
                // The same cover path is loaded twice: here blurred with radius 25 as the
                // background, and below as the rounded cover.
                Glide.with(it.context)
                    .load("http://203.0.113.10/mh/mh_icon" + activity.comicDetail.img)
                    .apply(RequestOptions.bitmapTransform(BlurTransformation(25)))
                    .into(it)
            }

            // 封面图
            ImageLoader.loadRoundedImage(context, "http://203.0.113.10/mh/mh_icon" + activity.comicDetail.img, (8 * AppGlobals.resources!!.displayMetrics.density + 0.5).toInt(), findViewById(ViewIds.iv))

            // 标签
            findViewById<LinearLayout>(ViewIds.ll_tag)?.let {
                val tagList = (Gson().fromJson<ArrayList<String>>(activity.comicDetail.label, type))

                // Unused tag views are hidden, not removed, so a reload with more tags shows them again.
                for (i in 0 until it.childCount) {
                    // With five tag views and three tags, views 0 to 2 get text and views 3 and 4
                    // are hidden. Tags beyond the number of child views are not shown.
                    if (i >= tagList.size) {
                        it.getChildAt(i).visibility = View.GONE
                    } else {
                        (it.getChildAt(i) as? ShapeTextView)?.apply { text = tagList[i]; visibility = View.VISIBLE }
                    }
                }
            }

            // 标题
            findViewById<TextView>(ViewIds.tv_title)?.let {
                it.text = activity.comicDetail.name
            }

            // 描述
            findViewById<TextView>(ViewIds.tv_des)?.let {
                it.text = activity.comicDetail.blurb
            }

            // 点赞数
            findViewById<TextView>(ViewIds.tv_like)?.let {
                // A new random value between 10 and 1000 is formatted on each bind, so the numbers
                // change on every reload.
                it.text = String.format(AppGlobals.resources?.getString(StringRes.like_count) ?: "", Random.nextDouble(10.0, 1000.0))

            }

            // 浏览量
            findViewById<TextView>(ViewIds.tv_page_view)?.let {
                it.text = String.format(AppGlobals.resources?.getString(StringRes.page_view_count) ?: "", Random.nextDouble(10.0, 1000.0))
            }

            // A flag equal to 1 counts as set, and any other value as unset.
            setLikeState(activity.comicDetail.isLike == 1)
            setCollectState(activity.comicDetail.isCollect == 1)
        }

        activity.guessLikeView.also {
            it.setComicList(guessLikeComics)

        }

        // The items are set last, after the header and footer are attached and filled.
        activity.detailAdapter.setList(detailItems)

        (activity.findViewById<RecyclerView>(ViewIds.rv))?.scrollToPosition(0)
    }
}
