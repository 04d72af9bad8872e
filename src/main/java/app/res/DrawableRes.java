/*
 * Holds named int identifiers for image assets as public static final fields. Most are
 * compile-time constants set where they are declared. The heart, like and collect entries are
 * blank finals that the static initializer fills in when the class is first initialized.
 */
package app.res;

public final class DrawableRes {
    public final static int
            ic_head_picture = 2131492874,
            ic_unlock = 2131492891,
            ic_unlocked = 2131492892,
            ic_page_view = 2131492881,

    ic_tab_home = 2131492885,
            ic_tab_bookshelf = 2131492883,
            ic_tab_sort = 2131492889,
            ic_tab_mine = 2131492887,
            ic_tab_home_selected = 2131492886,
            ic_tab_bookshelf_selected = 2131492884,
            ic_tab_sort_selected = 2131492890,
            ic_tab_mine_selected = 2131492888,

    ic_heart_lighten,
            ic_heart_dark,

    ic_like,
            ic_like_not,
            ic_collect,
            ic_collect_not,

    ic_arrow_bottom = 2131492864,
            ic_right_arrow = 2131492882,

    ic_mine_bg = 2131492879,
            ic_nosebleed_prefecture = 2131492880,
            ic_clear_cache = 2131492866,
            ic_feedback = 2131492872,
            ic_version = 2131492893,

    ic_welcome_1 = 2131492894,
            ic_welcome_2 = 2131492895,
            ic_welcome_3 = 2131492896,
            ic_welcome_bg = 2131492897,
            ic_welcome_logo = 2131492898,
            ic_welcome_play = 2131492899,

    ic_finger = 2131492873,
            ic_empty = 2131492871,
            ic_corner_vip = 2131492870;

    public final static int
            ic_common_back = 2131492869,
            ic_back_white = 2131492865;

    static {
        // Because these six are assigned here rather than at declaration, they are not constant
        // expressions. Callers read them at run time, and they cannot serve as switch case labels,
        // unlike ic_unlock.
        ic_collect = 2131492867;
        ic_collect_not = 2131492868;
        ic_heart_dark = 2131492875;
        ic_heart_lighten = 2131492876;
        ic_like = 2131492877;
        ic_like_not = 2131492878;
    }
}
