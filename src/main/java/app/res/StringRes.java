/*
 * Re-exports string resource ids of the app.comic R class as constants under app.res, so callers
 * can use them without importing that R class.
 */
package app.res;

/**
 * String resource ids the code reads, taken from aapt's R.
 */
public final class StringRes {
    public final static int
            channel = app.comic.R.string.channel,
            chapter_index_name = app.comic.R.string.chapter_index_name,
            like_count = app.comic.R.string.like_count,
            page_view_count = app.comic.R.string.page_view_count,
            people_use_count = app.comic.R.string.people_use_count,
            user_id = app.comic.R.string.user_id,
            watch_ad_count = app.comic.R.string.watch_ad_count;
}
