package com.landelio.offspin;

public final class R {

    private R() {
    }

    public static final class color {
        public static final int black = 0x7f050021;
        public static final int purple_200 = 0x7f05023b;
        public static final int purple_500 = 0x7f05023c;
        public static final int purple_700 = 0x7f05023d;
        public static final int teal_200 = 0x7f05024d;
        public static final int teal_700 = 0x7f05024e;
        public static final int white = 0x7f050254;

        private color() {
        }
    }

    public static final class drawable {
        public static final int back_btn = 0x7f070058;
        public static final int background = 0x7f070059;
        public static final int confetti = 0x7f070062;
        public static final int cracker = 0x7f070063;
        public static final int game_luckywheel = 0x7f070069;
        public static final int goldicon = 0x7f07006a;
        public static final int green_rounded_bg = 0x7f07006b;
        public static final int greencion = 0x7f07006c;
        public static final int ic_launcher_background = 0x7f07006f;
        public static final int ic_launcher_foreground = 0x7f070070;
        public static final int icon = 0x7f070079;
        public static final int information = 0x7f07007a;
        public static final int presents = 0x7f0700a4;
        public static final int scratch = 0x7f0700a5;
        public static final int spin = 0x7f0700a6;
        public static final int spinpoint = 0x7f0700a7;
        public static final int tasks = 0x7f0700a8;
        public static final int treasure = 0x7f0700ad;

        private drawable() {
        }
    }

    public static final class font {
        public static final int bungee_regular = 0x7f080000;

        private font() {
        }
    }

    public static final class id {
        public static final int How_card = 0x7f090005;
        public static final int arrows = 0x7f090052;
        public static final int back = 0x7f090059;
        public static final int done = 0x7f0900a2;
        public static final int help_card = 0x7f0900cf;
        public static final int img = 0x7f0900db;
        public static final int luckySpins = 0x7f0900f3;
        public static final int points = 0x7f090150;
        public static final int redeem_card = 0x7f090158;
        public static final int scratch = 0x7f090164;
        public static final int scratch_card = 0x7f090165;
        public static final int server1 = 0x7f090179;
        public static final int server2 = 0x7f09017a;
        public static final int showpoints = 0x7f090181;
        public static final int silver_card = 0x7f090182;
        public static final int spin_card = 0x7f09018e;
        public static final int wheel = 0x7f0901e4;

        private id() {
        }
    }

    public static final class layout {
        public static final int activity_gold = 0x7f0c001c;
        public static final int activity_help = 0x7f0c001d;
        public static final int activity_menus = 0x7f0c001e;
        public static final int activity_redeem = 0x7f0c001f;
        public static final int activity_silver = 0x7f0c0020;
        public static final int activity_spin = 0x7f0c0021;
        public static final int activity_splash = 0x7f0c0022;
        public static final int alert_dilog = 0x7f0c0023;

        private layout() {
        }
    }

    public static final class mipmap {
        public static final int ic_launcher = 0x7f0e0000;
        public static final int ic_launcher_round = 0x7f0e0001;

        private mipmap() {
        }
    }

    public static final class string {
        public static final int app_name = 0x7f10001c;
        public static final int back = 0x7f10001e;
        public static final int congratulations = 0x7f100026;
        public static final int daily_checkin = 0x7f100027;
        public static final int done = 0x7f100028;
        public static final int dot = 0x7f100029;
        public static final int free_gems = 0x7f10002e;
        public static final int help = 0x7f10002f;
        public static final int how_to_use = 0x7f100031;
        public static final int loading = 0x7f100034;
        public static final int minimum_redeem_is_7500 = 0x7f100062;
        public static final int redeem = 0x7f10008c;
        public static final int redeem_server_1 = 0x7f10008d;
        public static final int redeem_server_2 = 0x7f10008e;
        public static final int redeem_to_account = 0x7f10008f;
        public static final int scratch_gold = 0x7f100090;
        public static final int scratch_silver = 0x7f100091;
        public static final int spin_wheel = 0x7f100093;
        public static final int use = 0x7f100095;
        public static final int you_can_redeem_using_our_servers_once_you_reach_the_minimum = 0x7f100096;
        public static final int you_have_earn_0_coins = 0x7f100097;

        private string() {
        }
    }

    public static final class style {
        public static final int Theme_PxdxSpiner = 0x7f11023d;

        private style() {
        }
    }

}
