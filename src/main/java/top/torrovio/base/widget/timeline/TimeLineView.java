/*
 * Shows a process's approval log as a vertical timeline inside a RecyclerView. The caller passes a
 * list of log entries to setList, which hands the same list object to an inner adapter and
 * triggers a full rebind. Each entry is bound into one of two row layouts, picked by whether the
 * entry is the current step. Each row fills its texts, images and connector lines, then nests up
 * to three small lists for remarks, replies and reminder dates, each drawn by its own
 * BaseQuickAdapter.
 */
package top.torrovio.base.widget.timeline;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.allen.library.SuperTextView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

import top.torrovio.base.R;
import top.torrovio.base.entity.ImageUI;
import top.torrovio.base.entity.ProcessDetailEntity;
import top.torrovio.base.widget.NineGridView;
import top.torrovio.foundation.utils.DisplayUtil;
import top.torrovio.foundation.utils.ObjectUtils;
import top.torrovio.foundation.utils.ResourceUtil;

/**
 * A vertical RecyclerView that sets up its own layout manager and adapter, so callers only need to
 * supply data through setList.
 */
public class TimeLineView extends RecyclerView {

  /**
   * Created in init and never replaced, so setList always updates this same adapter.
   */
  private TimeLineAdapter mTimeLineAdapter;

  @SuppressWarnings("unused")
  public TimeLineView(Context context) {
    super(context);
    init(context);
  }

  public TimeLineView(Context context, AttributeSet attrs) {
    super(context, attrs);
    init(context);
  }

  /**
   * Both constructors run this, so the view starts with an empty list and can be measured before
   * any data arrives.
   */
  private void init(Context context) {
    LinearLayoutManager layout = new LinearLayoutManager(context);
    setLayoutManager(layout);
    mTimeLineAdapter = new TimeLineAdapter(new ArrayList<>());
    this.setAdapter(mTimeLineAdapter);
  }

  /**
   * The adapter keeps a reference to the caller's list rather than a copy. Any later change to
   * that list shows only after another call that notifies the adapter.
   */
  public void setList(List<ProcessDetailEntity.ProcessLogListBean> list) {
    mTimeLineAdapter.setList(list);
    mTimeLineAdapter.notifyDataSetChanged();
  }

  /**
   * Inner, non-static class, so it can use the VISIBLE, GONE and INVISIBLE constants inherited
   * from View.
   */
  private class TimeLineAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<ProcessDetailEntity.ProcessLogListBean> list;
    /**
     * Set to 1 and 2 in the constructor. These are the only values getItemViewType returns, so
     * onCreateViewHolder always matches one branch.
     */
    private final int TYPE_DONE;
    private final int TYPE_PROGRESS_EXTRA;

    public TimeLineAdapter(List<ProcessDetailEntity.ProcessLogListBean> list) {
      TYPE_DONE = 1;
      TYPE_PROGRESS_EXTRA = 2;
      this.list = list;
    }

    /**
     * Inflates one of the two row layouts by view type. The null start value is returned only for
     * a type other than 1 or 2, which getItemViewType never produces.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
      RecyclerView.ViewHolder viewHolder = null;

      if (viewType == TYPE_DONE) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.base_timeline_done_extra_item, parent, false);
        viewHolder = new DoneHolder(view);
      } else if (viewType == TYPE_PROGRESS_EXTRA) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.base_timeline_progress_extra_item, parent, false);
        viewHolder = new ProgressExtraHolder(view);
      }
      return viewHolder;
    }

    /**
     * Rows are recycled, so every optional view is set to visible or gone on each bind. Otherwise
     * a view shown for an earlier entry would stay visible for the next one.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
      ProcessDetailEntity.ProcessLogListBean bean = list.get(position);

      // Both holder subclasses share BaseHolder's fields. The cast only confirms the holder came
      // from this adapter; binding is the same for both types.
      BaseHolder baseHolder = null;
      if (holder instanceof DoneHolder) {
        baseHolder = (DoneHolder) holder;
      } else if (holder instanceof ProgressExtraHolder) {
        baseHolder = (ProgressExtraHolder) holder;
      }

      if (baseHolder == null) {
        return;
      }

      ImageView bottomLine = baseHolder.bottomLine;

      // Sets up the nested remark, reply and reminder lists before the main texts are filled.
      handleExtraData(bean, baseHolder);

      // The auditor's name is added in parentheses only when present. For task "Review" and user
      // "Li", the label becomes "Review(Li)"; with no user, it is just "Review".
      String name = TextUtils.isEmpty(bean.getAuditUserName()) ? "" : "(" + bean.getAuditUserName() + ")";
      baseHolder.taskName.setText(bean.getTaskName() + name);
      if (!TextUtils.isEmpty(bean.getAlert())) {
        baseHolder.alert.setText(bean.getAlert());
        baseHolder.alertGroup.setVisibility(VISIBLE);
      } else {
        baseHolder.alertGroup.setVisibility(GONE);
      }
      if (!TextUtils.isEmpty(bean.getAuditObjectBlackLog())) {
        // The black-log text is put into a string resource format, and the content view is shown
        // only when that text is non-empty.
        baseHolder.content.setText(String.format(ResourceUtil.getString(R.string.foundation_audio_object), bean.getAuditObjectBlackLog()));
        baseHolder.content.setVisibility(VISIBLE);
      } else {
        baseHolder.content.setVisibility(GONE);
      }
      if (!TextUtils.isEmpty(bean.getComment())) {
        baseHolder.comment.setText(bean.getComment());
        baseHolder.comment.setVisibility(VISIBLE);
      } else {
        baseHolder.comment.setVisibility(GONE);
      }

      if (bean.isIsOverdue()) {
        // Builds the overdue notice from the hour count. An overdue entry with 5 hours shows
        // "逾期5小时处理！".
        baseHolder.overTime.setLeftString("逾期" + bean.getOverdueHours() + "小时处理！");
        baseHolder.overTime.setVisibility(VISIBLE);
      } else {
        baseHolder.overTime.setVisibility(GONE);
      }

      if (!TextUtils.isEmpty(bean.getAuditDateStr())) {
        baseHolder.date.setText(bean.getAuditDateStr());
        baseHolder.date.setVisibility(VISIBLE);
      } else {
        baseHolder.date.setVisibility(GONE);
      }

      // Each image string is wrapped in an ImageUI, and the grid is shown at 48dp per cell. Reply
      // images use 45dp.
      if (!ObjectUtils.isEmpty(bean.getImageList())) {
        List<ImageUI> imageUIS = new ArrayList<>();
        baseHolder.mNineGridView.setVisibility(View.VISIBLE);
        for (String item : bean.getImageList()) {
          ImageUI imageUI = new ImageUI(item);
          imageUIS.add(imageUI);
        }
        baseHolder.mNineGridView.setImageWH(DisplayUtil.dpToPx(48));
        baseHolder.mNineGridView.setImageList(imageUIS, true);
      } else {
        baseHolder.mNineGridView.setVisibility(View.GONE);
      }

      // First reset both connector lines to visible, because a recycled row may have had one
      // hidden. Then hide the ones this position needs hidden.
      if (bottomLine != null) {
        bottomLine.setVisibility(VISIBLE);
      }
      if (baseHolder.topLine != null) {
        baseHolder.topLine.setVisibility(VISIBLE);
      }
      // The last row drops its bottom line (GONE), and the first row makes its top line INVISIBLE,
      // which keeps its space. The last-row check comes first, so with a single entry only the
      // bottom line is hidden and the top line stays visible.
      if (list.size() - 1 == position) {
        if (bottomLine != null) {
          bottomLine.setVisibility(GONE);
        }
      } else if (position == 0) {
        if (baseHolder.topLine != null) {
          baseHolder.topLine.setVisibility(INVISIBLE);
        }
      } else {
        if (bottomLine != null) {
          bottomLine.setVisibility(VISIBLE);
        }
      }
    }

    /**
     * Only the entry's current-step flag chooses the layout. Every other entry gets the progress
     * layout.
     */
    @Override
    public int getItemViewType(int position) {
      ProcessDetailEntity.ProcessLogListBean bean = list.get(position);
      int type;
      if (bean.isIsCurrent()) {
        // the current step uses the done layout
        type = TYPE_DONE;
      } else {
        type = TYPE_PROGRESS_EXTRA;
      }
      return type;
    }

    @Override
    public int getItemCount() {
      return list.size();
    }


    /**
     * Both row layouts must contain these IDs. Only topLine and bottomLine are null-checked during
     * binding; every other view is used directly.
     */
    private class BaseHolder extends RecyclerView.ViewHolder {
      TextView taskName;
      TextView content;
      TextView date;
      ImageView bottomLine;
      ImageView topLine;
      NineGridView mNineGridView;

      private RecyclerView reply;
      private RecyclerView reminder;
      private RecyclerView innerReplay;

      private RelativeLayout replyLayout;
      private RelativeLayout reminderLayout;
      private RelativeLayout innerReplayLayout;
      private TextView alert;
      private TextView comment;
      private SuperTextView overTime;
      private Group alertGroup;

      public BaseHolder(@NonNull View itemView) {
        super(itemView);
        taskName = itemView.findViewById(R.id.status);
        content = itemView.findViewById(R.id.content);
        date = itemView.findViewById(R.id.date);
        bottomLine = itemView.findViewById(R.id.bottomLine);
        topLine = itemView.findViewById(R.id.topLine);
        mNineGridView = itemView.findViewById(R.id.nine_grid);

        reply = itemView.findViewById(R.id.reply_recycle);
        reminder = itemView.findViewById(R.id.reminder_recycle);
        innerReplay = itemView.findViewById(R.id.inner_reply_recycle);
        replyLayout = itemView.findViewById(R.id.reply);
        reminderLayout = itemView.findViewById(R.id.reminder);
        innerReplayLayout = itemView.findViewById(R.id.inner_reply);
        alert = itemView.findViewById(R.id.attention);
        comment = itemView.findViewById(R.id.comment);
        overTime = itemView.findViewById(R.id.over_time);
        alertGroup = itemView.findViewById(R.id.attention_group);
      }
    }

    /**
     * Each of the three nested lists is shown with a fresh adapter when its data is non-empty, and
     * its container is hidden otherwise. Nested scrolling is turned off so these inner lists do
     * not scroll apart from the outer timeline.
     */
    private void handleExtraData(ProcessDetailEntity.ProcessLogListBean bean, BaseHolder baseHolder) {
      if (baseHolder == null) {
        return;
      }
      List<ProcessDetailEntity.ProcessLogListBean.ReplyListBean> remarkList = bean.getRemarkList();
      if (!ObjectUtils.isEmpty(remarkList)) {
        baseHolder.innerReplayLayout.setVisibility(VISIBLE);
        baseHolder.innerReplay.setAdapter(new RemarkAdapter(remarkList));
        baseHolder.innerReplay.setNestedScrollingEnabled(false);
      } else {
        baseHolder.innerReplayLayout.setVisibility(GONE);
      }

      List<ProcessDetailEntity.ProcessLogListBean.ReplyListBean> replyList = bean.getReplyList();
      if (!ObjectUtils.isEmpty(replyList)) {
        baseHolder.replyLayout.setVisibility(VISIBLE);
        baseHolder.reply.setAdapter(new ReplyAdapter(replyList));
        baseHolder.reply.setNestedScrollingEnabled(false);
      } else {
        baseHolder.replyLayout.setVisibility(GONE);
      }

      List<String> reminderDateList = bean.getReminderDateList();
      if (!ObjectUtils.isEmpty(reminderDateList)) {
        baseHolder.reminderLayout.setVisibility(VISIBLE);
        baseHolder.reminder.setAdapter(new ReminderAdapter(reminderDateList));
        baseHolder.reminder.setNestedScrollingEnabled(false);
      } else {
        baseHolder.reminderLayout.setVisibility(GONE);
      }

    }

    /**
     * Holds no extra fields. It exists so the instanceof checks in onBindViewHolder can tell the
     * two layouts apart.
     */
    private class DoneHolder extends BaseHolder {

      public DoneHolder(@NonNull View itemView) {
        super(itemView);
      }
    }

    private class ProgressExtraHolder extends BaseHolder {

      public ProgressExtraHolder(@NonNull View itemView) {
        super(itemView);
      }
    }

    public List<ProcessDetailEntity.ProcessLogListBean> getList() {
      return list;
    }

    /**
     * Only swaps the reference. The enclosing view's setList calls notifyDataSetChanged
     * afterwards.
     */
    public void setList(List<ProcessDetailEntity.ProcessLogListBean> list) {
      this.list = list;
    }
  }

  /**
   * Draws each reply as a titled line ("date：message") with an optional image grid.
   */
  static class ReplyAdapter extends BaseQuickAdapter<ProcessDetailEntity.ProcessLogListBean.ReplyListBean, BaseViewHolder> {

    public ReplyAdapter(List<ProcessDetailEntity.ProcessLogListBean.ReplyListBean> data) {
      super(R.layout.base_timeline_process_sub_item, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, ProcessDetailEntity.ProcessLogListBean.ReplyListBean item) {
      // The title puts the replier's name into a string resource. The subtitle joins date and
      // message with a full-width colon, for example "date：msg".
      helper.setText(R.id.title, String.format(ResourceUtil.getString(R.string.foundation_timeline_reply), item.getName()))
          .setText(R.id.subtitle, item.getDate() + "：" + item.getMsg());

      NineGridView nineGridView = helper.getView(R.id.nine_grid);
      // Hides the grid when there are no images, so a recycled row does not keep the previous
      // reply's pictures.
      if (!ObjectUtils.isEmpty(item.getImageList())) {
        List<ImageUI> imageUIS = new ArrayList<>();
        nineGridView.setVisibility(View.VISIBLE);
        for (String i : item.getImageList()) {
          ImageUI imageUI = new ImageUI(i);
          imageUIS.add(imageUI);
        }
        nineGridView.setImageWH(DisplayUtil.dpToPx(45));
        nineGridView.setImageList(imageUIS, true);
      } else {
        nineGridView.setVisibility(View.GONE);
      }
    }
  }

  /**
   * Each item is one reminder date string. It uses the same sub-item layout as replies, with a
   * fixed title from a string resource.
   */
  static class ReminderAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public ReminderAdapter(List<String> data) {
      super(R.layout.base_timeline_process_sub_item, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, String item) {
      helper.setText(R.id.title, R.string.foundation_timeline_reminder)
          .setText(R.id.subtitle, item)
          .setGone(R.id.nine_grid, false);
      // Title and subtitle both take the same color resource, which sets reminder rows apart from
      // replies and remarks.
      helper.setTextColor(R.id.title, ResourceUtil.getColor(R.color.foundation_color_D9414C))
          .setTextColor(R.id.subtitle, ResourceUtil.getColor(R.color.foundation_color_D9414C));
    }
  }

  /**
   * Same layout and item type as ReplyAdapter, but it shows the item's content field instead of
   * its message and never fills the image grid.
   */
  static class RemarkAdapter extends BaseQuickAdapter<ProcessDetailEntity.ProcessLogListBean.ReplyListBean, BaseViewHolder> {

    public RemarkAdapter(List<ProcessDetailEntity.ProcessLogListBean.ReplyListBean> data) {
      super(R.layout.base_timeline_process_sub_item, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, ProcessDetailEntity.ProcessLogListBean.ReplyListBean item) {
      // The title puts the remark author's name into the remark string resource. The subtitle is
      // date, full-width colon, then content.
      helper.setText(R.id.title, String.format(ResourceUtil.getString(R.string.foundation_timeline_remark), item.getName()))
          .setText(R.id.subtitle, item.getDate() + "：" + item.getContent())
          .setGone(R.id.nine_grid, false);
    }
  }


}
