// Stand-in for ML Kit's calendar date-time as the app stores it: the parts of one event time, each null or -1 when absent.
package com.google.android.gms.internal.ads;

public final class zb {
    public final Integer year;
    public final Integer month;
    public final Integer day;
    public final Integer hours;
    public final Integer minutes;
    public final Integer seconds;
    public final Boolean utc;
    public final String raw;

    public zb(Integer year, Integer month, Integer day, Integer hours, Integer minutes, Integer seconds, Boolean utc, String raw) {
        this.year = year;
        this.month = month;
        this.day = day;
        this.hours = hours;
        this.minutes = minutes;
        this.seconds = seconds;
        this.utc = utc;
        this.raw = raw;
    }

    public Integer a() {
        return day;
    }

    public Integer b() {
        return hours;
    }

    public Integer c() {
        return minutes;
    }

    public Integer d() {
        return month;
    }

    public Integer e() {
        return year;
    }
}
