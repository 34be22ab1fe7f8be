/*
 * Lists the user's orders page by page and lets them select orders to invoice. A running count and
 * sum of the selected orders are shown. Refresh clears the list and loads page 1. Load-more
 * requests the next page until the loaded count reaches the server total. dealOrder recomputes the
 * count and sum after every change to the list or a selection. The next-step button passes the sum
 * and the joined order ids to InvoiceDetailActivity. Event id 9, which InvoiceDetailActivity posts
 * after a successful request, triggers a refresh.
 */
package com.bravetra.qiot.camera.activitys.mine;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.bravetra.qiot.camera.R;
import com.bravetra.qiot.camera.activitys.BaseToolActivity;
import com.bravetra.qiot.camera.adapter.InvoiceListAdapter;
import com.bravetra.qiot.camera.bean.InvoiceListBean;
import com.bravetra.qiot.camera.listener.network.NetworkCallBack;
import com.bravetra.qiot.camera.model.OrderModel;
import com.bravetra.qiot.camera.utils.ToastUtil;
import com.dortano.common.eventbus.EventBusBean;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class InvoicingActivity extends BaseToolActivity implements NetworkCallBack.GetInvoiceListener {

    public SmartRefreshLayout smartRefreshLayout;
    public RecyclerView recyclerView;
    public List<InvoiceListBean.RecordsDTO> invoiceList = new ArrayList<>();
    public InvoiceListAdapter invoiceListAdapter;
    public TextView totalAccountTv, totalOrdersTv, nextStep;
    public OrderModel orderModel;
    /**
     * The server's total record count from the latest reply, compared with invoiceList.size() to
     * decide whether more pages exist.
     */
    public int totalSize;
    public int pageNum = 1;
    public int totalOrder;
    public double totalAccount;
    public List<String> orderIdList = new ArrayList<>();

    @Override
    public void initCenterText() {
        centerText.setText(getResources().getString(R.string.my_order));
    }

    @Override
    public void initView() {
        recyclerView = findViewById(R.id.recycler_view);
        smartRefreshLayout = findViewById(R.id.smart_layout);
        totalAccountTv = findViewById(R.id.total_account);
        totalOrdersTv = findViewById(R.id.total_orders);
        nextStep = findViewById(R.id.next_step);
        invoiceListAdapter = new InvoiceListAdapter(invoiceList);
        recyclerView.setAdapter(invoiceListAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        ((SimpleItemAnimator) Objects.requireNonNull(recyclerView.getItemAnimator())).setSupportsChangeAnimations(false);
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // For example, with a total of 25 and 20 loaded, page 2 is requested. With 25
                // loaded, the layout shows no more data.
                if (invoiceList.size() < totalSize) {
                    pageNum++;
                    orderModel.getInvoiceList(pageNum);
                } else {
                    smartRefreshLayout.finishLoadMoreWithNoMoreData();
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                onRefreshView();
            }
        });
        invoiceListAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Flips the selection in the record itself, so the choice persists while further pages
            // load.
            invoiceList.get(position).setChoose(!invoiceList.get(position).isChoose());
            invoiceListAdapter.notifyItemChanged(position);
            dealOrder();
        });
        nextStep.setOnClickListener(v -> {
            orderIdList.clear();
            // totalOrder comes from the last dealOrder run, so zero means no order is selected.
            if (totalOrder == 0) {
                ToastUtil.shortToast(this, getResources().getString(R.string.please_choose_order));
            } else {
                Intent intent = new Intent(this, InvoiceDetailActivity.class);
                intent.putExtra("totalAccount", totalAccount);
                for (InvoiceListBean.RecordsDTO record : invoiceList) {
                    if (record.isChoose()) {
                        orderIdList.add(record.getOrderId());
                    }
                }
                // Joins the ids with commas and no trailing separator. For ids A, B and C the
                // result is "A,B,C".
                String orderId = "";
                for (int i = 0; i < orderIdList.size(); i++) {
                    if (i == 0) {
                        orderId += orderIdList.get(i);
                    } else {
                        orderId += "," + orderIdList.get(i);
                    }
                }
                intent.putExtra("orderId", orderId);
                startActivity(intent);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaches this activity from the model once it is destroyed.
        orderModel.setGetInvoiceListener(null);
    }

    private void onRefreshView() {
        // Clearing and re-summing before the reload drops old selections, and the totals show zero
        // until the new page arrives.
        invoiceList.clear();
        invoiceListAdapter.notifyDataSetChanged();
        dealOrder();
        pageNum = 1;
        orderModel.getInvoiceList(pageNum);
    }

    @Override
    public void onEventBus(EventBusBean event) {
        super.onEventBus(event);
        if (event != null && event.getId() == 9) {
            onRefreshView();
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        orderModel = new OrderModel();
        orderModel.setGetInvoiceListener(this);
        loadingDialog.show();
        orderModel.getInvoiceList(pageNum);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_invoicing;
    }

    @Override
    public void onGetInvoiceSuccess(InvoiceListBean invoiceListBean) {
        finishLoading();
        totalSize = invoiceListBean.getTotal();
        // An empty page adds nothing, but the dialog and the refresh and load-more indicators were
        // already finished above.
        if (invoiceListBean.getRecords().size() > 0) {
            invoiceList.addAll(invoiceListBean.getRecords());
            invoiceListAdapter.setList(invoiceList);
            dealOrder();
        }
    }

    private void finishLoading() {
        loadingDialog.dismiss();
        smartRefreshLayout.finishLoadMore();
        smartRefreshLayout.finishRefresh();
    }

    @Override
    public void onGetInvoiceError(Throwable error) {
        finishLoading();
        // Steps pageNum back so the next load-more asks for the same page again. For example, a
        // failed page 3 sets pageNum to 2, and the retry requests 3.
        if (pageNum > 1) {
            pageNum--;
        }
        ToastUtil.shortToast(this, error.getMessage());
    }

    /**
     * Sums getPrice over the selected records only. For two selected records priced 10.5 and 4,
     * the count is 2 and the total shows "14.50".
     */
    private void dealOrder() {
        totalAccount = 0;
        totalOrder = 0;
        for (int i = 0; i < invoiceList.size(); i++) {
            if (invoiceList.get(i).isChoose()) {
                totalOrder += 1;
                totalAccount += (invoiceList.get(i).getPrice());
            }
        }
        totalAccountTv.setText(String.format("%.2f", totalAccount));
        totalOrdersTv.setText(String.valueOf(totalOrder));
    }
}
