/*
 * A form footer with two modes. Mode 0 shows the rental fields (money, pay type and an appliance
 * grid), and any other mode shows the sales fields (price, decoration, year, building type and
 * date). The picker-style fields cannot be typed into: a tap sends the ClickCall a label plus the
 * field's current text, and the host writes the chosen value back through setData or setPayType.
 * mMaps keeps its fields in insertion order, so setData can address them by index. getData and
 * verification read only the current mode's fields.
 */
package top.torrovio.rentalandsalescenter.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import top.torrovio.foundation.utils.ObjectUtils;
import top.torrovio.foundation.utils.ResourceUtil;
import top.torrovio.rentalandsalescenter.R;
import top.torrovio.rentalandsalescenter.entity.ConditionItem;
import top.torrovio.rentalandsalescenter.interfaces.ClickCall;

public class BaseInfoFooterView extends LinearLayout implements View.OnClickListener {

  private EditText mDecoration;
  private EditText mYear;
  private EditText mType;
  private EditText mDate;
  private EditText mMoney;
  private EditText mPayType;
  private EditText mAppliances;
  private EditText mPrice;
  private ClickCall mClickCall;
  private RecyclerView mRecyclerView;
  private AppliancesAdapter mAppliancesAdapter;
  private Group mSales;
  private Group mRental;
  private Group mRentalList;
  /**
   * 0 selects rental mode and any other value selects sales mode. It is set only by init(int,
   * boolean).
   */
  private int mMode = 0;
  private boolean mCanEdit = false;
  /**
   * Keys are label strings from resources, and values are the fields they label. Insertion order
   * fixes the indices that both setData overloads use.
   */
  private LinkedHashMap<String, EditText> mMaps = new LinkedHashMap<>();

  public BaseInfoFooterView(Context context) {
    super(context);
    init();
  }

  public BaseInfoFooterView(Context context, AttributeSet attrs) {
    super(context, attrs);
    init();
  }

  private void init() {
    setOrientation(LinearLayout.VERTICAL);
    View view = LayoutInflater.from(getContext()).inflate(R.layout.rentalandsalescenter_base_footer, null);
    mPrice = view.findViewById(R.id.price);
    mDecoration = view.findViewById(R.id.decoration);
    mYear = view.findViewById(R.id.year);
    mType = view.findViewById(R.id.type);
    mDate = view.findViewById(R.id.date);
    mMoney = view.findViewById(R.id.money);
    mPayType = view.findViewById(R.id.pay_type);
    mAppliances = view.findViewById(R.id.appliances);
    mSales = view.findViewById(R.id.sales);
    mRental = view.findViewById(R.id.rental);
    mRentalList = view.findViewById(R.id.rental_list);
    mRecyclerView = view.findViewById(R.id.appliances_recyclerview);
    // Lays out the appliance names four per row.
    mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4));
    mAppliancesAdapter = new AppliancesAdapter(new LinkedList<>());
    mRecyclerView.setAdapter(mAppliancesAdapter);
    addView(view);

    // These five fields open pickers through onClick instead of taking typed input. Price, money
    // and date stay typeable.
    setFocusable(mDecoration);
    setFocusable(mYear);
    setFocusable(mType);
    setFocusable(mPayType);
    setFocusable(mAppliances);

    // Index order: 0 price, 1 decoration, 2 year, 3 building type, 4 date, 5 money, 6 pay type, 7
    // appliances.
    mMaps.put(ResourceUtil.getString(R.string.rentalandsalescenter_price), mPrice);
    mMaps.put(ResourceUtil.getString(R.string.rentalandsalescenter_decoration_tip), mDecoration);
    mMaps.put(ResourceUtil.getString(R.string.rentalandsalescenter_year), mYear);
    mMaps.put(ResourceUtil.getString(R.string.rentalandsalescenter_building_type), mType);
    mMaps.put(ResourceUtil.getString(R.string.rentalandsalescenter_building_date), mDate);
    mMaps.put(ResourceUtil.getString(R.string.rentalandsalescenter_money), mMoney);
    mMaps.put(ResourceUtil.getString(R.string.rentalandsalescenter_pay_type_tip), mPayType);
    mMaps.put(ResourceUtil.getString(R.string.rentalandsalescenter_appliances), mAppliances);


    mDecoration.setOnClickListener(this);
    mYear.setOnClickListener(this);
    mType.setOnClickListener(this);
    mPayType.setOnClickListener(this);
    mAppliances.setOnClickListener(this);

  }

  @Override
  public void onClick(View v) {
    if (mClickCall == null) {
      return;
    }
    // The cast holds because this listener is registered only on EditText fields.
    EditText view = (EditText) v;
    // Turns the tapped field's id into the same label used as its mMaps key. An id not listed here
    // gives an empty type.
    String type = v.getId() == R.id.decoration ? ResourceUtil.getString(R.string.rentalandsalescenter_decoration_tip) :
        (v.getId() == R.id.year ? ResourceUtil.getString(R.string.rentalandsalescenter_year) :
            (v.getId() == R.id.type ? ResourceUtil.getString(R.string.rentalandsalescenter_building_type) :
                (v.getId() == R.id.date ? ResourceUtil.getString(R.string.rentalandsalescenter_building_date) :
                    (v.getId() == R.id.pay_type ? ResourceUtil.getString(R.string.rentalandsalescenter_pay_type_tip) :
                        (v.getId() == R.id.appliances ? ResourceUtil.getString(R.string.rentalandsalescenter_appliances) : ""
                        )))));
    String content = view.getText().toString();
    mClickCall.onClick(type, content);


  }

  /**
   * Hides the group that belongs to the other mode. Nothing here sets either group back to
   * VISIBLE. When editing is off, every mapped field is disabled and loses focusability. When
   * editing is on, the fields keep their current state.
   */
  public void init(int mode, boolean canEdit) {
    this.mMode = mode;
    this.mCanEdit = canEdit;
    if (mode == 0) {
      mSales.setVisibility(GONE);
    } else {
      mRental.setVisibility(GONE);
    }
    if (!mCanEdit) {
      for (Map.Entry<String, EditText> item : mMaps.entrySet()) {
        EditText view = item.getValue();
        view.setEnabled(false);
        setFocusable(view);
      }
    }

  }

  public void setPayType(String payType) {
    if (!TextUtils.isEmpty(payType)) {
      mPayType.setText(payType);
    }
  }

  /**
   * Money and pay type are set only when non-empty. The appliance list always replaces the
   * adapter's data, and the rental list is shown only when the new list has items.
   */
  public void setData(String money, String payType, List<ConditionItem> data) {
    if (!TextUtils.isEmpty(money)) {
      mMoney.setText(money);
    }
    if (!TextUtils.isEmpty(payType)) {
      mPayType.setText(payType);
    }
    if (!ObjectUtils.isEmpty(data)) {
      mAppliancesAdapter.setNewData(data);
      mRentalList.setVisibility(VISIBLE);
    } else {
      mAppliancesAdapter.setNewData(new LinkedList<>());
      mRentalList.setVisibility(GONE);
    }
  }

  /**
   * In mode 0 this returns money, pay type and the appliance ids joined by commas: ids 3 and 7
   * give "3,7", and no items give "". In any other mode it returns price, decoration, year, type
   * and date, in that order.
   */
  public List<String> getData() {
    List<String> list = new LinkedList<>();
    if (mMode == 0) {
      list.add(mMoney.getText().toString());
      list.add(mPayType.getText().toString());
      List<ConditionItem> data = mAppliancesAdapter.getData();
      StringBuilder idStr = new StringBuilder();
      for (ConditionItem item : data) {
        idStr.append(item.getId()).append(",");
      }
      String temp = idStr.toString();
      // drop the trailing comma, if any
      list.add(temp.isEmpty() ? temp : temp.substring(0, temp.length() - 1));
      return list;
    }
    list.add(mPrice.getText().toString());
    list.add(mDecoration.getText().toString());
    list.add(mYear.getText().toString());
    list.add(mType.getText().toString());
    list.add(mDate.getText().toString());
    return list;
  }

  /**
   * Counts map entries in insertion order and sets the one at position, so 6 sets pay type. A
   * position of 8 or more, or a negative one, sets nothing.
   */
  public void setData(String value, int position) {
    int count = 0;
    for (Map.Entry<String, EditText> item : mMaps.entrySet()) {
      if (count == position) {
        item.getValue().setText(value);
        break;
      }
      count++;
    }
  }

  /**
   * Fills fields in map order from index 0 and stops when the list runs out. In mode 1 the list
   * must have exactly 5 items, matching price through date. In mode 0 any length is accepted, so
   * three items fill price, decoration and year.
   */
  public void setData(List<String> data) {
    if (ObjectUtils.isEmpty(data)) {
      return;
    }
    if (mMode == 1 && data.size() != 5) {
      return;
    }
    int position = 0;
    for (Map.Entry<String, EditText> item : mMaps.entrySet()) {
      if (position < data.size()) {
        item.getValue().setText(data.get(position));
      } else {
        break;
      }
      position++;
    }


  }

  public void setClickCall(ClickCall clickCall) {
    mClickCall = clickCall;
  }

  /**
   * The field still receives clicks, which is how the picker fields forward taps while refusing
   * typed input.
   */
  private void setFocusable(EditText text) {
    text.setFocusable(false);
    text.setFocusableInTouchMode(false);
    text.setCursorVisible(false);
  }

  /**
   * Returns the message for the first empty field, checked in the order shown for the current
   * mode, or an empty string when every checked field is filled. Mode 0 also requires at least one
   * appliance.
   */
  public String verification() {
    if (mMode == 0) {
      if (TextUtils.isEmpty(mMoney.getText().toString())) {
        return "\u8bf7\u8f93\u5165\u79df\u91d1";
      }
      if (TextUtils.isEmpty(mPayType.getText().toString())) {
        return "\u8bf7\u586b\u5199\u4ed8\u6b3e\u65b9\u5f0f";
      }
      if (ObjectUtils.isEmpty(mAppliancesAdapter.getData())) {
        return "\u8bf7\u9009\u62e9\u914d\u5957\u5bb6\u7535";
      }
      return "";
    } else {

      if (TextUtils.isEmpty(mPrice.getText().toString())) {
        return "\u8bf7\u8f93\u5165\u4ef7\u683c";
      }
      if (TextUtils.isEmpty(mDecoration.getText().toString())) {
        return "\u8bf7\u9009\u62e9\u88c5\u4fee\u7a0b\u5ea6";
      }
      if (TextUtils.isEmpty(mYear.getText().toString())) {
        return "\u8bf7\u9009\u62e9\u4ea7\u6743\u5e74\u4ee3";
      }
      if (TextUtils.isEmpty(mType.getText().toString())) {
        return "\u8bf7\u9009\u62e9\u5efa\u7b51";
      }
      if (TextUtils.isEmpty(mDate.getText().toString())) {
        return "\u8bf7\u8f93\u5165\u9020\u65f6\u95f4";
      }
    }
    return "";

  }


  /**
   * Shows each item's name in one grid cell. getData reads the ids of the same items.
   */
  class AppliancesAdapter extends BaseQuickAdapter<ConditionItem, BaseViewHolder> {

    public AppliancesAdapter(List<ConditionItem> data) {
      super(R.layout.rentalandsalescenter_base_footer_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ConditionItem item) {
      helper.setText(R.id.name, item.getName());

    }
  }
}
