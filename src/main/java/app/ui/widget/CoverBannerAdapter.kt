/*
 * Binds each Comic in a banner carousel to its image holder, loading the cover with Glide from a
 * fixed base address followed by the comic's img path.
 */
package app.ui.widget

import app.detail.model.Comic
import com.bumptech.glide.Glide
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder

class CoverBannerAdapter(mData: List<Comic>) : BannerImageAdapter<Comic>(mData) {

    override fun onBindView(holder: BannerImageHolder?, data: Comic?, position: Int, size: Int) {

        // A null holder or image view skips binding.
        val imageView = holder?.imageView ?: return
        val coverUrl = "http://203.0.113.10/mh/mh_icon${data?.img}"
        Glide.with(imageView.context)
            .load(coverUrl)
            .into(imageView)
    }
}
