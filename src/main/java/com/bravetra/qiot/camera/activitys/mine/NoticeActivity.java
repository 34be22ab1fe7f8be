/*
 * Shows the user's notices from MessageModel with paging, pull-to-refresh and a title-bar action
 * that marks everything read. Tapping a notice routes it to a detail screen or a share-invite
 * screen. onRefreshNotice is the single reset path: it clears noticeList, sets pageNum to 1 and
 * requests page 1. It runs on resume while needUpdate is set, on an event bus message with id 6
 * and int message 1 while resumed, on pull-to-refresh, and after mark-all-read succeeds. Each page
 * is appended to noticeList, and dealRecyclerView then chooses between showing the list and the
 * empty layout.
 */
package com.bravetra.qiot.camera.activitys.mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bravetra.qiot.camera.R;
import com.bravetra.qiot.camera.activitys.BaseToolActivity;
import com.bravetra.qiot.camera.adapter.NoticeAdapter;
import com.bravetra.qiot.camera.bean.NoticeBean;
import com.bravetra.qiot.camera.listener.network.NetworkCallBack;
import com.bravetra.qiot.camera.manager.SPManager;
import com.bravetra.qiot.camera.model.MessageModel;
import com.bravetra.qiot.camera.utils.ToastUtil;
import com.dortano.common.eventbus.EventBusBean;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class NoticeActivity extends BaseToolActivity implements NetworkCallBack.GetMessageListListener, NetworkCallBack.ClickReadListener {

    public RecyclerView recyclerView;
    public NoticeAdapter noticeAdapter;
    public List<NoticeBean.RecordsDTO> noticeList = new ArrayList<>();
    public SmartRefreshLayout smartRefreshLayout;
    /**
     * One-based index of the last page requested. Load-more raises it and an error lowers it
     * again.
     */
    public int pageNum = 1;
    public MessageModel messageModel;
    public int totalSize;
    public LinearLayout emptyMessageLayout;

    /**
     * Static, so it is shared by every instance of this screen. Opening an already-read notice
     * sets it false, so returning here skips the reload. Opening an unread notice sets it true, so
     * the changed read state is fetched. onDestroy resets it to true.
     */
    public static boolean needUpdate = true;

    @Override
    public void onEventBus(EventBusBean event) {
        super.onEventBus(event);
        if (event == null) {
            return;
        }
        // Reacts only while the screen is resumed, using the flag kept by the base class.
        if (resumed) {
            if (event.getId() == 6) {
                int msgCode = event.getIntMsg();
                if (msgCode == 1) {
                    loadingDialog.show();
                    onRefreshNotice();
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // needUpdate starts true, so the first resume after creation loads the first page here.
        if (needUpdate) {
            loadingDialog.show();
            onRefreshNotice();
        }
    }

    private void dealRecyclerView() {
        // An empty list hides the refresh layout, including its pull gesture, and shows the
        // empty-message layout instead.
        if (noticeList.size() == 0) {
            smartRefreshLayout.setVisibility(View.GONE);
            emptyMessageLayout.setVisibility(View.VISIBLE);
        } else {
            smartRefreshLayout.setVisibility(View.VISIBLE);
            emptyMessageLayout.setVisibility(View.GONE);
            noticeAdapter.setList(noticeList);
        }
    }

    private void onRefreshNotice() {
        noticeList.clear();
        // Pushes the emptied list to the adapter before the request, so old rows vanish at once.
        noticeAdapter.setList(noticeList);
        pageNum = 1;
        messageModel.getMessageList(pageNum);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        messageModel = new MessageModel();
        messageModel.setGetMessageListListener(this);
        messageModel.setClickReadListener(this);
    }

    @Override
    public void initCenterText() {
        centerText.setText(getResources().getString(R.string.notice));
        rightTextView.setText(getResources().getString(R.string.click_read));
        rightTextView.setVisibility(View.VISIBLE);
        // Asks the model to mark every notice read. Success reloads through onClickReadSuccess,
        // and the dialog shown here is dismissed by the list response that follows.
        rightTextView.setOnClickListener(v -> {
            loadingDialog.show();
            messageModel.clickUpdateRead();
        });
    }

    @Override
    public void initView() {
        noticeAdapter = new NoticeAdapter(noticeList);
        noticeAdapter.setOnItemClickListener((adapter, view, position) -> {
            NoticeBean.RecordsDTO recordsDTO = noticeList.get(position);
            // Only notices with isRead 0 are reported to the server as read.
            if(noticeList.get(position).getIsRead()==0){
                needUpdate = true;
                messageModel.updateRead(String.valueOf(noticeList.get(position).getId()));
            }else {
                needUpdate = false;
            }
            // Reuses the intent that started this activity, so its existing extras travel along
            // with the ones added below.
            Intent intent = getIntent();
            // A non-zero titleType always opens the plain detail screen. Only titleType 0 can lead
            // to the invitation screen.
            if(recordsDTO.getTitleType()!=0){
                intent.setClass(NoticeActivity.this, NoticeDetailActivity.class);
                intent.putExtra("description",recordsDTO.getText());
                intent.putExtra("gmtCreate",recordsDTO.getCreateTime());
            }else{
                //判断是不是自己邀请的人，判断accept是否和自己相同，
                if(recordsDTO.getStatus()==1 && String.valueOf(recordsDTO.getRecipientUsername()).equals(SPManager.getUserName())){
                    intent.setClass(NoticeActivity.this, ShareInviteActivity.class);
                    intent.putExtra("initiatorAlias",recordsDTO.getConsumerName());
                    intent.putExtra("productImage",recordsDTO.getCategoryImage());
                    intent.putExtra("createTime",recordsDTO.getCreateTime());
                    intent.putExtra("recordId",recordsDTO.getRecordId());
                    intent.putExtra("iotId",recordsDTO.getIotId());
                }else{
                    // Every other titleType 0 notice opens the detail screen, with its status
                    // passed as "type".
                    intent.setClass(NoticeActivity.this, NoticeDetailActivity.class);
                    intent.putExtra("type",recordsDTO.getStatus());
                    intent.putExtra("description",recordsDTO.getText());
                    intent.putExtra("gmtCreate",recordsDTO.getCreateTime());
                }
            }
            // Added on every path. NoticeDetailActivity uses value 1 to append the password link.
            intent.putExtra("titleType",recordsDTO.getTitleType());
            startActivity(intent);
        });
        recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        recyclerView.setAdapter(noticeAdapter);
        smartRefreshLayout = findViewById(R.id.smart_layout);
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Example: with totalSize 30 and 20 notices loaded, page 3 is requested next. At
                // 30 loaded, the footer reports no more data.
                if (noticeList.size() < totalSize) {
                    pageNum++;
                    messageModel.getMessageList(pageNum);
                } else {
                    smartRefreshLayout.finishLoadMoreWithNoMoreData();
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                onRefreshNotice();
            }
        });
        emptyMessageLayout = findViewById(R.id.empty_message_layout);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_notice;
    }

    @Override
    public void onGetMessageListError(Throwable e) {
        loadingDialog.dismiss();
        // Never goes below 1, so a failed first page is retried as page 1.
        if (pageNum > 1) {
            pageNum--;
        }
        smartRefreshLayout.finishLoadMore();
        smartRefreshLayout.finishRefresh();
        ToastUtil.shortToast(this,e.getMessage());
    }

    @Override
    public void onGetMessageListSuccess(NoticeBean noticeBean) {
        loadingDialog.dismiss();
        smartRefreshLayout.finishLoadMore();
        smartRefreshLayout.finishRefresh();
        // totalSize is overwritten by every response, so the load-more check always uses the
        // latest count.
        totalSize = noticeBean.getTotal();
        noticeList.addAll(noticeBean.getRecords());
        dealRecyclerView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        messageModel.setGetMessageListListener(null);
        messageModel.setClickReadListener(null);
        // Resets the shared flag so the next instance loads on its first resume.
        needUpdate = true;
    }

    @Override
    public void onClickReadError(Throwable e) {
        loadingDialog.dismiss();
        ToastUtil.shortToast(this,e.getMessage());
    }

    @Override
    public void onClickReadSuccess(String successMsg) {
        // Reloads from page 1 so that the read markers match the server after marking all read.
        onRefreshNotice();
    }
}
