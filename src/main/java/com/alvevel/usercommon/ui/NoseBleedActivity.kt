/*
 * Lists a fixed set of comics read from the local database and opens the detail screen for a
 * tapped entry. initViews creates comicDataBase and noseAdapter, and afterInit uses both, so it
 * has to run after initViews or the lateinit fields throw. The query runs on the IO dispatcher, is
 * sorted with an IdComparator built from the same id list, and reaches the adapter on the main
 * thread.
 */
package com.alvevel.usercommon.ui

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.base.BaseActivity
import app.res.ColorResources
import app.res.LayoutRes
import app.res.ViewIds
import app.comic.adapter.NoseBleedAdapter
import app.ui.sort.IdComparator
import app.util.StatusBarHelper
import com.alvevel.usercommon.database.ComicDataBase
import java.util.Collections
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.AppGlobals

class NoseBleedActivity : BaseActivity() {

    private val viewCache: MutableMap<Int, View?> = mutableMapOf()

    /**
     * getOrPut does not keep a null lookup, so a missing id is searched for on every call.
     */
    fun getCachedView(id: Int): View? {
        return viewCache.getOrPut(id) { findViewById(id) }
    }

    override fun getLayoutId(): Int {
        return LayoutRes.activity_nose_bleed
    }

    override fun afterInit() {
        lifecycleScope.launch(Dispatchers.IO, start = CoroutineStart.DEFAULT, block = {
            // Comics of this section, listed in display order
            val bleedIds = arrayListOf(
                197,
                198,
                200,
                206,
                214,
                216,
                356,
                363,
                369,
                224
            )
            val comics = comicDataBase.comicDao.getComicsByIds(bleedIds)
            Collections.sort(comics, IdComparator(bleedIds))
            withContext(Dispatchers.Main) {
                // setList changes what the RecyclerView shows, so it has to run back on the main
                // thread.
                noseAdapter.setList(comics)
            }
        })
    }

    override fun initViews() {
        val colorWhite = AppGlobals.resources!!.getColor(ColorResources.white)
        // The light status bar flag needs API 23; on older devices neither the color nor the flag
        // is set.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            StatusBarHelper.setColor(this, colorWhite, 0)
            // Assigning systemUiVisibility replaces all earlier flags rather than adding to them.
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }
        comicDataBase = ComicDataBase.getInstance(this)
        val ivBack = getCachedView(ViewIds.iv_back) as ImageView?
        ivBack?.setOnClickListener { onBackPressed() }
        val tvTitle = getCachedView(ViewIds.tv_title) as TextView?
        tvTitle?.text = "鼻血专区"
        noseAdapter = NoseBleedAdapter().apply {
            setOnItemClickListener { adapter, view, position ->
                    val comic = noseAdapter.data[position]
                    val comicId = comic.comicId
                    val bundle = Bundle()
                    bundle.putInt("comic_id", comicId)
                    val intent = Intent(this@NoseBleedActivity, ComicDetailActivity::class.java)
                    intent.putExtras(bundle)
                    this@NoseBleedActivity.startActivity(intent)

                }
        }
        val rv = getCachedView(ViewIds.rv) as RecyclerView?
        rv?.apply {
            layoutManager = LinearLayoutManager(this@NoseBleedActivity)
            adapter = noseAdapter
            setHasFixedSize(true)
        }
    }

    lateinit var noseAdapter: NoseBleedAdapter

    lateinit var comicDataBase: ComicDataBase
}
