/*
 * Binds each CompanyEntity to a row of the company item layout, showing only its name;
 * CompanyChooseFragment supplies the list and handles taps on rows.
 */
package top.torrovio.feature.login.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import top.torrovio.feature.R;
import top.torrovio.feature.login.entity.CompanyEntity;

public class CompanyAdapter extends BaseQuickAdapter<CompanyEntity, BaseViewHolder> {
    public CompanyAdapter(final List<CompanyEntity> data) {
        super(R.layout.feature_login_company_item, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final CompanyEntity item) {
        helper.setText(R.id.feature_textview, item.getName());
    }

}
