package org.jaaksi.pickerview.picker;

import android.content.Context;

import org.jaaksi.pickerview.widget.PickerView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Stand-in for jaaksi pickerview's TimePicker (org.jaaksi.pickerview, served by no registry): one
 * column for each unit in the type (TYPE_YEAR | TYPE_MONTH | TYPE_DAY | TYPE_HOUR | TYPE_MINUTE),
 * limited to the range date, minutes in steps of the minute offset. Changing a column refills the
 * ones after it (days of that month, hours and minutes at the range's ends). Confirm hands the
 * picked time to the OnTimeSelectListener; units without a column take their earliest value.
 */
public class TimePicker extends BasePicker {
    public static final int TYPE_YEAR = 1;
    public static final int TYPE_MONTH = 2;
    public static final int TYPE_DAY = 4;
    public static final int TYPE_HOUR = 8;
    public static final int TYPE_MINUTE = 16;

    private static final int[] UNITS = {TYPE_YEAR, TYPE_MONTH, TYPE_DAY, TYPE_HOUR, TYPE_MINUTE};

    public interface OnTimeSelectListener {
        void onTimeSelect(TimePicker picker, Date date);
    }

    /** The text of value in the column of unit (a TYPE_ constant) whose id is its PickerView's tag. */
    public interface Formatter {
        CharSequence format(TimePicker picker, int unit, int id, long value);
    }

    /** 2024年, 5月, 9日, 08时, 05分. */
    public static class DefaultFormatter implements Formatter {
        @Override
        public CharSequence format(TimePicker picker, int unit, int id, long value) {
            switch (unit) {
                case TYPE_YEAR:
                    return value + "年";
                case TYPE_MONTH:
                    return value + "月";
                case TYPE_DAY:
                    return value + "日";
                case TYPE_HOUR:
                    return String.format(Locale.ROOT, "%02d时", value);
                case TYPE_MINUTE:
                    return String.format(Locale.ROOT, "%02d分", value);
                default:
                    return String.valueOf(value);
            }
        }
    }

    private final OnTimeSelectListener listener;
    private final Formatter formatter;
    private final int minuteOffset;
    // Per unit, in UNITS order: year, month (1-12), day, hour, minute.
    private final long[] start;
    private final long[] end;
    private final long[] selected;
    private final PickerView[] columns = new PickerView[UNITS.length];
    private final int[] columnIds = new int[UNITS.length];
    private final List<List<Long>> values = new ArrayList<>();

    private TimePicker(Builder builder) {
        super(builder.context, builder.interceptor);
        listener = builder.listener;
        formatter = builder.formatter;
        minuteOffset = Math.max(1, builder.minuteOffset);
        // The range's ends on the minute grid: the start rounded up, the end rounded down.
        Calendar first = minutes(builder.startMillis);
        int late = first.get(Calendar.MINUTE) % minuteOffset;
        if (late != 0) first.add(Calendar.MINUTE, minuteOffset - late);
        Calendar last = minutes(builder.endMillis);
        last.add(Calendar.MINUTE, -(last.get(Calendar.MINUTE) % minuteOffset));
        start = fields(first);
        end = fields(last);
        selected = start.clone();
        for (int u = 0; u < UNITS.length; u++) {
            values.add(new ArrayList<>());
            if ((builder.type & UNITS[u]) == 0) continue;
            int unit = u;
            columnIds[u] = view().getChildCount();
            columns[u] = addPickerView(columnIds[u]);
            columns[u].setOnSelectedListener((pickerView, position) -> {
                selected[unit] = values.get(unit).get(position);
                refill(unit + 1);
            });
        }
        refill(0);
        createDialog();
    }

    @Override
    public void onConfirm() {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set((int) selected[0], (int) selected[1] - 1, (int) selected[2], (int) selected[3], (int) selected[4], 0);
        listener.onTimeSelect(this, calendar.getTime());
    }

    /** Recomputes the values of units from, on, keeping each selection where it still fits. */
    private void refill(int from) {
        for (int u = from; u < UNITS.length; u++) {
            boolean atStart = true;
            boolean atEnd = true;
            for (int k = 0; k < u; k++) {
                atStart &= selected[k] == start[k];
                atEnd &= selected[k] == end[k];
            }
            long low = atStart ? start[u] : lowest(u);
            long high = atEnd ? end[u] : highest(u);
            long step = UNITS[u] == TYPE_MINUTE ? minuteOffset : 1;
            List<Long> unitValues = values.get(u);
            unitValues.clear();
            for (long v = low; v <= high; v += step) unitValues.add(v);
            if (unitValues.isEmpty()) unitValues.add(low);
            long value = Math.max(low, Math.min(selected[u], unitValues.get(unitValues.size() - 1)));
            int position = (int) ((value - low) / step);
            selected[u] = unitValues.get(position);
            if (columns[u] != null) {
                List<CharSequence> texts = new ArrayList<>();
                for (long v : unitValues) texts.add(formatter.format(this, UNITS[u], columnIds[u], v));
                columns[u].setItems(texts, position);
            }
        }
    }

    private long lowest(int u) {
        return UNITS[u] == TYPE_MONTH || UNITS[u] == TYPE_DAY ? 1 : 0;
    }

    private long highest(int u) {
        switch (UNITS[u]) {
            case TYPE_MONTH:
                return 12;
            case TYPE_DAY:
                Calendar month = Calendar.getInstance();
                month.clear();
                month.set((int) selected[0], (int) selected[1] - 1, 1);
                return month.getActualMaximum(Calendar.DAY_OF_MONTH);
            case TYPE_HOUR:
                return 23;
            case TYPE_MINUTE:
                return 59;
            default:
                return end[u];
        }
    }

    private static Calendar minutes(long millis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millis);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar;
    }

    private static long[] fields(Calendar calendar) {
        return new long[]{calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1,
                calendar.get(Calendar.DAY_OF_MONTH), calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE)};
    }

    public static class Builder {
        private final Context context;
        private final int type;
        private final OnTimeSelectListener listener;
        private long startMillis;
        private long endMillis;
        private int minuteOffset = 1;
        private BasePicker.Interceptor interceptor;
        private Formatter formatter = new DefaultFormatter();

        /** type: the TYPE_ constants of the columns, or-ed (31 is all five). */
        public Builder(Context context, int type, OnTimeSelectListener listener) {
            this.context = context;
            this.type = type;
            this.listener = listener;
        }

        /** The earliest and latest pickable times, in milliseconds. */
        public Builder setRangDate(long startMillis, long endMillis) {
            this.startMillis = startMillis;
            this.endMillis = endMillis;
            return this;
        }

        /** The step of the minute column. */
        public Builder setTimeMinuteOffset(int minuteOffset) {
            this.minuteOffset = minuteOffset;
            return this;
        }

        public Builder setInterceptor(BasePicker.Interceptor interceptor) {
            this.interceptor = interceptor;
            return this;
        }

        public Builder setFormatter(Formatter formatter) {
            this.formatter = formatter;
            return this;
        }

        public TimePicker create() {
            return new TimePicker(this);
        }
    }
}
