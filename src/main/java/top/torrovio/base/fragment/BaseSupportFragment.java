/*
 * Builds each screen's view by inflating a data-binding layout into a vertical white outer layout
 * and wrapping that in the swipe-back container. Depending on the subclass hooks, it also adds a
 * status-bar toolbar above the content, nests the content inside a collapsing app bar, or puts a
 * status-bar-height spacer on top. Subclasses supply the layout id, the view model and the binding
 * variable id, and the view model is set on the binding. fetchData gates loading: loadData runs
 * only after lazy init, visibility and the end of the enter animation, and only while mDataInit is
 * false. Community name, login status and an optional class-name constant reset mDataInit, so the
 * next visible pass loads again. Network calls are forwarded to a NetWorkDelegate that this
 * fragment owns and destroys in onDestroy.
 */
package top.torrovio.base.fragment;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;

import me.yokeyword.fragmentation.ISupportFragment;
import me.yokeyword.fragmentation.SupportFragment;
import me.yokeyword.fragmentation_swipeback.SwipeBackFragment;

import top.torrovio.base.BaseApp;
import top.torrovio.base.R;
import top.torrovio.base.viewmodel.BaseViewModel;
import top.torrovio.foundation.arouterconfig.ARouterNavigator;
import top.torrovio.foundation.datasource.network.bean.ResponseBean;
import top.torrovio.foundation.datasource.network.helper.NetWorkDelegate;
import top.torrovio.foundation.service.ServiceFactory;
import top.torrovio.foundation.utils.LogUtil;
import top.torrovio.foundation.utils.ToastUtil;
import top.torrovio.foundation.utils.ViewUtil;
import top.torrovio.foundation.widget.CollapsingAppBar;
import top.torrovio.foundation.widget.FixStatusBarToolbar;
import top.torrovio.foundation.widget.interfaceapi.NoDoubleClickListener;

@SuppressWarnings("unchecked")
public abstract class BaseSupportFragment<T extends ViewDataBinding, V extends BaseViewModel> extends SwipeBackFragment implements NetWorkDelegate.INetWork {
  /**
   * The delegate gets this fragment as its INetWork, so it can call back getCurrentContext and
   * setCompositeDisposable.
   */
  private NetWorkDelegate netWorkDelegate = new NetWorkDelegate(this);
  public Context mContext;
  public T mBinding;
  public V mBaseViewModel;
  /**
   * While true, fetchData does nothing; it is set right after loadData and cleared by the
   * observers registered in onLazyInitView.
   */
  public boolean mDataInit = false;
  protected CompositeDisposable mDisposable;
  protected View mContainerView;
  /**
   * These three flags are the other gates in fetchData, and all of them must be true before
   * loadData runs.
   */
  protected boolean mEnterAnimationEnd = false;
  protected boolean mViewInit = false;
  protected boolean mViewVisible = false;

  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    mContext = getContext();
    mOuterLayout = new LinearLayout(mContext);
    mOuterLayout.setOrientation(LinearLayout.VERTICAL);
    mOuterLayout.setBackgroundColor(Color.WHITE);
    // A null title means no toolbar is added, so the content sits directly at the top.
    if (getTitle() != null) {
      setFixStatusBarToolbar(new FixStatusBarToolbar(mContext), getTitle());
      mOuterLayout.addView(mFixStatusBarToolbar);
    }
    ViewGroup.LayoutParams outerLp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.MATCH_PARENT);
    // With a collapsing title, the content is inflated against the app bar without attaching and
    // then added to it. Otherwise it is inflated with no parent, and outerLp supplies its size
    // inside the outer layout.
    if (getCollapsingTitle() != null) {
      setCollapsingAppBar(new CollapsingAppBar(mContext), getCollapsingTitle());
      mContainerView = LayoutInflater.from(mContext).inflate(getLayoutId(), mCollapsingAppBar, false);
      mCollapsingAppBar.addView(mContainerView);
      mOuterLayout.addView(mCollapsingAppBar, outerLp);
    } else {
      mContainerView = LayoutInflater.from(mContext).inflate(getLayoutId(), null);
      mOuterLayout.addView(mContainerView, outerLp);
    }
    if (needAddTopEmptyPXView()) {
      // Index 0 puts the spacer above everything, including the toolbar, with its height equal to
      // the status bar height.
      View px = ViewUtil.getEmptyViewWithPX(ViewGroup.LayoutParams.MATCH_PARENT, getStatusBarHeight(), this._mActivity);
      px.setBackgroundColor(getTopEmptyPXViewBackground());
      mOuterLayout.addView(px, 0);
    }
    // The lifecycle owner lets LiveData expressions in the layout update only while this fragment
    // is active.
    mBinding = DataBindingUtil.bind(mContainerView);
    if (null != mBinding) {
      mBinding.setLifecycleOwner(this);
    }
    mBaseViewModel = getModel();
    mBinding.setVariable(getVariable(), mBaseViewModel);
    LogUtil.e("onCreateView");
    // The returned view is the swipe-back wrapper, not mOuterLayout itself.
    return attachToSwipeBack(mOuterLayout);
  }

  @Override
  public void onLazyInitView(@Nullable Bundle savedInstanceState) {
    super.onLazyInitView(savedInstanceState);
    setupUI();
    // These observers are registered with this fragment as owner. A non-empty community name or
    // any login status change marks the data stale.
    ServiceFactory.getInstance().getCommunityService().communityName()
        .observe(this, s -> {
          if (!TextUtils.isEmpty(s)) mDataInit = false;
        });
    ServiceFactory.getInstance().getAccountService().observeLoginStatus()
        .observe(this, s -> mDataInit = false);
    // The constant observer is registered only when a subclass returns a non-empty class name.
    if (!TextUtils.isEmpty(getClassName())) {
      ServiceFactory.getInstance().getConstantService().with(getClassName(), String.class).observe(this, s -> {
        mDataInit = false;
        LogUtil.e("getClassName() = " + getClassName());
      });
    }
    // mViewInit is set before fetchData so this call can load right away if the fragment is
    // already visible and its animation has ended.
    mViewInit = true;
    fetchData();
    LogUtil.e("onLazyInitView");
  }

  @Override
  public void onSupportVisible() {
    super.onSupportVisible();
    mViewVisible = true;
    LogUtil.e("onSupportVisible");
    fetchData();
  }

  @Override
  public void onSupportInvisible() {
    super.onSupportInvisible();
    mViewVisible = false;
  }

  @Override
  public void onEnterAnimationEnd(Bundle savedInstanceState) {
    super.onEnterAnimationEnd(savedInstanceState);
    mEnterAnimationEnd = true;
    fetchData();
  }

  // Loads data once the view is initialized, visible and the enter animation has finished
  private void fetchData() {
    // Example: visible and initialized but still animating means no load; onEnterAnimationEnd then
    // calls this and it loads once. After a login change clears mDataInit, the next
    // onSupportVisible loads again.
    if (mViewVisible && mViewInit && !mDataInit && mEnterAnimationEnd) {
      loadData();
      mDataInit = true;
    }
  }

  protected abstract void setupUI();

  /**
   * The default does nothing; subclasses override it to fetch their data.
   */
  protected void loadData() {

  }

  /**
   * 添加fragment
   */
  protected void baseStartFragment(SupportFragment supportFragment) {
    // The new fragment is started from the parent fragment, and nothing happens when there is no
    // parent.
    SupportFragment parentFragment = (SupportFragment) getParentFragment();
    if (null != parentFragment) {
      parentFragment.start(supportFragment);
    }
  }

  /**
   * 添加fragment
   */
  protected void baseStartFragmentForResult(SupportFragment supportFragment, int code) {
    SupportFragment parentFragment = (SupportFragment) getParentFragment();
    if (null != parentFragment) {
      parentFragment.startForResult(supportFragment, code);
    }
  }

  protected abstract @LayoutRes
  int getLayoutId();

  protected abstract V getModel();

  protected abstract int getVariable();

  protected String getTitle() {
    return null;
  }

  /**
   * The back icon calls the host activity's onBackPressedSupport; the right button has no action
   * here.
   */
  protected void setFixStatusBarToolbar(FixStatusBarToolbar fixStatusBarToolbar, String title) {
    this.mFixStatusBarToolbar = fixStatusBarToolbar;
    mFixStatusBarToolbar.setStatusBarHeight(getStatusBarHeight(), R.drawable.foundation_return_white, Color.WHITE, title);
    mFixStatusBarToolbar.setmFixStatusBarToolbarClick(new FixStatusBarToolbar.FixStatusBarToolbarClick() {
      @Override
      public void onBackClick() {
        _mActivity.onBackPressedSupport();
      }

      @Override
      public void onRightClick() {

      }
    });
  }

  protected String getCollapsingTitle() {
    return null;
  }

  protected void setCollapsingAppBar(CollapsingAppBar collapsingAppBar, String title) {
    this.mCollapsingAppBar = collapsingAppBar;
    mCollapsingAppBar.fixStatusBar(getStatusBarHeight());
    // The back action goes through NoDoubleClickListener, so it is guarded against repeated
    // clicks.
    mCollapsingAppBar.onBack(new NoDoubleClickListener() {
      @Override
      protected void onNoDoubleClick(View view) {
        _mActivity.onBackPressedSupport();
      }
    });
    mCollapsingAppBar.setTitle(title);
  }

  protected void startForResultWithCheckLogin(ISupportFragment supportFragment, int requestCode) {
    // When the user is not logged in, the login screen opens instead and the target fragment is
    // not started.
    if (!ServiceFactory.getInstance().getAccountService().isLogin()) {
      ARouterNavigator.navigationToLogin();
    } else {
      startForResult(supportFragment, requestCode);
    }
  }

  protected void startFragmentWithCheckLogin(ISupportFragment supportFragment, int launchMode) {
    if (!ServiceFactory.getInstance().getAccountService().isLogin()) {
      ARouterNavigator.navigationToLogin();
    } else {
      start(supportFragment, launchMode);
    }
  }

  protected void startFragmentWithCheckLogin(ISupportFragment supportFragment) {
    if (!ServiceFactory.getInstance().getAccountService().isLogin()) {
      ARouterNavigator.navigationToLogin();
    } else {
      start(supportFragment);
    }
  }

  protected int getStatusBarHeight() {
    return BaseApp.getInstance().statusBarHeight;
  }

  protected LinearLayout mOuterLayout;
  protected FixStatusBarToolbar mFixStatusBarToolbar;
  protected CollapsingAppBar mCollapsingAppBar;

  public <T> T getApi(Class<T> clazz) {
    return netWorkDelegate.getApi(clazz);
  }

  protected <T> void enqueue(Observable<T> call, NetWorkDelegate.CustomEnqueueCall<T> customEnqueueCall) {
    netWorkDelegate.enqueue(call, customEnqueueCall, false);
  }

  protected <T> void enqueue(Observable<T> call, NetWorkDelegate.CustomEnqueueCall<T> customEnqueueCall, boolean showDialog) {
    netWorkDelegate.enqueue(call, customEnqueueCall, showDialog);
  }

  /**
   * Unlike the CustomEnqueueCall overload, this one shows the dialog by default.
   */
  public <T, B extends NetWorkDelegate.BaseSuccessCall<T>> void enqueue(Observable<ResponseBean<T>> call, B enqueueCall) {
    netWorkDelegate.enqueue(call, enqueueCall, true);
  }

  public <T, B extends NetWorkDelegate.BaseSuccessCall<T>> void enqueue(Observable<ResponseBean<T>> call, B enqueueCall, boolean showDialog) {
    netWorkDelegate.enqueue(call, enqueueCall, showDialog);
  }

  /**
   * Nothing is done with the result except an optional toast of the response message, on success
   * and on failure alike.
   */
  protected <T> void enqueue(Observable<ResponseBean<T>> call, boolean showDialog, boolean showToast) {
    netWorkDelegate.enqueue(call, new NetWorkDelegate.BaseEnqueueCall<T>() {
      @Override
      public void onSuccess(ResponseBean<T> t) {
        if (showToast) {
          ToastUtil.show(t.getMsg());
        }
      }

      @Override
      public void onFailure(Throwable throwable, ResponseBean<T> t) {
        if (showToast) {
          ToastUtil.show(t.getMsg());
        }
      }
    }, showDialog);
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // The delegate is destroyed before the binding is unbound.
    netWorkDelegate.onDestroy();
    mBinding.unbind();
  }

  @Override
  public Context getCurrentContext() {
    // The delegate uses the host activity as its context, not the fragment context.
    return this._mActivity;
  }

  protected boolean needAddTopEmptyPXView() {
    return false;
  }

  protected int getTopEmptyPXViewBackground() {
    return Color.WHITE;
  }

  protected String getClassName() {
    return null;
  }

  @Override
  public void setCompositeDisposable(CompositeDisposable compositeDisposable) {
    this.mDisposable = compositeDisposable;
  }

  /**
   * 是否拦截软键盘的弹出
   *
   * @return 可改变的编辑框Id行大于0，否则不拦截。
   */
  public int getInterceptKeyBoard(MotionEvent event) {
    return 0;
  }
}
