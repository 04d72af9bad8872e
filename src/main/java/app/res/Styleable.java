/*
 * Re-exports the MoodStarView attribute array and the indexes of its enableStar and size entries,
 * for reading obtained attributes.
 */
package app.res;

/**
 * The MoodStarView styleable and its attribute indexes, taken from aapt's R.
 */
public final class Styleable {
    public final static int[] MoodStarView = app.comic.R.styleable.MoodStarView;

    public final static int
            MoodStarView_enableStar = app.comic.R.styleable.MoodStarView_enableStar,
            MoodStarView_size = app.comic.R.styleable.MoodStarView_size;
}
