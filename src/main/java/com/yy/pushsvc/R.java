package com.yy.pushsvc;

/**
 * 资源文件引用辅助索引类
 *
 */
public final class R {
	public static final class drawable {
		public static final int stat_sys_third_app_notify = 0x7f070190;
		public static final int hwpush_progress = 0x7f0700ce;
		public static final int hwpush_pic_ab_number = 0x7f0700cc;
		public static final int hwpush_pic_ab_number_light = 0x7f0700cd;
		public static final int hwpush_main_icon = 0x7f0700ca;
		public static final int hwpush_list_icon = 0x7f0700c9;
		public static final int hwpush_no_collection = 0x7f0700cb;

		public static final int hwpush_list_activated_emui = 0x7f0700c8;
		public static final int hwpush_ic_toolbar_refresh = 0x7f0700c7;
		public static final int hwpush_ic_toolbar_multiple1 = 0x7f0700c6;
		public static final int hwpush_ic_toolbar_multiple = 0x7f0700c5;
		public static final int hwpush_ic_toolbar_delete = 0x7f0700c4;
		public static final int hwpush_ic_toolbar_collect = 0x7f0700c3;
		public static final int hwpush_ic_toolbar_advance = 0x7f0700c1;
		public static final int hwpush_ic_toolbar_back = 0x7f0700c2;
		public static final int hwpush_ic_cancel_light = 0x7f0700c0;
		public static final int hwpush_ic_cancel = 0x7f0700bf;
		public static final int hwpush_btn_check_on_pressed_emui = 0x7f0700be;
		public static final int hwpush_btn_check_on_emui = 0x7f0700bd;
		public static final int hwpush_btn_check_off_pressed_emui = 0x7f0700bc;
		public static final int hwpush_btn_check_off_emui = 0x7f0700bb;
		public static final int hwpush_background_emui = 0x7f0700ba;
		public static final int hwpush_ab_bottom_emui = 0x7f0700b9;

	}
	public static final class id {
		public static final int hwpush_favicon = 0x7f0800f0;
		//layout id
		public static final int hwpush_titlebar = 0x7f0800fb;
		public static final int hwpush_title_bar_bottom_line = 0x7f0800fa;
		public static final int hwpush_bt_back_img = 0x7f0800df;
		public static final int hwpush_bt_back_txt = 0x7f0800e0;
		public static final int hwpush_bottom_bar = 0x7f0800d8;
		public static final int hwpush_selfshowmsg_title = 0x7f0800f9;
		public static final int hwpush_selfshowmsg_content = 0x7f0800f7;
		public static final int hwpush_selfshowmsg_layout = 0x7f0800f8;
		public static final int hwpush_progressbar = 0x7f0800f6;
		public static final int hwpush_bt_collect_img = 0x7f0800e1;
		public static final int hwpush_bt_collect_txt = 0x7f0800e3;
		public static final int hwpush_bt_delete = 0x7f0800e4;
		public static final int hwpush_bt_delete_img = 0x7f0800e5;
		public static final int hwpush_bt_delete_txt = 0x7f0800e6;
		public static final int hwpush_bt_forward_txt = 0x7f0800e8;
		public static final int hwpush_bt_refresh_txt = 0x7f0800ea;
		public static final int hwpush_bt_refresh_img = 0x7f0800e9;
		public static final int hwpush_bt_forward_img = 0x7f0800e7;
		public static final int hwpush_collection_list = 0x7f0800ee;
		public static final int hwpush_bt_selectall_txt = 0x7f0800ec;
		public static final int hwpush_bt_selectall_img = 0x7f0800eb;
		public static final int hwpush_txt_delnum = 0x7f0800fd;
		public static final int hwpush_txt_delitem = 0x7f0800fc;
		public static final int listview_layout = 0x7f080163;

		public static final int hwpush_msg_show_view= 0x7f0800f1;
		public static final int hwpush_msg_title= 0x7f0800f2;
        public static final int linear_icons = 0x7f080160;
        public static final int linear_buttons = 0x7f08015f;
        public static final int hwpush_no_collection_icon = 0x7f0800f3;
        public static final int hwpush_no_collection_text = 0x7f0800f4;
        public static final int hwpush_no_collection_view = 0x7f0800f5;

        public static final int hwpush_delCheck = 0x7f0800ef;

        public static final int hwpush_bt_collect_tip_img = 0x7f0800e2;
        public static final int hwpush_bottombar_backward_layout = 0x7f0800d9;
        public static final int hwpush_bottombar_collect_layout = 0x7f0800da;
        public static final int hwpush_bottombar_delete_layout = 0x7f0800db;
        public static final int hwpush_bottombar_forward_layout = 0x7f0800dc;
        public static final int hwpush_bottombar_refresh_layout = 0x7f0800dd;
        public static final int hwpush_bottombar_selectall_layout = 0x7f0800de;
        public static final int hwpush_collect_tip_layout = 0x7f0800ed;
        public static final int big_pic = 0x7f080041;
        //push layout
        public static final int push_big_defaultView=0x7f0801f3;
        public static final int push_big_notification=0x7f0801f4;
        public static final int push_big_notification_icon=0x7f0801f7;
        public static final int push_big_notification_icon2=0x7f0801f8;
        public static final int push_big_notification_title=0x7f0801f9;
        public static final int push_big_notification_content=0x7f0801f5;
        public static final int push_big_notification_date=0x7f0801f6;

        public static final int push_big_bigview_defaultView=0x7f0801f2;
        public static final int push_big_bigtext_defaultView=0x7f0801f1;
        public static final int push_big_pic_default_Content=0x7f0801fa;
        public static final int push_big_text_notification_area=0x7f0801fb;
        public static final int push_pure_bigview_banner=0x7f0801fc;
        public static final int push_pure_bigview_expanded=0x7f0801fd;

        public static final int icon = 0x7f08010c;
        public static final int line1 = 0x7f08015d;
        public static final int line3 = 0x7f08015e;
        public static final int right_btn = 0x7f08021c;
        public static final int small_btn = 0x7f08027a;
        public static final int smallicon = 0x7f08027b;
        public static final int status_bar_latest_event_content = 0x7f080293;
        public static final int text = 0x7f0802a5;
        public static final int title = 0x7f0802b6;


	}
	public static final class layout {
	    public static final int main = 0x7f0a00b5;
		public static final int hwpush_layout2= 0x7f0a007c;
		public static final int hwpush_layout8= 0x7f0a007f;
		public static final int hwpush_layout4= 0x7f0a007d;
		public static final int hwpush_layout7= 0x7f0a007e;
		public static final int hwpush_buttons_layout= 0x7f0a0077;
		public static final int hwpush_icons_layout= 0x7f0a007b;
		public static final int hwpush_msg_show= 0x7f0a0080;
		public static final int hwpush_collection_listview= 0x7f0a007a;
		public static final int hwpush_collection_item= 0x7f0a0079;
		public static final int hwpush_collect_tip_dialog= 0x7f0a0078;

        public static final int push_expandable_big_text_notification = 0x7f0a00cb;
        public static final int push_pure_pic_notification=0x7f0a00cc;
        public static final int push_expandable_big_image_notification=0x7f0a00ca;

	}
	public static final class string {
		public static final int cloudpush_app_name = 0x7f0f0027;
		public static final int app_name = 0x7f0f001d;
		public static final int hwpush_ability_value = 0x7f0f0048;
		public static final int hwpush_selectall = 0x7f0f005b;
		public static final int hwpush_unselectall = 0x7f0f005c;
		public static final int hwpush_deltitle = 0x7f0f004e;
		public static final int hwpush_delete = 0x7f0f004d;
		public static final int hwpush_loading_title = 0x7f0f0054;
		public static final int hwpush_collect_tip = 0x7f0f004b;
		public static final int hwpush_collect_tip_known = 0x7f0f004c;
		public static final int hwpush_refresh = 0x7f0f0058;
		public static final int hwpush_cancel = 0x7f0f0049;
		public static final int hwpush_forward = 0x7f0f0052;
		public static final int hwpush_goback = 0x7f0f0053;
		public static final int hwpush_dialog_limit_message = 0x7f0f004f;
		public static final int hwpush_dialog_limit_ok = 0x7f0f0050;
		public static final int hwpush_dialog_limit_title = 0x7f0f0051;

        public static final int hwpush_request_provider_permission = 0x7f0f0059;

        public static final int hwpush_msg_collect = 0x7f0f0055;
        public static final int hwpush_msg_favorites = 0x7f0f0056;
        public static final int hwpush_no_collection = 0x7f0f0057;
        public static final int hwpush_collect = 0x7f0f004a;
        public static final int hwpush_richmedia = 0x7f0f005a;

	}
	
	public static final class plurals {
		public static final int hwpush_delete_tip=0x7f0d0000;
	}
	public static final class color {
		public static final int hwpush_select_color = 0x7f050066;
		public static final int hwpush_bt_txt_nor = 0x7f050065;		

		public static final int hwpush_bgcolor=0x7f050062;	
		public static final int hwpush_black=0x7f050063;
		public static final int hwpush_black_color=0x7f050064;
		public static final int hwpush_text_color_history_url=0x7f050067;
		public static final int hwpush_text_color_snapshot_title=0x7f050068;
		public static final int hwpush_white=0x7f050069;
	}
	public static final class style {		
		public static final int hwpush_NoActionBar=0x7f100191;
		public static final int AppBaseTheme=0x7f100007;
		public static final int AppTheme=0x7f100008;
	}
}
