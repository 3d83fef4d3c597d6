/*
 * Binds FindFragment's header, price, location and news views by id and wires the banner's click
 * to onViewClicked. unbind clears each bound field and detaches the banner listener. Every lookup
 * throws when its id is missing or the view has the wrong type.
 */
package com.melvolio.fuel_yhx.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvolio.fuel_yhx.R;

public class FindFragment_ViewBinding implements Unbinder {
    private FindFragment target;
    /**
     * Kept so that unbind can remove the click listener it set.
     */
    private View findBannerView;

    @UiThread
    public FindFragment_ViewBinding(FindFragment target, View source) {
        this.target = target;
        target.homeTitleLayout = Utils.findRequiredView(source, R.id.home_title_layout, "field 'homeTitleLayout'");
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.titleLine = Utils.findRequiredView(source, R.id.title_line, "field 'titleLine'");
        target.location = Utils.findRequiredViewAsType(source, R.id.location, "field 'location'", TextView.class);
        target.fuel92Price = Utils.findRequiredViewAsType(source, R.id.fuel_92_price, "field 'fuel92Price'", TextView.class);
        target.fuel95Price = Utils.findRequiredViewAsType(source, R.id.fuel_95_price, "field 'fuel95Price'", TextView.class);
        target.fuel98Price = Utils.findRequiredViewAsType(source, R.id.fuel_98_price, "field 'fuel98Price'", TextView.class);
        target.fuel0Price = Utils.findRequiredViewAsType(source, R.id.fuel_0_price, "field 'fuel0Price'", TextView.class);
        target.companyNewsRecyclerView = Utils.findRequiredViewAsType(source, R.id.company_news_list, "field 'companyNewsRecyclerView'", RecyclerView.class);
        // The description names the handler method, so a missing banner id produces an error that
        // mentions onViewClicked.
        findBannerView = Utils.findRequiredView(source, R.id.find_banner, "method 'onViewClicked'");
        // The listener gets both this binding and the fragment.
        this.findBannerView.setOnClickListener(new FindBannerClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        // A second unbind throws, because target was cleared on the first.
        FindFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.homeTitleLayout = null;
        target.tvTitle = null;
        target.titleLine = null;
        target.location = null;
        target.fuel92Price = null;
        target.fuel95Price = null;
        target.fuel98Price = null;
        target.fuel0Price = null;
        target.companyNewsRecyclerView = null;
        // Removing the listener drops its reference to the fragment.
        this.findBannerView.setOnClickListener(null);
        this.findBannerView = null;
    }
}
