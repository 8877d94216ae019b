/*
 * Gathers drawable identifiers from two other generated resource classes, com.kwad.sdk.R.drawable
 * and vip.qqf.common.R.drawable, into one set of public static final int fields under this
 * package. Each field copies the value of the field with the same name in one of those two
 * classes, so code in this package can use a single class name for all of these identifiers.
 * Nothing here is computed at run time except one static helper that returns a fixed double. The
 * class can't be instantiated or extended, so every member is reached statically.
 */
package vip.qfq.bugly;

/**
 * Final and holding only static members, so it works purely as a namespace of aliases; subclassing
 * is blocked and the private constructor below blocks instances.
 */
public final class R$drawable {

   /**
    * Every field follows the same rule: its name matches the source field it reads, and its value
    * equals that source value. For example, notification_bg here holds the same int as
    * com.kwad.sdk.R.drawable.notification_bg, so either can be passed wherever the other is
    * accepted. Renaming or removing a field in a source class stops this line from compiling,
    * which keeps the alias set in step with its sources.
    */
   public static final int abc_ab_share_pack_mtrl_alpha = com.kwad.sdk.R.drawable.abc_ab_share_pack_mtrl_alpha;

   public static final int abc_action_bar_item_background_material =
      com.kwad.sdk.R.drawable.abc_action_bar_item_background_material;

   public static final int abc_btn_borderless_material = com.kwad.sdk.R.drawable.abc_btn_borderless_material;

   public static final int abc_btn_check_material = com.kwad.sdk.R.drawable.abc_btn_check_material;

   /**
    * Unlike its neighbours, this alias reads from vip.qqf.common.R.drawable rather than the kwad
    * class. Which source a field reads decides which int it gets, so moving a field to the other
    * source can change its value even when the name stays the same.
    */
   public static final int abc_btn_check_material_anim = vip.qqf.common.R.drawable.abc_btn_check_material_anim;

   public static final int abc_btn_check_to_on_mtrl_000 =
      com.kwad.sdk.R.drawable.abc_btn_check_to_on_mtrl_000;

   public static final int abc_btn_check_to_on_mtrl_015 =
      com.kwad.sdk.R.drawable.abc_btn_check_to_on_mtrl_015;

   public static final int abc_btn_colored_material = com.kwad.sdk.R.drawable.abc_btn_colored_material;

   public static final int abc_btn_default_mtrl_shape = com.kwad.sdk.R.drawable.abc_btn_default_mtrl_shape;

   public static final int abc_btn_radio_material = com.kwad.sdk.R.drawable.abc_btn_radio_material;

   /**
    * Also taken from the common class, like the check-box animation alias above, while the plain
    * radio fields around it come from the kwad class.
    */
   public static final int abc_btn_radio_material_anim = vip.qqf.common.R.drawable.abc_btn_radio_material_anim;

   public static final int abc_btn_radio_to_on_mtrl_000 =
      com.kwad.sdk.R.drawable.abc_btn_radio_to_on_mtrl_000;

   public static final int abc_btn_radio_to_on_mtrl_015 =
      com.kwad.sdk.R.drawable.abc_btn_radio_to_on_mtrl_015;

   public static final int abc_btn_switch_to_on_mtrl_00001 =
      com.kwad.sdk.R.drawable.abc_btn_switch_to_on_mtrl_00001;

   public static final int abc_btn_switch_to_on_mtrl_00012 =
      com.kwad.sdk.R.drawable.abc_btn_switch_to_on_mtrl_00012;

   /**
    * The fields are ordered by name rather than grouped by source, so the source for each field
    * has to be read from its own initializer and not inferred from its neighbours.
    */
   public static final int abc_cab_background_internal_bg =
      com.kwad.sdk.R.drawable.abc_cab_background_internal_bg;

   public static final int abc_cab_background_top_material =
      com.kwad.sdk.R.drawable.abc_cab_background_top_material;

   public static final int abc_cab_background_top_mtrl_alpha =
      com.kwad.sdk.R.drawable.abc_cab_background_top_mtrl_alpha;

   public static final int abc_control_background_material =
      com.kwad.sdk.R.drawable.abc_control_background_material;

   public static final int abc_dialog_material_background =
      com.kwad.sdk.R.drawable.abc_dialog_material_background;

   public static final int abc_edit_text_material = com.kwad.sdk.R.drawable.abc_edit_text_material;

   public static final int abc_ic_ab_back_material = com.kwad.sdk.R.drawable.abc_ic_ab_back_material;

   public static final int abc_ic_arrow_drop_right_black_24dp =
      com.kwad.sdk.R.drawable.abc_ic_arrow_drop_right_black_24dp;

   public static final int abc_ic_clear_material = com.kwad.sdk.R.drawable.abc_ic_clear_material;

   public static final int abc_ic_commit_search_api_mtrl_alpha =
      com.kwad.sdk.R.drawable.abc_ic_commit_search_api_mtrl_alpha;

   public static final int abc_ic_go_search_api_material =
      com.kwad.sdk.R.drawable.abc_ic_go_search_api_material;

   public static final int abc_ic_menu_copy_mtrl_am_alpha =
      com.kwad.sdk.R.drawable.abc_ic_menu_copy_mtrl_am_alpha;

   public static final int abc_ic_menu_cut_mtrl_alpha = com.kwad.sdk.R.drawable.abc_ic_menu_cut_mtrl_alpha;

   public static final int abc_ic_menu_overflow_material =
      com.kwad.sdk.R.drawable.abc_ic_menu_overflow_material;

   public static final int abc_ic_menu_paste_mtrl_am_alpha =
      com.kwad.sdk.R.drawable.abc_ic_menu_paste_mtrl_am_alpha;

   public static final int abc_ic_menu_selectall_mtrl_alpha =
      com.kwad.sdk.R.drawable.abc_ic_menu_selectall_mtrl_alpha;

   public static final int abc_ic_menu_share_mtrl_alpha = com.kwad.sdk.R.drawable.abc_ic_menu_share_mtrl_alpha;

   public static final int abc_ic_search_api_material = com.kwad.sdk.R.drawable.abc_ic_search_api_material;

   public static final int abc_ic_star_black_16dp = com.kwad.sdk.R.drawable.abc_ic_star_black_16dp;

   public static final int abc_ic_star_black_36dp = com.kwad.sdk.R.drawable.abc_ic_star_black_36dp;

   public static final int abc_ic_star_black_48dp = com.kwad.sdk.R.drawable.abc_ic_star_black_48dp;

   public static final int abc_ic_star_half_black_16dp = com.kwad.sdk.R.drawable.abc_ic_star_half_black_16dp;

   public static final int abc_ic_star_half_black_36dp = com.kwad.sdk.R.drawable.abc_ic_star_half_black_36dp;

   public static final int abc_ic_star_half_black_48dp = com.kwad.sdk.R.drawable.abc_ic_star_half_black_48dp;

   public static final int abc_ic_voice_search_api_material =
      com.kwad.sdk.R.drawable.abc_ic_voice_search_api_material;

   public static final int abc_item_background_holo_dark =
      com.kwad.sdk.R.drawable.abc_item_background_holo_dark;

   public static final int abc_item_background_holo_light =
      com.kwad.sdk.R.drawable.abc_item_background_holo_light;

   public static final int abc_list_divider_material = com.kwad.sdk.R.drawable.abc_list_divider_material;

   public static final int abc_list_divider_mtrl_alpha =
      com.kwad.sdk.R.drawable.abc_list_divider_mtrl_alpha;

   public static final int abc_list_focused_holo = com.kwad.sdk.R.drawable.abc_list_focused_holo;

   public static final int abc_list_longpressed_holo = com.kwad.sdk.R.drawable.abc_list_longpressed_holo;

   public static final int abc_list_pressed_holo_dark = com.kwad.sdk.R.drawable.abc_list_pressed_holo_dark;

   public static final int abc_list_pressed_holo_light = com.kwad.sdk.R.drawable.abc_list_pressed_holo_light;

   public static final int abc_list_selector_background_transition_holo_dark =
      com.kwad.sdk.R.drawable.abc_list_selector_background_transition_holo_dark;

   public static final int abc_list_selector_background_transition_holo_light =
      com.kwad.sdk.R.drawable.abc_list_selector_background_transition_holo_light;

   public static final int abc_list_selector_disabled_holo_dark =
      com.kwad.sdk.R.drawable.abc_list_selector_disabled_holo_dark;

   public static final int abc_list_selector_disabled_holo_light =
      com.kwad.sdk.R.drawable.abc_list_selector_disabled_holo_light;

   public static final int abc_list_selector_holo_dark = com.kwad.sdk.R.drawable.abc_list_selector_holo_dark;

   public static final int abc_list_selector_holo_light =
      com.kwad.sdk.R.drawable.abc_list_selector_holo_light;

   public static final int abc_menu_hardkey_panel_mtrl_mult =
      com.kwad.sdk.R.drawable.abc_menu_hardkey_panel_mtrl_mult;

   public static final int abc_popup_background_mtrl_mult =
      com.kwad.sdk.R.drawable.abc_popup_background_mtrl_mult;

   public static final int abc_ratingbar_indicator_material =
      com.kwad.sdk.R.drawable.abc_ratingbar_indicator_material;

   public static final int abc_ratingbar_material = com.kwad.sdk.R.drawable.abc_ratingbar_material;

   public static final int abc_ratingbar_small_material =
      com.kwad.sdk.R.drawable.abc_ratingbar_small_material;

   public static final int abc_scrubber_control_off_mtrl_alpha =
      com.kwad.sdk.R.drawable.abc_scrubber_control_off_mtrl_alpha;

   public static final int abc_scrubber_control_to_pressed_mtrl_000 =
      com.kwad.sdk.R.drawable.abc_scrubber_control_to_pressed_mtrl_000;

   public static final int abc_scrubber_control_to_pressed_mtrl_005 =
      com.kwad.sdk.R.drawable.abc_scrubber_control_to_pressed_mtrl_005;

   public static final int abc_scrubber_primary_mtrl_alpha =
      com.kwad.sdk.R.drawable.abc_scrubber_primary_mtrl_alpha;

   public static final int abc_scrubber_track_mtrl_alpha =
      com.kwad.sdk.R.drawable.abc_scrubber_track_mtrl_alpha;

   public static final int abc_seekbar_thumb_material = com.kwad.sdk.R.drawable.abc_seekbar_thumb_material;

   public static final int abc_seekbar_tick_mark_material =
      com.kwad.sdk.R.drawable.abc_seekbar_tick_mark_material;

   public static final int abc_seekbar_track_material = com.kwad.sdk.R.drawable.abc_seekbar_track_material;

   public static final int abc_spinner_mtrl_am_alpha = com.kwad.sdk.R.drawable.abc_spinner_mtrl_am_alpha;

   public static final int abc_spinner_textfield_background_material =
      com.kwad.sdk.R.drawable.abc_spinner_textfield_background_material;

   public static final int abc_switch_thumb_material = com.kwad.sdk.R.drawable.abc_switch_thumb_material;

   public static final int abc_switch_track_mtrl_alpha =
      com.kwad.sdk.R.drawable.abc_switch_track_mtrl_alpha;

   public static final int abc_tab_indicator_material = com.kwad.sdk.R.drawable.abc_tab_indicator_material;

   public static final int abc_tab_indicator_mtrl_alpha =
      com.kwad.sdk.R.drawable.abc_tab_indicator_mtrl_alpha;

   public static final int abc_text_cursor_material = com.kwad.sdk.R.drawable.abc_text_cursor_material;

   public static final int abc_text_select_handle_left_mtrl_dark =
      com.kwad.sdk.R.drawable.abc_text_select_handle_left_mtrl_dark;

   public static final int abc_text_select_handle_left_mtrl_light =
      com.kwad.sdk.R.drawable.abc_text_select_handle_left_mtrl_light;

   public static final int abc_text_select_handle_middle_mtrl_dark =
      com.kwad.sdk.R.drawable.abc_text_select_handle_middle_mtrl_dark;

   public static final int abc_text_select_handle_middle_mtrl_light =
      com.kwad.sdk.R.drawable.abc_text_select_handle_middle_mtrl_light;

   public static final int abc_text_select_handle_right_mtrl_dark =
      com.kwad.sdk.R.drawable.abc_text_select_handle_right_mtrl_dark;

   public static final int abc_text_select_handle_right_mtrl_light =
      com.kwad.sdk.R.drawable.abc_text_select_handle_right_mtrl_light;

   public static final int abc_textfield_activated_mtrl_alpha =
      com.kwad.sdk.R.drawable.abc_textfield_activated_mtrl_alpha;

   public static final int abc_textfield_default_mtrl_alpha =
      com.kwad.sdk.R.drawable.abc_textfield_default_mtrl_alpha;

   public static final int abc_textfield_search_activated_mtrl_alpha =
      com.kwad.sdk.R.drawable.abc_textfield_search_activated_mtrl_alpha;

   public static final int abc_textfield_search_default_mtrl_alpha =
      com.kwad.sdk.R.drawable.abc_textfield_search_default_mtrl_alpha;

   public static final int abc_textfield_search_material =
      com.kwad.sdk.R.drawable.abc_textfield_search_material;

   /**
    * The last alias in the alphabetical abc_ run; all of the abc_ fields read from the kwad class
    * except the two _anim entries, which read from the common class.
    */
   public static final int abc_vector_test = com.kwad.sdk.R.drawable.abc_vector_test;

   /**
    * From here through the radio animation entries, every field reads from
    * vip.qqf.common.R.drawable, so a change to that class's field names or values affects this
    * whole run.
    */
   public static final int btn_checkbox_checked_mtrl = vip.qqf.common.R.drawable.btn_checkbox_checked_mtrl;

   public static final int btn_checkbox_checked_to_unchecked_mtrl_animation =
      vip.qqf.common.R.drawable.btn_checkbox_checked_to_unchecked_mtrl_animation;

   public static final int btn_checkbox_unchecked_mtrl = vip.qqf.common.R.drawable.btn_checkbox_unchecked_mtrl;

   public static final int btn_checkbox_unchecked_to_checked_mtrl_animation =
      vip.qqf.common.R.drawable.btn_checkbox_unchecked_to_checked_mtrl_animation;

   public static final int btn_radio_off_mtrl = vip.qqf.common.R.drawable.btn_radio_off_mtrl;

   public static final int btn_radio_off_to_on_mtrl_animation =
      vip.qqf.common.R.drawable.btn_radio_off_to_on_mtrl_animation;

   public static final int btn_radio_on_mtrl = vip.qqf.common.R.drawable.btn_radio_on_mtrl;

   public static final int btn_radio_on_to_off_mtrl_animation =
      vip.qqf.common.R.drawable.btn_radio_on_to_off_mtrl_animation;

   /**
    * The notification entries switch back to the kwad class. Their values are whatever that class
    * holds, so two aliases here are equal only if their source fields are equal.
    */
   public static final int notification_action_background =
      com.kwad.sdk.R.drawable.notification_action_background;

   public static final int notification_bg = com.kwad.sdk.R.drawable.notification_bg;

   public static final int notification_bg_low = com.kwad.sdk.R.drawable.notification_bg_low;

   public static final int notification_bg_low_normal = com.kwad.sdk.R.drawable.notification_bg_low_normal;

   public static final int notification_bg_low_pressed = com.kwad.sdk.R.drawable.notification_bg_low_pressed;

   public static final int notification_bg_normal = com.kwad.sdk.R.drawable.notification_bg_normal;

   public static final int notification_bg_normal_pressed =
      com.kwad.sdk.R.drawable.notification_bg_normal_pressed;

   public static final int notification_icon_background =
      com.kwad.sdk.R.drawable.notification_icon_background;

   public static final int notification_template_icon_bg =
      com.kwad.sdk.R.drawable.notification_template_icon_bg;

   public static final int notification_template_icon_low_bg =
      com.kwad.sdk.R.drawable.notification_template_icon_low_bg;

   public static final int notification_tile_bg = com.kwad.sdk.R.drawable.notification_tile_bg;

   public static final int notify_panel_notification_icon_bg =
      com.kwad.sdk.R.drawable.notify_panel_notification_icon_bg;

   /**
    * The two tooltip frame aliases read from the kwad class, like the notification group before
    * them.
    */
   public static final int tooltip_frame_dark = com.kwad.sdk.R.drawable.tooltip_frame_dark;

   public static final int tooltip_frame_light = com.kwad.sdk.R.drawable.tooltip_frame_light;

   /**
    * The last alias reads from the common class. Adding an alias later means naming it after an
    * existing field in one of the two source classes, or the initializer won't resolve.
    */
   public static final int utils_toast_bg = vip.qqf.common.R.drawable.utils_toast_bg;

   /**
    * Private so the class is never instantiated; callers read the static fields and call the
    * static method directly. The explicit super() only reaches the Object constructor and does no
    * other work.
    */
   private R$drawable() {
      super();
   }

   /**
    * Static, so callers use it without an instance, which matters because the constructor is
    * private. None of the four parameters is read, and the method touches no field or other state,
    * so it has no side effects and can't fail on any input, including zero, negative or extreme
    * values. For example, getFixedRatio(0f, 0, 0f, 0L) and getFixedRatio(5f, 3, 1.5f, 60L) return
    * the same double.
    */
   public static double getFixedRatio(final float depth, final int widthDepth,
      final float depthTime, final long minutesTime) {
      // The result is a literal, so the value a caller receives depends on no argument and no call
      // order; changing this constant changes the output of every call at once.
      return 0.22699026791641508;
   }
}
