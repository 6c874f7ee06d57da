package com.umeng.socialize.core;

public final class R {

	public static final class drawable {
		public static final int umeng_socialize_back_icon = 0x7f080146;
		public static final int umeng_socialize_btn_bg = 0x7f080147;
		public static final int umeng_socialize_copy = 0x7f080148;
		public static final int umeng_socialize_copyurl = 0x7f080149;
		public static final int umeng_socialize_delete = 0x7f08014a;
		public static final int umeng_socialize_edit_bg = 0x7f08014c;
		public static final int umeng_socialize_menu_default = 0x7f08014e;
		public static final int umeng_socialize_more = 0x7f08014f;
		public static final int umeng_socialize_share_music = 0x7f080152;
		public static final int umeng_socialize_share_video = 0x7f080153;
		public static final int umeng_socialize_share_web = 0x7f080154;

		private drawable() {

		}
	}

	public static final class id {
		public static final int progress_bar_parent = 0x7f09028b;
		public static final int root = 0x7f0902be;
		public static final int socialize_image_view = 0x7f090319;
		public static final int socialize_text_view = 0x7f09031a;
		public static final int umeng_back = 0x7f09041b;
		public static final int umeng_del = 0x7f09041c;
		public static final int umeng_image_edge = 0x7f09041d;
		public static final int umeng_share_btn = 0x7f09041e;
		public static final int umeng_share_icon = 0x7f09041f;
		public static final int umeng_socialize_follow = 0x7f090420;
		public static final int umeng_socialize_follow_check = 0x7f090421;
		public static final int umeng_socialize_share_bottom_area = 0x7f090422;
		public static final int umeng_socialize_share_edittext = 0x7f090423;
		public static final int umeng_socialize_share_titlebar = 0x7f090424;
		public static final int umeng_socialize_share_word_num = 0x7f090425;
		public static final int umeng_socialize_titlebar = 0x7f090426;
		public static final int umeng_title = 0x7f090427;
		public static final int umeng_web_title = 0x7f090428;
		public static final int webView = 0x7f090462;

		private id() {

		}
	}

	public static final class layout {
		public static final int socialize_share_menu_item = 0x7f0c011b;
		public static final int umeng_socialize_oauth_dialog = 0x7f0c0139;
		public static final int umeng_socialize_share = 0x7f0c013a;

		private layout() {

		}
	}

	public static final class string {
		public static final int umeng_socialize_sharetodouban = 0x7f1101e1;
		public static final int umeng_socialize_sharetolinkin = 0x7f1101e2;
		public static final int umeng_socialize_sharetorenren = 0x7f1101e3;
		public static final int umeng_socialize_sharetosina = 0x7f1101e4;
		public static final int umeng_socialize_sharetotencent = 0x7f1101e5;
		public static final int umeng_socialize_sharetotwitter = 0x7f1101e6;

		private string() {

		}
	}

	public static final class style {
		public static final int Theme_UMDefault = 0x7f12020b;
		public static final int umeng_socialize_popup_dialog = 0x7f12031e;

		private style() {

		}
	}

	private R() {

	}
}
