/*
 * Shows one comic's detail screen. It reads the comic id from the launching intent and loads that
 * comic, plus six other random comics, from the local database on an IO coroutine. Back on the
 * main thread it fills the continue-reading label and hands the data to DetailBindingCoroutine,
 * which calls back into setupViews to build the list. The RecyclerView's adapter receives the
 * reused header and footer views and the per-chapter read status list. onNewIntent swaps the
 * intent and repeats the whole load, so every set-up step here has to tolerate running more than
 * once.
 */
package com.alvevel.usercommon.ui

import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ad.AdManager
import app.comic.adapter.ComicDetailMultiAdapter
import app.comic.callback.ContinueReadCallback
import app.comic.callback.ChapterLoadHandler
import app.comic.callback.ComicDetailOpener
import app.comic.callback.ComicFavoriteToggle
import app.comic.callback.ComicCollectToggle
import app.comic.callback.DetailScrollListener
import app.comic.callback.UpdateTimeAction
import app.comic.callback.OpenChapterDialogAction
import app.comic.callback.RefreshDetailAction
import app.detail.model.ChapterEntity
import app.detail.model.Comic
import app.detail.model.ItemWrapper
import app.event.EventBusEntity
import app.res.ColorResources
import app.res.LayoutRes
import app.res.StringRes
import app.res.ViewIds
import app.ui.base.BaseActivity
import app.ui.widget.ComicDetailHeaderView
import app.util.StatusBarHelper
import app.ui.widget.createLoadingPopup
import app.util.getStatusBarHeight
import app.util.showToast
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.hjq.shape.view.ShapeView
import com.alvevel.usercommon.database.ComicDataBase
import com.alvevel.usercommon.dialog.ChapterDialog
import com.alvevel.usercommon.view.GuessLikeView
import java.lang.reflect.Type
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.AppGlobals

class ComicDetailActivity : BaseActivity() {

    lateinit var database: ComicDataBase

    val detailView by lazy { ComicDetailHeaderView(this) }

    val guessLikeView by lazy { GuessLikeView(this) }

    /**
     * Assigned inside loadComic's IO coroutine, so reading it before the first load has run throws
     * the lateinit exception.
     */
    lateinit var comicDetail: Comic

    var selectedChapter: ChapterEntity? = null

    /**
     * Reset to 0 on each new intent, so a reloaded comic starts from an unscrolled state.
     */
    var scrollDistance: Int = 0

    var chapterDialog: ChapterDialog? = null

    lateinit var detailAdapter: ComicDetailMultiAdapter

    /**
     * Set to true once onNewIntent has started a reload, and nothing in this class sets it back to
     * false.
     */
    var fromNewIntent: Boolean = false

    val comicListType: Type = object : TypeToken<ArrayList<ArrayList<String>>>() {}.type

    /**
     * Used to parse the comic's readStatus JSON into a list of integers.
     */
    val integerListType: Type = object : TypeToken<ArrayList<Int>>() {}.type

    /**
     * Holds ten entries by default, indexed like chapters 1 to 10. The first entry equal to 2 is
     * the chapter offered for continued reading, so all zeros means reading has not started.
     */
    var readStatusList: MutableList<Int> = mutableListOf(0, 0, 0, 0, 0, 0, 0, 0, 0, 0)


    private val loadingPopup by lazy {
        createLoadingPopup(this, "")
    }

    override fun getLayoutId(): Int {
        return LayoutRes.activity_comic_detail
    }

    override fun afterInit() {
        loadComic()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    override fun eventMain(entity: EventBusEntity) {
        // Only type 2 events carrying an Int are handled. The Int is used as the item to select,
        // and detailAdapter must already be set by setupViews.
        if (entity.type == 2) {
            (entity.obj as? Int)?.let {
                detailAdapter.innerOneAdapter.selectItem(it, false)
            }
        }
    }

    override fun initViews() {

        StatusBarHelper.setTransparentForImageView(this, 0, null)
        StatusBarHelper.setLightMode(this)

        findViewById<ShapeView>(ViewIds.fake_status_bar_view)?.apply {
            val params = layoutParams
            params.height = getStatusBarHeight(context)
            layoutParams = params
        }

        findViewById<ImageView>(ViewIds.iv_back)?.setOnClickListener {
            onBackPressed()
        }

        database = ComicDataBase.getInstance(this)

        AdManager.requestInterstitialAd(this)
    }

    private fun loadComic() {
        val comicId = intent.getIntExtra("comic_id", 0)
        // A missing extra defaults to 0, so an absent id is treated the same as a non-positive
        // one: a toast, then the screen closes.
        if (comicId <= 0) {
            showToast(this, "数据异常")
            finish()
            return
        }
        lifecycleScope.launch(Dispatchers.IO) {
            val dao = database.getComicDao()
            comicDetail = dao.getComic(comicId)

            // These six random comics, which never include the current one, become the guess-like
            // footer.
            val guessLike = dao.getRandomComicsExcept(6, comicId)

            // 获取 readStatus
            val readStatusStr = comicDetail.readStatus

            // A null or empty string falls back to ten zeros. Otherwise the JSON decides the
            // length, so "[0,2,0]" yields only three entries.
            val readStatusList = if (!readStatusStr.isNullOrEmpty()) {
                Gson().fromJson<MutableList<Int>>(readStatusStr, integerListType)
            } else {
                mutableListOf(0, 0, 0, 0, 0, 0, 0, 0, 0, 0)
            }

            // This replaces the field from the IO thread. The main-thread block below reads it
            // only after the withContext switch.
            this@ComicDetailActivity.readStatusList = readStatusList

            // 详情列表：类型 1 与类型 2 各一项，数据相同
            val comicListData = ArrayList<ItemWrapper>()
            comicListData.add(ItemWrapper(1, comicDetail))
            comicListData.add(ItemWrapper(2, comicDetail))

            // 切回主线程更新 UI
            withContext(Dispatchers.Main) {
                // 初始化“继续阅读”
                updateContinueRead()
                // bind calls setupViews first. updateContinueRead runs before it and only touches
                // the lazy detailView, so it does not need the adapter.
                DetailBindingCoroutine(this@ComicDetailActivity, guessLike, comicListData).bind()
            }
        }
    }

    fun setupViews() {
        detailView.continueReadCallback = ContinueReadCallback(this)
        detailView.likeCallback = ComicFavoriteToggle(this)
        detailView.collectCallback = ComicCollectToggle(this)

        // A new adapter is built on every load, capturing the current readStatusList and the
        // comic's updateTime.
        val listAdapter = ComicDetailMultiAdapter(
            readStatusList,
            comicDetail.updateTime,
            ChapterLoadHandler(this),
            OpenChapterDialogAction(this),
            UpdateTimeAction(this),
            RefreshDetailAction(this)
        )

        guessLikeView.comicClickCallBack = ComicDetailOpener(this)

        // 先从旧父布局移除，再作为头部 / 尾部加入列表
        if (detailView.parent is ViewGroup) {
            (detailView.parent as ViewGroup).removeView(detailView)
        }
        // detailView and guessLikeView are created once per activity, so a reload re-adds the same
        // instances. Android refuses to add a view that still has a parent, which is why each one
        // is detached first.
        listAdapter.addHeaderView(detailView)

        if (guessLikeView.parent is ViewGroup) {
            (guessLikeView.parent as ViewGroup).removeView(guessLikeView)
        }
        listAdapter.addFooterView(guessLikeView)

        detailAdapter = listAdapter

        findViewById<RecyclerView>(ViewIds.rv)?.apply {
            layoutManager = LinearLayoutManager(this@ComicDetailActivity)
            adapter = detailAdapter
            setHasFixedSize(true)
            // A reload through onNewIntent runs this again: the old listener goes first.
            clearOnScrollListeners()
            addOnScrollListener(DetailScrollListener(this@ComicDetailActivity, this))
        }
    }

    fun updateContinueRead() {
        // 找到对应状态的下标
        val sIndex = readStatusList.indexOf(2)

        // With no entry equal to 2, the position is -1 (none) and the label says so.
        detailView.continueReadPosition = sIndex

        detailView.findViewById<TextView>(ViewIds.tv_read_position)?.let { tv ->

            if (sIndex < 0) {
                tv.text = "您还没有开始阅读"
            } else {
                val textBold = SpannableString("继续阅读：")
                // Adding 1 turns the zero-based index into 1..10. An index of 10 or more, possible
                // only when the parsed list is longer than ten, leaves the numeral empty.
                val position = when (sIndex + 1) {
                    in 1..10 -> {
                        when (sIndex + 1) {
                            1 -> "一"
                            2 -> "二"
                            3 -> "三"
                            4 -> "四"
                            5 -> "五"
                            6 -> "六"
                            7 -> "七"
                            8 -> "八"
                            9 -> "九"
                            10 -> "十"
                            else -> ""
                        }
                    }

                    else -> {
                        ""
                    }
                }

                // The chapter_index_name pattern is filled with the numeral. If resources are
                // null, the pattern is "" and the result is empty.
                val extraName = String.format(AppGlobals.resources?.getString(StringRes.chapter_index_name) ?: "", position)

                val spannableString = SpannableString(extraName)

                val span1 = ForegroundColorSpan(tv.resources.getColor(ColorResources.text_99))
                textBold.setSpan(span1, 0, textBold.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

                val span2 = ForegroundColorSpan(tv.resources.getColor(ColorResources.color_fc9b4f))
                spannableString.setSpan(span2, 0, spannableString.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

                // Clearing the text and then appending keeps each span on its own part: the prefix
                // in the text_99 colour and the chapter name in color_fc9b4f.
                tv.text = ""
                tv.append(textBold)
                tv.append(spannableString)
            }
        }
    }

    /**
     * The reader receives this chapter's chapterString, the comic's whole chapter field and the
     * clicked position as extras.
     */
    fun openComicWatch(chapter: ChapterEntity, position: Int) {
        val bundle = Bundle()
        bundle.putString("comic_list", chapter.chapterString)
        bundle.putString("chapter_list", comicDetail.chapter)
        bundle.putInt("chapter_position", position)
        val intent = Intent(this, ComicWatchActivity::class.java)
        intent.putExtras(bundle)
        startActivity(intent)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Without setIntent, loadComic would read comic_id from the original intent and reload the
        // old comic.
        setIntent(intent)
        scrollDistance = 0
        selectedChapter = null

        loadComic()

        // This is set after loadComic returns. The load's main-thread part cannot start until this
        // method has returned, so bind already sees true.
        fromNewIntent = true

        AdManager.requestInterstitialAd(this)
    }

    /**
     * When the flag is false, block runs at once with no popup. Otherwise the popup shows while
     * the ad is requested; the first callback dismisses the popup and onDone runs block.
     */
    fun showRewardAd(showRewardAd: Boolean, block: (() -> Unit)? = null) {
        if (!showRewardAd) {
            block?.invoke()
            return
        }

        loadingPopup.show()

        AdManager.requestRewardAd(this, { _ ->
            loadingPopup.dismiss()
        }, onDone = {
            block?.invoke()
        })
    }
}
