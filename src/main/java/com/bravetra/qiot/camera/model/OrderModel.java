/*
 * Sends order, payment and invoice requests through MainRetrofitUtils and forwards each result to
 * one of nine listener fields. Every request method passes an anonymous AbstractSimpleCallBack
 * whose onError and onNext call the matching listener, and does nothing when that listener is
 * null. Some methods wrap ids in a map while others pass them directly, so each must match its
 * MainRetrofitUtils counterpart. No state is shared apart from the listeners, and a listener set
 * after its result has arrived misses that result.
 */
package com.bravetra.qiot.camera.model;

import com.bravetra.qiot.camera.bean.InvoiceListBean;
import com.bravetra.qiot.camera.bean.InvoiceTypeListBean;
import com.bravetra.qiot.camera.bean.OrdPayRequest;
import com.bravetra.qiot.camera.bean.OrderInfoBean;
import com.bravetra.qiot.camera.bean.OrderListBean;
import com.bravetra.qiot.camera.bean.OrderPayBean;
import com.bravetra.qiot.camera.bean.PurchaseBean;
import com.bravetra.qiot.camera.listener.network.NetworkCallBack;
import com.bravetra.qiot.camera.utils.network.MainRetrofitUtils;
import com.dortano.network.callback.AbstractSimpleCallBack;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OrderModel {
    /**
     * Listener fields are read when each callback runs. Replacing one while a request is pending
     * routes that result to the new listener, and null discards it.
     */
    public NetworkCallBack.OrderInfoListener orderInfoListener;
    public NetworkCallBack.DeleteOrderListener deleteOrderListener;
    public NetworkCallBack.OnOrderPayListener orderPayListener;
    public NetworkCallBack.GetOrderListListener getOrderListListener;
    public NetworkCallBack.GooglePayListener googlePayListener;
    public NetworkCallBack.GetInvoiceListener getInvoiceListener;
    public NetworkCallBack.GetInvoiceTypeListListener getInvoiceTypeListListener;
    public NetworkCallBack.InvoicingListListener invoicingListListener;
    public NetworkCallBack.AddInvoiceListener addInvoiceListener;

    public void setOrderInfoListener(NetworkCallBack.OrderInfoListener orderInfoListener) {
        this.orderInfoListener = orderInfoListener;
    }

    public void setDeleteOrderListener(NetworkCallBack.DeleteOrderListener deleteOrderListener) {
        this.deleteOrderListener = deleteOrderListener;
    }

    public void setOrderPayListener(NetworkCallBack.OnOrderPayListener orderPayListener) {
        this.orderPayListener = orderPayListener;
    }

    public void setGetOrderListListener(NetworkCallBack.GetOrderListListener getOrderListListener) {
        this.getOrderListListener = getOrderListListener;
    }

    public void setGooglePayListener(NetworkCallBack.GooglePayListener googlePayListener) {
        this.googlePayListener = googlePayListener;
    }

    public void setGetInvoiceListener(NetworkCallBack.GetInvoiceListener getInvoiceListener) {
        this.getInvoiceListener = getInvoiceListener;
    }

    public void setGetInvoiceTypeListListener(NetworkCallBack.GetInvoiceTypeListListener getInvoiceTypeListListener) {
        this.getInvoiceTypeListListener = getInvoiceTypeListListener;
    }

    public void setInvoicingListListener(NetworkCallBack.InvoicingListListener invoicingListListener) {
        this.invoicingListListener = invoicingListListener;
    }

    public void setAddInvoiceListener(NetworkCallBack.AddInvoiceListener addInvoiceListener) {
        this.addInvoiceListener = addInvoiceListener;
    }

    /**
     * Despite the on prefix, this sends a request: the order id goes in a map under the key id,
     * and the OrderInfoBean or the error goes to orderInfoListener.
     */
    public void onGetOrderInfo(int orderId) {
        Map<String, Integer> params = new HashMap<>();
        params.put("id", orderId);
        MainRetrofitUtils.getMainRetrofitUtils().GetOrderInfo(params, new AbstractSimpleCallBack<OrderInfoBean>() {
            @Override
            public void onError(Throwable e) {
                if (orderInfoListener != null) {
                    orderInfoListener.onError(e);
                }
            }

            @Override
            public void onNext(OrderInfoBean orderInfoBean) {
                // Only the bean is forwarded, not the order id that was asked for, so overlapping
                // calls for different orders cannot be told apart here.
                if (orderInfoListener != null) {
                    orderInfoListener.onSuccess(orderInfoBean);
                }
            }
        });
    }

    /**
     * Uses the same id map as onGetOrderInfo. The Boolean result is passed to onSuccess as is, so
     * a false result still arrives through the success method.
     */
    public void onDeleteOrder(int orderId) {
        Map<String, Integer> params = new HashMap<>();
        params.put("id", orderId);
        MainRetrofitUtils.getMainRetrofitUtils().DeleteOrder(params, new AbstractSimpleCallBack<Boolean>() {
            @Override
            public void onError(Throwable e) {
                if (deleteOrderListener != null) {
                    deleteOrderListener.onDelError(e);
                }
            }

            @Override
            public void onNext(Boolean aBoolean) {
                if (deleteOrderListener != null) {
                    deleteOrderListener.onSuccess(aBoolean);
                }
            }
        });
    }

    public void onOrderPay(OrdPayRequest request) {
        // The request object is sent unchanged, and on success only the OrderPayBean is forwarded,
        // not the request it answers.
        MainRetrofitUtils.getMainRetrofitUtils().OrderPay(request, new AbstractSimpleCallBack<OrderPayBean>() {
            @Override
            public void onError(Throwable e) {
                if (orderPayListener != null) {
                    orderPayListener.onOrderPayError(e);
                }
            }

            @Override
            public void onNext(OrderPayBean orderPayBean) {
                if (orderPayListener != null) {
                    int payType = request.payType;
                    orderPayListener.onOrderPaySuccess(orderPayBean);
                }
            }
        });
    }

    /**
     * The page is passed as a bare int, unlike getFeedbackList in MineModel, which wraps the page
     * and a fixed limit in a map. The page number is not returned to the listener.
     */
    public void onGetOrderList(int page) {
        MainRetrofitUtils.getMainRetrofitUtils().GetOrderList(page, new AbstractSimpleCallBack<OrderListBean>() {
            @Override
            public void onError(Throwable e) {
                if (getOrderListListener != null) {
                    getOrderListListener.onError(e);
                }
            }

            @Override
            public void onNext(OrderListBean orderListBean) {
                if (getOrderListListener != null) {
                    getOrderListListener.onSuccess(orderListBean);
                }
            }
        });
    }

    /**
     * Forwards the PurchaseBean unchanged and reports through googlePayListener, which is separate
     * from orderPayListener, so a listener for onOrderPay does not hear these results.
     */
    public void GooglePayCallBack(PurchaseBean purchaseBean) {
        MainRetrofitUtils.getMainRetrofitUtils().GooglePayCallBack(purchaseBean, new AbstractSimpleCallBack<String>() {
            @Override
            public void onError(Throwable e) {
                if (googlePayListener != null) {
                    googlePayListener.onPayError(e);
                }
            }

            @Override
            public void onNext(String s) {
                if (googlePayListener != null) {
                    // The server string is forwarded as is; the PurchaseBean that was sent is not.
                    googlePayListener.onPaySuccess(s);
                }
            }
        });
    }

    /**
     * 查询发票信息
     *
     * @param orderId
     */
    public void getInvoiceList(int orderId) {
        // The order id is passed directly rather than in an id map as onGetOrderInfo does, and the
        // InvoiceListBean reaches getInvoiceListener.
        MainRetrofitUtils.getMainRetrofitUtils().getInvoiceList(orderId, new AbstractSimpleCallBack<InvoiceListBean>() {
            @Override
            public void onError(Throwable e) {
                if (getInvoiceListener != null) {
                    getInvoiceListener.onGetInvoiceError(e);
                }
            }

            @Override
            public void onNext(InvoiceListBean invoiceListBean) {
                if (getInvoiceListener != null) {
                    getInvoiceListener.onGetInvoiceSuccess(invoiceListBean);
                }
            }
        });
    }

    /**
     * 获取发票抬头类型列表
     */
    public void getInvoiceTypeList() {
        // Takes no arguments, so each call fetches the same list. Results for overlapping calls
        // all go to the one listener, with nothing to tell them apart.
        MainRetrofitUtils.getMainRetrofitUtils().getInvoiceTypeList(new AbstractSimpleCallBack<List<InvoiceTypeListBean>>() {
            @Override
            public void onError(Throwable e) {
                if (getInvoiceTypeListListener != null) {
                    getInvoiceTypeListListener.onInvoiceTypeListError(e);
                }
            }

            @Override
            public void onNext(List<InvoiceTypeListBean> invoiceListBeanList) {
                if (getInvoiceTypeListListener != null) {
                    getInvoiceTypeListListener.onInvoiceTypeListSuccess(invoiceListBeanList);
                }
            }
        });
    }

    /**
     * 申请开票
     *
     * @param params
     */
    public void invoicing(Map<String, Object> params) {
        // The caller builds the whole params map, which is forwarded unchanged, and the server's
        // string is passed to onInvoicingSuccess.
        MainRetrofitUtils.getMainRetrofitUtils().invoicing(params, new AbstractSimpleCallBack<String>() {
            @Override
            public void onError(Throwable e) {
                if (invoicingListListener != null) {
                    invoicingListListener.onInvoicingError(e);
                }
            }

            @Override
            public void onNext(String s) {
                if (invoicingListListener != null) {
                    invoicingListListener.onInvoicingSuccess(s);
                }
            }
        });
    }

    /**
     * 新增发票
     *
     * @param params
     */
    public void addInvoice(Map<String, Object> params) {
        // Follows the same pattern as invoicing but reports through addInvoiceListener, so a
        // screen that does both must set both listeners.
        MainRetrofitUtils.getMainRetrofitUtils().addInvoice(params, new AbstractSimpleCallBack<String>() {
            @Override
            public void onError(Throwable e) {
                if (addInvoiceListener != null) {
                    addInvoiceListener.onAddInvoiceError(e);
                }
            }

            @Override
            public void onNext(String s) {
                if (addInvoiceListener != null) {
                    addInvoiceListener.onAddInvoiceSuccess(s);
                }
            }
        });
    }
}
