/*
 * Binds one gallery image of a house's details to a banner page. The holder keeps the item view's
 * context, looks up the image view once in initView, and then each updateUI call has Glide load
 * that entry's path into the same image view.
 */
package top.torrovio.rentalandsalescenter.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bigkoo.convenientbanner.holder.Holder;
import com.bumptech.glide.Glide;

import top.torrovio.rentalandsalescenter.R;
import top.torrovio.rentalandsalescenter.entity.HouseDetailsEntity;

public class BannerAdapter extends Holder<HouseDetailsEntity.ImageVOListBean> {

  private ImageView imageView;
  private Context mContext;

  public BannerAdapter(View itemView) {
    super(itemView);
    mContext = itemView.getContext();
  }

  @Override
  protected void initView(View itemView) {
    imageView = itemView.findViewById(R.id.banner);
  }

  @Override
  public void updateUI(HouseDetailsEntity.ImageVOListBean data) {
    Glide.with(mContext).load(data.getPath()).into(imageView);
  }

}
