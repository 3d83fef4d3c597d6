/*
 * Shows the message list for one type taken from the launching intent. initViews sets up a status
 * layout over the list, picks the title from the type, builds the adapter and asks the presenter
 * for messages of that type. showMessages later puts the result into the adapter.
 */
package com.melvolio.fuel_yhx.view.activity;

import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvolio.fuel_yhx.R;
import app.presenter.MessagePresenter;
import app.widget.status.ListLoadingView;
import com.melvolio.fuel_yhx.conpoment.widget.StatusLayoutManager;
import com.melvolio.fuel_yhx.entity.MessageBean;
import com.melvolio.fuel_yhx.view.adapter.MessageAdapter;

import java.util.List;

public class MessageActivity extends BaseTitleActivity<MessagePresenter> {

    @BindView(R.id.message_recycle_view)
    RecyclerView messageRecycleView;

    private MessageAdapter messageAdapter;

    /**
     * Read from the "type" extra, defaulting to 0; 0 and 1 are the only types given a title.
     */
    private int type;

    String title;

    private void initToolbar() {
        // Any other type leaves title unchanged, which is null on the first call, and that null is
        // passed both to the title bar and to the adapter.
        switch (type) {
            case 0:
                title = "系统通知";
                break;
            case 1:
                title = "官方公告";
                break;
        }
        setTitleText(title, 1);
        setLeftIcon(R.drawable.back_icon);
        showTitleLine();
    }

    private void initRecyclerView() {
        // The adapter starts with no data and receives the title, so initToolbar must run before
        // this.
        messageAdapter = new MessageAdapter(this, null,title);
        messageAdapter.attachToRecyclerView(messageRecycleView);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        messageRecycleView.setLayoutManager(manager);

        messageAdapter.setOnItemClickListener(new MessageItemClickListener(this));
    }

    final void requestMessages() {
        presenter.loadMessage(type);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_message;
    }

    @Override
    protected void initViews() {
        com.githang.statusbar.StatusBarCompat.setStatusBarColor(this, Color.TRANSPARENT, true);
        // The loading view is set on StatusLayoutManager before getDefault().attach is called, and
        // the reload task is given this activity; the attached layout is kept in the inherited
        // statusLayoutHelper.
        StatusLayoutManager.setLoadingView(new ListLoadingView(R.drawable.empty_message, "没有任何消息", false));
        StatusLayoutManager.StatusLayout helper = StatusLayoutManager.getDefault().attach(messageRecycleView);
        helper.setReloadTask(new MessageReloadTask(this));
        statusLayoutHelper = helper;

        presenter = new MessagePresenter(this);
        // type is read before initToolbar and requestMessages, both of which depend on it.
        type = getIntent().getIntExtra("type", 0);

        initToolbar();
        initRecyclerView();

        requestMessages();
    }

    public void showMessages(List<MessageBean> messages) {
        messageAdapter.setData(messages);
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
