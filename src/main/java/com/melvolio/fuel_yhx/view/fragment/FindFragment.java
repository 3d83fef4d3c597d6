/*
 * Discover tab: a padded header with a title, fuel prices and a company news list. On the first
 * visible load it starts a location request and asks the presenter for news. Results come back
 * through setNewsList and showFuelPrices. A banner click opens the invite page in BrowserActivity.
 */
package com.melvolio.fuel_yhx.view.fragment;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import app.presenter.FindPresenter;
import core.common.app.util.location.LocationHelper;

import com.melvolio.fuel_yhx.R;
import com.melvolio.fuel_yhx.app.MainApplication;
import com.melvolio.fuel_yhx.entity.ProvinceFuelPriceBean;
import com.melvolio.fuel_yhx.entity.TrendBean;
import com.melvolio.fuel_yhx.view.activity.BrowserActivity;
import com.melvolio.fuel_yhx.view.adapter.CompanyNewsAdapter;

import java.util.List;

public class FindFragment extends BaseFragment<FindPresenter> {
    String cityName;
    @BindView(R.id.company_news_list)
    RecyclerView companyNewsRecyclerView;
    @BindView(R.id.fuel_0_price)
    TextView fuel0Price;
    @BindView(R.id.fuel_92_price)
    TextView fuel92Price;
    @BindView(R.id.fuel_95_price)
    TextView fuel95Price;
    @BindView(R.id.fuel_98_price)
    TextView fuel98Price;
    @BindView(R.id.home_title_layout)
    View homeTitleLayout;
    @BindView(R.id.location)
    TextView location;
    private LocationHelper locationHelper;
    private CompanyNewsAdapter newsAdapter;
    @BindView(R.id.title_line)
    View titleLine;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    /**
     * A new helper is made on each load; onDestroyView destroys the current one. The listener is
     * given this fragment.
     */
    private void getLocation() {
        this.locationHelper = new LocationHelper(getActivity());
        this.locationHelper.requestLocation(new FindLocationListener(this));
    }

    private void initNewsList() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        this.companyNewsRecyclerView.setLayoutManager(linearLayoutManager);
        // The adapter starts empty; bindRecyclerView connects it to the list, and setNewsList
        // fills it later.
        this.newsAdapter = new CompanyNewsAdapter(getActivity(), null);
        this.newsAdapter.setOnNewsClickListener(new FindNewsClickListener(this));
        this.newsAdapter.bindRecyclerView(this.companyNewsRecyclerView);
    }

    @Override
    protected void initViews() {
        // This fragment has its own header instead of BaseTitleFragment's, so it pads that header
        // here.
        applyStatusBarPadding(this.homeTitleLayout);
        this.presenter = new FindPresenter(this);
        this.tvTitle.setText("发现");
        this.titleLine.setVisibility(View.VISIBLE);
        initNewsList();
    }

    public void setNewsList(List<TrendBean> data) {
        this.newsAdapter.setData(data);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The helper is still null when the view is destroyed before loadData ran.
        if (this.locationHelper != null) {
            this.locationHelper.destroy();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @OnClick({R.id.find_banner})
    public void onViewClicked(View view) {
        // find_banner is the only id wired to this handler; the check filters out anything else.
        if (view.getId() == R.id.find_banner) {
            Intent intent = new Intent(getActivity(), BrowserActivity.class);
            // The app's current token is read at click time and appended as a query parameter;
            // needLogin is passed to the browser along with the title.
            intent.putExtra("url", "https://invite.fuelapp.example/inviteFriend.html?token=" + MainApplication.getInstance().token);
            intent.putExtra("title", "邀请好友");
            intent.putExtra("needLogin", true);
            startActivity(intent);
        }
    }

    @Override
    protected void loadData() {
        getLocation();
        this.presenter.loadNews();
    }

    /**
     * Maps grades to getters: 92 to getTwoOil, 95 to getFiveOil, 98 to getEightOil and diesel 0 to
     * getZeroOil.
     */
    public void showFuelPrices(ProvinceFuelPriceBean price) {
        this.fuel92Price.setText(price.getTwoOil());
        this.fuel95Price.setText(price.getFiveOil());
        this.fuel98Price.setText(price.getEightOil());
        this.fuel0Price.setText(price.getZeroOil());
    }

    @Override
    protected int getContentView() {
        return R.layout.fragment_find;
    }
}
