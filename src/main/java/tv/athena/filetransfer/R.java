package tv.athena.filetransfer;

/**
 * auto generate
 */
public final class R {
    public static final class drawable {
        public static final int dialog_background = 0x7f0700b4;
        public static final int dialog_btn_color_cancel_lb_corner = 0x7f0700b5;
        public static final int dialog_btn_color_ok_rb_corner = 0x7f0700b6;
        public static final int dialog_loading_bg = 0x7f0700b7;
        public static final int notification_action_background = 0x7f07014d;
        public static final int notification_bg = 0x7f07014e;
        public static final int notification_bg_low = 0x7f07014f;
        public static final int notification_bg_low_normal = 0x7f070150;
        public static final int notification_bg_low_pressed = 0x7f070151;
        public static final int notification_bg_normal = 0x7f070152;
        public static final int notification_bg_normal_pressed = 0x7f070153;
        public static final int notification_icon_background = 0x7f070154;
        public static final int notification_template_icon_bg = 0x7f070155;
        public static final int notification_template_icon_low_bg = 0x7f070156;
        public static final int notification_tile_bg = 0x7f070157;
        public static final int notify_panel_notification_icon_bg = 0x7f070158;
        public static final int toast_ico_failure = 0x7f070197;
        public static final int toast_ico_success = 0x7f070198;
        public static final int toast_style = 0x7f070199;
    }

    public static final class color {
        public static final int btn_dis = 0x7f050025;
        public static final int btn_red_pre = 0x7f050026;
        public static final int btn_text_color = 0x7f050027;
        public static final int notification_action_color_filter = 0x7f050076;
        public static final int notification_icon_bg_color = 0x7f050077;
        public static final int notification_material_background_media_default_color = 0x7f050078;
        public static final int primary_text_default_material_dark = 0x7f05007d;
        public static final int ripple_material_light = 0x7f050082;
        public static final int secondary_text_default_material_dark = 0x7f050083;
        public static final int secondary_text_default_material_light = 0x7f050084;
        public static final int tag_btn_normal2 = 0x7f05008e;
        public static final int tag_btn_press2 = 0x7f05008f;
    }

    public static final class string {
        public static final int app_name = 0x7f0f001d;
        public static final int cancel = 0x7f0f0025;
        public static final int network_error = 0x7f0f0062;
        public static final int ok = 0x7f0f0064;
        public static final int set_network = 0x7f0f0072;

        public static final int status_bar_notification_info_overflow = 0x7f0f0084;
        public static final int str_date_format = 0x7f0f0085;
        public static final int str_day_before_yesterday = 0x7f0f0087;
        public static final int str_short_date_format = 0x7f0f0089;
        public static final int str_short_time_format = 0x7f0f008a;
        public static final int str_time_format = 0x7f0f008b;
        public static final int str_today = 0x7f0f008c;
        public static final int str_yesterday = 0x7f0f008d;
    }

    public static final class id {
        public static final int action0 = 0x7f080014;
        public static final int action_container = 0x7f08001c;
        public static final int action_divider = 0x7f08001e;
        public static final int action_image = 0x7f08001f;
        public static final int action_text = 0x7f080025;
        public static final int actions = 0x7f080026;
        public static final int async = 0x7f080030;
        public static final int blocking = 0x7f080042;
        public static final int bottom = 0x7f080043;
        public static final int cancel_action = 0x7f080063;
        public static final int chronometer = 0x7f08006c;
        public static final int end = 0x7f0800ab;
        public static final int end_padder = 0x7f0800ac;
        public static final int forever = 0x7f0800c6;
        public static final int icon = 0x7f08010c;
        public static final int icon_group = 0x7f08010e;
        public static final int info = 0x7f080128;
        public static final int italic = 0x7f080130;
        public static final int iv_icon = 0x7f08013e;
        public static final int left = 0x7f080159;
        public static final int line1 = 0x7f08015d;
        public static final int line3 = 0x7f08015e;
        public static final int media_actions = 0x7f080197;
        public static final int none = 0x7f0801be;
        public static final int normal = 0x7f0801bf;
        public static final int notification_background = 0x7f0801c1;
        public static final int notification_main_column = 0x7f0801c2;
        public static final int notification_main_column_container = 0x7f0801c3;
        public static final int right = 0x7f08021b;
        public static final int right_icon = 0x7f08021e;
        public static final int right_side = 0x7f08021f;
        public static final int start = 0x7f08028c;
        public static final int status_bar_latest_event_content = 0x7f080293;
        public static final int tag_transition_group = 0x7f08029f;
        public static final int text = 0x7f0802a5;
        public static final int text2 = 0x7f0802a6;
        public static final int time = 0x7f0802b3;
        public static final int title = 0x7f0802b6;
        public static final int top = 0x7f0802c8;
        public static final int tv_content = 0x7f0802d8;
    }
    public static final class dimen {
        public static final int compat_button_inset_horizontal_material = 0x7f06004e;
        public static final int compat_button_inset_vertical_material = 0x7f06004f;
        public static final int compat_button_padding_horizontal_material = 0x7f060050;
        public static final int compat_button_padding_vertical_material = 0x7f060051;
        public static final int compat_control_corner_material = 0x7f060052;
        public static final int notification_action_icon_size = 0x7f060091;
        public static final int notification_action_text_size = 0x7f060092;
        public static final int notification_big_circle_margin = 0x7f060093;
        public static final int notification_content_margin_start = 0x7f060094;
        public static final int notification_large_icon_height = 0x7f060095;
        public static final int notification_large_icon_width = 0x7f060096;
        public static final int notification_main_column_padding_top = 0x7f060097;
        public static final int notification_media_narrow_margin = 0x7f060098;
        public static final int notification_right_icon_size = 0x7f060099;
        public static final int notification_right_side_padding_top = 0x7f06009a;
        public static final int notification_small_icon_background_padding = 0x7f06009b;
        public static final int notification_small_icon_size_as_large = 0x7f06009c;
        public static final int notification_subtext_size = 0x7f06009d;
        public static final int notification_top_pad = 0x7f06009e;
        public static final int notification_top_pad_large_text = 0x7f06009f;
    }
    public static final class integer {
        public static final int cancel_button_image_alpha = 0x7f090004;
        public static final int status_bar_notification_info_maxnum = 0x7f090009;
    }

    public static final class bool {
        public static final int abc_action_bar_embed_tabs = 0x7f040000;
    }

    public static final class attr {
        public static final int coordinatorLayoutStyle = 0x7f030092;
        public static final int font = 0x7f0300c0;
        public static final int fontProviderAuthority = 0x7f0300c2;
        public static final int fontProviderCerts = 0x7f0300c3;
        public static final int fontProviderFetchStrategy = 0x7f0300c4;
        public static final int fontProviderFetchTimeout = 0x7f0300c5;
        public static final int fontProviderPackage = 0x7f0300c6;
        public static final int fontProviderQuery = 0x7f0300c7;
        public static final int fontStyle = 0x7f0300c8;
        public static final int fontWeight = 0x7f0300c9;
        public static final int keylines = 0x7f0300eb;
        public static final int layout_anchor = 0x7f0300fa;
        public static final int layout_anchorGravity = 0x7f0300fb;
        public static final int layout_behavior = 0x7f0300fc;
        public static final int layout_dodgeInsetEdges = 0x7f030128;
        public static final int layout_insetEdge = 0x7f030131;
        public static final int layout_keyline = 0x7f030132;
        public static final int statusBarBackground = 0x7f0301da;
    }

    public static final class styleable {
        public static final int[] CoordinatorLayout = {
                0x7f0300eb, 0x7f0301da
        };
        public static final int[] CoordinatorLayout_Layout = {
                0x10100b3, 0x7f0300fa, 0x7f0300fb, 0x7f0300fc,
                0x7f030128, 0x7f030131, 0x7f030132
        };
        public static final int[] FontFamily = {
                0x7f0300c2, 0x7f0300c3, 0x7f0300c4, 0x7f0300c5,
                0x7f0300c6, 0x7f0300c7
        };
        public static final int[] FontFamilyFont = {
                0x1010532, 0x1010533, 0x101053f, 0x7f0300c0,
                0x7f0300c8, 0x7f0300c9
        };

        public static final int CoordinatorLayout_Layout_android_layout_gravity = 0;
        public static final int CoordinatorLayout_Layout_layout_anchor = 1;
        public static final int CoordinatorLayout_Layout_layout_anchorGravity = 2;
        public static final int CoordinatorLayout_Layout_layout_behavior = 3;
        public static final int CoordinatorLayout_Layout_layout_dodgeInsetEdges = 4;
        public static final int CoordinatorLayout_Layout_layout_insetEdge = 5;
        public static final int CoordinatorLayout_Layout_layout_keyline = 6;
        public static final int CoordinatorLayout_keylines = 0;
        public static final int CoordinatorLayout_statusBarBackground = 1;
        public static final int FontFamilyFont_android_font = 0;
        public static final int FontFamilyFont_android_fontStyle = 2;
        public static final int FontFamilyFont_android_fontWeight = 1;
        public static final int FontFamilyFont_font = 3;
        public static final int FontFamilyFont_fontStyle = 4;
        public static final int FontFamilyFont_fontWeight = 5;
        public static final int FontFamily_fontProviderAuthority = 0;
        public static final int FontFamily_fontProviderCerts = 1;
        public static final int FontFamily_fontProviderFetchStrategy = 2;
        public static final int FontFamily_fontProviderFetchTimeout = 3;
        public static final int FontFamily_fontProviderPackage = 4;
        public static final int FontFamily_fontProviderQuery = 5;
    }

    public static final class style {
        public static final int TextAppearance_Compat_Notification = 0x7f100102;
        public static final int TextAppearance_Compat_Notification_Info = 0x7f100103;
        public static final int TextAppearance_Compat_Notification_Info_Media = 0x7f100104;
        public static final int TextAppearance_Compat_Notification_Line2 = 0x7f100105;
        public static final int TextAppearance_Compat_Notification_Line2_Media = 0x7f100106;
        public static final int TextAppearance_Compat_Notification_Media = 0x7f100107;
        public static final int TextAppearance_Compat_Notification_Time = 0x7f100108;
        public static final int TextAppearance_Compat_Notification_Time_Media = 0x7f100109;
        public static final int TextAppearance_Compat_Notification_Title = 0x7f10010a;
        public static final int TextAppearance_Compat_Notification_Title_Media = 0x7f10010b;
        public static final int Widget_Compat_NotificationActionContainer = 0x7f100182;
        public static final int Widget_Compat_NotificationActionText = 0x7f100183;
        public static final int Widget_Support_CoordinatorLayout = 0x7f10018f;

        public static final int NetworkErrorDialogMsgText = 0x7f1000b4; //网络错误提醒弹框消息文字
        public static final int Permission_Dialog = 0x7f1000b5;//权限弹框
    }

    public static final class layout {
        public static final int layout_icon_title_toast = 0x7f0a008c;

        public static final int notification_action = 0x7f0a00bb;
        public static final int notification_action_tombstone = 0x7f0a00bc;
        public static final int notification_media_action = 0x7f0a00bd;
        public static final int notification_media_cancel_action = 0x7f0a00be;
        public static final int notification_template_big_media = 0x7f0a00bf;
        public static final int notification_template_big_media_custom = 0x7f0a00c0;
        public static final int notification_template_big_media_narrow = 0x7f0a00c1;
        public static final int notification_template_big_media_narrow_custom = 0x7f0a00c2;
        public static final int notification_template_custom_big = 0x7f0a00c3;
        public static final int notification_template_icon_group = 0x7f0a00c4;
        public static final int notification_template_lines_media = 0x7f0a00c5;
        public static final int notification_template_media = 0x7f0a00c6;
        public static final int notification_template_media_custom = 0x7f0a00c7;
        public static final int notification_template_part_chronometer = 0x7f0a00c8;
        public static final int notification_template_part_time = 0x7f0a00c9;
        public static final int toast_image = 0x7f0a00d2;
        public static final int toast_no_image = 0x7f0a00d3;
    }
}
