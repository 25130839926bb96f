package top.torrovio.rentalandsalescenter.interfaces;

import com.baidu.location.BDLocation;

/**
 * 实现定位数据的回调接口.
 *
 */
public interface LocationCallback {

  /**
   * 定位数据的回调.
   */
  void callback(BDLocation location);
}
