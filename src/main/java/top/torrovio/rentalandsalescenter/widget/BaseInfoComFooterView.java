/*
 * A vertical form section for a listing's description, photos, thumbnails, price, optional date
 * range and map location. Map touches stop the attached scroll view from intercepting until the
 * finger lifts. When a pan ends in edit mode, the map center is stored in mLatLng and the center
 * indicator bounces. Taps on the search button and on the add cells of the two photo grids are
 * passed to the ClickCall, the add taps tagged with the current item count. The host fills the
 * section through the setters, reads it back through the getters, and calls verification before
 * using the values.
 */
package top.torrovio.rentalandsalescenter.widget;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;

import cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.TextureMapView;
import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;

import top.torrovio.foundation.utils.ObjectUtils;
import top.torrovio.rentalandsalescenter.R;
import top.torrovio.rentalandsalescenter.interfaces.ClickCall;

public class BaseInfoComFooterView extends LinearLayout implements BGASortableNinePhotoLayout.Delegate {

  private EditText mDetails;
  private TextView mSearch;
  private TextView mDetailsTip;
  private TextureMapView mMapView;
  private BGASortableNinePhotoLayout mPhotoPicker;
  private ClickCall mClickCall;
  private ImageView mIndicator;
  private EditText mPrice;
  private BGASortableNinePhotoLayout mThumbnailPicker;
  private TextView mStartDate;
  private TextView mEndDate;
  private Group mDateGroup;
  private NestedScrollView mNestedScrollView;
  private boolean mCanEdit = true;

  /**
   * Holds latitude at index 0 and longitude at index 1. It stays at 0,0 until setData supplies a
   * point or a pan ends in edit mode.
   */
  private double[] mLatLng = new double[]{0.00, 0.00};

  public BaseInfoComFooterView(Context context) {
    super(context);
    init();
  }

  public BaseInfoComFooterView(Context context, AttributeSet attrs) {
    super(context, attrs);
    init();
  }

  private void init() {
    setOrientation(LinearLayout.VERTICAL);
    // The layout is inflated with a null parent and then added, so the root's layout_* attributes
    // from the XML are not applied.
    View view = LayoutInflater.from(getContext()).inflate(R.layout.rentalandsalescenter_base_com_footer, null);
    addView(view);
    mDetails = view.findViewById(R.id.details);
    mSearch = view.findViewById(R.id.search);
    mDetailsTip = view.findViewById(R.id.details_tip);
    mMapView = view.findViewById(R.id.map);
    mPhotoPicker = view.findViewById(R.id.photo_picker);
    mThumbnailPicker = view.findViewById(R.id.thumbnail_picker);
    mIndicator = view.findViewById(R.id.indicator);
    mStartDate = view.findViewById(R.id.start_date);
    mEndDate = view.findViewById(R.id.end_date);
    mDateGroup = view.findViewById(R.id.date_group);
    mPrice = view.findViewById(R.id.price);
    // The lambda calls mClickCall with no null check, so setClickCall has to run before the search
    // button can be tapped.
    mSearch.setOnClickListener(v -> {
      mClickCall.onClick("search", "");
    });
    mPhotoPicker.setDelegate(this);
    // keep the outer scroll view from stealing touches while the map is being dragged
    mMapView.getMap().setOnMapTouchListener(event -> {
      // Does nothing until setNestedScrollView has been called.
      if (mNestedScrollView == null) {
        return;
      }
      // Every action except ACTION_UP keeps the scroll view from intercepting, so vertical drags
      // on the map pan it instead of scrolling the page.
      if (event.getAction() == MotionEvent.ACTION_UP) {
        mNestedScrollView.requestDisallowInterceptTouchEvent(false);
      } else {
        mNestedScrollView.requestDisallowInterceptTouchEvent(true);
      }
    });
    mMapView.getMap().setOnMapStatusChangeListener(new BaiduMap.OnMapStatusChangeListener() {
      @Override
      public void onMapStatusChangeStart(MapStatus mapStatus) {

      }

      @Override
      public void onMapStatusChange(MapStatus mapStatus) {

      }

      @Override
      public void onMapStatusChangeFinish(MapStatus mapStatus) {
        // In read-only mode a pan changes neither the stored point nor the indicator, so getLatLng
        // keeps the value from setData.
        if (mCanEdit) {
          startAnimation();
          // Writes into the current array. After setData this is the caller's own array, so the
          // caller sees the new center too.
          mLatLng[0] = mapStatus.target.latitude;
          mLatLng[1] = mapStatus.target.longitude;
        }
      }

      @Override
      public void onMapStatusChangeStart(MapStatus mapStatus, int i) {

      }
    });
    // Shows 0/200 before any text is entered. afterTextChanged then keeps it in step with the
    // length, so 15 characters show 15/200.
    setTextCount(0);
    mDetails.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
      }

      @Override
      public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
      }

      @Override
      public void afterTextChanged(Editable editable) {
        int count = editable.length();
        setTextCount(count);
      }
    });

    // The thumbnail grid gets its own delegate so its add taps are tagged add_thumbnail, separate
    // from the image grid's add_pic handled by this class.
    mThumbnailPicker.setDelegate(new BGASortableNinePhotoLayout.Delegate() {
      @Override
      public void onClickAddNinePhotoItem(BGASortableNinePhotoLayout bgaSortableNinePhotoLayout, View view, int position, ArrayList<String> models) {
        if (mClickCall != null && mCanEdit) {
          // Passes the number of thumbnails already present as a string, for example "3" when
          // three are shown.
          mClickCall.onClick("add_thumbnail", String.valueOf(bgaSortableNinePhotoLayout.getItemCount()));
        }
      }

      @Override
      public void onClickDeleteNinePhotoItem(BGASortableNinePhotoLayout bgaSortableNinePhotoLayout, View view, int position, String s, ArrayList<String> models) {
        // Removes the item without checking mCanEdit. In read-only mode only the grid's own
        // editable flag governs deletion.
        bgaSortableNinePhotoLayout.removeItem(position);
      }

      @Override
      public void onClickNinePhotoItem(BGASortableNinePhotoLayout bgaSortableNinePhotoLayout, View view, int position, String s, ArrayList<String> models) {

      }

      @Override
      public void onNinePhotoItemExchanged(BGASortableNinePhotoLayout bgaSortableNinePhotoLayout, int fromPosition, int toPosition, ArrayList<String> models) {

      }
    });


  }

  /**
   * Switches the section between edit and read-only mode. It shows or hides the center indicator,
   * locks or unlocks the price and description fields, and sets both photo grids' editable flag.
   * mCanEdit also gates map-pan capture and the add callbacks.
   */
  public void init(boolean canEdit) {
    this.mCanEdit = canEdit;
    if (!canEdit) {
      mIndicator.setVisibility(GONE);
    } else {
      mIndicator.setVisibility(VISIBLE);
    }
    setFocusable(mPrice, canEdit);
    setFocusable(mDetails, canEdit);
    mPhotoPicker.setEditable(canEdit);
    mThumbnailPicker.setEditable(canEdit);
    mPhotoPicker.setEditable(canEdit);
    mThumbnailPicker.setEditable(canEdit);
  }


  public void setDate(String startDate, String endDate) {
    // The date group is shown only when both dates are non-empty. Otherwise its visibility and
    // texts are left as they were.
    if (!TextUtils.isEmpty(startDate) && !TextUtils.isEmpty(endDate)) {
      mDateGroup.setVisibility(VISIBLE);
      mStartDate.setText(startDate);
      mEndDate.setText(endDate);
    }
  }

  public void addThumbnail(ArrayList<String> list) {
    mThumbnailPicker.addMoreData(list);
  }

  public ArrayList<String> getThumbnail() {
    return mThumbnailPicker.getData();
  }

  /**
   * Empty details or an empty list leave the current content untouched, and a non-empty list is
   * appended rather than replacing the images. A null latLng skips the map. Otherwise the map
   * animates to the point at zoom 16. Each call with isAddMarker adds another red marker overlay
   * and keeps the earlier ones.
   */
  public void setData(double[] latLng, String details, ArrayList<String> list, boolean isAddMarker) {
    if (!TextUtils.isEmpty(details)) {
      mDetails.setText(details);
    }
    if (!ObjectUtils.isEmpty(list)) {
      mPhotoPicker.addMoreData(list);
    }
    if (latLng != null && mMapView.getMap() != null) {
      // Keeps a reference to the caller's array, not a copy, so later pans overwrite its elements.
      mLatLng = latLng;
      LatLng point = new LatLng(latLng[0], latLng[1]);
      if (isAddMarker) {
        BitmapDescriptor bitmap = BitmapDescriptorFactory.fromResource(R.drawable.rentalandsalescenter_location_red);
        MarkerOptions option = new MarkerOptions().position(point).icon(bitmap);
        mMapView.getMap().addOverlay(option);
      }
      MapStatus.Builder builder = new MapStatus.Builder();
      builder.target(point).zoom(16.0f);
      mMapView.getMap().animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
    }
  }

  public String getDesc() {
    return mDetails.getText().toString();
  }

  public ArrayList<String> getImageList() {
    return mPhotoPicker.getData();
  }

  public double[] getLatLng() {
    // Returns the live array, so later pans change values a caller has already read.
    return mLatLng;
  }

  public void setPrice(String price) {
    if (TextUtils.isEmpty(price)) {
      return;
    }
    mPrice.setText(price);
  }

  public String getPrice() {
    return mPrice.getText().toString();
  }

  public TextureMapView getMapView() {
    return mMapView;
  }

  public void addData(ArrayList<String> data) {
    // Appends like the image part of setData, but without its empty-list check.
    mPhotoPicker.addMoreData(data);
  }

  /**
   * Moves the indicator up by 50 px and back down within 600 ms, once, relative to its laid-out
   * position.
   */
  private void startAnimation() {
    ValueAnimator anim = ObjectAnimator.ofInt(0, -50, 0);
    anim.setDuration(600);
    anim.setRepeatCount(0);
    anim.addUpdateListener(valueAnimator -> {
      int value = (int) valueAnimator.getAnimatedValue();
      mIndicator.setTranslationY(value);
    });
    anim.start();
  }

  private void setTextCount(int count) {
    mDetailsTip.setText(count + "/200");
  }

  public void setClickCall(ClickCall clickCall) {
    mClickCall = clickCall;
  }

  private void setFocusable(EditText text) {
    text.setFocusable(false);
    text.setFocusableInTouchMode(false);
  }

  private void setFocusable(EditText text, boolean canEdit) {
    text.setFocusable(canEdit);
    text.setFocusableInTouchMode(canEdit);
    text.setEnabled(canEdit);
    text.setCursorVisible(canEdit);
  }

  /**
   * Checks the description, then the images, then the thumbnails, and returns the message for the
   * first one that is empty. An empty string means all three are present. Price, dates and
   * location are not checked.
   */
  public String verification() {

    if (TextUtils.isEmpty(mDetails.getText().toString())) {
      return "\u8bf7\u8f93\u5165\u623f\u6e90\u63cf\u8ff0";
    }

    if (ObjectUtils.isEmpty(mPhotoPicker.getData())) {
      return "\u8bf7\u6dfb\u52a0\u56fe\u7247\u63cf\u8ff0";
    }

    if (ObjectUtils.isEmpty(mThumbnailPicker.getData())) {
      return "\u8bf7\u6dfb\u52a0\u7f29\u7565\u56fe";
    }

    return "";
  }


  @Override
  public void onClickAddNinePhotoItem(BGASortableNinePhotoLayout bgaSortableNinePhotoLayout, View view, int position, ArrayList<String> models) {
    if (mClickCall != null && mCanEdit) {
      // Tags the image grid's add tap as add_pic with the current image count, for example "0"
      // when the grid is empty.
      mClickCall.onClick("add_pic", String.valueOf(bgaSortableNinePhotoLayout.getItemCount()));
    }
  }

  @Override
  public void onClickDeleteNinePhotoItem(BGASortableNinePhotoLayout bgaSortableNinePhotoLayout, View view, int position, String s, ArrayList<String> models) {
    bgaSortableNinePhotoLayout.removeItem(position);
  }

  @Override
  public void onClickNinePhotoItem(BGASortableNinePhotoLayout bgaSortableNinePhotoLayout, View view, int position, String s, ArrayList<String> models) {
  }

  @Override
  public void onNinePhotoItemExchanged(BGASortableNinePhotoLayout bgaSortableNinePhotoLayout, int fromPosition, int toPosition, ArrayList<String> models) {

  }

  /**
   * Enables the map touch handling in init, which returns early while this is null.
   */
  public void setNestedScrollView(NestedScrollView nestedScrollView) {
    this.mNestedScrollView = nestedScrollView;
  }
}
