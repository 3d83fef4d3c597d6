/*
 * Builds the message centre's two category rows and fills in each row's latest message.
 * initCategories creates rows for types 1 and 0 with placeholder text, asks the presenter for each
 * type's messages and shows the rows. updateFirstMessage later replaces a row's text with the
 * first message returned for its type.
 */
package com.melvolio.fuel_yhx.view.activity;

import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvolio.fuel_yhx.R;
import app.presenter.MessageCategoryPresenter;
import com.melvolio.fuel_yhx.entity.MessageBean;
import com.melvolio.fuel_yhx.entity.MessageCategoryBean;
import com.melvolio.fuel_yhx.view.adapter.MessageCategoryAdapter;

import java.util.ArrayList;
import java.util.List;

public class MessageCategoryActivity extends BaseTitleActivity<MessageCategoryPresenter> {

    @BindView(R.id.message_category_recycle_view)
    RecyclerView messageCategoryRecycleView;

    private MessageCategoryAdapter categoryAdapter;

    private List<MessageCategoryBean> categories;

    private void initToolbar() {
        setTitleText("消息中心", 1);
        setLeftIcon(R.drawable.back_icon);
        showTitleLine();
    }

    /**
     * Row 0 is type 1 and row 1 is type 0, so a row's position does not equal its type.
     */
    private void initCategories() {
        categories = new ArrayList<>();
        for (int i = 0; i < 2; i++) {
            MessageCategoryBean bean = new MessageCategoryBean();
            switch (i) {
                case 0:
                    bean.setCategoryName("官方公告");
                    bean.setType(1);
                    // This placeholder stays until updateFirstMessage receives messages for this
                    // type.
                    bean.setFirstMessage(getString(R.string.empty_data_text));
                    presenter.loadMessages(1);
                    break;
                case 1:
                    bean.setCategoryName("系统通知");
                    bean.setType(0);
                    bean.setFirstMessage(getString(R.string.empty_data_text));
                    presenter.loadMessages(0);
                    break;
            }
            categories.add(bean);
        }
        refreshAdapter();
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_message_category;
    }

    @Override
    protected void initViews() {
        // The presenter is created before initCategories calls loadMessages. initRecyclerView also
        // runs before initCategories, because refreshAdapter needs categoryAdapter.
        presenter = new MessageCategoryPresenter(this);

        com.githang.statusbar.StatusBarCompat.setStatusBarColor(this, Color.TRANSPARENT, true);
        initToolbar();
        initRecyclerView();
        initCategories();
    }

    public void initRecyclerView() {
        categoryAdapter = new MessageCategoryAdapter(this, null);
        categoryAdapter.attachToRecyclerView(messageCategoryRecycleView);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        messageCategoryRecycleView.setLayoutManager(manager);

        categoryAdapter.setOnCategoryClickListener(new CategorySelectListener(this));
    }

    public void refreshAdapter() {
        categoryAdapter.setData(categories);
    }

    /**
     * Reads only the first element, so messageBeans must be non-empty. Every row whose type
     * matches is updated, then the whole list is handed to the adapter again. For example,
     * updateFirstMessage(0, list) changes row 1, the row created with type 0.
     */
    public void updateFirstMessage(int type, List<MessageBean> messageBeans) {
        for (MessageCategoryBean categoryBean : categories) {
            if (type == categoryBean.getType()) {
                categoryBean.setFirstMessage(messageBeans.get(0).getContent());
            }
        }
        refreshAdapter();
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
