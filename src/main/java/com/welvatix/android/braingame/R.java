package com.welvatix.android.braingame;

/** Automatically generated file. DO NOT MODIFY */
public final class R {
    public static final class array {
        public static final int jokes=0x7f040000;
    }
    public static final class attr {
        public static final int text_bold=0x7f010001;
        public static final int text_font=0x7f010000;
    }
    public static final class color {
        public static final int black=0x7f050000;
        public static final int divider=0x7f050001;
        public static final int gen_btn_response=0x7f050002;
        public static final int main_corner_btn_normal=0x7f050003;
        public static final int main_corner_btn_pressed=0x7f050004;
        public static final int native_ad_card_normal=0x7f050005;
        public static final int native_ad_card_pressed=0x7f050006;
        public static final int train_answer_bg=0x7f050007;
        public static final int white=0x7f050008;
    }
    public static final class drawable {
        public static final int app_icon=0x7f020000;
        public static final int drawer_item_selector=0x7f020001;
        public static final int main_btn_selector=0x7f020002;
        public static final int main_dot_marker=0x7f020003;
        public static final int main_drawer_icon_normal=0x7f020004;
        public static final int main_drawer_icon_pressed=0x7f020005;
        public static final int main_drawer_icon_selector=0x7f020006;
        public static final int main_drawer_shadow=0x7f020007;
        public static final int main_last_disable=0x7f020008;
        public static final int main_last_normal=0x7f020009;
        public static final int main_last_pressed=0x7f02000a;
        public static final int main_last_selector=0x7f02000b;
        public static final int main_next_disable=0x7f02000c;
        public static final int main_next_normal=0x7f02000d;
        public static final int main_next_pressed=0x7f02000e;
        public static final int main_next_selector=0x7f02000f;
        public static final int main_share_normal=0x7f020010;
        public static final int main_share_pressed=0x7f020011;
        public static final int main_share_selector=0x7f020012;
        public static final int native_ad_card_bg=0x7f020013;
        public static final int native_ad_card_normal=0x7f020014;
        public static final int native_ad_card_pressed=0x7f020015;
        public static final int native_ad_card_selector=0x7f020016;
        public static final int shape_corner_normal=0x7f020017;
        public static final int shape_corner_pressed=0x7f020018;
        public static final int title_back_icon=0x7f020019;
        public static final int train_answer_bg=0x7f02001a;
    }
    public static final class id {
        public static final int about_app_name=0x7f080002;
        public static final int action=0x7f08002d;
        public static final int ad_container=0x7f080008;
        public static final int ad_layout=0x7f080029;
        public static final int answer=0x7f080012;
        public static final int answer_layout=0x7f08001e;
        public static final int app_icon=0x7f080003;
        public static final int app_wall_layout=0x7f080019;
        public static final int button_answer=0x7f08000e;
        public static final int button_last=0x7f08000d;
        public static final int button_layout=0x7f08000c;
        public static final int button_next=0x7f08000f;
        public static final int content=0x7f080007;
        public static final int content_frame=0x7f080014;
        public static final int cover_layer=0x7f08001b;
        public static final int desc=0x7f08002b;
        public static final int drawer_icon=0x7f080005;
        public static final int icon=0x7f08002a;
        public static final int image=0x7f08002c;
        public static final int joke_action=0x7f080031;
        public static final int joke_content=0x7f080030;
        public static final int joke_layout=0x7f08002e;
        public static final int joke_title=0x7f08002f;
        public static final int list_view=0x7f080028;
        public static final int main_ad=0x7f080013;
        public static final int main_drawer=0x7f08000b;
        public static final int main_drawer_dot=0x7f080009;
        public static final int number_tip=0x7f08001c;
        public static final int ok=0x7f080024;
        public static final int result=0x7f080026;
        public static final int score=0x7f080025;
        public static final int share=0x7f08000a;
        public static final int sidebar_about=0x7f080017;
        public static final int sidebar_collect=0x7f080016;
        public static final int sidebar_feedback=0x7f080018;
        public static final int sidebar_more=0x7f08001a;
        public static final int sidebar_train=0x7f080015;
        public static final int subject=0x7f080011;
        public static final int subject_layout=0x7f080010;
        public static final int tag=0x7f080001;
        public static final int time=0x7f08001d;
        public static final int title=0x7f080006;
        public static final int title_back=0x7f080000;
        public static final int try_again=0x7f080027;
        public static final int version=0x7f080004;
        public static final int word=0x7f080032;
        public static final int word_1=0x7f08001f;
        public static final int word_2=0x7f080020;
        public static final int word_3=0x7f080021;
        public static final int word_4=0x7f080022;
        public static final int words_grid=0x7f080023;
    }
    public static final class layout {
        public static final int activity_about=0x7f030000;
        public static final int activity_collect=0x7f030001;
        public static final int activity_joke_detail=0x7f030002;
        public static final int activity_main=0x7f030003;
        public static final int activity_train=0x7f030004;
        public static final int activity_train_result=0x7f030005;
        public static final int native_ad_tencent_item=0x7f030006;
        public static final int select_word_item=0x7f030007;
    }
    public static final class string {
        public static final int activity_about_company=0x7f060000;
        public static final int activity_about_title=0x7f060001;
        public static final int activity_about_version=0x7f060002;
        public static final int activity_collect_title=0x7f060003;
        public static final int activity_main_answer=0x7f060004;
        public static final int activity_main_feedback_title=0x7f060005;
        public static final int activity_main_sidebar_about=0x7f060006;
        public static final int activity_main_sidebar_collect=0x7f060007;
        public static final int activity_main_sidebar_feedback=0x7f060008;
        public static final int activity_main_sidebar_more=0x7f060009;
        public static final int activity_main_sidebar_train=0x7f06000a;
        public static final int activity_train_commit=0x7f06000b;
        public static final int activity_train_correct=0x7f06000c;
        public static final int activity_train_error=0x7f06000d;
        public static final int activity_train_input_answer=0x7f06000e;
        public static final int activity_train_result_title=0x7f06000f;
        public static final int activity_train_result_try_again=0x7f060010;
        public static final int activity_train_title=0x7f060011;
        public static final int app_name=0x7f060012;
        public static final int native_ad_action_check=0x7f060013;
        public static final int native_ad_action_install=0x7f060014;
        public static final int no_have_mail_software=0x7f060015;
    }
    public static final class style {
        public static final int AppTheme=0x7f070000;
        public static final int DrawerItemLayoutStyle=0x7f070001;
    }
    public static final class styleable {
        /** Attributes that can be used with a TypefacedTextView.
         <p>Includes the following attributes:</p>
         <table>
         <colgroup align="left" />
         <colgroup align="left" />
         <tr><th>Attribute</th><th>Description</th></tr>
         <tr><td><code>{@link #TypefacedTextView_text_bold com.welvatix.android.braingame:text_bold}</code></td><td></td></tr>
         <tr><td><code>{@link #TypefacedTextView_text_font com.welvatix.android.braingame:text_font}</code></td><td></td></tr>
         </table>
         @see #TypefacedTextView_text_bold
         @see #TypefacedTextView_text_font
         */
        public static final int[] TypefacedTextView = {
            0x7f010000, 0x7f010001
        };
        /** <p>This symbol is the offset where the {@link com.welvatix.android.braingame.R.attr#text_bold}
          attribute's value can be found in the {@link #TypefacedTextView} array.
          @attr name com.welvatix.android.braingame:text_bold
        */
        public static final int TypefacedTextView_text_bold = 1;
        /** <p>This symbol is the offset where the {@link com.welvatix.android.braingame.R.attr#text_font}
          attribute's value can be found in the {@link #TypefacedTextView} array.
          @attr name com.welvatix.android.braingame:text_font
        */
        public static final int TypefacedTextView_text_font = 0;
    }
}
