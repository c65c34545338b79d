/*
 * Groups the millisecond durations the app uses for delays and display timeouts, from the 5-second
 * restart prompt up to the 10-minute crash-count reset.
 */
package com.pelmebex;

/**
 * 常量类
 */

public class Constants {

    public static final long UPDATE_DIALOG_MS = 15000; // 更新提示对话框延时显示
    public static final long TINKER_RESTART_DIALOG_MS = 5000; // 热修复重启提示对话框显示时间
    public static final long DEV_ACTIVATE_MS = 5000; // 长按设置开发者
    public static final long DEV_INFO_SHOW_MS = 60000; // 开发者信息显示时间

    public static final long DEV_LAUNCHERS_SHOW_MS = 60000; // 配置信息显示时间
    public static final long DEV_INPUT_SHOW_MS = 20000 ; // 输入框显示时间

    public static final long CRASH_TIME_RESET_MS = 600000; // 崩溃计时重置时间 10min
}
