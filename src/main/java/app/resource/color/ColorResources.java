/*
 * Maps each color resource name to a fixed int ID and holds nothing else: no methods, no mutable
 * state and no lookup logic. Every field is a public static final int, so callers read it directly
 * by name. Names appear in ascending ASCII order, and the values rise with them. Most steps are
 * one, with four larger steps, and no two fields share a value. Because each field is a
 * compile-time constant, its number is copied into calling classes when they are compiled, so a
 * changed value reaches a caller only after that caller is compiled again.
 */
package app.resource.color;

/**
 * Color resource IDs.
 */
public final class ColorResources {

    /**
     * Fields whose names start with an underscore come first because '_' is character 95 and sorts
     * before 'a', which is 97. The first value, 2131034112, is the lowest in the list, and every
     * later field holds a strictly higher number.
     */
    public static final int _xpopup_content_color = 2131034112;
    /**
     * No two fields in this class hold the same value. Any set of them can therefore serve as case
     * labels in one switch statement without a duplicate-label compile error, since each is a
     * constant expression.
     */
    public static final int _xpopup_dark_color = 2131034113;
    public static final int _xpopup_light_color = 2131034114;
    public static final int _xpopup_list_dark_divider = 2131034115;
    public static final int _xpopup_list_divider = 2131034116;
    public static final int _xpopup_title_color = 2131034117;
    public static final int _xpopup_white_color = 2131034118;
    /**
     * Adjacent _dark and _light names here differ by exactly one, for example 2131034119 and
     * 2131034120. Nothing in this class links the two members of a pair, so a caller that switches
     * between them must choose the field itself.
     */
    public static final int abc_background_cache_hint_selector_material_dark = 2131034119;
    public static final int abc_background_cache_hint_selector_material_light = 2131034120;
    public static final int abc_btn_colored_borderless_text_material = 2131034121;
    public static final int abc_btn_colored_text_material = 2131034122;
    public static final int abc_color_highlight_material = 2131034123;
    public static final int abc_decor_view_status_guard = 2131034124;
    public static final int abc_decor_view_status_guard_light = 2131034125;
    public static final int abc_hint_foreground_material_dark = 2131034126;
    public static final int abc_hint_foreground_material_light = 2131034127;
    public static final int abc_primary_text_disable_only_material_dark = 2131034128;
    public static final int abc_primary_text_disable_only_material_light = 2131034129;
    public static final int abc_primary_text_material_dark = 2131034130;
    public static final int abc_primary_text_material_light = 2131034131;
    public static final int abc_search_url_text = 2131034132;
    public static final int abc_search_url_text_normal = 2131034133;
    public static final int abc_search_url_text_pressed = 2131034134;
    public static final int abc_search_url_text_selected = 2131034135;
    public static final int abc_secondary_text_material_dark = 2131034136;
    public static final int abc_secondary_text_material_light = 2131034137;
    /**
     * The abc_tint_ names are ordered by the word after the prefix, giving btn_checkable, default,
     * edittext, seek_thumb, spinner and switch_track. Their position says nothing about how they
     * relate to each other.
     */
    public static final int abc_tint_btn_checkable = 2131034138;
    public static final int abc_tint_default = 2131034139;
    public static final int abc_tint_edittext = 2131034140;
    public static final int abc_tint_seek_thumb = 2131034141;
    public static final int abc_tint_spinner = 2131034142;
    public static final int abc_tint_switch_track = 2131034143;
    /**
     * Editing one number here changes no other field. However, classes that were compiled earlier
     * still hold the old number inline until they are rebuilt, so a stale build can mix old and
     * new IDs.
     */
    public static final int accent_material_dark = 2131034144;
    public static final int accent_material_light = 2131034145;
    public static final int androidx_core_ripple_material_light = 2131034146;
    public static final int androidx_core_secondary_text_default_material_light = 2131034147;
    public static final int background_floating_material_dark = 2131034148;
    public static final int background_floating_material_light = 2131034149;
    public static final int background_material_dark = 2131034150;
    public static final int background_material_light = 2131034151;
    /**
     * The value rises by three here, from 2131034151 to 2131034154, instead of by one. An ID
     * therefore cannot be worked out by adding a field's position in this list to the first value,
     * so refer to each constant by name.
     */
    public static final int bright_foreground_disabled_material_dark = 2131034154;
    public static final int bright_foreground_disabled_material_light = 2131034155;
    public static final int bright_foreground_inverse_material_dark = 2131034156;
    public static final int bright_foreground_inverse_material_light = 2131034157;
    public static final int bright_foreground_material_dark = 2131034158;
    public static final int bright_foreground_material_light = 2131034159;
    public static final int button_material_dark = 2131034160;
    public static final int button_material_light = 2131034161;
    /**
     * Within each prefix the order is purely by spelling. For example, cardview_shadow_end_color
     * comes before cardview_shadow_start_color because 'e' sorts before 's'.
     */
    public static final int cardview_dark_background = 2131034162;
    public static final int cardview_light_background = 2131034163;
    public static final int cardview_shadow_end_color = 2131034164;
    public static final int cardview_shadow_start_color = 2131034165;
    public static final int checkbox_themeable_attribute_color = 2131034166;
    /**
     * colorAccent sorts before color_030520 because uppercase 'A' is 65, below '_' at 95. The
     * three camelCase names must be referenced with their exact capitalisation, since Java field
     * names are case-sensitive.
     */
    public static final int colorAccent = 2131034167;
    public static final int colorPrimary = 2131034168;
    public static final int colorPrimaryDark = 2131034169;
    /**
     * Names in this run are used as they stand. Close spellings such as color_f6d063 and
     * color_f6d365 are separate IDs, 2131034201 and 2131034202. A typo that lands on another
     * existing name compiles without complaint and silently picks the neighbour.
     */
    public static final int color_030520 = 2131034170;
    public static final int color_1067fc = 2131034171;
    public static final int color_158b47 = 2131034172;
    public static final int color_1890ff = 2131034173;
    public static final int color_27283f = 2131034174;
    public static final int color_343738 = 2131034175;
    public static final int color_59f2bd = 2131034176;
    public static final int color_5e5f6c = 2131034177;
    public static final int color_60fccf = 2131034178;
    public static final int color_676979 = 2131034179;
    public static final int color_6a6b7b = 2131034180;
    public static final int color_6c6b6d = 2131034181;
    public static final int color_848484 = 2131034182;
    public static final int color_897445 = 2131034183;
    public static final int color_989898 = 2131034184;
    /**
     * color_9a sorts after color_989898 because '8' precedes 'a'. The short suffixes follow the
     * same character-by-character rule as the long ones.
     */
    public static final int color_9a = 2131034185;
    public static final int color_9d9d9d = 2131034186;
    public static final int color_bb = 2131034187;
    public static final int color_black = 2131034188;
    public static final int color_blue = 2131034189;
    public static final int color_blue_gray = 2131034190;
    public static final int color_btn2 = 2131034191;
    public static final int color_d8 = 2131034192;
    public static final int color_dd = 2131034193;
    public static final int color_df = 2131034194;
    public static final int color_e9e9e9 = 2131034195;
    public static final int color_eaeaea = 2131034196;
    public static final int color_ededed = 2131034197;
    public static final int color_ef030f = 2131034198;
    public static final int color_f44747 = 2131034199;
    public static final int color_f5 = 2131034200;
    public static final int color_f6d063 = 2131034201;
    public static final int color_f6d365 = 2131034202;
    public static final int color_fc = 2131034203;
    public static final int color_fc9b4f = 2131034204;
    public static final int color_fef5ed = 2131034205;
    public static final int color_ff356e = 2131034206;
    public static final int color_ff5d10 = 2131034207;
    public static final int color_ff7a03 = 2131034208;
    public static final int color_ff7b42 = 2131034209;
    /**
     * color_ff7f18 and color_ff7f1a differ by one character and by one in value, 2131034210 and
     * 2131034211. Only the exact name decides which one a caller gets.
     */
    public static final int color_ff7f18 = 2131034210;
    public static final int color_ff7f1a = 2131034211;
    public static final int color_ffdccb = 2131034212;
    public static final int color_fffae9 = 2131034213;
    /**
     * color_left, color_right, color_top and the color_top_ variants are independent ints. The
     * class enforces no grouping among them beyond their adjacent values.
     */
    public static final int color_left = 2131034214;
    public static final int color_right = 2131034215;
    public static final int color_text_yellow = 2131034216;
    public static final int color_top = 2131034217;
    public static final int color_top_b = 2131034218;
    public static final int color_top_login = 2131034219;
    public static final int color_url = 2131034220;
    public static final int color_yellow = 2131034221;
    public static final int color_yellow2 = 2131034222;
    /**
     * The design_ group runs from 2131034223 to 2131034260 without a gap, giving 38 names and 38
     * values. Inside this block, a field's offset from design_bottom_navigation_shadow_color
     * equals its position.
     */
    public static final int design_bottom_navigation_shadow_color = 2131034223;
    public static final int design_box_stroke_color = 2131034224;
    /**
     * The design_dark_default_ and design_default_ blocks carry the same thirteen suffixes in the
     * same order. Each dark field is therefore exactly thirteen below its counterpart: background
     * is 2131034225 against 2131034238, and surface is 2131034237 against 2131034250.
     */
    public static final int design_dark_default_color_background = 2131034225;
    public static final int design_dark_default_color_error = 2131034226;
    public static final int design_dark_default_color_on_background = 2131034227;
    public static final int design_dark_default_color_on_error = 2131034228;
    public static final int design_dark_default_color_on_primary = 2131034229;
    public static final int design_dark_default_color_on_secondary = 2131034230;
    public static final int design_dark_default_color_on_surface = 2131034231;
    public static final int design_dark_default_color_primary = 2131034232;
    public static final int design_dark_default_color_primary_dark = 2131034233;
    public static final int design_dark_default_color_primary_variant = 2131034234;
    public static final int design_dark_default_color_secondary = 2131034235;
    public static final int design_dark_default_color_secondary_variant = 2131034236;
    public static final int design_dark_default_color_surface = 2131034237;
    public static final int design_default_color_background = 2131034238;
    public static final int design_default_color_error = 2131034239;
    public static final int design_default_color_on_background = 2131034240;
    public static final int design_default_color_on_error = 2131034241;
    public static final int design_default_color_on_primary = 2131034242;
    public static final int design_default_color_on_secondary = 2131034243;
    public static final int design_default_color_on_surface = 2131034244;
    public static final int design_default_color_primary = 2131034245;
    public static final int design_default_color_primary_dark = 2131034246;
    public static final int design_default_color_primary_variant = 2131034247;
    public static final int design_default_color_secondary = 2131034248;
    public static final int design_default_color_secondary_variant = 2131034249;
    public static final int design_default_color_surface = 2131034250;
    public static final int design_error = 2131034251;
    /**
     * The three fab shadow fields are ordered end, mid, start by spelling. The four stroke fields
     * that follow are ordered end_inner, end_outer, top_inner, top_outer.
     */
    public static final int design_fab_shadow_end_color = 2131034252;
    public static final int design_fab_shadow_mid_color = 2131034253;
    public static final int design_fab_shadow_start_color = 2131034254;
    public static final int design_fab_stroke_end_inner_color = 2131034255;
    public static final int design_fab_stroke_end_outer_color = 2131034256;
    public static final int design_fab_stroke_top_inner_color = 2131034257;
    public static final int design_fab_stroke_top_outer_color = 2131034258;
    public static final int design_icon_tint = 2131034259;
    public static final int design_snackbar_background_color = 2131034260;
    /**
     * dim_, error_, foreground_ and highlighted_ each come as _dark then _light, one apart. The
     * _dark member always holds the lower number because "dark" sorts before "light".
     */
    public static final int dim_foreground_disabled_material_dark = 2131034261;
    public static final int dim_foreground_disabled_material_light = 2131034262;
    public static final int dim_foreground_material_dark = 2131034263;
    public static final int dim_foreground_material_light = 2131034264;
    public static final int error_color_material_dark = 2131034265;
    public static final int error_color_material_light = 2131034266;
    public static final int foreground_material_dark = 2131034267;
    public static final int foreground_material_light = 2131034268;
    public static final int highlighted_text_material_dark = 2131034269;
    public static final int highlighted_text_material_light = 2131034270;
    /**
     * ksad_ names led by digits, such as 88 and 99, sort before ksad_black because the digits '8'
     * and '9' precede 'b'. ksad_99_black comes before ksad_99_white.
     */
    public static final int ksad_88_white = 2131034271;
    public static final int ksad_99_black = 2131034272;
    public static final int ksad_99_white = 2131034273;
    public static final int ksad_black_6c = 2131034274;
    /**
     * Ordering is by characters, not by number. alpha100 therefore precedes alpha20, alpha35 and
     * alpha50, and a field's value does not grow with the number in its name.
     */
    public static final int ksad_black_alpha100 = 2131034275;
    public static final int ksad_black_alpha20 = 2131034276;
    public static final int ksad_black_alpha35 = 2131034277;
    public static final int ksad_black_alpha50 = 2131034278;
    public static final int ksad_default_dialog_bg_color = 2131034279;
    public static final int ksad_default_privacy_link_color = 2131034280;
    public static final int ksad_default_shake_btn_bg_color = 2131034281;
    public static final int ksad_gray_9c = 2131034282;
    public static final int ksad_jinniu_end_origin_color = 2131034283;
    public static final int ksad_no_title_common_dialog_negativebtn_color = 2131034284;
    public static final int ksad_no_title_common_dialog_positivebtn_color = 2131034285;
    /**
     * ksad_play_again_horizontal_bg and its _light entry sort ahead of
     * ksad_playable_pre_tips_icon_bg because '_' at 95 comes before 'a' at 97 at the first point
     * where the names differ.
     */
    public static final int ksad_play_again_horizontal_bg = 2131034286;
    public static final int ksad_play_again_horizontal_bg_light = 2131034287;
    public static final int ksad_playable_pre_tips_icon_bg = 2131034288;
    public static final int ksad_reward_main_color = 2131034289;
    public static final int ksad_reward_original_price = 2131034290;
    public static final int ksad_reward_undone_color = 2131034291;
    public static final int ksad_secondary_btn_color = 2131034292;
    public static final int ksad_shake_icon_bg_start_color = 2131034293;
    /**
     * The seven ksad_splash_endcard_ fields are contiguous, from 2131034294 to 2131034300, ordered
     * by the word before _color.
     */
    public static final int ksad_splash_endcard_appdesc_color = 2131034294;
    public static final int ksad_splash_endcard_appversion_color = 2131034295;
    public static final int ksad_splash_endcard_bg_color = 2131034296;
    public static final int ksad_splash_endcard_developer_color = 2131034297;
    public static final int ksad_splash_endcard_name_color = 2131034298;
    public static final int ksad_splash_endcard_ompliance_color = 2131034299;
    public static final int ksad_splash_endcard_title_color = 2131034300;
    public static final int ksad_text_black_222 = 2131034301;
    public static final int ksad_translucent = 2131034302;
    public static final int ksad_white = 2131034303;
    public static final int ksad_white_alpha_20 = 2131034304;
    /**
     * Here the value jumps by five, from 2131034304 to 2131034309, the largest step in the list.
     * Code that walks IDs numerically between ksad_white_alpha_20 and main_bg would pass four
     * numbers that no field here holds.
     */
    public static final int main_bg = 2131034309;
    public static final int main_bg1 = 2131034310;
    public static final int main_bg2 = 2131034311;
    public static final int main_color = 2131034312;
    public static final int main_color_white = 2131034313;
    public static final int main_color_white2 = 2131034314;
    public static final int main_text = 2131034315;
    public static final int main_top = 2131034316;
    /**
     * material_grey_ entries sort as strings, giving 100, 300, 50, 600, 800, 850, 900.
     * material_grey_50 (2131034325) is therefore higher than material_grey_300 (2131034324), even
     * though 50 is the smaller number in the name.
     */
    public static final int material_blue_grey_800 = 2131034317;
    public static final int material_blue_grey_900 = 2131034318;
    public static final int material_blue_grey_950 = 2131034319;
    public static final int material_cursor_color = 2131034320;
    public static final int material_deep_teal_200 = 2131034321;
    public static final int material_deep_teal_500 = 2131034322;
    public static final int material_grey_100 = 2131034323;
    public static final int material_grey_300 = 2131034324;
    public static final int material_grey_50 = 2131034325;
    public static final int material_grey_600 = 2131034326;
    public static final int material_grey_800 = 2131034327;
    public static final int material_grey_850 = 2131034328;
    public static final int material_grey_900 = 2131034329;
    /**
     * The material_on_ names group by surface word: background and primary each have three
     * entries, and surface has four, adding stroke. Within a group, "disabled" sorts before
     * "emphasis".
     */
    public static final int material_on_background_disabled = 2131034330;
    public static final int material_on_background_emphasis_high_type = 2131034331;
    public static final int material_on_background_emphasis_medium = 2131034332;
    public static final int material_on_primary_disabled = 2131034333;
    public static final int material_on_primary_emphasis_high_type = 2131034334;
    public static final int material_on_primary_emphasis_medium = 2131034335;
    public static final int material_on_surface_disabled = 2131034336;
    public static final int material_on_surface_emphasis_high_type = 2131034337;
    public static final int material_on_surface_emphasis_medium = 2131034338;
    public static final int material_on_surface_stroke = 2131034339;
    /**
     * Slider and timepicker fields stay adjacent within their prefixes, so each set can be read
     * off by name order. Their values hold no other meaning in this class.
     */
    public static final int material_slider_active_tick_marks_color = 2131034340;
    public static final int material_slider_active_track_color = 2131034341;
    public static final int material_slider_halo_color = 2131034342;
    public static final int material_slider_inactive_tick_marks_color = 2131034343;
    public static final int material_slider_inactive_track_color = 2131034344;
    public static final int material_slider_thumb_color = 2131034345;
    public static final int material_timepicker_button_background = 2131034346;
    public static final int material_timepicker_button_stroke = 2131034347;
    public static final int material_timepicker_clock_text_color = 2131034348;
    public static final int material_timepicker_clockface = 2131034349;
    public static final int material_timepicker_modebutton_tint = 2131034350;
    /**
     * The mtrl_ group runs from 2131034351 to 2131034401 without a gap, 51 names for 51 values,
     * ending just before notification_action_color_filter.
     */
    public static final int mtrl_btn_bg_color_selector = 2131034351;
    public static final int mtrl_btn_ripple_color = 2131034352;
    public static final int mtrl_btn_stroke_color_selector = 2131034353;
    public static final int mtrl_btn_text_btn_bg_color_selector = 2131034354;
    public static final int mtrl_btn_text_btn_ripple_color = 2131034355;
    public static final int mtrl_btn_text_color_disabled = 2131034356;
    public static final int mtrl_btn_text_color_selector = 2131034357;
    public static final int mtrl_btn_transparent_bg_color = 2131034358;
    /**
     * mtrl_calendar_ precedes mtrl_card_view_ because 'l' sorts before 'r', and mtrl_chip_
     * precedes mtrl_choice_chip_ because 'i' sorts before 'o'.
     */
    public static final int mtrl_calendar_item_stroke_color = 2131034359;
    public static final int mtrl_calendar_selected_range = 2131034360;
    public static final int mtrl_card_view_foreground = 2131034361;
    public static final int mtrl_card_view_ripple = 2131034362;
    public static final int mtrl_chip_background_color = 2131034363;
    public static final int mtrl_chip_close_icon_tint = 2131034364;
    public static final int mtrl_chip_surface_color = 2131034365;
    public static final int mtrl_chip_text_color = 2131034366;
    public static final int mtrl_choice_chip_background_color = 2131034367;
    public static final int mtrl_choice_chip_ripple_color = 2131034368;
    public static final int mtrl_choice_chip_text_color = 2131034369;
    public static final int mtrl_error = 2131034370;
    public static final int mtrl_fab_bg_color_selector = 2131034371;
    public static final int mtrl_fab_icon_text_color_selector = 2131034372;
    public static final int mtrl_fab_ripple_color = 2131034373;
    public static final int mtrl_filled_background_color = 2131034374;
    public static final int mtrl_filled_icon_tint = 2131034375;
    public static final int mtrl_filled_stroke_color = 2131034376;
    public static final int mtrl_indicator_text_color = 2131034377;
    /**
     * The four mtrl_navigation_bar_ fields come before the three mtrl_navigation_item_ fields,
     * since "bar" sorts before "item".
     */
    public static final int mtrl_navigation_bar_colored_item_tint = 2131034378;
    public static final int mtrl_navigation_bar_colored_ripple_color = 2131034379;
    public static final int mtrl_navigation_bar_item_tint = 2131034380;
    public static final int mtrl_navigation_bar_ripple_color = 2131034381;
    public static final int mtrl_navigation_item_background_color = 2131034382;
    public static final int mtrl_navigation_item_icon_tint = 2131034383;
    public static final int mtrl_navigation_item_text_color = 2131034384;
    public static final int mtrl_on_primary_text_btn_text_color_selector = 2131034385;
    public static final int mtrl_on_surface_ripple_color = 2131034386;
    public static final int mtrl_outlined_icon_tint = 2131034387;
    public static final int mtrl_outlined_stroke_color = 2131034388;
    public static final int mtrl_popupmenu_overlay_color = 2131034389;
    public static final int mtrl_scrim_color = 2131034390;
    public static final int mtrl_tabs_colored_ripple_color = 2131034391;
    public static final int mtrl_tabs_icon_color_selector = 2131034392;
    public static final int mtrl_tabs_icon_color_selector_colored = 2131034393;
    public static final int mtrl_tabs_legacy_text_color_selector = 2131034394;
    public static final int mtrl_tabs_ripple_color = 2131034395;
    public static final int mtrl_text_btn_text_color_selector = 2131034396;
    /**
     * mtrl_textinput_ follows mtrl_text_btn_text_color_selector because '_' sorts before 'i'. The
     * five textinput entries are consecutive, 2131034397 to 2131034401.
     */
    public static final int mtrl_textinput_default_box_stroke_color = 2131034397;
    public static final int mtrl_textinput_disabled_color = 2131034398;
    public static final int mtrl_textinput_filled_box_default_background_color = 2131034399;
    public static final int mtrl_textinput_focused_box_stroke_color = 2131034400;
    public static final int mtrl_textinput_hovered_box_stroke_color = 2131034401;
    public static final int notification_action_color_filter = 2131034402;
    public static final int notification_icon_bg_color = 2131034403;
    public static final int notification_material_background_media_default_color = 2131034404;
    /**
     * The primary_ fields come as _dark then _light pairs, each one apart.
     * primary_dark_material_dark (2131034405) sits two below primary_material_dark (2131034407).
     */
    public static final int primary_dark_material_dark = 2131034405;
    public static final int primary_dark_material_light = 2131034406;
    public static final int primary_material_dark = 2131034407;
    public static final int primary_material_light = 2131034408;
    public static final int primary_text_default_material_dark = 2131034409;
    public static final int primary_text_default_material_light = 2131034410;
    public static final int primary_text_disabled_material_dark = 2131034411;
    public static final int primary_text_disabled_material_light = 2131034412;
    /**
     * The step here is four, from 2131034412 to 2131034416. Like the other jumps, it keeps the
     * values unique and ascending but not contiguous.
     */
    public static final int radiobutton_themeable_attribute_color = 2131034416;
    public static final int red_tip = 2131034417;
    public static final int ripple_material_dark = 2131034418;
    public static final int ripple_material_light = 2131034419;
    public static final int secondary_text_default_material_dark = 2131034420;
    public static final int secondary_text_default_material_light = 2131034421;
    public static final int secondary_text_disabled_material_dark = 2131034422;
    public static final int secondary_text_disabled_material_light = 2131034423;
    /**
     * The six switch_thumb_ fields form three _dark/_light pairs, ordered disabled, material,
     * normal, each pair one apart.
     */
    public static final int switch_thumb_disabled_material_dark = 2131034424;
    public static final int switch_thumb_disabled_material_light = 2131034425;
    public static final int switch_thumb_material_dark = 2131034426;
    public static final int switch_thumb_material_light = 2131034427;
    public static final int switch_thumb_normal_material_dark = 2131034428;
    public static final int switch_thumb_normal_material_light = 2131034429;
    /**
     * Another step of three, from 2131034429 to 2131034432. The test_ fields are ordinary
     * constants and are inlined into callers like any other.
     */
    public static final int test_mtrl_calendar_day = 2131034432;
    public static final int test_mtrl_calendar_day_selected = 2131034433;
    /**
     * text_33, text_4a, text_66, text_99 and text_bd sort digits before letters, then text_main,
     * text_main_gray and text_wt follow.
     */
    public static final int text_33 = 2131034434;
    public static final int text_4a = 2131034435;
    public static final int text_66 = 2131034436;
    public static final int text_99 = 2131034437;
    public static final int text_bd = 2131034438;
    public static final int text_main = 2131034439;
    public static final int text_main_gray = 2131034440;
    public static final int text_wt = 2131034441;
    public static final int title_bg = 2131034442;
    public static final int tooltip_background_dark = 2131034443;
    public static final int tooltip_background_light = 2131034444;
    /**
     * transparent0 keeps its trailing digit as part of the name and must be referenced exactly so.
     * It is an ordinary int, 2131034445.
     */
    public static final int transparent0 = 2131034445;
    public static final int white = 2131034446;
    public static final int white_a = 2131034447;
    /**
     * white_a60 holds the highest value, 2131034448, which is 16449199 below Integer.MAX_VALUE.
     * Every constant therefore stays a positive int, and signed comparison or sorting of these IDs
     * cannot wrap.
     */
    public static final int white_a60 = 2131034448;
}
