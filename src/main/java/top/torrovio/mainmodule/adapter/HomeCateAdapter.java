/*
 * Shows each home module entry as a cell with its icon and its name. The icon URL is loaded into
 * the image view through GlideImgManager, and the name is set as the title, using the
 * mainmodule_cate_item layout.
 */
package top.torrovio.mainmodule.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import top.torrovio.base.glide.GlideImgManager;
import top.torrovio.mainmodule.R;
import top.torrovio.mainmodule.entity.HomeCateEntity;

public class HomeCateAdapter extends BaseQuickAdapter<HomeCateEntity.HomeModuleListBean, BaseViewHolder>
{
    public HomeCateAdapter(@Nullable List<HomeCateEntity.HomeModuleListBean> data)
    {
        super(R.layout.mainmodule_cate_item, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, HomeCateEntity.HomeModuleListBean homeModuleListBean)
    {
        ImageView imageView = baseViewHolder.getView(R.id.image);
        // mContext is supplied by the base adapter, and the image load is handed off to
        // GlideImgManager rather than done here.
        GlideImgManager.loadImage(mContext, homeModuleListBean.getIcon(), imageView);
        baseViewHolder.setText(R.id.title, homeModuleListBean.getName());
    }
}
