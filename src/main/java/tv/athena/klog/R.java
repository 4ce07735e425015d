package tv.athena.klog;

public final class R {

    public static final class attr {

        public static final int keylines = 2130903275;
        public static final int statusBarBackground = 2130903514;
        public static final int coordinatorLayoutStyle = 2130903186;
        public static final int layout_anchor = 2130903290;
        public static final int layout_keyline = 2130903346;
        public static final int layout_anchorGravity = 2130903291;
        public static final int layout_behavior = 2130903292;
        public static final int layout_dodgeInsetEdges = 2130903336;
        public static final int layout_insetEdge = 2130903345;
        public static final int font = 2130903232;
        public static final int fontProviderAuthority = 2130903234;
        public static final int fontProviderCerts = 2130903235;
        public static final int fontProviderFetchStrategy = 2130903236;
        public static final int fontProviderFetchTimeout = 2130903237;
        public static final int fontProviderPackage = 2130903238;
        public static final int fontProviderQuery = 2130903239;
        public static final int fontStyle = 2130903240;
        public static final int fontWeight = 2130903241;

    }

    public static final class drawable {

        public static final int dialog_background = 2131165364;
        public static final int dialog_btn_color_cancel_lb_corner = 2131165365;
        public static final int dialog_btn_color_ok_rb_corner = 2131165366;
        public static final int dialog_loading_bg = 2131165367;
        public static final int notification_action_background = 2131165517;
        public static final int notification_bg = 2131165518;
        public static final int notification_bg_low = 2131165519;
        public static final int notification_bg_low_normal = 2131165520;
        public static final int notification_bg_low_pressed = 2131165521;
        public static final int notification_bg_normal = 2131165522;
        public static final int notification_bg_normal_pressed = 2131165523;
        public static final int notification_icon_background = 2131165524;
        public static final int notification_template_icon_bg = 2131165525;
        public static final int notification_template_icon_low_bg = 2131165526;
        public static final int notification_tile_bg = 2131165527;
        public static final int notify_panel_notification_icon_bg = 2131165528;
        public static final int toast_ico_failure = 2131165591;
        public static final int toast_ico_success = 2131165592;
        public static final int toast_style = 2131165593;
    }

    public static final class styleable {

        public static final int CoordinatorLayout_keylines = 0;
        public static final int CoordinatorLayout_statusBarBackground = 1;
        public static final int[] CoordinatorLayout = {2130903275, 2130903514};
        public static final int CoordinatorLayout_Layout_android_layout_gravity = 0;
        public static final int CoordinatorLayout_Layout_layout_anchor = 1;
        public static final int CoordinatorLayout_Layout_layout_keyline = 6;
        public static final int CoordinatorLayout_Layout_layout_anchorGravity = 2;
        public static final int CoordinatorLayout_Layout_layout_behavior = 3;
        public static final int CoordinatorLayout_Layout_layout_dodgeInsetEdges = 4;
        public static final int CoordinatorLayout_Layout_layout_insetEdge = 5;
        public static final int[] CoordinatorLayout_Layout = {16842931, 2130903290, 2130903291, 2130903292, 2130903336, 2130903345, 2130903346};
        public static final int FontFamily_fontProviderAuthority = 0;
        public static final int FontFamily_fontProviderCerts = 1;
        public static final int FontFamily_fontProviderFetchStrategy = 2;
        public static final int FontFamily_fontProviderFetchTimeout = 3;
        public static final int FontFamily_fontProviderPackage = 4;
        public static final int FontFamily_fontProviderQuery = 5;
        public static final int[] FontFamily = {2130903234, 2130903235, 2130903236, 2130903237, 2130903238, 2130903239};
        public static final int FontFamilyFont_android_font = 0;
        public static final int FontFamilyFont_android_fontWeight = 1;
        public static final int FontFamilyFont_android_fontStyle = 2;
        public static final int FontFamilyFont_font = 3;
        public static final int FontFamilyFont_fontStyle = 4;
        public static final int FontFamilyFont_fontWeight = 5;
        public static final int[] FontFamilyFont = {16844082, 16844083, 16844095, 2130903232, 2130903240, 2130903241};
    }

    public static final class string {

        public static final int app_name = 2131689501;
        public static final int cancel = 2131689509;
        public static final int network_error = 2131689570;
        public static final int ok = 2131689572;
        public static final int set_network = 2131689586;
        public static final int status_bar_notification_info_overflow = 2131689604;
        public static final int str_date_format = 2131689605;
        public static final int str_day_before_yesterday = 2131689607;
        public static final int str_short_date_format = 2131689609;
        public static final int str_short_time_format = 2131689610;
        public static final int str_time_format = 2131689611;
        public static final int str_today = 2131689612;
        public static final int str_yesterday = 2131689613;
    }

    public static final class integer {

        public static final int status_bar_notification_info_maxnum = 2131296265;
        public static final int cancel_button_image_alpha = 2131296260;
    }

    public static final class layout {

        public static final int layout_icon_title_toast = 2131361932;
        public static final int notification_action = 2131361979;
        public static final int notification_action_tombstone = 2131361980;
        public static final int notification_media_action = 2131361981;
        public static final int notification_media_cancel_action = 2131361982;
        public static final int notification_template_big_media = 2131361983;
        public static final int notification_template_big_media_custom = 2131361984;
        public static final int notification_template_big_media_narrow = 2131361985;
        public static final int notification_template_big_media_narrow_custom = 2131361986;
        public static final int notification_template_custom_big = 2131361987;
        public static final int notification_template_icon_group = 2131361988;
        public static final int notification_template_lines_media = 2131361989;
        public static final int notification_template_media = 2131361990;
        public static final int notification_template_media_custom = 2131361991;
        public static final int notification_template_part_chronometer = 2131361992;
        public static final int notification_template_part_time = 2131361993;
        public static final int toast_image = 2131362002;
        public static final int toast_no_image = 2131362003;
    }

    public static final class dimen {

        public static final int compat_button_padding_vertical_material = 2131099729;
        public static final int compat_button_padding_horizontal_material = 2131099728;
        public static final int compat_button_inset_vertical_material = 2131099727;
        public static final int compat_button_inset_horizontal_material = 2131099726;
        public static final int compat_control_corner_material = 2131099730;
        public static final int notification_large_icon_width = 2131099798;
        public static final int notification_subtext_size = 2131099805;
        public static final int notification_small_icon_background_padding = 2131099803;
        public static final int notification_small_icon_size_as_large = 2131099804;
        public static final int notification_main_column_padding_top = 2131099799;
        public static final int notification_media_narrow_margin = 2131099800;
        public static final int notification_right_icon_size = 2131099801;
        public static final int notification_right_side_padding_top = 2131099802;
        public static final int notification_large_icon_height = 2131099797;
        public static final int notification_big_circle_margin = 2131099795;
        public static final int notification_action_text_size = 2131099794;
        public static final int notification_action_icon_size = 2131099793;
        public static final int notification_content_margin_start = 2131099796;
        public static final int notification_top_pad_large_text = 2131099807;
        public static final int notification_top_pad = 2131099806;
    }

    public static final class color {

        public static final int btn_text_color = 2131034151;
        public static final int btn_dis = 2131034149;
        public static final int btn_red_pre = 2131034150;
        public static final int notification_action_color_filter = 2131034230;
        public static final int ripple_material_light = 2131034242;
        public static final int secondary_text_default_material_light = 2131034244;
        public static final int secondary_text_default_material_dark = 2131034243;
        public static final int primary_text_default_material_dark = 2131034237;
        public static final int notification_icon_bg_color = 2131034231;
        public static final int notification_material_background_media_default_color = 2131034232;
        public static final int tag_btn_normal2 = 2131034254;
        public static final int tag_btn_press2 = 2131034255;
    }

    public static final class style {

        public static final int NetworkErrorDialogMsgText = 2131755188;
        public static final int Permission_Dialog = 2131755189;
        public static final int TextAppearance_Compat_Notification_Info = 2131755267;
        public static final int Widget_Compat_NotificationActionText = 2131755395;
        public static final int TextAppearance_Compat_Notification = 2131755266;
        public static final int TextAppearance_Compat_Notification_Time_Media = 2131755273;
        public static final int TextAppearance_Compat_Notification_Line2 = 2131755269;
        public static final int TextAppearance_Compat_Notification_Line2_Media = 2131755270;
        public static final int TextAppearance_Compat_Notification_Info_Media = 2131755268;
        public static final int Widget_Support_CoordinatorLayout = 2131755407;
        public static final int TextAppearance_Compat_Notification_Media = 2131755271;
        public static final int TextAppearance_Compat_Notification_Title_Media = 2131755275;
        public static final int Widget_Compat_NotificationActionContainer = 2131755394;
        public static final int TextAppearance_Compat_Notification_Title = 2131755274;
        public static final int TextAppearance_Compat_Notification_Time = 2131755272;

    }

    public static final class id {

        public static final int cancel_action = 2131230819;
        public static final int async = 2131230768;
        public static final int forever = 2131230918;
        public static final int blocking = 2131230786;
        public static final int chronometer = 2131230828;
        public static final int action_image = 2131230751;
        public static final int action_text = 2131230757;
        public static final int time = 2131231411;
        public static final int end_padder = 2131230892;
        public static final int icon = 2131230988;
        public static final int notification_main_column = 2131231170;
        public static final int info = 2131231016;
        public static final int italic = 2131231024;
        public static final int line1 = 2131231069;
        public static final int line3 = 2131231070;
        public static final int none = 2131231166;
        public static final int normal = 2131231167;
        public static final int notification_main_column_container = 2131231171;
        public static final int right = 2131231259;
        public static final int right_icon = 2131231262;
        public static final int right_side = 2131231263;
        public static final int start = 2131231372;
        public static final int tag_transition_group = 2131231391;
        public static final int top = 2131231432;
        public static final int action0 = 2131230740;
        public static final int bottom = 2131230787;
        public static final int action_divider = 2131230750;
        public static final int iv_icon = 2131231038;
        public static final int media_actions = 2131231127;
        public static final int text2 = 2131231398;
        public static final int text = 2131231397;
        public static final int title = 2131231414;
        public static final int actions = 2131230758;
        public static final int end = 2131230891;
        public static final int left = 2131231065;
        public static final int icon_group = 2131230990;
        public static final int tv_content = 2131231448;
        public static final int status_bar_latest_event_content = 2131231379;
        public static final int action_container = 2131230748;
        public static final int notification_background = 2131231169;
    }

    public static final class bool {

        public static final int abc_action_bar_embed_tabs = 2130968576;
    }

}
