/*
 * Formats a millisecond duration as h:mm:ss when it reaches an hour and as m:ss below that, and
 * strips the thousands part from a track number.
 */
package com.lanrevik.freemusicplayerdawnmusicapp.utils.utils;

/**
 * Formats the time into hh:mm:ss
 */
public final class TimeFormatter {
    public static final TimeFormatter instance = new TimeFormatter();

    public final String formatDuration(long millis) {
        // Integer division drops leftover milliseconds; 3725000 gives 3725 s, so hours 1, minute
        // 2, second 5 and the result 1:02:05.
        long seconds = millis / 1000;
        long hours = seconds / (60 * 60);
        long minute = seconds / 60 % 60;
        long second = seconds % 60;
        String minuteString;
        if (minute == 0L) {
            minuteString = "00";
        } else if (minute < 10) {
            minuteString = "0" + minute;
        } else {
            minuteString = "" + minute;
        }

        String secondString;
        if (second == 0L) {
            secondString = "00";
        } else if (second < 10) {
            secondString = "0" + second;
        } else {
            secondString = "" + second;
        }

        String time;
        if (hours > 0L) {
            time = hours + ":" + minuteString + ":" + secondString;
        } else if (minute > 0L) {
            // Without hours the minute is not padded: 65000 ms gives 1:05 and 5000 ms gives 0:05.
            time = minute + ":" + secondString;
        } else {
            time = "0:" + secondString;
        }

        return time;
    }

    public final int trackNumber(int track) {
        // Values of 1000 or more keep only the last three digits: 2005 gives 5, while 12 stays 12.
        return track >= 1000 ? track % 1000 : track;
    }

    private TimeFormatter() {
    }
}
