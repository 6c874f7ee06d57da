package com.qualeria.sharelibrary;

public final class R {
    private R() {
    }

    public static final class drawable {
        public static final int umeng_socialize_back_icon = 2131231046;
        public static final int umeng_socialize_btn_bg = 2131231047;
        public static final int umeng_socialize_copy = 2131231048;
        public static final int umeng_socialize_copyurl = 2131231049;
        public static final int umeng_socialize_delete = 2131231050;
        public static final int umeng_socialize_ding = 2131231051;
        public static final int umeng_socialize_edit_bg = 2131231052;
        public static final int umeng_socialize_fav = 2131231053;
        public static final int umeng_socialize_menu_default = 2131231054;
        public static final int umeng_socialize_more = 2131231055;
        public static final int umeng_socialize_qq = 2131231056;
        public static final int umeng_socialize_qzone = 2131231057;
        public static final int umeng_socialize_share_music = 2131231058;
        public static final int umeng_socialize_share_video = 2131231059;
        public static final int umeng_socialize_share_web = 2131231060;
        public static final int umeng_socialize_sina = 2131231061;
        public static final int umeng_socialize_wechat = 2131231062;
        public static final int umeng_socialize_wxcircle = 2131231063;

        private drawable() {
        }
    }

    public static final class id {
        public static final int progress_bar_parent = 2131296907;
        public static final int root = 2131296958;
        public static final int socialize_image_view = 2131297049;
        public static final int socialize_text_view = 2131297050;
        public static final int umeng_back = 2131297307;
        public static final int umeng_del = 2131297308;
        public static final int umeng_image_edge = 2131297309;
        public static final int umeng_share_btn = 2131297310;
        public static final int umeng_share_icon = 2131297311;
        public static final int umeng_socialize_follow = 2131297312;
        public static final int umeng_socialize_follow_check = 2131297313;
        public static final int umeng_socialize_share_bottom_area = 2131297314;
        public static final int umeng_socialize_share_edittext = 2131297315;
        public static final int umeng_socialize_share_titlebar = 2131297316;
        public static final int umeng_socialize_share_word_num = 2131297317;
        public static final int umeng_socialize_titlebar = 2131297318;
        public static final int umeng_title = 2131297319;
        public static final int umeng_web_title = 2131297320;
        public static final int webView = 2131297378;

        private id() {
        }
    }

    public static final class layout {
        public static final int socialize_share_menu_item = 2131493147;
        public static final int umeng_socialize_oauth_dialog = 2131493177;
        public static final int umeng_socialize_share = 2131493178;

        private layout() {
        }
    }

    public static final class string {
        public static final int umeng_socialize_sharetodouban = 2131821025;
        public static final int umeng_socialize_sharetolinkin = 2131821026;
        public static final int umeng_socialize_sharetorenren = 2131821027;
        public static final int umeng_socialize_sharetosina = 2131821028;
        public static final int umeng_socialize_sharetotencent = 2131821029;
        public static final int umeng_socialize_sharetotwitter = 2131821030;

        private string() {
        }
    }

    public static final class style {
        public static final int Theme_UMDefault = 2131886603;
        public static final int umeng_socialize_popup_dialog = 2131886878;

        private style() {
        }
    }
}
