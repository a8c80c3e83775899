package com.tencent.rtmp.liteavsdk;

public final class R {
    private R() {
    }

    public static final class Id {
        public static final int fill = 2131296637;
        public static final int none = 2131297238;

        private Id() {
        }
    }

    public static final class string {
        public static final int N_A = 2131886080;
        public static final int TrackType_audio = 2131886081;
        public static final int TrackType_metadata = 2131886082;
        public static final int TrackType_subtitle = 2131886083;
        public static final int TrackType_timedtext = 2131886084;
        public static final int TrackType_unknown = 2131886085;
        public static final int TrackType_video = 2131886086;
        public static final int VideoView_ar_16_9_fit_parent = 2131886087;
        public static final int VideoView_ar_4_3_fit_parent = 2131886088;
        public static final int VideoView_ar_aspect_fill_parent = 2131886089;
        public static final int VideoView_ar_aspect_fit_parent = 2131886090;
        public static final int VideoView_ar_aspect_wrap_content = 2131886091;
        public static final int VideoView_ar_match_parent = 2131886092;
        public static final int VideoView_error_button = 2131886093;
        public static final int VideoView_error_text_invalid_progressive_playback = 2131886094;
        public static final int VideoView_error_text_unknown = 2131886095;
        public static final int VideoView_player_AndroidMediaPlayer = 2131886096;
        public static final int VideoView_player_IjkExoMediaPlayer = 2131886097;
        public static final int VideoView_player_IjkMediaPlayer = 2131886098;
        public static final int VideoView_player_none = 2131886099;
        public static final int VideoView_render_none = 2131886100;
        public static final int VideoView_render_surface_view = 2131886101;
        public static final int VideoView_render_texture_view = 2131886102;
        public static final int a_cache = 2131886103;
        public static final int app_name = 2131886136;
        public static final int bit_rate = 2131886140;
        public static final int close = 2131886162;
        public static final int exit = 2131886194;
        public static final int fps = 2131886220;
        public static final int ijkplayer_dummy = 2131886226;
        public static final int load_cost = 2131886347;
        public static final int media_information = 2131886397;
        public static final int mi__selected_audio_track = 2131886398;
        public static final int mi__selected_subtitle_track = 2131886399;
        public static final int mi__selected_video_track = 2131886400;
        public static final int mi_bit_rate = 2131886401;
        public static final int mi_channels = 2131886402;
        public static final int mi_codec = 2131886403;
        public static final int mi_frame_rate = 2131886404;
        public static final int mi_language = 2131886405;
        public static final int mi_length = 2131886406;
        public static final int mi_media = 2131886407;
        public static final int mi_pixel_format = 2131886408;
        public static final int mi_player = 2131886409;
        public static final int mi_profile_level = 2131886410;
        public static final int mi_resolution = 2131886411;
        public static final int mi_sample_rate = 2131886412;
        public static final int mi_stream_fmt1 = 2131886413;
        public static final int mi_type = 2131886414;
        public static final int recent = 2131886579;
        public static final int sample = 2131886581;
        public static final int seek_cost = 2131886592;
        public static final int seek_load_cost = 2131886593;
        public static final int settings = 2131886598;
        public static final int show_info = 2131886600;
        public static final int tcp_speed = 2131886623;
        public static final int toggle_player = 2131886636;
        public static final int toggle_ratio = 2131886637;
        public static final int toggle_render = 2131886638;
        public static final int tracks = 2131886639;
        public static final int v_cache = 2131886659;
        public static final int vdec = 2131886660;

        private string() {
        }
    }
}
