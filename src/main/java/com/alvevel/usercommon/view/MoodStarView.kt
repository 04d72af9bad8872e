/*
 * Shows a row of five heart images whose lit count reflects a mood value from 1 to 5. Construction
 * reads the size and enableStar attributes, inflates the layout, wires a tap handler on each heart
 * and sizes every child of the star container as a square. Taps and the moodStar setter both go
 * through setStars, which updates currentStar and repaints the hearts. Taps only take effect when
 * enableStar is true, while the setter always applies. No repaint runs during construction, so the
 * hearts keep the layout's own images until moodStar is set or a tap is accepted.
 */
package com.alvevel.usercommon.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import app.res.DrawableRes
import app.res.LayoutRes
import app.res.Styleable
import app.res.ViewIds
import unnamed.AppGlobals

class MoodStarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    private val tagName =
        MoodStarView::class.java.simpleName

    //当前心情值
    private var currentStar: Int = 5

    /**
     * Side length in pixels that is applied to every child of the star container.
     */
    private var starSize: Int = 0

    /**
     * The setter passes force = true, so it repaints even when taps are disabled.
     */
    var moodStar: Int
        get() = currentStar
        set(value) {
            currentStar = value
            setStars(value, true)
        }

    //true的时候可以点击修改心情值
    private var enableStar = false

    private var starContainer: LinearLayout? = null
    private var heart1: ImageView? = null
    private var heart2: ImageView? = null
    private var heart3: ImageView? = null
    private var heart4: ImageView? = null
    private var heart5: ImageView? = null

    init {
        //从上下文中获得MoodStarView的样式属性集
        context.obtainStyledAttributes(attrs, Styleable.MoodStarView).run {
            // The default is 10dp rounded to pixels, e.g. density 3.0 gives 30.5, so 30 px. The
            // default is computed before the call, so AppGlobals.resources must be set even when
            // the size attribute is given.
            starSize = getDimensionPixelOffset(
                Styleable.MoodStarView_size,
                (10 * AppGlobals.resources!!.displayMetrics.density + 0.5).toInt()
            )
            enableStar = getBoolean(Styleable.MoodStarView_enableStar, false)
            // The typed array is released only after every attribute has been read from it.
            recycle()
        }
        LayoutInflater.from(context).inflate(LayoutRes.view_mood_star, this, true)
        starContainer = findViewById<LinearLayout>(ViewIds.ll_star)
        heart1 = findViewById<ImageView>(ViewIds.iv_heart_1)
        heart2 = findViewById<ImageView>(ViewIds.iv_heart_2)
        heart3 = findViewById<ImageView>(ViewIds.iv_heart_3)
        heart4 = findViewById<ImageView>(ViewIds.iv_heart_4)
        heart5 = findViewById<ImageView>(ViewIds.iv_heart_5)

        heart1?.setOnClickListener {
            onHeart1Click(it)
        }
        heart2?.setOnClickListener {
            onHeart2Click(it)
        }
        heart3?.setOnClickListener {
            onHeart3Click(it)
        }
        heart4?.setOnClickListener {
            onHeart4Click(it)
        }
        heart5?.setOnClickListener {
            onHeart5Click(it)
        }

        // Each child gets starSize as both width and height, replacing the sizes from the layout
        // file.
        starContainer?.run {
            if (childCount > 0) {
                for (i in 0 until childCount) {
                    val childAt = getChildAt(i)
                    //获取子view的布局参数
                    val layoutParams = childAt.layoutParams
                    layoutParams.height = starSize
                    layoutParams.width = starSize
                    childAt.setLayoutParams(layoutParams)
                }
            }
        }
    }

    /**
     * Each heart passes its own 1-based position, so tapping the third heart lights hearts one to
     * three.
     */
    private fun onHeart1Click(it: View?) {
        setStars(1, false)
    }

    private fun onHeart2Click(it: View?) {
        setStars(2, false)
    }

    private fun onHeart3Click(it: View?) {
        setStars(3, false)
    }

    private fun onHeart4Click(it: View?) {
        setStars(4, false)
    }

    private fun onHeart5Click(it: View?) {
        setStars(5, false)
    }

    private fun setStars(star: Int, force: Boolean) {
        //如果没开放点击，也不是强制设置，就直接返回
        if (!enableStar && !force) return

        // currentStar is stored before the value is checked, so a star outside 1 to 5 is kept, no
        // branch below matches and the images stay as they were.
        currentStar = star //更新心情值moodStar

        //喜爱值从1-5 1最少 5 最多
        //setImageResource 使用资源id（int)
        //setImageDrawable使用drawable
        when (star) {
            // Hearts up to the star value get the lit image and the rest get the dark one, e.g. 3
            // lights hearts one to three and darkens four and five.
            5 -> {
                heart1?.setImageResource(DrawableRes.ic_heart_lighten)
                heart2?.setImageResource(DrawableRes.ic_heart_lighten)
                heart3?.setImageResource(DrawableRes.ic_heart_lighten)
                heart4?.setImageResource(DrawableRes.ic_heart_lighten)
                heart5?.setImageResource(DrawableRes.ic_heart_lighten)
            }

            4 -> {
                heart1?.setImageResource(DrawableRes.ic_heart_lighten)
                heart2?.setImageResource(DrawableRes.ic_heart_lighten)
                heart3?.setImageResource(DrawableRes.ic_heart_lighten)
                heart4?.setImageResource(DrawableRes.ic_heart_lighten)
                heart5?.setImageResource(DrawableRes.ic_heart_dark)
            }

            3 -> {
                heart1?.setImageResource(DrawableRes.ic_heart_lighten)
                heart2?.setImageResource(DrawableRes.ic_heart_lighten)
                heart3?.setImageResource(DrawableRes.ic_heart_lighten)
                heart4?.setImageResource(DrawableRes.ic_heart_dark)
                heart5?.setImageResource(DrawableRes.ic_heart_dark)
            }

            2 -> {
                heart1?.setImageResource(DrawableRes.ic_heart_lighten)
                heart2?.setImageResource(DrawableRes.ic_heart_lighten)
                heart3?.setImageResource(DrawableRes.ic_heart_dark)
                heart4?.setImageResource(DrawableRes.ic_heart_dark)
                heart5?.setImageResource(DrawableRes.ic_heart_dark)
            }

            1 -> {
                heart1?.setImageResource(DrawableRes.ic_heart_lighten)
                heart2?.setImageResource(DrawableRes.ic_heart_dark)
                heart3?.setImageResource(DrawableRes.ic_heart_dark)
                heart4?.setImageResource(DrawableRes.ic_heart_dark)
                heart5?.setImageResource(DrawableRes.ic_heart_dark)
            }
        }
    }
}
