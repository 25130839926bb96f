/*
 * Shows a deal form for one rental or sale intent and submits it. newInstance stores the intent id
 * and a type in the arguments, and setupUI reads them back, then wires the form and the submit
 * button. loadData fetches either a sale detail (type 1) or a lease detail (any other type) and
 * passes the customer, code, deposit and realtor to setUI to prefill the form. The submit button
 * stays disabled until the agent price field has text. A successful submit refreshes HouseFragment
 * and pops back to it.
 */
package top.torrovio.rentalandsalescenter.subfragment;

import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import okhttp3.RequestBody;

import top.torrovio.base.fragment.BaseSupportFragment;
import top.torrovio.foundation.datasource.network.bean.ResponseBean;
import top.torrovio.foundation.datasource.network.helper.NetWorkDelegate;
import top.torrovio.foundation.datasource.network.util.ParamsBuilder;
import top.torrovio.foundation.utils.DisplayUtil;
import top.torrovio.foundation.utils.GradientDrawableUtils;
import top.torrovio.foundation.utils.ResourceUtil;
import top.torrovio.foundation.utils.SoftKeyBoardListener;
import top.torrovio.foundation.utils.ToastUtil;
import top.torrovio.foundation.widget.interfaceapi.NoDoubleClickListener;
import top.torrovio.rentalandsalescenter.BR;
import top.torrovio.rentalandsalescenter.R;
import top.torrovio.rentalandsalescenter.api.RentalAndSalesApi;
import top.torrovio.rentalandsalescenter.databinding.RentalandsalescenterDealBinding;
import top.torrovio.rentalandsalescenter.entity.RealtorBean;
import top.torrovio.rentalandsalescenter.entity.RentalBean;
import top.torrovio.rentalandsalescenter.entity.SalesBean;
import top.torrovio.rentalandsalescenter.viewmodel.DealViewModel;

public class DealFragment extends BaseSupportFragment<RentalandsalescenterDealBinding, DealViewModel> {

  /**
   * setupUI reads the arguments back under the same keys; for example, newInstance(5, 1) later
   * loads the sale detail of intent 5.
   */
  public static DealFragment newInstance(int id, int type) {
    Bundle bundle = new Bundle();
    bundle.putInt("intentId", id);
    bundle.putInt("type", type);
    DealFragment fragment = new DealFragment();
    fragment.setArguments(bundle);
    return fragment;
  }

  /**
   * Both stay 0 when no arguments were set, and type 0 selects the lease request in loadData.
   */
  private int mIntentId = 0;
  private int mType = 0;
  /**
   * Both are built once in setupUI, and setStatus swaps them in as the button background for the
   * disabled and enabled states.
   */
  private GradientDrawable mUnPassDrawable;
  private GradientDrawable mPassDrawable;

  @Override
  protected int getLayoutId() {
    return R.layout.rentalandsalescenter_deal;
  }

  @Override
  protected int getVariable() {
    return BR.DealFragmentVM;
  }

  @Override
  protected DealViewModel getModel() {
    return ViewModelProviders.of(this).get(DealViewModel.class);
  }

  @Override
  protected void setupUI() {

    if (getArguments() != null) {
      mIntentId = getArguments().getInt("intentId", 0);
      mType = getArguments().getInt("type", 0);
    }

    // The drawables must exist before the first setStatus call, or the button would get a null
    // background.
    mPassDrawable = getDrawable(true);
    mUnPassDrawable = getDrawable(false);
    // The button starts disabled because the agent price field is empty on entry.
    setStatus(false);

    mBinding.header.init(mType, false);

    mBinding.agentPrice.addTextChangedListener(new TextWatcher() {
      @Override
      public void afterTextChanged(Editable s) {
        // Only the agent price field drives enabling; the deposit field filled by setUI does not.
        setStatus(s.length() > 0);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }
    });

    // Hides the submit button while the soft keyboard is shown and shows it again when the
    // keyboard closes.
    SoftKeyBoardListener.setListener(_mActivity, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {

      @Override
      public void keyBoardShow(int height) {
        mBinding.commit.setVisibility(View.GONE);
      }

      @Override
      public void keyBoardHide(int height) {
        mBinding.commit.setVisibility(View.VISIBLE);
      }
    });

    mBinding.commit.setOnClickListener(new NoDoubleClickListener() {
      @Override
      protected void onNoDoubleClick(View v) {

        // Both amounts are sent as the raw field text, without parsing, together with the intent
        // id and a fixed status of 40.
        RequestBody requestBody = ParamsBuilder
            .builder()
            .put("intentId", mIntentId)
            .put("status", 40)
            .put("depositAmount", mBinding.price.getText().toString())
            .put("agentAmount", mBinding.agentPrice.getText().toString())
            .buildBody();

        enqueue(getApi(RentalAndSalesApi.class).changeIntent(requestBody), new NetWorkDelegate.BaseEnqueueCall<Integer>() {
          @Override
          public void onFailure(Throwable throwable, ResponseBean<Integer> response) {
            ToastUtil.show(response.getMsg());
          }

          @Override
          public void onSuccess(ResponseBean<Integer> bean) {
            ToastUtil.show(bean.getMsg());
            // Refreshes the house list, if it is still on the stack, before returning to it, so
            // the changed intent is shown on arrival.
            HouseFragment fragment = findFragment(HouseFragment.class);
            if (fragment != null) {
              fragment.onRefresh();
            }
            popTo(HouseFragment.class, false);
          }
        });
      }
    });
  }

  @Override
  protected void loadData() {

    // Any type other than 1, including the default 0, takes the lease branch.
    if (mType == 1) {
      enqueue(getApi(RentalAndSalesApi.class).getMSales(mIntentId), new NetWorkDelegate.BaseEnqueueCall<SalesBean>() {
        @Override
        public void onSuccess(ResponseBean<SalesBean> bean) {
          if (bean.getData() != null) {
            SalesBean.HouseMineSaleDetailVOBean saleDetailVO = bean.getData().getHouseSaleDetailVO();

            // The fields default to empty strings, so setUI still runs when the detail object or
            // the realtor is missing; a null data payload skips setUI entirely.
            String depositAmount = "";
            String customName = "";
            String customPhone = "";
            String code = "";

            if (saleDetailVO != null) {
              depositAmount = saleDetailVO.getDepositAmount();
              customName = saleDetailVO.getCustomName();
              customPhone = saleDetailVO.getCustomPhone();
              code = saleDetailVO.getCode();
            }

            String realtorName = "";
            RealtorBean realtor = bean.getData().getRealtor();
            if (null != realtor) {
              realtorName = realtor.getRealName();
            }

            setUI(customName, customPhone, code, depositAmount, realtorName);

          }
        }

        @Override
        public void onFailure(Throwable throwable, ResponseBean<SalesBean> response) {

        }
      });
    } else {
      // Mirrors the sale branch field for field but reads the lease detail instead.
      enqueue(getApi(RentalAndSalesApi.class).getMRental(mIntentId), new NetWorkDelegate.BaseEnqueueCall<RentalBean>() {
        @Override
        public void onSuccess(ResponseBean<RentalBean> bean) {
          if (bean.getData() != null) {
            RentalBean.HouseMineLeaseDetailVOBean rentalDetailVO = bean.getData().getHouseLeaseDetailVO();

            String depositAmount = "";
            String customName = "";
            String customPhone = "";
            String code = "";

            if (rentalDetailVO != null) {
              depositAmount = rentalDetailVO.getDepositAmount();
              customName = rentalDetailVO.getCustomName();
              customPhone = rentalDetailVO.getCustomPhone();
              code = rentalDetailVO.getCode();
            }

            String realtorName = "";
            RealtorBean realtor = bean.getData().getRealtor();
            if (null != realtor) {
              realtorName = realtor.getRealName();
            }

            setUI(customName, customPhone, code, depositAmount, realtorName);
          }
        }

        @Override
        public void onFailure(Throwable throwable, ResponseBean<RentalBean> response) {
        }
      });
    }
  }

  /**
   * Fills the header name, phone and code, plus the deposit and realtor text views; it leaves the
   * agent price alone, so the submit button's state does not change.
   */
  private void setUI(String customName, String customPhone, String code, String depositAmount, String realtorName) {
    mBinding.header.setNamePhone(customName, customPhone);
    mBinding.header.setNumber(code);
    mBinding.price.setText(depositAmount);
    mBinding.person.setText(realtorName);
  }

  @Override
  protected String getTitle() {
    return "意向成交";
  }

  /**
   * Sets the background and the enabled flag together, so the button's look always matches whether
   * a tap is accepted.
   */
  private void setStatus(boolean status) {
    if (status) {
      mBinding.commit.setBackground(mPassDrawable);
    } else {
      mBinding.commit.setBackground(mUnPassDrawable);
    }
    mBinding.commit.setEnabled(status);
  }

  /**
   * Returns a rounded drawable in the main color when status is true, otherwise in the fixed
   * literal color. The eight equal radii are four x/y pairs, so each corner gets the same 24dp
   * rounding after conversion to pixels.
   */
  private GradientDrawable getDrawable(boolean status) {

    int color =
        status ? ResourceUtil.getColor(R.color.mainColor) : 0xffcacaca;
    int radius = DisplayUtil.dpToPx(24);
    float[] radii = {radius, radius, radius, radius, radius, radius, radius, radius};

    return GradientDrawableUtils.getDrawable(color, 0, radii);
  }
}
