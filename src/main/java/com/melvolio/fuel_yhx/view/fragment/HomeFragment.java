/*
 * Builds the home screen: a refreshable list whose header sits over a background view that is
 * shifted upward. One adapter holds four sections: recharge amounts, trends, shop choices and
 * banners. The presenter loads each section on its own and fills it through the matching show
 * method. initViews pads the title bar for the status bar, creates the presenter, attaches the
 * status layout with a reload task, sets up the list and then starts all four loads. Callbacks
 * left pending on mHandler are dropped in onDestroyView.
 */
package com.melvolio.fuel_yhx.view.fragment;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import app.presenter.HomePresenter;

import com.melvolio.fuel_yhx.R;
import com.melvolio.fuel_yhx.conpoment.widget.StatusLayoutManager;
import com.melvolio.fuel_yhx.conpoment.widget.refreshload.RefreshRecyclerView;
import com.melvolio.fuel_yhx.entity.MyBannerEntry;
import com.melvolio.fuel_yhx.entity.RechargeAmountBean;
import com.melvolio.fuel_yhx.entity.ShopChoiceBean;
import com.melvolio.fuel_yhx.entity.TrendBean;
import com.melvolio.fuel_yhx.view.adapter.HomeItemAdapter;
import app.widget.status.BaseLoadingView;

import java.util.List;

import me.jessyan.autosize.utils.ScreenUtils;

public class HomeFragment extends BaseFragment<HomePresenter> {

    @BindView(R.id.home_bg)
    View homeBg;
    @BindView(R.id.home_title_layout)
    View homeTitleLayout;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.right_icon)
    ImageView rightIcon;
    @BindView(R.id.shadow)
    View shadowView;
    @BindView(R.id.home_recycler_view)
    RefreshRecyclerView homeItemListView;
    private HomeItemAdapter homeAdapter;


    int titleTextColor = Color.BLACK;
    int fallbackColor = Color.WHITE;
    /**
     * Created with the fragment, so it uses the looper of the thread that built the fragment; its
     * pending work is cleared in onDestroyView.
     */
    Handler mHandler = new Handler();

    @Override
    protected int getContentView() {
        return R.layout.fragment_home;
    }

    /**
     * Sends four separate requests; each section fills whenever its own show method is called,
     * independently of the others.
     */
    final void loadHomeData() {
        presenter.loadRechargeAmounts(1);
        presenter.loadTrends();
        presenter.loadShopChoices();
        presenter.loadBanners();

    }

    private void initListView() {
        FrameLayout.LayoutParams backgroundLayoutParam = (FrameLayout.LayoutParams) homeBg.getLayoutParams();
        // measure(0, 0) measures with an UNSPECIFIED spec, so getMeasuredHeight gives the view's
        // natural height before layout has run.
        homeBg.measure(0, 0);
        int bgHeight = homeBg.getMeasuredHeight();
        // top is how much of the background stays visible. Example: with bgHeight 900 px and top
        // 350 px, topMargin becomes -550, so only the bottom 350 px show.
        float top = getResources().getDimension(R.dimen.in350);
        // shift the background up so only its lower part shows behind the list header
        backgroundLayoutParam.topMargin = (int) -(bgHeight - top);


        homeAdapter = new HomeItemAdapter(getActivity(), null);
        homeItemListView.setAdapter(homeAdapter);
        homeItemListView.setRefreshEnable(true);
        // Pads the refresh header by the status bar height so it is not drawn under the status
        // bar.
        homeItemListView.setRefreshLayoutPaddingTop(ScreenUtils.getStatusBarHeight());
        // Hands the background view to the list, together with the refresh text colour set on the
        // next line.
        homeItemListView.setBackgroundImage(homeBg);
        homeItemListView.setRefreshLayoutTextColor(0xfff3efef);

        homeItemListView.clearLoadingFlag();
        RecyclerView.LayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        homeItemListView.setLayoutManager(linearLayoutManager);

        RecyclerView.ItemAnimator animator = homeItemListView.getItemAnimator();
        // Zero durations make sections appear or change without animation as each load result
        // arrives.
        animator.setChangeDuration(0L);
        animator.setAddDuration(0L);
        animator.setMoveDuration(0L);

        // Each of these listeners holds a reference to this fragment.
        homeAdapter.setLoadListener(new HomeFragmentLoadAdapterListener(this));
        homeItemListView.setRefreshLoadListener(new HomeRefreshListener(this));
        homeItemListView.setOnScrollUpListener(new HomeTitleScrollListener(this));


    }

    @Override
    protected void initViews() {
        applyStatusBarPadding(homeTitleLayout);
        presenter = new HomePresenter(this);
        StatusLayoutManager.setLoadingView(new BaseLoadingView());
        StatusLayoutManager.StatusLayout emptyView = StatusLayoutManager.getDefault()
                .attach(homeItemListView);
        emptyView.setReloadTask(new HomeFragmentEmptyRunnable(this));
        holder = emptyView;
        initListView();

        loadHomeData();


    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // removeCallbacksAndMessages(null) removes every pending callback and message, so nothing
        // posted earlier runs after the view is gone.
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
    }


    /**
     * Each show method replaces only its own section in the shared adapter.
     */
    public void showRechargeAmounts(List<RechargeAmountBean> rechargeAmounts) {
        homeAdapter.setRechargeAmounts(rechargeAmounts);
    }

    public void showTrends(List<TrendBean> trends) {
        homeAdapter.setTrends(trends);

    }

    public void showBanners(List<MyBannerEntry> banners) {
        homeAdapter.setBanners(banners);
    }

    public void showShopChoices(List<ShopChoiceBean> shopChoiceBeans) {
        homeAdapter.setShopChoices(shopChoiceBeans);

    }


}
