package com.dradatra.flash.on.call.sms;

public final class R {
    public static final class attr {
        public static final int overlayHeight = 0x7f010001;
        public static final int overlayScrollThumbWidth = 0x7f010003;
        public static final int overlayTextSize = 0x7f010002;
        public static final int overlayWidth = 0x7f010000;
    }
    public static final class dimen {
        public static final int action_bar = 0x7f04000e;
        public static final int bar_lay_h = 0x7f04000b;
        public static final int bm_h = 0x7f040020;
        public static final int bm_w = 0x7f040011;
        public static final int btn_h = 0x7f040002;
        public static final int btn_lay = 0x7f040000;
        public static final int btn_w = 0x7f040001;
        public static final int chck_h = 0x7f04000a;
        public static final int chck_lay_h = 0x7f040008;
        public static final int chck_w = 0x7f040009;
        public static final int et_h = 0x7f040012;
        public static final int im_h = 0x7f04001e;
        public static final int im_w = 0x7f04001f;
        public static final int mar_left = 0x7f040004;
        public static final int mar_right = 0x7f040005;
        public static final int mar_side = 0x7f04000f;
        public static final int mar_top = 0x7f040006;
        public static final int pad_h = 0x7f04001b;
        public static final int pad_w = 0x7f04001c;
        public static final int prevw_h = 0x7f04001d;
        public static final int seek_w = 0x7f04000c;
        public static final int sm_lay_h = 0x7f040003;
        public static final int sms_lay_h = 0x7f04000d;
        public static final int sp_ap = 0x7f040014;
        public static final int sp_one_lm = 0x7f040017;
        public static final int sp_two_lm = 0x7f040018;
        public static final int space = 0x7f040013;
        public static final int text_one_lm = 0x7f040015;
        public static final int text_padb_lm = 0x7f04001a;
        public static final int text_padc_lm = 0x7f040019;
        public static final int text_size = 0x7f040007;
        public static final int text_size_cap = 0x7f040010;
        public static final int text_two_lm = 0x7f040016;
    }
    public static final class drawable {
        public static final int apps_bg = 0x7f020000;
        public static final int apps_check = 0x7f020001;
        public static final int apps_check_sel = 0x7f020002;
        public static final int apps_checkbox_selector = 0x7f020003;
        public static final int apps_flash_setting = 0x7f020004;
        public static final int apps_grabber = 0x7f020005;
        public static final int apps_heading = 0x7f020006;
        public static final int apps_list_bg = 0x7f020007;
        public static final int apps_logo = 0x7f020008;
        public static final int apps_off = 0x7f020009;
        public static final int apps_on = 0x7f02000a;
        public static final int apps_ring_setting = 0x7f02000b;
        public static final int apps_screen = 0x7f02000c;
        public static final int apps_seekbar = 0x7f02000d;
        public static final int apps_small_bg = 0x7f02000e;
        public static final int apps_toggle_selector = 0x7f02000f;
        public static final int normal_icon = 0x7f020010;
        public static final int silent_icon = 0x7f020011;
        public static final int vibrate_icon = 0x7f020012;
    }
    public static final class id {
        public static final int appsads_flashsetting = 0x7f060009;
        public static final int appsads_ringmodes = 0x7f060016;
        public static final int appsads_router = 0x7f060022;
        public static final int appsbtn_flash = 0x7f06001f;
        public static final int appsbtn_modes = 0x7f060021;
        public static final int appscheck_enableapp = 0x7f060018;
        public static final int appscheck_falshoncall = 0x7f06001a;
        public static final int appscheck_normal = 0x7f06000d;
        public static final int appscheck_silent = 0x7f060011;
        public static final int appscheck_textflash = 0x7f06001d;
        public static final int appscheck_vibrate = 0x7f060015;
        public static final int appsrl_flash = 0x7f06001e;
        public static final int appsrl_flashonsms = 0x7f06001b;
        public static final int appsrl_modes = 0x7f060020;
        public static final int appsseek_seekamount = 0x7f060004;
        public static final int appsseek_seekinterval = 0x7f060001;
        public static final int appsseek_seeksms = 0x7f060007;
        public static final int appstv_amount_rate = 0x7f060005;
        public static final int appstv_enableapp = 0x7f060017;
        public static final int appstv_flashoncall = 0x7f060019;
        public static final int appstv_flashonsms = 0x7f06001c;
        public static final int appstv_interval = 0x7f060002;
        public static final int appstv_normal = 0x7f06000c;
        public static final int appstv_silent = 0x7f060010;
        public static final int appstv_smsrate = 0x7f060008;
        public static final int appstv_vibrate = 0x7f060014;
        public static final int appstxt_amount = 0x7f060003;
        public static final int appstxt_flash_interval = 0x7f060000;
        public static final int appstxt_sms = 0x7f060006;
        public static final int normalicon = 0x7f06000b;
        public static final int rl_one = 0x7f06000a;
        public static final int rl_three = 0x7f060012;
        public static final int rl_two = 0x7f06000e;
        public static final int silenticon = 0x7f06000f;
        public static final int vibrateicon = 0x7f060013;
    }
    public static final class layout {
        public static final int apps_flash_setting = 0x7f030000;
        public static final int apps_ring_modes = 0x7f030001;
        public static final int apps_router_activity = 0x7f030002;
        public static final int apps_splash = 0x7f030003;
    }
    public static final class string {
        public static final int action_settings = 0x7f050001;
        public static final int app_lock = 0x7f050002;
        public static final int app_name = 0x7f050000;
        public static final int flash_call = 0x7f050003;
        public static final int flash_sms = 0x7f050004;
        public static final int flashamount = 0x7f050006;
        public static final int flashinterval = 0x7f050005;
        public static final int flashsms = 0x7f050007;
        public static final int normal_mode = 0x7f050008;
        public static final int silent_mode = 0x7f050009;
        public static final int vibrate_mode = 0x7f05000a;
    }
    public static final class styleable {
        /** The custom fast scroll view allows a user to set an overlay width, height and text size. */
        public static final int[] CustomFastScrollView = {
            0x7f010000, 0x7f010001, 0x7f010002, 0x7f010003
        };
        /** Sets the custom overlay height for the list
         */
        public static final int CustomFastScrollView_overlayHeight = 1;
        /** Sets the custom thumb scroll width for the list
         */
        public static final int CustomFastScrollView_overlayScrollThumbWidth = 3;
        /** Sets the text size for the overlay.
         */
        public static final int CustomFastScrollView_overlayTextSize = 2;
        /** Sets the custom overlay width for the list
         */
        public static final int CustomFastScrollView_overlayWidth = 0;
    }
}
