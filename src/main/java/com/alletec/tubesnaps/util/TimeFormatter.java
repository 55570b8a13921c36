package com.alletec.tubesnaps.util;

public final class TimeFormatter {

    public static final TimeFormatter INSTANCE = new TimeFormatter();

    private TimeFormatter() {
    }

    public final String formatDuration(long durationMillis) {
        // For example, 3725000 ms gives 1 hour. The 125000 ms left make 2 minutes, and the 5000 ms
        // after that make 5 seconds, so the result is 1:02:05. By the same steps, 65000 ms gives
        // 01:05.
        int hours = (int) (durationMillis / 3600000);
        int minutes = (int) ((durationMillis % 3600000) / 60000);
        int seconds = (int) (((durationMillis % 3600000) % 60000) / 1000);
        String str = "";
        if (hours > 0) {
            StringBuilder sb = new StringBuilder();
            sb.append(hours);
            sb.append(':');
            str = sb.toString();
        }
        StringBuilder sb2 = new StringBuilder();
        sb2.append(str);
        sb2.append(minutes < 10 ? "0" : "");
        sb2.append(minutes);
        sb2.append(':');
        StringBuilder sb3 = new StringBuilder();
        sb3.append(sb2.toString());
        sb3.append(seconds < 10 ? "0" : "");
        sb3.append(seconds);
        return sb3.toString();
    }
}
