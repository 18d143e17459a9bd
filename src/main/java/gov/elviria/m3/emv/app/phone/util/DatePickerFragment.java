/*
 * Shows a dialog with three NumberPickers for year, month and day, limited to an inclusive min/max
 * range, and on confirm reports the chosen date to an OnDateSetListener. Years are kept as ROC
 * years (Gregorian minus 1911). The Traditional Chinese locale labels them "民國N年", and other
 * locales label them with the Gregorian year. Each picker value is a zero-based index: the year
 * index is the year minus minYear, and the month or day index is the number minus one. Changing
 * the year resets month and day to their first allowed values, and changing the month resets the
 * day. setMonthLimit and setDateLimit recompute those bounds from the current selection, and they
 * need the pickers and label lists that onCreateView builds.
 */
package gov.elviria.m3.emv.app.phone.util;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import gov.elviria.m3.emv.app.phone.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class DatePickerFragment extends DialogFragment {
    /**
     * Title text for the dialog; when empty, the layout's own title text stays.
     */
    private String mTitle;

    /**
     * Current selection: ROC year, 1-based month and 1-based day. The change listeners keep these
     * in step with the pickers, and confirm sends them as they stand.
     */
    private int selectYear;
    private int selectMonth;
    private int selectDate;

    /**
     * Inclusive range limits in the same units as the selection; -1 until a constructor sets them.
     */
    private int maxYear = -1;
    private int maxMonth = -1;
    private int maxDate = -1;
    private int minYear = -1;
    private int minMonth = -1;
    private int minDate = -1;
    /**
     * Labels built in onCreateView. The month and date lists always hold 12 and 31 entries, and
     * the limit methods show slices of them.
     */
    List<String> yearItemList = new ArrayList<String>();
    List<String> monthItemList = new ArrayList<String>();
    List<String> dateItemList = new ArrayList<String>();

    private OnDateSetListener dateSetListener;
    private Locale locale;

    /**
     * Year, month and day pickers, in that order.
     */
    NumberPicker numberPicker1;
    NumberPicker numberPicker2;
    NumberPicker numberPicker3;

    /** For the system, which re-creates a shown picker after a rotation; that copy has no listener and closes. */
    public DatePickerFragment() {
    }

    /**
     * Uses the caller's range with no custom title.
     */
    public DatePickerFragment(Locale locale, int selectYear, int selectMonth, int selectDate,
                              int minYear, int minMonth, int minDate,
                              int maxYear, int maxMonth, int maxDate,
                              OnDateSetListener dateSetListener) {
        this.locale = locale;

        this.selectYear = selectYear;
        this.selectMonth = selectMonth;
        this.selectDate = selectDate;

        this.minYear = minYear;
        this.minMonth = minMonth;
        this.minDate = minDate;

        this.maxYear = maxYear;
        this.maxMonth = maxMonth;
        this.maxDate = maxDate;

        this.dateSetListener = dateSetListener;

        this.mTitle = "";
    }

    public DatePickerFragment(Locale locale, int selectYear, int selectMonth, int selectDate, OnDateSetListener dateSetListener) {
        this.locale = locale;

        this.selectYear = selectYear;
        this.selectMonth = selectMonth;
        this.selectDate = selectDate;

        this.dateSetListener = dateSetListener;

        // Min date: ROC year 1, January 1
        this.minYear = 1;
        this.minMonth = 1;
        this.minDate = 1;

        // Max date: Today (years are ROC years)
        java.util.Calendar now = java.util.Calendar.getInstance();

        // Calendar.YEAR is Gregorian, so subtracting 1911 gives the ROC year; Gregorian 1912
        // becomes ROC 1, the min set above.
        this.maxYear = now.get(java.util.Calendar.YEAR) - 1911;
        // Calendar.MONTH is zero-based, hence the +1.
        this.maxMonth = now.get(java.util.Calendar.MONTH) + 1;
        this.maxDate = now.get(java.util.Calendar.DATE);

        this.mTitle = "";
    }

    /**
     * Same as the first range constructor, but with a title for the title view.
     */
    public DatePickerFragment(Locale locale, String title, int selectYear, int selectMonth, int selectDate,
                              int minYear, int minMonth, int minDate,
                              int maxYear, int maxMonth, int maxDate,
                              OnDateSetListener dateSetListener) {
        this.locale = locale;

        this.selectYear = selectYear;
        this.selectMonth = selectMonth;
        this.selectDate = selectDate;

        this.minYear = minYear;
        this.minMonth = minMonth;
        this.minDate = minDate;

        this.maxYear = maxYear;
        this.maxMonth = maxMonth;
        this.maxDate = maxDate;

        this.dateSetListener = dateSetListener;

        this.mTitle = title;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (dateSetListener == null) dismiss();
    }

    @Override
    public void onStart() {
        // Stretches the dialog window to fill the screen, centres it and keeps the soft keyboard
        // hidden.
        super.onStart();

        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            getActivity().getWindowManager().getDefaultDisplay();

            WindowManager.LayoutParams params = window.getAttributes();
            params.height = WindowManager.LayoutParams.MATCH_PARENT;
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
            window.setAttributes((WindowManager.LayoutParams) params);
            dialog.getWindow().setGravity(Gravity.CENTER);

            WindowManager.LayoutParams mParams = dialog.getWindow().getAttributes();
            dialog.getWindow().setAttributes(mParams);
            DisplayMetrics dm = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_date_pick, null, false);

        // Sends whatever the change listeners last stored, so the picker values and the fields
        // must stay in step.
        view.findViewById(R.id.confirmBtn).setOnClickListener(v -> {
            dateSetListener.onDateSet(selectYear, selectMonth, selectDate);
            this.dismiss();
        });

        view.findViewById(R.id.cancelBtn).setOnClickListener(v -> {
            this.dismiss();
        });

        numberPicker1 = (NumberPicker) view.findViewById(R.id.year_picker);
        numberPicker2 = (NumberPicker) view.findViewById(R.id.month_picker);
        numberPicker3 = (NumberPicker) view.findViewById(R.id.date_picker);
        TextView mTitleTv = (TextView) view.findViewById(R.id.title);

        if(!mTitle.isEmpty()){
            mTitleTv.setText(mTitle);
        }

        // Only the year is checked against the range. If it falls outside, the whole selection
        // moves to the min date; for example, selectYear 0 with minYear 1 starts at ROC 1,
        // minMonth, minDate.
        if (selectYear < minYear || selectYear > maxYear) {
            selectYear = minYear;
            selectMonth = minMonth;
            selectDate = minDate;
        }

        // Exact locale match on zh_TW; every other locale takes the Gregorian branch.
        if (locale.equals(Locale.TRADITIONAL_CHINESE)) {

            for (int i = minYear; i <= maxYear; i++) {
                yearItemList.add(String.format(Locale.TAIWAN, "民國%d年", i));
            }
            for (int i = 1; i <= 12; i++) {
                monthItemList.add(String.format(Locale.TAIWAN, "%d月", i));
            }
            for (int i = 1; i <= 31; i++) {
                dateItemList.add(String.format(Locale.TAIWAN, "%d日", i));
            }
        } else {

            // Labels show the Gregorian year, so ROC 1 appears as "1912A.D."; list positions still
            // line up with ROC years from minYear.
            for (int i = minYear + 1911; i <= maxYear + 1911; i++) {
                yearItemList.add(String.format(Locale.TAIWAN, "%dA.D.", i));
            }
            for (int i = 1; i <= 12; i++) {
                monthItemList.add(Integer.toString(i));
            }
            for (int i = 1; i <= 31; i++) {
                dateItemList.add(Integer.toString(i));
            }
        }


        String[] years = yearItemList.toArray(new String[0]);
        String[] months = monthItemList.toArray(new String[0]);
        String[] dates = dateItemList.toArray(new String[0]);


        // The picker value is an index into years, so the formatter returns the label at that
        // position.
        numberPicker1.setFormatter(new NumberPicker.Formatter() {
            @Override
            public String format(int value) {
                return years[value];
            }
        });
        numberPicker1.setMinValue(0);
        numberPicker1.setMaxValue(years.length - 1);
        numberPicker1.setDisplayedValues(years);
        numberPicker1.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        // Example: minYear 1 and selectYear 80 give index 79.
        numberPicker1.setValue(selectYear - minYear);

        NumberPicker.OnValueChangeListener yearValueChangeListener = new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {

                // The year is read back from the label with the picker_year string resource as a
                // regex, taking group 1 as the number. Other locales subtract 1911 to return to
                // ROC. If the pattern does not match, the selection and the month and day limits
                // stay as they were.
                Pattern pattern = Pattern.compile(getString(R.string.picker_year));
                Matcher matcher = pattern.matcher(years[numberPicker1.getValue()]);
                if (matcher.find()) {
                    String year = matcher.group(1);
                    if (year != null) {
                        if (locale.equals(Locale.TRADITIONAL_CHINESE)) {
                            selectYear = Integer.parseInt(year);
                        } else {
                            selectYear = Integer.parseInt(year) - 1911;
                        }
                        // Order matters: the month bounds depend on the new year, the day bounds
                        // depend on the month just reset, and each stored number is the picker's
                        // first allowed index plus one.
                        setMonthLimit();
                        numberPicker2.setValue(numberPicker2.getMinValue());
                        selectMonth = numberPicker2.getMinValue() + 1;
                        setDateLimit();
                        numberPicker3.setValue(numberPicker3.getMinValue());
                        selectDate = numberPicker3.getMinValue() + 1;
                    }
                }
            }
        };

        numberPicker1.setOnValueChangedListener(yearValueChangeListener);

        numberPicker2.setFormatter(new NumberPicker.Formatter() {
            @Override
            public String format(int value) {
                return months[value];
            }
        });
        // Bounds and labels are set before setValue, so the month index is placed within the range
        // for the selected year.
        setMonthLimit();
        numberPicker2.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        numberPicker2.setValue(selectMonth - 1);

        NumberPicker.OnValueChangeListener monthValueChangeListener = new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {

                // Month index plus one gives the month; the day limits are then recomputed, and
                // the day goes back to the first allowed day.
                selectMonth = newVal + 1;
                setDateLimit();
                numberPicker3.setValue(numberPicker3.getMinValue());
                selectDate = numberPicker3.getMinValue() + 1;
            }
        };
        numberPicker2.setOnValueChangedListener(monthValueChangeListener);

        numberPicker3.setFormatter(new NumberPicker.Formatter() {
            @Override
            public String format(int value) {
                return dates[value];
            }
        });
        setDateLimit();
        numberPicker3.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        numberPicker3.setValue(selectDate - 1);

        NumberPicker.OnValueChangeListener dateValueChangeListener = new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                selectDate = newVal + 1;
            }
        };
        numberPicker3.setOnValueChangedListener(dateValueChangeListener);

        // Removes the dim and the window background so that only the inflated layout is visible.
        getDialog().getWindow().setDimAmount(0.0f);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);

        return view;
    }

    /**
     * Displayed values are cleared first so the old label array is not matched against the new
     * bounds while min and max change. Indices stay month minus one even when the range starts
     * later: with minMonth 3 in the min year, values run 2 to 11 and the labels run "3" to "12".
     */
    private void setMonthLimit() {
        numberPicker2.setDisplayedValues(null);
        if (selectYear == minYear && selectYear == maxYear) {
            numberPicker2.setMinValue(minMonth - 1);
            numberPicker2.setMaxValue(maxMonth - 1);
            numberPicker2.setDisplayedValues(monthItemList.subList(minMonth - 1, maxMonth).toArray(new String[0]));
        } else if (selectYear == minYear) {
            numberPicker2.setMinValue(minMonth - 1);
            numberPicker2.setMaxValue(11);
            numberPicker2.setDisplayedValues(monthItemList.subList(minMonth - 1, 12).toArray(new String[0]));
        } else if (selectYear == maxYear) {
            numberPicker2.setMinValue(0);
            numberPicker2.setMaxValue(maxMonth - 1);
            numberPicker2.setDisplayedValues(monthItemList.subList(0, maxMonth).toArray(new String[0]));
        } else {
            numberPicker2.setMinValue(0);
            numberPicker2.setMaxValue(11);
            numberPicker2.setDisplayedValues(monthItemList.toArray(new String[0]));

        }
    }

    /**
     * Displayed values are cleared first for the same reason as in setMonthLimit. The max index
     * follows the month length, and February checks the Gregorian year selectYear + 1911 for leap
     * years; ROC 1 is 1912, a leap year, so index 28 (day 29) is allowed.
     */
    private void setDateLimit() {

        numberPicker3.setDisplayedValues(null);
        // Min and max fall in the same month, so only the days minDate through maxDate are
        // offered.
        if (selectYear == minYear && selectMonth == minMonth && selectYear == maxYear && selectMonth == maxMonth) {
            numberPicker3.setMinValue(minDate - 1);
            numberPicker3.setMaxValue(maxDate - 1);
            numberPicker3.setDisplayedValues(dateItemList.subList(minDate - 1, maxDate).toArray(new String[0]));
        } else if (selectYear == minYear && selectMonth == minMonth) {
            numberPicker3.setMinValue(minDate - 1);
            if (selectMonth == 2) {
                numberPicker3.setMaxValue(new java.util.GregorianCalendar().isLeapYear(selectYear + 1911) ? 28 : 27);
            } else if (selectMonth == 4 || selectMonth == 6 || selectMonth == 9 || selectMonth == 11) {
                numberPicker3.setMaxValue(29);
            } else {
                numberPicker3.setMaxValue(30);
            }
            // The label slice starts at minDate, so the first label shown lines up with index
            // minDate - 1.
            numberPicker3.setDisplayedValues(dateItemList.subList(minDate - 1, 31).toArray(new String[0]));
        } else if (selectYear == maxYear && selectMonth == maxMonth) {
            numberPicker3.setMinValue(0);
            numberPicker3.setMaxValue(maxDate - 1);
            numberPicker3.setDisplayedValues(dateItemList.subList(0, maxDate).toArray(new String[0]));
        } else {
            numberPicker3.setMinValue(0);
            if (selectMonth == 2) {
                numberPicker3.setMaxValue(new java.util.GregorianCalendar().isLeapYear(selectYear + 1911) ? 28 : 27);
            } else if (selectMonth == 4 || selectMonth == 6 || selectMonth == 9 || selectMonth == 11) {
                numberPicker3.setMaxValue(29);
            } else {
                numberPicker3.setMaxValue(30);
            }
            numberPicker3.setDisplayedValues(dateItemList.toArray(new String[0]));

        }
    }


    /**
     * Receives the ROC year, the 1-based month and the 1-based day.
     */
    public interface OnDateSetListener {
        void onDateSet(int year, int month, int date);
    }

}
