/*
 * Shop tab that shows goods in a two-column grid with pull-to-refresh. loadData builds a fixed
 * list of sample goods and passes it to setGoods. On the first call for a view, setGoods creates
 * the adapter and grid; later calls only replace the data. onDestroyView clears the handler and
 * drops the adapter, so a recreated view runs the setup again.
 */
package com.melvolio.fuel_yhx.view.fragment;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.support.v7.widget.GridLayoutManager;

import butterknife.BindView;

import com.melvolio.fuel_yhx.R;
import com.melvolio.fuel_yhx.conpoment.widget.refreshload.RefreshRecyclerView;
import com.melvolio.fuel_yhx.entity.GoodsBean;
import com.melvolio.fuel_yhx.view.adapter.GoodsAdapter;

import java.util.ArrayList;
import java.util.List;

public class ShopFragment extends BaseTitleFragment {
    @BindView(R.id.shop_recycler_view)
    RefreshRecyclerView shopRecyclerView;

    private int page = 1;
    private int pageSize = 10;
    /**
     * Bound to the looper of the thread that creates the fragment; its queue is emptied in
     * onDestroyView.
     */
    Handler mHandler = new Handler();

    GoodsAdapter adapter;

    @Override
    protected void initViews() {
        initTitle();
    }

    private void initTitle() {
        setTitle("商城", 1);
    }

    @Override
    protected void loadData() {
        List<GoodsBean> goodsBeanList = new ArrayList();

        // Builds eight items.
        for (int index = 0; index < 8; index++) {
            GoodsBean goodsBean = new GoodsBean();

            // Odd indexes 1, 3, 5 and 7 take this branch and even indexes 0, 2, 4 and 6 take the
            // else, so the items alternate and start with the else sample.
            if (index % 2 != 0) {
                goodsBean.setImageUrl(R.drawable.goods2_icon);
                goodsBean.setTitle("Dior/迪奥口红 哑光丝绒唇膏#999");
                goodsBean.setPrice("399");
                goodsBean.setSoldNum("266");
            } else {
                goodsBean.setImageUrl(R.drawable.goods1_icon);
                goodsBean.setTitle("特价空调被水洗棉夏被夏凉被可机洗宿舍亲肤被");
                goodsBean.setPrice("299");
                goodsBean.setSoldNum("533");
            }

            goodsBeanList.add(goodsBean);
        }

        setGoods(goodsBeanList);
    }

    @Override
    protected int getContentView() {
        return R.layout.fragment_shop;
    }

    public void setGoods(List<GoodsBean> goodsList) {
        // The first call for each view sets up the adapter, layout manager and listeners once.
        // Later calls only swap the data, so nothing is attached twice.
        if (adapter == null) {
            adapter = new GoodsAdapter(getActivity(), goodsList);
            shopRecyclerView.setAdapter(adapter);
            shopRecyclerView.setRefreshEnable(true);
            shopRecyclerView.setFooterLoadLayoutBackground(Color.WHITE);
            // Two spans per row; ShopSpanSizeLookup decides how many spans each item takes.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 2);
            gridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
            gridLayoutManager.setSpanSizeLookup(new ShopSpanSizeLookup(this));
            shopRecyclerView.setLayoutManager(gridLayoutManager);
            shopRecyclerView.setRefreshLoadListener(new ShopRefreshListener(this));
            adapter.setLoadListener(new ShopAdapterListener(this));
        } else {
            adapter.setData(goodsList);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A null token removes every pending callback and message, so none of them runs after the
        // view is gone.
        mHandler.removeCallbacksAndMessages(null);
        // The next view gets its own adapter from setGoods.
        adapter = null;
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
