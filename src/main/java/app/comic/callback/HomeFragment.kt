/*
 * Builds the home screen: a RecyclerView of comic sections with a banner header on top. initView
 * creates the adapter, hooks the header callbacks and attaches the list; initData then reads fixed
 * id lists from the comic database in a background coroutine and hands the sections and banner
 * comics to the views on the main thread. The callback classes hold this fragment and call back
 * into openComicDetail or loadingPopup.
 */
package app.comic.callback

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.comic.R
import app.comic.adapter.HomeMultiAdapter
import app.detail.model.Comic
import app.detail.model.SectionEntity
import app.ui.base.BaseFragment
import app.ui.sort.IdComparator
import app.ui.widget.CoverBannerAdapter
import app.ui.widget.HomeBannerHeaderView
import app.ui.widget.createLoadingPopup
import com.lxj.xpopup.core.BasePopupView
import com.alvevel.usercommon.database.ComicDataBase
import com.alvevel.usercommon.ui.ComicDetailActivity
import com.youth.banner.Banner
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.indicator.CircleIndicator
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.AppGlobals
import java.util.Collections

class HomeFragment : BaseFragment() {
    /**
     * The header is built on first access from AppGlobals.context rather than from the fragment's
     * own context, and the same instance is reused after that.
     */
    private val bannerViewLazy = kotlin.lazy(HomeBannerFactory)
    lateinit var homeAdapter: HomeMultiAdapter
    lateinit var comicDataBase : ComicDataBase

    object HomeBannerFactory : () -> HomeBannerHeaderView {
        override fun invoke(): HomeBannerHeaderView = HomeBannerHeaderView(AppGlobals.context)
    }

    /**
     * Assigns comicDataBase and homeAdapter, which initData reads; if initData runs first, reading
     * these lateinit fields throws.
     */
    override fun initView() {
        comicDataBase = ComicDataBase.getInstance(AppGlobals.context)
        homeAdapter = HomeMultiAdapter(
            onSeeMoreClick = SimpleDetailLauncher(this),
            onItemClick = HomeComicClickHandler(this)
        )

        // The header gets its callbacks before it is added to the adapter, and it is the same
        // instance that initData later sets up with the banner.
        val headerView = getBannerView()
        headerView.noseBleedCallBack = ShowPopupAction(this)
        headerView.bannerClickCallBack = BannerClickHandler(this)
        homeAdapter.addHeaderView(headerView)

        val rv = view?.findViewById<RecyclerView>(R.id.rv)
        // If the fragment has no view yet, the list is never given its layout manager or adapter,
        // and nothing reports it.
        if (rv != null) {
            rv.layoutManager = LinearLayoutManager(requireContext())
            rv.adapter = homeAdapter
            rv.setHasFixedSize(true)
        }
    }

    override fun initData() {
        // All database reads run on Dispatchers.Default so the main thread is not blocked; views
        // are only touched inside the withContext block below.
        lifecycleScope.launch(Dispatchers.Default) {
            val sections = mutableListOf<SectionEntity>()

            // 推荐
            val recommendComicIdList = listOf(464, 467, 165, 167)
            val recommendComicList = comicDataBase.comicDao.getComicsByIds(recommendComicIdList)
            // Sorts in place, so getComicsByIds must return a mutable list or this throws.
            Collections.sort(recommendComicList, IdComparator(recommendComicIdList))
            // The first argument is 1 for this section and 2 or 3 for the others; each section
            // keeps its own title text.
            val sectionRecommend = SectionEntity(1, recommendComicList, "无敌C位，激情四射！")
            // 精品
            val fineComicIdList = listOf(181, 182, 183, 186, 187, 189)
            val fineComicList = comicDataBase.comicDao.getComicsByIds(fineComicIdList)
            Collections.sort(fineComicList, IdComparator(fineComicIdList))
            val sectionFine = SectionEntity(2, fineComicList, "精品 | 好漫推荐")
            // 新作
            val newComicIdList = listOf(161, 175, 176, 177, 178, 180)
            val newComicList = comicDataBase.comicDao.getComicsByIds(newComicIdList)
            Collections.sort(newComicList, IdComparator(newComicIdList))
            val sectionNew = SectionEntity(2, newComicList, "新作 | 潜力股上线")
            // 孤独深夜
            val lonelyComicIdList = listOf(325, 326, 187, 189, 190, 191)
            val lonelyComicList = comicDataBase.comicDao.getComicsByIds(lonelyComicIdList)
            Collections.sort(lonelyComicList, IdComparator(lonelyComicIdList))
            val sectionLonely = SectionEntity(3, lonelyComicList, "孤独深夜 | 激情四射")
            // 热门
            val hotComicIdList = listOf(318,319,320,322,323,324,335)
            val hotComicList = comicDataBase.comicDao.getComicsByIds(hotComicIdList)
            Collections.sort(hotComicList, IdComparator(hotComicIdList))
            val sectionHot = SectionEntity(3, hotComicList, "热门 | 不容错过")

            // The order of these adds is the order in which the sections appear on screen.
            sections.add(sectionRecommend)

            sections.add(sectionFine)
            sections.add(sectionNew)
            sections.add(sectionLonely)
            sections.add(sectionHot)

            // Id 464 is also in the recommend list, so that comic can appear both in the banner
            // and in the first section.
            val bannerIdList = listOf(465, 463, 466, 464)
            val bannerComicList = comicDataBase.comicDao.getComicsByIds(bannerIdList)
            Collections.sort(bannerComicList, IdComparator(bannerIdList))


            withContext(Dispatchers.Main) {
                val headerView = getBannerView()
                // The safe call skips the whole banner setup if the header has no view with this
                // id.
                headerView.findViewById<Banner<Comic, BannerImageAdapter<Comic>>>(R.id.banner)?.apply {
                    // Passing the fragment as the lifecycle owner lets the banner follow the
                    // fragment's lifecycle.
                    addBannerLifecycleObserver(this@HomeFragment)
                    setIndicator(CircleIndicator(AppGlobals.context))
                    setAdapter(CoverBannerAdapter(bannerComicList))
                    // Banner clicks are sent on to the header, which holds the bannerClickCallBack
                    // set in initView.
                    setOnBannerListener { data, position -> headerView.onBannerClick(data, position) }
                }
                homeAdapter.setList(sections)
            }

        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_home

    /**
     * Always returns the same lazily built header, so initView and initData work on one shared
     * view.
     */
    fun getBannerView(): HomeBannerHeaderView {
        return bannerViewLazy.value
    }

    fun openComicDetail(comicId: Int) {
        // If the fragment is not attached to an activity, the click does nothing.
        val act = activity ?: return
        val bundle = Bundle()
        // The comic id is sent under the "comic_id" extra.
        bundle.putInt("comic_id", comicId)
        val intent = Intent(act, ComicDetailActivity::class.java)
        intent.putExtras(bundle)
        act.startActivity(intent)
    }
    /**
     * Created on first access with the fragment's current context and an empty message.
     */
    val loadingPopup: BasePopupView by lazy {
        createLoadingPopup(context, "")
    }
}
