/*
 * Stand-in (stubs/) for rangedatepicker's CalendarPickerView: a scrolling list of months to
 * pick a day from. Not the maker's code. init(min, max, locale) shows every month from min's to
 * the one holding the day before max: the days from min's day up to, not including, max's day
 * can be picked, the others are grey. List position i is the i-th month, so an AbsListView
 * OnScrollListener sees month indexes. A tapped pickable day becomes the selection (SINGLE
 * mode): the listener hears onDateUnselected for the previous day, then onDateSelected.
 * Decorators run on every shown day; a custom DayViewAdapter builds the cells' content.
 * Dates handed out are at local midnight.
 */
package com.savvi.rangedatepicker;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.text.DateFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class CalendarPickerView extends ListView {
  /**
   * Only SINGLE exists here; the library's SelectionMode also offers MULTIPLE and RANGE.
   */
  public enum SelectionMode {
    SINGLE
  }

  public interface OnDateSelectedListener {
    void onDateSelected(Date date);

    void onDateUnselected(Date date);
  }

  public class FluentInitializer {
    public FluentInitializer inMode(SelectionMode mode) {
      // The mode is stored but never read, so this stub always keeps exactly one picked day,
      // whatever mode is passed.
      selectionMode = mode;
      return this;
    }

    public FluentInitializer withSelectedDate(Date date) {
      selectDate(date);
      return this;
    }
  }

  private final MonthAdapter monthAdapter = new MonthAdapter();
  private Locale locale = Locale.getDefault();
  /** First pickable day and the day after the last one, at midnight. */
  private Calendar min;
  private Calendar max;
  /** First day of each shown month. */
  private final List<Calendar> months = new ArrayList<>();
  private Calendar selected;
  private SelectionMode selectionMode = SelectionMode.SINGLE;
  private OnDateSelectedListener listener;
  private List<CalendarCellDecorator> decorators = new ArrayList<>();
  private DayViewAdapter dayViewAdapter;

  public CalendarPickerView(Context context, AttributeSet attrs) {
    super(context, attrs);
    setDivider(null);
    setAdapter(monthAdapter);
  }

  public FluentInitializer init(Date minDate, Date maxDate, Locale locale) {
    this.locale = locale != null ? locale : Locale.getDefault();
    if (minDate == null || maxDate == null) {
      throw new IllegalArgumentException("minDate and maxDate are required");
    }
    min = midnight(minDate);
    max = midnight(maxDate);
    if (!min.before(max)) {
      throw new IllegalArgumentException("minDate must be a day before maxDate");
    }
    months.clear();
    Calendar month = (Calendar) min.clone();
    month.set(Calendar.DAY_OF_MONTH, 1);
    Calendar last = (Calendar) max.clone();
    last.add(Calendar.DATE, -1);
    while (!month.after(last)) {
      months.add((Calendar) month.clone());
      month.add(Calendar.MONTH, 1);
    }
    selected = null;
    monthAdapter.notifyDataSetChanged();
    return new FluentInitializer();
  }

  public void setOnDateSelectedListener(OnDateSelectedListener listener) {
    this.listener = listener;
  }

  public void setDecorators(List<CalendarCellDecorator> decorators) {
    this.decorators = decorators != null ? decorators : new ArrayList<>();
    monthAdapter.notifyDataSetChanged();
  }

  public void setCustomDayView(DayViewAdapter dayViewAdapter) {
    this.dayViewAdapter = dayViewAdapter;
    monthAdapter.notifyDataSetChanged();
  }

  /** The picked day at local midnight, or null. */
  public Date getSelectedDate() {
    return selected == null ? null : selected.getTime();
  }

  /** Picks the day (without telling the listener) and scrolls to it; false if not pickable. */
  public boolean selectDate(Date date) {
    // A null or unpickable date just returns false here; the library's selectDate throws
    // IllegalArgumentException for a null date or one outside the min to max range, and so does
    // withSelectedDate, which calls it.
    if (date == null || min == null) {
      return false;
    }
    Calendar day = midnight(date);
    if (!pickable(day)) {
      return false;
    }
    selected = day;
    monthAdapter.notifyDataSetChanged();
    int index = monthIndex(day);
    if (index >= 0) {
      setSelection(index);
    }
    return true;
  }

  private Calendar midnight(Date date) {
    Calendar c = Calendar.getInstance(locale);
    c.setTime(date);
    c.set(Calendar.HOUR_OF_DAY, 0);
    c.set(Calendar.MINUTE, 0);
    c.set(Calendar.SECOND, 0);
    c.set(Calendar.MILLISECOND, 0);
    return c;
  }

  private boolean pickable(Calendar day) {
    return min != null && !day.before(min) && day.before(max);
  }

  private int monthIndex(Calendar day) {
    for (int i = 0; i < months.size(); i++) {
      Calendar m = months.get(i);
      if (m.get(Calendar.YEAR) == day.get(Calendar.YEAR)
          && m.get(Calendar.MONTH) == day.get(Calendar.MONTH)) {
        return i;
      }
    }
    return -1;
  }

  private static boolean sameDay(Calendar a, Calendar b) {
    return a != null && b != null && a.get(Calendar.YEAR) == b.get(Calendar.YEAR)
        && a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR);
  }

  private void onDayTapped(Calendar day, CalendarCellView cell) {
    // A tap on a day that cannot be picked is silently ignored here; the library's picker hands it
    // to its invalid-date listener, which by default shows a toast.
    if (!cell.isSelectable() || !pickable(day)) {
      return;
    }
    Calendar previous = selected;
    selected = day;
    monthAdapter.notifyDataSetChanged();
    if (listener != null) {
      if (previous != null && !sameDay(previous, day)) {
        listener.onDateUnselected(previous.getTime());
      }
      listener.onDateSelected(day.getTime());
    }
  }

  private int dp(float v) {
    return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, v,
        getResources().getDisplayMetrics()));
  }

  private final class MonthAdapter extends BaseAdapter {
    @Override
    public int getCount() {
      return months.size();
    }

    @Override
    public Object getItem(int position) {
      return months.get(position).getTime();
    }

    @Override
    public long getItemId(int position) {
      return position;
    }

    @Override
    public boolean isEnabled(int position) {
      return false;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
      MonthView view = convertView instanceof MonthView
          && ((MonthView) convertView).builtWith == dayViewAdapter
          ? (MonthView) convertView : new MonthView(getContext());
      view.bind(months.get(position));
      return view;
    }
  }

  private final class MonthView extends LinearLayout {
    final DayViewAdapter builtWith = dayViewAdapter;
    final TextView title;
    final CalendarCellView[] cells = new CalendarCellView[42];

    MonthView(Context context) {
      super(context);
      setOrientation(VERTICAL);
      setPadding(dp(8), dp(8), dp(8), dp(8));
      title = new TextView(context);
      title.setGravity(Gravity.CENTER);
      title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
      title.setTypeface(Typeface.DEFAULT_BOLD);
      title.setPadding(0, dp(4), 0, dp(8));
      addView(title);
      LinearLayout header = new LinearLayout(context);
      String[] names = DateFormatSymbols.getInstance(locale).getShortWeekdays();
      for (int i = 0; i < 7; i++) {
        TextView name = new TextView(context);
        name.setText(names[Calendar.SUNDAY + i]);
        name.setGravity(Gravity.CENTER);
        name.setTextColor(0xFF888888);
        header.addView(name, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
      }
      addView(header);
      for (int row = 0; row < 6; row++) {
        LinearLayout week = new LinearLayout(context);
        for (int col = 0; col < 7; col++) {
          CalendarCellView cell = new CalendarCellView(context);
          if (builtWith != null) {
            builtWith.makeCellView(cell);
          } else {
            TextView text = new TextView(context);
            text.setGravity(Gravity.CENTER);
            cell.addView(text, new LayoutParams(LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT));
            cell.setDayOfMonthTextView(text);
          }
          week.addView(cell, new LayoutParams(0, dp(44), 1f));
          cells[row * 7 + col] = cell;
        }
        addView(week);
      }
    }

    void bind(Calendar firstOfMonth) {
      title.setText(new SimpleDateFormat("MMMM yyyy", locale).format(firstOfMonth.getTime()));
      int lead = firstOfMonth.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;
      int days = firstOfMonth.getActualMaximum(Calendar.DAY_OF_MONTH);
      Calendar today = midnight(new Date());
      for (int i = 0; i < cells.length; i++) {
        CalendarCellView cell = cells[i];
        int dayOfMonth = i - lead + 1;
        ((View) cell.getParent()).setVisibility(i / 7 * 7 - lead + 1 > days ? GONE : VISIBLE);
        if (dayOfMonth < 1 || dayOfMonth > days) {
          cell.setVisibility(INVISIBLE);
          cell.setOnClickListener(null);
          continue;
        }
        Calendar day = (Calendar) firstOfMonth.clone();
        day.set(Calendar.DAY_OF_MONTH, dayOfMonth);
        boolean isSelected = sameDay(day, selected);
        cell.setVisibility(VISIBLE);
        cell.setSelectable(pickable(day));
        cell.setToday(sameDay(day, today));
        cell.setSelected(isSelected);
        GradientDrawable mark = null;
        if (isSelected) {
          mark = new GradientDrawable();
          mark.setShape(GradientDrawable.OVAL);
          mark.setColor(0xFF2F80ED);
        }
        cell.setBackground(mark);
        TextView text = cell.getDayOfMonthTextView();
        if (text != null) {
          text.setText(String.valueOf(dayOfMonth));
          text.setTextColor(isSelected ? 0xFFFFFFFF : cell.isSelectable() ? 0xFF333333
              : 0xFFCCCCCC);
          text.setTypeface(cell.isToday() ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        }
        cell.setOnClickListener(v -> onDayTapped(day, cell));
        for (CalendarCellDecorator decorator : decorators) {
          decorator.decorate(cell, day.getTime());
        }
      }
    }
  }
}
