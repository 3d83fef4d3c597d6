/*
 * Drives the home screen list: five fixed header rows (banner, notice ticker, shortcut grid, fuel
 * package list and four shop picks) ahead of the GoodsBean list given to the RefreshLoadAdapter
 * base, with load-more turned on. Callers push data through four setters. Each setter stores a
 * list field and asks the base class to refresh one header. bindDataHolder then fills whichever
 * holder type it receives from those fields. createDataHolder inflates one layout per view type,
 * and getDataViewType maps header positions to those types. One shared ItemClickListener routes
 * taps by view ID to activities and carries URLs in intent extras.
 */
package com.melvolio.fuel_yhx.view.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.kelin.banner.view.BannerView;
import com.melvolio.fuel_yhx.R;
import com.bumptech.glide.Glide;
import com.melvolio.fuel_yhx.app.MainApplication;
import com.melvolio.fuel_yhx.conpoment.widget.NoticeView;
import com.melvolio.fuel_yhx.conpoment.widget.refreshload.RefreshLoadAdapter;
import com.melvolio.fuel_yhx.entity.GoodsBean;
import com.melvolio.fuel_yhx.entity.MyBannerEntry;
import com.melvolio.fuel_yhx.entity.RechargeAmountBean;
import com.melvolio.fuel_yhx.entity.ShopChoiceBean;
import com.melvolio.fuel_yhx.entity.TrendBean;
import com.melvolio.fuel_yhx.view.activity.BrowserActivity;
import com.melvolio.fuel_yhx.view.activity.FuelCardRechargeActivity;
import com.melvolio.fuel_yhx.view.activity.FuelPackageRechargeActivity;
import com.melvolio.fuel_yhx.view.activity.GetFuelCardActivity;
import com.melvolio.fuel_yhx.view.activity.MobileRechargeActivity;

import java.util.List;

public class HomeItemAdapter extends RefreshLoadAdapter<GoodsBean> {
    /**
     * Null until setBanners runs; while null, bindDataHolder leaves the BannerView as it is.
     */
    private List<MyBannerEntry> banners;

    /**
     * Passed to the NoticeView as it stands, even while still null.
     */
    private List<TrendBean> trends;
    /**
     * Only the first four entries are shown; null or empty leaves the shop slots untouched.
     */
    private List<ShopChoiceBean> shopChoices;
    /**
     * Null or empty hides the package grid.
     */
    private List<RechargeAmountBean> rechargeAmounts;
    /**
     * One instance shared by every clickable header view. It is created in the constructor so it
     * exists before createDataHolder attaches it.
     */
    private ItemClickListener clickListener;

    /**
     * Display width in pixels, read once when the adapter is built.
     */
    private int screenWidth;

    public HomeItemAdapter(@Nullable Context context, @Nullable List<GoodsBean> list) {
        super(context, list);
        clickListener = new ItemClickListener();
        screenWidth = context.getResources().getDisplayMetrics().widthPixels;
        // Reserves five header slots, matching the five positions (0 to 4) that getDataViewType
        // maps to view types 1 to 5.
        setHeaderCount(5);
        // Turns on the base class's load-more behaviour for this list.
        setLoadMoreEnabled(true);
    }

    /**
     * Keeps the caller's list itself, not a copy, and asks the base to refresh header 1. The
     * BannerView only receives the entries once that header is bound again.
     */
    public void setBanners(List<MyBannerEntry> banners) {
        this.banners = banners;
        notifyHeaderChanged(1);
    }

    /**
     * Same pattern as setBanners, refreshing header 3; binding then rebuilds the package grid from
     * this list.
     */
    public void setRechargeAmounts(List<RechargeAmountBean> rechargeAmounts) {
        this.rechargeAmounts = rechargeAmounts;
        notifyHeaderChanged(3);
    }

    /**
     * Refreshes header 4 after storing the list that the NoticeView shows.
     */
    public void setTrends(List<TrendBean> trends) {
        this.trends = trends;
        notifyHeaderChanged(4);
    }

    /**
     * Refreshes header 5 after storing the list that fills the four shop slots.
     */
    public void setShopChoices(List<ShopChoiceBean> shopChoices) {
        this.shopChoices = shopChoices;
        notifyHeaderChanged(5);
    }
    @Override
    public int getItemCount() {
        // Adds nothing to the count the base class reports.
        return super.getItemCount();
    }

    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        // Only forwards to the base implementation.
        super.onViewAttachedToWindow(holder);
    }

    @Override
    protected void bindDataHolder(RecyclerView.ViewHolder holder, int position) {
        // Picks the fill-in work by holder class, not by position, so a holder gets the same
        // treatment wherever it sits. Each branch reads the list fields as they are at bind time.
        if (holder instanceof BannerHolder){
            BannerHolder bannerHolder = (BannerHolder) holder;
            // A null list keeps whatever entries the BannerView already has.
            if (banners != null) {
                bannerHolder.banner.setEntries(banners);
            }
        } else if (holder instanceof NoticeHolder) {
            NoticeHolder noticeHolder = (NoticeHolder) holder;
            noticeHolder.noticeView.setNotices(trends);
            // A new HomeNoticeClickListener holding this adapter is attached on every bind,
            // replacing the earlier one.
            noticeHolder.noticeView.setOnItemClickListener(new HomeNoticeClickListener(this));
        } else if (holder instanceof GridHolder) {
            // The grid shows no data, and its listeners were attached once in createDataHolder, so
            // this branch does nothing further.
            GridHolder gridHolder = (GridHolder) holder;
        } else if (holder instanceof FuelRechargeHolder) {
            FuelRechargeHolder fuelRechargeHolder = (FuelRechargeHolder) holder;
            // Example: three amounts show as two rows in the two-column grid (2, then 1). A null
            // or empty list hides the list with GONE, which also frees its layout space.
            if (rechargeAmounts != null && rechargeAmounts.size() > 0) {
                fuelRechargeHolder.packageList.setVisibility(View.VISIBLE);
                // A fresh two-span GridLayoutManager and a fresh FuelPackageDataAdapter are built
                // on each bind, so the inner list always reflects the current rechargeAmounts.
                LinearLayoutManager manager = new GridLayoutManager(mContext, 2);
                // GridLayoutManager extends LinearLayoutManager, so vertical orientation makes the
                // two spans columns that fill row by row.
                manager.setOrientation(LinearLayoutManager.VERTICAL);
                fuelRechargeHolder.packageList.setLayoutManager(manager);
                FuelPackageDataAdapter adapter = new FuelPackageDataAdapter(mContext, rechargeAmounts);
                fuelRechargeHolder.packageList.setAdapter(adapter);
            } else {
                fuelRechargeHolder.packageList.setVisibility(View.GONE);
            }
        } else if (holder instanceof ShopChoiceHolder) {
            ShopChoiceHolder shopChoiceHolder = (ShopChoiceHolder) holder;
            // The more button gets a new listener on every bind, whether or not there is shop
            // data.
            shopChoiceHolder.btnMore.setOnClickListener(new HomeShopMoreClickListener(this));
            if (shopChoices != null && shopChoices.size() > 0) {
                // The index picks the slot: entries 0 to 3 fill slots 1 to 4, and any further
                // entries match no case and are skipped. With fewer than four entries, the
                // remaining slots keep what they showed before.
                for (int i = 0; i < shopChoices.size(); i++) {
                    switch (i) {
                        case 0:
                            Glide.with(mContext).load(shopChoices.get(i).getJx_image()).into(shopChoiceHolder.shopChoiceGoods1);
                            // Both prices are built the same way, with a ¥ prefix and the same
                            // suffix character. A price value of 9.9 shows as ¥9.9 followed by
                            // that suffix.
                            shopChoiceHolder.shopChoiceGoods1Price.setText("¥"+shopChoices.get(i).getPrice()+"起");
                            shopChoiceHolder.shopChoiceGoods1OriginalPrice.setText("¥"+shopChoices.get(i).getOt_price()+"起");
                            // The container, not the image, takes the click; ItemClickListener
                            // reads the tag set next to know which URL to open.
                            shopChoiceHolder.shopChoiceGoods1Layout.setOnClickListener(clickListener);
                            // The tag is the item URL plus the query parameters who=app and the
                            // app token. For example, sorturl x/y with token T becomes
                            // x/y?who=app&token=T. The token is captured now, at bind time.
                            shopChoiceHolder.shopChoiceGoods1Layout.setTag(shopChoices.get(i).getSorturl()+"?who=app&token="+ MainApplication.getInstance().token);
                            break;
                        case 1:
                            Glide.with(mContext).load(shopChoices.get(i).getJx_image()).into(shopChoiceHolder.shopChoiceGoods2);
                            shopChoiceHolder.shopChoiceGoods2Price.setText("¥"+shopChoices.get(i).getPrice()+"起");
                            shopChoiceHolder.shopChoiceGoods2OriginalPrice.setText("¥"+shopChoices.get(i).getOt_price()+"起");
                            shopChoiceHolder.shopChoiceGoods2Layout.setOnClickListener(clickListener);
                            shopChoiceHolder.shopChoiceGoods2Layout.setTag(shopChoices.get(i).getSorturl()+"?who=app&token="+MainApplication.getInstance().token);
                            break;
                        case 2:
                            Glide.with(mContext).load(shopChoices.get(i).getJx_image()).into(shopChoiceHolder.shopChoiceGoods3);
                            shopChoiceHolder.shopChoiceGoods3Price.setText("¥"+shopChoices.get(i).getPrice()+"起");
                            shopChoiceHolder.shopChoiceGoods3OriginalPrice.setText("¥"+shopChoices.get(i).getOt_price()+"起");
                            shopChoiceHolder.shopChoiceGoods3Layout.setOnClickListener(clickListener);
                            shopChoiceHolder.shopChoiceGoods3Layout.setTag(shopChoices.get(i).getSorturl()+"?who=app&token="+MainApplication.getInstance().token);
                            break;
                        case 3:
                            Glide.with(mContext).load(shopChoices.get(i).getJx_image()).into(shopChoiceHolder.shopChoiceGoods4);
                            shopChoiceHolder.shopChoiceGoods4Price.setText("¥"+shopChoices.get(i).getPrice()+"起");
                            shopChoiceHolder.shopChoiceGoods4OriginalPrice.setText("¥"+shopChoices.get(i).getOt_price()+"起");
                            shopChoiceHolder.shopChoiceGoods4Layout.setOnClickListener(clickListener);
                            shopChoiceHolder.shopChoiceGoods4Layout.setTag(shopChoices.get(i).getSorturl()+"?who=app&token="+MainApplication.getInstance().token);
                            break;
                    }
                }
                // Strike-through is set on all four original prices whenever the list is
                // non-empty, even on slots not filled this time. setFlags replaces the paint's
                // flags with exactly these two.
                shopChoiceHolder.shopChoiceGoods1OriginalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG|Paint.ANTI_ALIAS_FLAG);
                shopChoiceHolder.shopChoiceGoods2OriginalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG|Paint.ANTI_ALIAS_FLAG);
                shopChoiceHolder.shopChoiceGoods3OriginalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG|Paint.ANTI_ALIAS_FLAG);
                shopChoiceHolder.shopChoiceGoods4OriginalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG|Paint.ANTI_ALIAS_FLAG);
            }
        }
    }

    @Override
    protected RecyclerView.ViewHolder createDataHolder(ViewGroup parent, int viewType) {
        // Inflates with attachToRoot false and leaves attaching to the RecyclerView. Listeners
        // that never change, for the grid and the fuel entry, are set here once per holder rather
        // than on every bind.
        switch (viewType){
            case 1:
                View bannerView = inflater.inflate(R.layout.item_home_banner, parent, false);
                return new BannerHolder(bannerView);
            case 2:
                View noticeView = inflater.inflate(R.layout.item_home_notice, parent, false);
                return new NoticeHolder(noticeView);
            case 3:
                View gridView = inflater.inflate(R.layout.item_home_grid, parent, false);
                GridHolder gridHolder = new GridHolder(gridView);
                // All four grid entries share clickListener, which tells them apart by view ID.
                gridHolder.homeCallChargeRecharge.setOnClickListener(clickListener);
                gridHolder.homeFuelCardRecharge.setOnClickListener(clickListener);
                gridHolder.homeInviteFriends.setOnClickListener(clickListener);
                gridHolder.homeReceivingFuelCard.setOnClickListener(clickListener);
                return gridHolder;
            case 4:
                View fuelView = inflater.inflate(R.layout.item_home_fuel_recharge, parent, false);
                FuelRechargeHolder fuelRechargeHolder = new FuelRechargeHolder(fuelView);
                fuelRechargeHolder.fuelRechargeEntry.setOnClickListener(clickListener);
                return fuelRechargeHolder;
            case 5:
                View shopChoiceView = inflater.inflate(R.layout.shop_choice_layout, parent, false);
                // The shop slot listeners are set later, in bindDataHolder, because their tags
                // depend on data.
                return new ShopChoiceHolder(shopChoiceView);
        }
        // Any view type outside 1 to 5 yields no holder here.
        return null;
    }

    // Header order: banner, grid, fuel recharge, notice, shop choice
    @Override
    protected int getDataViewType(int position) {
        // Example: position 1 gives type 3, so createDataHolder inflates item_home_grid there.
        // Positions from 5 on give 0, a type that no case in createDataHolder handles.
        switch (position){
            case 0: return 1;
            case 1: return 3;
            case 2: return 4;
            case 3: return 2;
            case 4: return 5;
            default: return 0;
        }
    }

    @Override
    public long getItemId(int position) {
        // Ids follow the slot, not the content: position 0 gets id 1 and position 4 gets id 5, so
        // an item that moves to another position changes id.
        return position + 1;
    }

    class BannerHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.home_banner_view)
        BannerView banner;
        BannerHolder(View root) {
            super(root);
            ButterKnife.bind(this, root);
        }
    }

    class NoticeHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.notice_view)
        NoticeView noticeView;
        NoticeHolder(View root) {
            super(root);
            ButterKnife.bind(this, root);
        }
    }

    class GridHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.home_fuel_card_recharge)
        View homeFuelCardRecharge;
        @BindView(R.id.home_call_charge_recharge)
        View homeCallChargeRecharge;
        @BindView(R.id.home_receiving_fuel_card)
        View homeReceivingFuelCard;
        @BindView(R.id.home_invite_friends)
        View homeInviteFriends;
        GridHolder(View root) {
            super(root);
            ButterKnife.bind(this, root);
        }
    }

    /**
     * packageList is a nested RecyclerView whose layout manager and adapter are replaced in
     * bindDataHolder.
     */
    class FuelRechargeHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.fuel_recharge_entry)
        View fuelRechargeEntry;
        @BindView(R.id.package_list)
        RecyclerView packageList;
        FuelRechargeHolder(View root) {
            super(root);
            ButterKnife.bind(this, root);
        }
    }

    /**
     * Fields are grouped by slot 1 to 4, and bindDataHolder relies on this numbering to match list
     * indices 0 to 3.
     */
    class ShopChoiceHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.shop_choice_goods1_layout)
        View shopChoiceGoods1Layout;
        @BindView(R.id.shop_choice_goods1)
        ImageView shopChoiceGoods1;
        @BindView(R.id.shop_choice_goods1_price)
        TextView shopChoiceGoods1Price;
        @BindView(R.id.shop_choice_goods1_original_price)
        TextView shopChoiceGoods1OriginalPrice;
        @BindView(R.id.shop_choice_goods2_layout)
        View shopChoiceGoods2Layout;
        @BindView(R.id.shop_choice_goods2)
        ImageView shopChoiceGoods2;
        @BindView(R.id.shop_choice_goods2_price)
        TextView shopChoiceGoods2Price;
        @BindView(R.id.shop_choice_goods2_original_price)
        TextView shopChoiceGoods2OriginalPrice;
        @BindView(R.id.shop_choice_goods3_layout)
        View shopChoiceGoods3Layout;
        @BindView(R.id.shop_choice_goods3)
        ImageView shopChoiceGoods3;
        @BindView(R.id.shop_choice_goods3_price)
        TextView shopChoiceGoods3Price;
        @BindView(R.id.shop_choice_goods3_original_price)
        TextView shopChoiceGoods3OriginalPrice;
        @BindView(R.id.shop_choice_goods4_layout)
        View shopChoiceGoods4Layout;
        @BindView(R.id.shop_choice_goods4)
        ImageView shopChoiceGoods4;
        @BindView(R.id.shop_choice_goods4_price)
        TextView shopChoiceGoods4Price;
        @BindView(R.id.shop_choice_goods4_original_price)
        TextView shopChoiceGoods4OriginalPrice;
        @BindView(R.id.btn_more)
        View btnMore;
        ShopChoiceHolder(View root) {
            super(root);
            ButterKnife.bind(this, root);
        }
    }

    /**
     * Routes each tap by the clicked view's ID; IDs not listed do nothing. As an inner class it
     * uses the adapter's mContext to start activities.
     */
    class ItemClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.home_fuel_card_recharge:
                    // The first case declares intent, and the later cases reuse that local,
                    // because all cases share one switch scope.
                    Intent intent = new Intent(mContext, FuelCardRechargeActivity.class);
                    mContext.startActivity(intent);
                    break;
                case R.id.home_call_charge_recharge:
                    intent = new Intent(mContext, MobileRechargeActivity.class);
                    mContext.startActivity(intent);
                    break;
                case R.id.home_receiving_fuel_card:
                    intent = new Intent(mContext, GetFuelCardActivity.class);
                    mContext.startActivity(intent);
                    break;
                case R.id.fuel_recharge_entry:
                    intent = new Intent(mContext, FuelPackageRechargeActivity.class);
                    mContext.startActivity(intent);
                    break;
                case R.id.shop_choice_goods1_layout:
                case R.id.shop_choice_goods2_layout:
                case R.id.shop_choice_goods3_layout:
                case R.id.shop_choice_goods4_layout:
                    intent = new Intent(mContext, BrowserActivity.class);
                    // The URL comes from the tag that bindDataHolder set on the tapped slot
                    // container. hideTitle and needLogin travel as boolean extras to
                    // BrowserActivity.
                    intent.putExtra("url", view.getTag().toString());
                    intent.putExtra("hideTitle", true);
                    intent.putExtra("needLogin", true);
                    mContext.startActivity(intent);
                    break;
                case R.id.home_invite_friends:
                    intent = new Intent(mContext, BrowserActivity.class);
                    // This URL appends the token read at tap time, unlike the shop slots, whose
                    // token was read at bind time.
                    intent.putExtra("url", "https://invite.example/inviteFriend.html"+"?token="+MainApplication.getInstance().token);
                    intent.putExtra("title" , "邀请好友");
                    intent.putExtra("needLogin", true);
                    mContext.startActivity(intent);
                    break;
            }
        }
    }

}
