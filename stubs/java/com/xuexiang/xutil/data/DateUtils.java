// Small stand-in for XUtil's DateUtils, written for this app because XUtil is not served by the
// registries here.
package com.xuexiang.xutil.data;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** Date formatting. */
public final class DateUtils {
    private DateUtils() {
    }

    /** Formats as "yyyy-MM-dd HH:mm", one formatter per thread (SimpleDateFormat is not thread-safe). */
    public static final ThreadLocal<DateFormat> yyyyMMddHHmm = new ThreadLocal<DateFormat>() {
        @Override
        protected DateFormat initialValue() {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
        }
    };

    /** The date in the given format; "" for a null date. */
    public static String date2String(Date date, DateFormat format) {
        return date == null ? "" : format.format(date);
    }
}
