/*
 * Feeds a goods list with a banner on top into a RecyclerView through the RefreshLoadAdapter base.
 * createDataHolder inflates a banner or a goods layout from the view type that getDataViewType
 * returns, and bindDataHolder fills the matching holder. The banner holder gets a fixed list of
 * three image entries on every bind. Goods rows read their image, title, price and sold count from
 * items at the bound position. setData replaces the backing list.
 */
package com.melvolio.fuel_yhx.view.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.request.RequestOptions;

import com.kelin.banner.view.BannerView;
import com.melvolio.fuel_yhx.R;
import com.bumptech.glide.Glide;
import com.melvolio.fuel_yhx.app.RoundedCornersTransformation;
import com.melvolio.fuel_yhx.conpoment.widget.refreshload.RefreshLoadAdapter;
import com.melvolio.fuel_yhx.entity.GoodsBean;
import com.melvolio.fuel_yhx.entity.MyBannerEntry;

import java.util.ArrayList;
import java.util.List;

public class GoodsAdapter extends RefreshLoadAdapter<GoodsBean> {


    public GoodsAdapter(@Nullable Context context, @Nullable List<GoodsBean> data) {
        super(context, data);
        // Declares one header to the RefreshLoadAdapter base.
        setHeaderCount(1);

    }

    @Override
    protected void bindDataHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof BannerHolder) {
            BannerHolder bannerHolder = (BannerHolder) holder;
            // The loop index selects which image URL each entry gets, so count and the three
            // branches must stay in step; an index with no branch would add an entry without a
            // URL.
            int count = 3;
            List<MyBannerEntry> banners = new ArrayList<>();
            for (int i = 0; i < count; i++) {
                MyBannerEntry myBanner = new MyBannerEntry();
                if (i == 0) {
                    myBanner.setImageUrl("http://img1.imgtn.bdimg.com/it/u=1089762705,3112309456&fm=26&gp=0.jpg");
                } else if (i == 1) {
                    myBanner.setImageUrl("http://img3.imgtn.bdimg.com/it/u=3438749148,3205873939&fm=26&gp=0.jpg");
                } else if (i == 2) {
                    myBanner.setImageUrl("http://img5.imgtn.bdimg.com/it/u=506737452,4167378279&fm=26&gp=0.jpg");
                }
                banners.add(myBanner);
            }
            // A fresh entry list is built and handed to the banner each time this holder is
            // rebound.
            bannerHolder.banner.setEntries(banners);



        } else if (holder instanceof ItemHolder) {
            ItemHolder itemHolder = (ItemHolder)holder;
            // Items sit in two columns; the inner edge gets the padding
            if (position % 2 != 0) {
                // Odd positions pad on the right and even ones on the left, by the in20 dimension
                // cut to whole pixels by the int cast. Each call sets all four sides, so a
                // recycled view drops the padding it had at its last position.
                itemHolder.itemView.setPadding(0,0,(int) mContext.getResources().getDimension(R.dimen.in20),0);
            } else {
                itemHolder.itemView.setPadding((int) mContext.getResources().getDimension(R.dimen.in20),0,0,0);
            }
            // The transformation is built with 2.0, 2.0, 0.0 and 0.0 and applied by Glide before
            // the image lands in goodsImage. A new one is built on every bind.
            RequestOptions options = RequestOptions.bitmapTransform(new RoundedCornersTransformation(mContext,2.0F,2.0F,0.0F,0.0F));
            // position indexes items directly, so items must hold an entry at every goods position
            // the base adapter binds here.
            Glide.with(mContext).load(items.get(position).getImageUrl()).apply(options).into(itemHolder.goodsImage);
            itemHolder.goodsTitle.setText(items.get(position).getTitle());
            itemHolder.price.setText(items.get(position).getPrice());
            itemHolder.soldNum.setText(items.get(position).getSoldNum());
            // A new listener holding this adapter replaces the one the view carried from its
            // earlier use.
            itemHolder.itemView.setOnClickListener(new GoodsClickListener(this));
        }
    }

    @Override
    protected RecyclerView.ViewHolder createDataHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        // Only viewType 1 gets the banner layout, which matches what getDataViewType returns for
        // position 0. Every other value gets the goods card.
        if (viewType != 1) {
            View view = inflater.inflate(R.layout.item_home_goods,parent,false);
            holder = new ItemHolder(view);
        } else {
            View view = inflater.inflate(R.layout.item_home_shop_banner,parent,false);
            holder = new BannerHolder(view);
        }
        return holder;
    }

    @Override
    public int getItemCount() {
        return super.getItemCount();


    }

    /**
     * Only swaps the list reference; no notify call is made here.
     */
    public void setData(List<GoodsBean> data) {
        this.items = data;
    }

    // The first position shows the banner (type 1), the rest are goods (type 0)
    @Override
    protected int getDataViewType(int position) {
        if (position == 0) {
            return 1;
        } else {
            return 0;
        }

    }


    /**
     * Holder for the banner row. ButterKnife.bind fills banner from item_home_shop_banner.
     */
    class BannerHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.home_banner_view)
        BannerView banner;

        BannerHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

    /**
     * Holder for one goods card. ButterKnife.bind fills the image view and three text views in the
     * same way.
     */
    class ItemHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.goods_image)
        ImageView goodsImage;
        @BindView(R.id.goods_title)
        TextView goodsTitle;
        @BindView(R.id.price)
        TextView price;
        @BindView(R.id.sold_num)
        TextView soldNum;

        ItemHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
