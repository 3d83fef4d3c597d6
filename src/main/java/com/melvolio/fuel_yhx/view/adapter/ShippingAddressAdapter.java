/*
 * Lists shipping addresses with name, phone, full address and a default marker, and routes taps to
 * an AddressActionListener. One AddressClickListener serves every row. onBindViewHolder stores
 * each row's position in its view tags. The listener reads that tag together with the clicked
 * view's ID to choose edit, delete or selecting the whole address. Whole-row taps are wired only
 * when clickEnabled is true at construction. The edit and delete buttons are always wired.
 */
package com.melvolio.fuel_yhx.view.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melvolio.fuel_yhx.R;
import com.melvolio.fuel_yhx.entity.AddressBean;

import java.util.List;

public class ShippingAddressAdapter extends RecyclerView.Adapter
{
    private List<AddressBean> data;
    private Context mContext;
    private AddressClickListener clickListener;
    private boolean clickEnabled;       //是否能点击地址选择

    public ShippingAddressAdapter(@Nullable Context context, List<AddressBean> data, boolean clickEnabled)
    {
        mContext = context;
        this.layoutInflater = LayoutInflater.from(context);
        // This single instance is shared by all rows. It tells them apart by view ID and tag, not
        // by holder.
        clickListener = new AddressClickListener();
        this.data = data;
        this.clickEnabled = clickEnabled;
    }

    private RecyclerView recyclerView;

    private LayoutInflater layoutInflater;

    private AddressActionListener addressListener;

    /**
     * Each callback receives the AddressBean found in the current list at the tagged position.
     */
    public interface AddressActionListener
    {
        void onEditAddress(AddressBean bean);

        void onDeleteAddress(AddressBean bean);

        void onAddressClick(AddressBean bean);
    }

    private void setRecyclerView(RecyclerView recyclerView)
    {
        this.recyclerView = recyclerView;
    }

    protected RecyclerView getRecyclerView()
    {
        return this.recyclerView;
    }

    public void setData(List<AddressBean> newData)
    {
        data = newData;
        notifyDataSetChanged();
    }

    public void setAddressListener(@Nullable AddressActionListener addressListener)
    {
        this.addressListener = addressListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
    {
        ItemHolder holder = new ItemHolder(layoutInflater.inflate(R.layout.item_address, parent, false));
        // The clickEnabled flag is read only here, when holders are created. Changing the rule
        // later would not affect holders that already exist.
        if (clickEnabled)
            holder.itemView.setOnClickListener(clickListener);
        holder.btnEditAddress.setOnClickListener(clickListener);
        holder.btnDeleteAddress.setOnClickListener(clickListener);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position)
    {
        ItemHolder itemHolder = (ItemHolder) holder;
        itemHolder.consigneeName.setText(data.get(position).getName());
        itemHolder.consigneePhone.setText(data.get(position).getPhone());
        itemHolder.detailAddress.setText(data.get(position).getAddress());
        // The tags carry the bound position so the shared listener can find the bean. Rebinding a
        // recycled row overwrites them with the new position.
        itemHolder.btnEditAddress.setTag(position);
        itemHolder.btnDeleteAddress.setTag(position);

        ViewGroup.MarginLayoutParams marginLayoutParams = (RecyclerView.LayoutParams) itemHolder.itemView
                .getLayoutParams();

        // Only the first row gets a top margin, the in29 dimension rounded to whole pixels. Every
        // other row resets it to 0, because a recycled view may still carry the first row's
        // margin. Both branches write to the same LayoutParams object.
        if (position != 0)
            ((RecyclerView.LayoutParams) itemHolder.itemView.getLayoutParams()).topMargin = 0;
        else
            marginLayoutParams.topMargin = Math.round(mContext.getResources().getDimension(R.dimen.in29));

        // An isDefault value of 1 shows the default marker. Any other value hides it with GONE, so
        // it takes no space.
        if (data.get(position).getIsDefault() == 1)
        {
            itemHolder.defaultAddress.setVisibility(View.VISIBLE);
        }
        else
            itemHolder.defaultAddress.setVisibility(View.GONE);


        // The whole-row tag is what the default branch of AddressClickListener reads when row
        // selection is enabled.
        itemHolder.itemView.setTag(position);


    }

    /**
     * Holds one address row's views, which ButterKnife fills from the inflated item_address layout
     * when the holder is constructed.
     */
    class ItemHolder extends RecyclerView.ViewHolder
    {
        @BindView(R.id.consignee_name)
        TextView consigneeName;
        @BindView(R.id.consignee_phone)
        TextView consigneePhone;
        @BindView(R.id.detail_address)
        TextView detailAddress;
        @BindView(R.id.btn_delete_address)
        View btnDeleteAddress;
        @BindView(R.id.btn_edit_address)
        View btnEditAddress;
        @BindView(R.id.default_address)
        View defaultAddress;


        ItemHolder(View view)
        {
            super(view);
            ButterKnife.bind(this, view);
        }

    }

    class AddressClickListener implements View.OnClickListener
    {

        @Override
        public void onClick(View v)
        {
            // The tag must already hold the Integer position set in onBindViewHolder. Unboxing a
            // missing tag throws.
            int position = (int) v.getTag();
            switch (v.getId())
            {
                case R.id.btn_edit_address:
                    if (addressListener != null)
                        addressListener.onEditAddress(data.get(position));
                    break;

                case R.id.btn_delete_address:
                    if (addressListener != null)
                        addressListener.onDeleteAddress(data.get(position));
                    break;

                // Any ID other than the two buttons, in practice the row itself, counts as
                // choosing this address.
                default:
                    if (addressListener != null)
                        addressListener.onAddressClick(data.get(position));

            }
        }
    }

    /**
     * The stored RecyclerView is never cleared, so a second call throws, even when given the same
     * view.
     */
    public void attachToRecyclerView(RecyclerView recyclerView)
    {
        if (getRecyclerView() != null)
        {
            throw new RuntimeException("Don't bind twice");
        }
        setRecyclerView(recyclerView);
        getRecyclerView().setAdapter(this);
    }

    @Override
    public int getItemCount()
    {

        // A null list counts as empty, so setData(null) shows no rows.
        return data == null ? 0 : data.size();
    }

    @Override
    public int getItemViewType(int position)
    {
        return super.getItemViewType(position);
    }

}
