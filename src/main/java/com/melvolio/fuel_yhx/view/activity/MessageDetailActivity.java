/*
 * Shows one message passed in the launching intent. The title goes to the title bar and the
 * content to one text view. The creation time appears twice: unchanged in time1 and reduced to a
 * dotted date in time2.
 */
package com.melvolio.fuel_yhx.view.activity;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.constant.TimeConstants;
import com.melvolio.fuel_yhx.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;

public class MessageDetailActivity extends BaseTitleActivity {

    @BindView(R.id.content)
    TextView contentView;
    @BindView(R.id.time1)
    TextView time1;
    @BindView(R.id.time2)
    TextView time2;

    private void initToolbar() {
        String title = getIntent().getStringExtra("title");
        setLeftIcon(R.drawable.back_icon);
        setTitleText(title, 1);
        showTitleLine();
    }

    private void initContent() {
        String content = getIntent().getStringExtra("content");
        String createTime = getIntent().getStringExtra("createTime");
        time1.setText(createTime);
        contentView.setText(content);
        // createTime is expected in the form "yyyy-MM-dd HH:mm". It is parsed to milliseconds and
        // printed again as "yyyy.MM.dd" with a zero offset, so the same instant is shown without
        // hours or minutes and with dots as separators.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        try {
            String formatted = com.blankj.utilcode.util.TimeUtils.getString(format.parse(createTime).getTime(),
                    new SimpleDateFormat("yyyy.MM.dd"), 0L, TimeConstants.MSEC);
            time2.setText(formatted);
        } catch (ParseException e) {
            e.printStackTrace();
            time2.setText(createTime);
        }
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_message_detail;
    }

    @Override
    protected void initViews() {
        com.githang.statusbar.StatusBarCompat.setStatusBarColor(this, Color.TRANSPARENT);
        initToolbar();
        initContent();
    }

    @OnClick(R.id.title_back_btn)
    void onClicked(View view) {
        switch (view.getId()) {
            case R.id.title_back_btn:
                finish();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
