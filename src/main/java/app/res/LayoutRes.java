/*
 * Maps layout names to int identifiers through public static final fields grouped by name prefix,
 * with no methods and no instances. Fields with an initializer are compile-time constants that
 * other classes copy into their own code when compiled, so changing one of those values here means
 * recompiling every class that uses it. The activity, fragment, dialog, item and view entries
 * declared without a value are blank finals. The static block at the end fills them in when the
 * class is first initialized, and Java rejects the class if any of them is left unassigned or
 * assigned twice.
 */
package app.res;

public final class LayoutRes {
    /**
     * Declared without values; the static block numbers them one apart in alphabetical name order,
     * so activity_comic_detail gets 2131427373 and activity_weclome gets 2131427379, not in the
     * order listed here.
     */
    public final static int
            activity_main,
            activity_comic_detail,
            activity_nose_bleed,
            activity_video_welcome,
            activity_weclome,
            activity_simple_detail,
            activity_comic_watch;

    /**
     * Also blank finals, numbered alphabetically in the static block from fragment_bookshelf
     * (2131427399) to fragment_sort (2131427402); because they are not constant expressions, they
     * cannot appear as case labels in a switch.
     */
    public final static int
            fragment_home,
            fragment_mine,
            fragment_bookshelf,
            fragment_sort;

    /**
     * Assigned 2131427397 in the static block, which falls between design_text_input_start_icon
     * (2131427396) and dialog_common (2131427398), so blank and constant entries share one numeric
     * range rather than separate blocks.
     */
    public final static int
            dialog_chapter;

    /**
     * Listed in a different order from their values: the static block numbers them alphabetically
     * from item_chapter (2131427403) to item_sort (2131427418), so item_home_inner_three
     * (2131427410) sits before item_home_inner_two (2131427411).
     */
    public final static int
            item_comic_watch,
            item_chapter,
            item_home_inner_one,
            item_home_inner_two,
            item_home_inner_three,
            item_home_multi_one,
            item_home_multi_two,
            item_home_multi_three,
            item_comic_detail_inner_one,
            item_comic_detail_inner_two,
            item_comic_detail_multi_one,
            item_comic_detail_multi_two,
            item_nose_bleed,
            item_simple_detail,
            item_simple_detail_ad,
            item_sort;

    /**
     * One declaration mixes both kinds. The first eight names are blank and are set in the static
     * block to 2131427647 through 2131427654. The two welcome display entries carry initializers,
     * so they are the only compile-time constants in this group, continuing at 2131427655 and
     * 2131427656.
     */
    public final static int
            view_chapter_foot,
            view_comic_detail_header,
            view_empty,
            view_home_banner_header,
            view_reward_ad_tip,
            view_title_and_more,
            view_mood_star,
            view_guess_like,
            view_video_welcome_display_1 = 2131427655,
            view_video_welcome_display_2 = 2131427656;

    /**
     * Compile-time constants spanning 2131427328 to 2131427344 but listed out of numeric order;
     * for example, _xpopup_adapter_text holds the lowest value, 2131427328, yet appears near the
     * end of the list.
     */
    public final static int
            _xpopup_center_impl_confirm = 2131427335,
            _xpopup_center_impl_list = 2131427336,
            _xpopup_center_impl_loading = 2131427337,
            _xpopup_position_popup_view = 2131427344,
            _xpopup_bottom_impl_list = 2131427332,
            _xpopup_center_popup_view = 2131427338,
            _xpopup_drawer_popup_view = 2131427340,
            _xpopup_fullscreen_popup_view = 2131427341,
            _xpopup_bubble_attach_popup_view = 2131427334,
            _xpopup_attach_impl_list = 2131427330,
            _xpopup_attach_popup_view = 2131427331,
            _xpopup_adapter_text = 2131427328,
            _xpopup_adapter_text_match = 2131427329,
            _xpopup_bottom_popup_view = 2131427333,
            _xpopup_divider = 2131427339,
            _xpopup_image_viewer_popup_view = 2131427342,
            _xpopup_partshadow_popup_view = 2131427343;

    /**
     * Here declaration order follows numeric order, one apart from 2131427345 to 2131427372, which
     * ends directly below the 2131427373 the static block gives activity_comic_detail.
     */
    public final static int
            abc_action_bar_title_item = 2131427345,
            abc_action_bar_up_container = 2131427346,
            abc_action_menu_item_layout = 2131427347,
            abc_action_menu_layout = 2131427348,
            abc_action_mode_bar = 2131427349,
            abc_action_mode_close_item_material = 2131427350,
            abc_activity_chooser_view = 2131427351,
            abc_activity_chooser_view_list_item = 2131427352,
            abc_alert_dialog_button_bar_material = 2131427353,
            abc_alert_dialog_material = 2131427354,
            abc_alert_dialog_title_material = 2131427355,
            abc_cascading_menu_item_layout = 2131427356,
            abc_dialog_title_material = 2131427357,
            abc_expanded_menu_layout = 2131427358,
            abc_list_menu_item_checkbox = 2131427359,
            abc_list_menu_item_icon = 2131427360,
            abc_list_menu_item_layout = 2131427361,
            abc_list_menu_item_radio = 2131427362,
            abc_popup_menu_header_item_layout = 2131427363,
            abc_popup_menu_item_layout = 2131427364,
            abc_screen_content_include = 2131427365,
            abc_screen_simple = 2131427366,
            abc_screen_simple_overlay_action_mode = 2131427367,
            abc_screen_toolbar = 2131427368,
            abc_search_dropdown_item_icons_2line = 2131427369,
            abc_search_view = 2131427370,
            abc_select_dialog_material = 2131427371,
            abc_tooltip = 2131427372;

    /**
     * Single constant at 2131427380, one below custom_dialog.
     */
    public final static int
            brvah_quick_view_load_more = 2131427380;

    /**
     * The two entries are far apart in value (2131427381 and 2131427398) even though they are
     * declared together, so neighbours in a group do not imply neighbouring values.
     */
    public final static int
            custom_dialog = 2131427381,
            dialog_common = 2131427398;

    /**
     * Its value 2131427569 falls between the last ksad_ entry (2131427568) and
     * material_chip_input_combo (2131427570).
     */
    public final static int
            layout_title = 2131427569;

    /**
     * Joins three separate numeric runs in one declaration: the design_ names at 2131427382 to
     * 2131427396, the mtrl_picker_ names at 2131427603 to 2131427612, and the material_ clock and
     * time entries at 2131427571 to 2131427583. A value therefore cannot be inferred from the
     * entry listed next to it.
     */
    public final static int
            design_bottom_navigation_item = 2131427382,
            design_bottom_sheet_dialog = 2131427383,
            design_layout_snackbar = 2131427384,
            design_layout_snackbar_include = 2131427385,
            design_layout_tab_icon = 2131427386,
            design_layout_tab_text = 2131427387,
            design_menu_item_action_area = 2131427388,
            design_navigation_item = 2131427389,
            design_navigation_item_header = 2131427390,
            design_navigation_item_separator = 2131427391,
            design_navigation_item_subheader = 2131427392,
            design_navigation_menu = 2131427393,
            design_navigation_menu_item = 2131427394,
            design_text_input_end_icon = 2131427395,
            design_text_input_start_icon = 2131427396,
            mtrl_picker_actions = 2131427603,
            mtrl_picker_dialog = 2131427604,
            mtrl_picker_fullscreen = 2131427605,
            mtrl_picker_header_dialog = 2131427606,
            mtrl_picker_header_fullscreen = 2131427607,
            mtrl_picker_header_selection_text = 2131427608,
            mtrl_picker_header_title_text = 2131427609,
            mtrl_picker_header_toggle = 2131427610,
            mtrl_picker_text_input_date = 2131427611,
            mtrl_picker_text_input_date_range = 2131427612,
            material_clock_display = 2131427571,
            material_clock_display_divider = 2131427572,
            material_clock_period_toggle = 2131427573,
            material_clock_period_toggle_land = 2131427574,
            material_clockface_textview = 2131427575,
            material_clockface_view = 2131427576,
            material_radial_view_group = 2131427577,
            material_textinput_timepicker = 2131427578,
            material_time_chip = 2131427579,
            material_time_input = 2131427580,
            material_timepicker = 2131427581,
            material_timepicker_dialog = 2131427582,
            material_timepicker_textinput_display = 2131427583;

    /**
     * Each entry is one more than the one before it, so a value follows from its position. For
     * example, ksad_activity_ad_webview is third and holds 2131427419 + 2 = 2131427421, and the
     * last entry ends at 2131427568.
     */
    public final static int
            ksad_activity_ad_land_page = 2131427419,
            ksad_activity_ad_video_webview = 2131427420,
            ksad_activity_ad_webview = 2131427421,
            ksad_activity_apk_info_landscape = 2131427422,
            ksad_activity_feed_download = 2131427423,
            ksad_activity_fullscreen_native = 2131427424,
            ksad_activity_fullscreen_tk = 2131427425,
            ksad_activity_fullscreen_video_legacy = 2131427426,
            ksad_activity_land_page_horizontal = 2131427427,
            ksad_activity_landpage = 2131427428,
            ksad_activity_playable = 2131427429,
            ksad_activity_preview_topbar = 2131427430,
            ksad_activity_reward_neo = 2131427431,
            ksad_activity_reward_neo_native = 2131427432,
            ksad_activity_reward_preview = 2131427433,
            ksad_activity_reward_video_legacy = 2131427434,
            ksad_activity_simple_ad_webview = 2131427435,
            ksad_activity_title_bar = 2131427436,
            ksad_ad_land_page_native = 2131427437,
            ksad_ad_landingpage_layout = 2131427438,
            ksad_ad_web_card_layout = 2131427439,
            ksad_app_score = 2131427440,
            ksad_author_icon = 2131427441,
            ksad_auto_close = 2131427442,
            ksad_card_tips = 2131427443,
            ksad_common_app_card = 2131427444,
            ksad_common_app_card_land = 2131427445,
            ksad_content_alliance_toast = 2131427446,
            ksad_content_alliance_toast_2 = 2131427447,
            ksad_content_alliance_toast_light = 2131427448,
            ksad_datail_webview_container = 2131427449,
            ksad_detail_webview = 2131427450,
            ksad_download_dialog_layout = 2131427451,
            ksad_download_progress_bar = 2131427452,
            ksad_download_progress_layout = 2131427453,
            ksad_draw_card_app = 2131427454,
            ksad_draw_card_h5 = 2131427455,
            ksad_draw_download_bar = 2131427456,
            ksad_draw_layout = 2131427457,
            ksad_draw_video_tailframe = 2131427458,
            ksad_endcard_close_view = 2131427459,
            ksad_feed_app_download = 2131427460,
            ksad_feed_label_dislike = 2131427461,
            ksad_feed_open_h5 = 2131427462,
            ksad_feed_shake = 2131427463,
            ksad_feed_text_above_group_image = 2131427464,
            ksad_feed_text_above_image = 2131427465,
            ksad_feed_text_above_video = 2131427466,
            ksad_feed_text_below_image = 2131427467,
            ksad_feed_text_below_video = 2131427468,
            ksad_feed_text_immerse_image = 2131427469,
            ksad_feed_text_left_image = 2131427470,
            ksad_feed_text_right_image = 2131427471,
            ksad_feed_tkview = 2131427472,
            ksad_feed_video = 2131427473,
            ksad_feed_video_palyer_controller = 2131427474,
            ksad_feed_webview = 2131427475,
            ksad_fullscreen_detail_top_toolbar = 2131427476,
            ksad_fullscreen_end_top_toolbar = 2131427477,
            ksad_hand_slide = 2131427478,
            ksad_image_player_sweep = 2131427479,
            ksad_install_dialog = 2131427480,
            ksad_install_tips = 2131427481,
            ksad_install_tips_bottom = 2131427482,
            ksad_interstitial = 2131427483,
            ksad_interstitial_aggregate_manual_tips = 2131427484,
            ksad_interstitial_download = 2131427485,
            ksad_interstitial_exit_intercept_dialog = 2131427486,
            ksad_interstitial_left_slide_to_next = 2131427487,
            ksad_interstitial_multi_ad = 2131427488,
            ksad_interstitial_native = 2131427489,
            ksad_interstitial_native_above = 2131427490,
            ksad_interstitial_native_element = 2131427491,
            ksad_interstitial_right_slide_to_return = 2131427492,
            ksad_interstitial_toast_layout = 2131427493,
            ksad_layout_splash_slideview = 2131427494,
            ksad_live_origin_dialog = 2131427495,
            ksad_live_subscribe_card = 2131427496,
            ksad_live_subscribe_dialog = 2131427497,
            ksad_live_subscribe_end_dialog = 2131427498,
            ksad_logo_layout = 2131427499,
            ksad_native_live_layout = 2131427500,
            ksad_native_video_layout = 2131427501,
            ksad_no_title_common_dialog_content_layout = 2131427502,
            ksad_notification_download_completed = 2131427503,
            ksad_notification_download_progress_with_control = 2131427504,
            ksad_notification_download_progress_without_control = 2131427505,
            ksad_playable_end_info = 2131427506,
            ksad_playable_pre_tips = 2131427507,
            ksad_promote_ad_click = 2131427508,
            ksad_push_ad_container = 2131427509,
            ksad_reward_actionbar_live_shop = 2131427510,
            ksad_reward_actionbar_origin_live_base = 2131427511,
            ksad_reward_apk_info_card = 2131427512,
            ksad_reward_apk_info_card_native = 2131427513,
            ksad_reward_apk_info_card_tag_item = 2131427514,
            ksad_reward_apk_info_card_tag_white_item = 2131427515,
            ksad_reward_coupon_dialog = 2131427516,
            ksad_reward_detail_top_toolbar = 2131427517,
            ksad_reward_end_top_toolbar = 2131427518,
            ksad_reward_jinniu_dialog = 2131427519,
            ksad_reward_jinniu_end = 2131427520,
            ksad_reward_live_end_page = 2131427521,
            ksad_reward_order_card = 2131427522,
            ksad_reward_order_card_coupon = 2131427523,
            ksad_reward_order_dialog = 2131427524,
            ksad_reward_order_end_dialog = 2131427525,
            ksad_reward_order_jinniu = 2131427526,
            ksad_reward_playend_native = 2131427527,
            ksad_reward_task_dialog_dash = 2131427528,
            ksad_reward_task_launch_app_dialog = 2131427529,
            ksad_reward_task_step_item_checked = 2131427530,
            ksad_reward_task_step_item_unchecked = 2131427531,
            ksad_reward_time_close_dialog = 2131427532,
            ksad_reward_video_area = 2131427533,
            ksad_seconed_confirm_dialog_layout = 2131427534,
            ksad_shake_center = 2131427535,
            ksad_shake_tips_title = 2131427536,
            ksad_skip_view = 2131427537,
            ksad_splash_action_native = 2131427538,
            ksad_splash_bottom_view = 2131427539,
            ksad_splash_end_card_native = 2131427540,
            ksad_splash_rotate_layout = 2131427541,
            ksad_splash_screen_layout = 2131427542,
            ksad_splash_shake_layout = 2131427543,
            ksad_splash_slidelayout = 2131427544,
            ksad_split_land_page = 2131427545,
            ksad_split_mini_video = 2131427546,
            ksad_tk_page = 2131427547,
            ksad_toast_corner = 2131427548,
            ksad_video_action_bar_landscape_layout = 2131427549,
            ksad_video_action_bar_portrait_layout = 2131427550,
            ksad_video_actionbar_app_landscape = 2131427551,
            ksad_video_actionbar_app_portrait = 2131427552,
            ksad_video_actionbar_h5 = 2131427553,
            ksad_video_close_dialog = 2131427554,
            ksad_video_close_extend_dialog = 2131427555,
            ksad_video_play_bar_app_portrait_for_live = 2131427556,
            ksad_video_tf_bar_app_landscape = 2131427557,
            ksad_video_tf_bar_app_portrait_horizontal = 2131427558,
            ksad_video_tf_bar_app_portrait_vertical = 2131427559,
            ksad_video_tf_bar_h5_landscape = 2131427560,
            ksad_video_tf_bar_h5_portrait_horizontal = 2131427561,
            ksad_video_tf_bar_h5_portrait_vertical = 2131427562,
            ksad_video_tf_view_landscape_horizontal = 2131427563,
            ksad_video_tf_view_landscape_vertical = 2131427564,
            ksad_video_tf_view_portrait_horizontal = 2131427565,
            ksad_video_tf_view_portrait_vertical = 2131427566,
            ksad_video_tk_dialog_layout = 2131427567,
            ksad_web_exit_intercept_content_layout = 2131427568;

    /**
     * Sits alone at 2131427570, between layout_title and material_clock_display (2131427571) in
     * the group above.
     */
    public final static int
            material_chip_input_combo = 2131427570;

    /**
     * Consecutive from mtrl_alert_dialog at 2131427584 to mtrl_navigation_rail_item at 2131427602,
     * ending one below mtrl_picker_actions in the mixed group above.
     */
    public final static int
            mtrl_alert_dialog = 2131427584,
            mtrl_alert_dialog_actions = 2131427585,
            mtrl_alert_dialog_title = 2131427586,
            mtrl_alert_select_dialog_item = 2131427587,
            mtrl_alert_select_dialog_multichoice = 2131427588,
            mtrl_alert_select_dialog_singlechoice = 2131427589,
            mtrl_calendar_day = 2131427590,
            mtrl_calendar_day_of_week = 2131427591,
            mtrl_calendar_days_of_week = 2131427592,
            mtrl_calendar_horizontal = 2131427593,
            mtrl_calendar_month = 2131427594,
            mtrl_calendar_month_labeled = 2131427595,
            mtrl_calendar_month_navigation = 2131427596,
            mtrl_calendar_months = 2131427597,
            mtrl_calendar_vertical = 2131427598,
            mtrl_calendar_year = 2131427599,
            mtrl_layout_snackbar = 2131427600,
            mtrl_layout_snackbar_include = 2131427601,
            mtrl_navigation_rail_item = 2131427602;

    /**
     * Runs one apart in listed order from 2131427613 to 2131427627, continuing right after the
     * last mtrl_picker_ entry.
     */
    public final static int
            notification_action = 2131427613,
            notification_action_tombstone = 2131427614,
            notification_media_action = 2131427615,
            notification_media_cancel_action = 2131427616,
            notification_template_big_media = 2131427617,
            notification_template_big_media_custom = 2131427618,
            notification_template_big_media_narrow = 2131427619,
            notification_template_big_media_narrow_custom = 2131427620,
            notification_template_custom_big = 2131427621,
            notification_template_icon_group = 2131427622,
            notification_template_lines_media = 2131427623,
            notification_template_media = 2131427624,
            notification_template_media_custom = 2131427625,
            notification_template_part_chronometer = 2131427626,
            notification_template_part_time = 2131427627;

    /**
     * Four constants, 2131427628 to 2131427631, continuing the run from the notification entries.
     */
    public final static int
            select_dialog_item_material = 2131427628,
            select_dialog_multichoice_material = 2131427629,
            select_dialog_singlechoice_material = 2131427630,
            support_simple_spinner_dropdown_item = 2131427631;

    /**
     * Continue from 2131427632 to 2131427646, leaving 2131427647 onward to the view entries that
     * the static block sets.
     */
    public final static int
            test_action_chip = 2131427632,
            test_chip_zero_corner_radius = 2131427633,
            test_design_checkbox = 2131427634,
            test_design_radiobutton = 2131427635,
            test_navigation_bar_item_layout = 2131427636,
            test_reflow_chipgroup = 2131427637,
            test_toolbar = 2131427638,
            test_toolbar_custom_background = 2131427639,
            test_toolbar_elevation = 2131427640,
            test_toolbar_surface = 2131427641,
            text_view_with_line_height_from_appearance = 2131427642,
            text_view_with_line_height_from_layout = 2131427643,
            text_view_with_line_height_from_style = 2131427644,
            text_view_with_theme_line_height = 2131427645,
            text_view_without_line_height = 2131427646;

    static {
        // Runs once, when the class is first initialized, which any read of one of these
        // non-constant fields triggers before the read returns. Blank finals may be assigned in
        // any order here, and this block lists them alphabetically rather than in declaration
        // order. Each must be assigned exactly once, or the class does not compile.
        activity_comic_detail = 2131427373;
        activity_comic_watch = 2131427374;
        activity_main = 2131427375;
        activity_nose_bleed = 2131427376;
        activity_simple_detail = 2131427377;
        activity_video_welcome = 2131427378;
        activity_weclome = 2131427379;
        dialog_chapter = 2131427397;
        fragment_bookshelf = 2131427399;
        fragment_home = 2131427400;
        fragment_mine = 2131427401;
        fragment_sort = 2131427402;
        item_chapter = 2131427403;
        item_comic_detail_inner_one = 2131427404;
        item_comic_detail_inner_two = 2131427405;
        item_comic_detail_multi_one = 2131427406;
        item_comic_detail_multi_two = 2131427407;
        item_comic_watch = 2131427408;
        item_home_inner_one = 2131427409;
        item_home_inner_three = 2131427410;
        item_home_inner_two = 2131427411;
        item_home_multi_one = 2131427412;
        item_home_multi_three = 2131427413;
        item_home_multi_two = 2131427414;
        item_nose_bleed = 2131427415;
        item_simple_detail = 2131427416;
        item_simple_detail_ad = 2131427417;
        item_sort = 2131427418;
        // The view entries jump from the item range to 2131427647, past all the constant groups,
        // and end at 2131427654, just below view_video_welcome_display_1.
        view_chapter_foot = 2131427647;
        view_comic_detail_header = 2131427648;
        view_empty = 2131427649;
        view_guess_like = 2131427650;
        view_home_banner_header = 2131427651;
        view_mood_star = 2131427652;
        view_reward_ad_tip = 2131427653;
        view_title_and_more = 2131427654;
    }
}
