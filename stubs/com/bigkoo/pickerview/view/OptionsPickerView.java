// Stand-in for Android-PickerView's OptionsPickerView (not served): a dialog of three linked option lists.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.contrarywind.interfaces.IPickerViewData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for Android-PickerView's OptionsPickerView (not served): a dialog at the bottom of the
 * window with a cancel and a submit button over three linked option columns (lists). Tapping an
 * option chooses it; choosing in one column refills the columns to its right, which start again at
 * their first option. Submit reports the three chosen indices to the builder's listener and closes
 * the dialog; cancel (or, if allowed, a touch outside) just closes it. The choice is kept for the
 * next show(). An option is shown by its getPickerViewText() if it is an IPickerViewData, else by
 * its toString().
 */
public class OptionsPickerView<T> {

    /**
     * Unchosen options always take this grey here, while the library lets the builder set that
     * colour with setTextColorOut.
     */
    private static final int TEXT_COLOR_OUT = 0xFFA8A8A8;
    private static final int VISIBLE_ROWS = 5;

    private final OptionsPickerBuilder options;
    private final Dialog dialog;
    private final ListView[] columns = new ListView[3];
    private final List<ColumnAdapter> adapters = new ArrayList<>();
    private final int[] selected = new int[3];
    private final int rowHeight;
    private List<T> options1Items;
    private List<List<T>> options2Items;
    private List<List<List<T>>> options3Items;

    public OptionsPickerView(OptionsPickerBuilder builder) {
        options = builder;
        Context context = builder.decorView != null ? builder.decorView.getContext() : builder.context;
        float textPx = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, builder.contentTextSize,
                context.getResources().getDisplayMetrics());
        rowHeight = (int) (textPx * (1 + builder.lineSpacingMultiplier));

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);

        LinearLayout bar = new LinearLayout(context);
        bar.setOrientation(LinearLayout.HORIZONTAL);
        bar.setBackgroundColor(builder.titleBgColor);
        TextView cancel = createButton(context, builder.cancelText, builder.cancelColor);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        TextView submit = createButton(context, builder.submitText, builder.submitColor);
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                options.listener.onOptionsSelect(selected[0], selected[1], selected[2], v);
                dialog.dismiss();
            }
        });
        bar.addView(cancel, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        bar.addView(new View(context), new LinearLayout.LayoutParams(0, 1, 1));
        bar.addView(submit, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        root.addView(bar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        LinearLayout columnBox = new LinearLayout(context);
        columnBox.setOrientation(LinearLayout.HORIZONTAL);
        columnBox.setBackgroundColor(builder.bgColor);
        for (int i = 0; i < 3; i++) {
            final int column = i;
            ListView list = new ListView(context);
            list.setDivider(new ColorDrawable(builder.dividerColor));
            list.setDividerHeight(1);
            list.setVerticalScrollBarEnabled(false);
            ColumnAdapter adapter = new ColumnAdapter(i);
            adapters.add(adapter);
            list.setAdapter(adapter);
            // Here an option is chosen by tapping its row, whereas the library's wheels choose the
            // option scrolled to the centre line.
            list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    select(column, position);
                }
            });
            columns[i] = list;
            columnBox.addView(list, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
        }
        root.addView(columnBox, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, rowHeight * VISIBLE_ROWS));

        // The picker always opens in a Dialog here; the library, unless set to dialog mode, adds
        // its view into the decor view instead.
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        dialog.setCanceledOnTouchOutside(builder.outSideCancelable);
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    private TextView createButton(Context context, String text, int color) {
        TextView button = new TextView(context);
        button.setText(text);
        button.setTextColor(color);
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, options.subCalSize);
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12,
                context.getResources().getDisplayMetrics());
        button.setPadding(padding, padding, padding, padding);
        return button;
    }

    /**
     * options2Items.get(i) are the second-column options under first-column option i, and
     * options3Items.get(i).get(j) the third-column ones under second-column option j of it.
     */
    public void setPicker(List<T> options1Items, List<List<T>> options2Items, List<List<List<T>>> options3Items) {
        this.options1Items = options1Items;
        this.options2Items = options2Items;
        this.options3Items = options3Items;
        select(0, 0);
    }

    public void show() {
        dialog.show();
    }

    /** Chooses an option and starts every column to its right again at its first option. */
    private void select(int column, int position) {
        selected[column] = position;
        for (int i = column + 1; i < 3; i++) {
            selected[i] = 0;
        }
        adapters.get(0).setItems(options1Items);
        // A null second or third list throws here when setPicker runs, unlike the library, which
        // accepts null lists and hides those columns.
        adapters.get(1).setItems(options2Items.get(selected[0]));
        adapters.get(2).setItems(options3Items.get(selected[0]).get(selected[1]));
        for (int i = column + 1; i < 3; i++) {
            columns[i].setSelection(0);
        }
    }

    private class ColumnAdapter extends BaseAdapter {
        private final int column;
        private List<T> items = Collections.emptyList();

        ColumnAdapter(int column) {
            this.column = column;
        }

        void setItems(List<T> items) {
            this.items = items;
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public Object getItem(int position) {
            return items.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            TextView row = (TextView) convertView;
            if (row == null) {
                row = new TextView(parent.getContext());
                row.setGravity(Gravity.CENTER);
                row.setSingleLine(true);
                row.setTextSize(TypedValue.COMPLEX_UNIT_SP, options.contentTextSize);
                row.setLayoutParams(new ListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, rowHeight));
            }
            Object item = items.get(position);
            row.setText(item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText() : String.valueOf(item));
            row.setTextColor(position == selected[column] ? options.textColorCenter : TEXT_COLOR_OUT);
            return row;
        }
    }
}
