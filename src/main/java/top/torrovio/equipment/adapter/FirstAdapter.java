/*
 * Binds device cards, loading each image into the icon view with a default circle drawable and
 * setting the name.
 */
package top.torrovio.equipment.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import top.torrovio.base.glide.GlideImgManager;
import top.torrovio.equipment.R;
import top.torrovio.equipment.entity.FirstEntity;

public class FirstAdapter extends BaseQuickAdapter<FirstEntity, BaseViewHolder> {

    public FirstAdapter(List<FirstEntity> entityList) {
        super(R.layout.equipment_first_item, entityList);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, FirstEntity firstEntity) {
        // Passes equipment_device_default_circle to GlideImgManager together with the entity's
        // image.
        GlideImgManager.loadImage(mContext, R.drawable.equipment_device_default_circle, firstEntity.getImage(), (ImageView) baseViewHolder.getView(R.id.device_icon));
        baseViewHolder.setText(R.id.device_name, firstEntity.getName());
    }
}
