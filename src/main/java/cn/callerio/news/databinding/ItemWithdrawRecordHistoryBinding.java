package cn.callerio.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.callerio.news.R;

@SuppressWarnings("deprecation")
public abstract class ItemWithdrawRecordHistoryBinding extends ViewDataBinding {
    @NonNull
    public final TextView recordTimeText;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView withdrawMoneyText;

    protected ItemWithdrawRecordHistoryBinding(Object _bindingComponent,
            View _root,
            int _localFieldCount,
            TextView recordTimeText,
            TextView titleText,
            TextView withdrawMoneyText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recordTimeText = recordTimeText;
        this.titleText = titleText;
        this.withdrawMoneyText = withdrawMoneyText;
    }

    @NonNull
    public static ItemWithdrawRecordHistoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemWithdrawRecordHistoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemWithdrawRecordHistoryBinding>inflateInternal(inflater, R.layout.item_withdraw_record_history, root, attachToRoot, component);
    }

    @NonNull
    public static ItemWithdrawRecordHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemWithdrawRecordHistoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ItemWithdrawRecordHistoryBinding>inflateInternal(inflater, R.layout.item_withdraw_record_history, null, false, component);
    }

    @NonNull
    public static ItemWithdrawRecordHistoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemWithdrawRecordHistoryBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemWithdrawRecordHistoryBinding)bind(component, view, R.layout.item_withdraw_record_history);
    }
}
