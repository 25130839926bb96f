/*
 * Fills each row of the suggestion list with a place's key and its city followed by its district.
 */
package top.torrovio.rentalandsalescenter.adapter;

import com.baidu.mapapi.search.sug.SuggestionResult;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import top.torrovio.rentalandsalescenter.R;

/**
 * <pre>
 *     desc   : 地点联想列表: 名称, 以及所在城市和区县
 * </pre>
 */
public class SuggestionAdapter extends BaseQuickAdapter<SuggestionResult.SuggestionInfo, BaseViewHolder> {

    public SuggestionAdapter(List<SuggestionResult.SuggestionInfo> data) {
        super(R.layout.rentalandsalescenter_suggestion_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SuggestionResult.SuggestionInfo item) {
        // A null city or district becomes empty, so a missing city with a district "Haidian" shows
        // "Haidian" instead of "nullHaidian".
        String city = item.getCity() == null ? "" : item.getCity();
        String district = item.getDistrict() == null ? "" : item.getDistrict();
        helper.setText(R.id.name, item.getKey())
                .setText(R.id.content, city + district);
    }
}
