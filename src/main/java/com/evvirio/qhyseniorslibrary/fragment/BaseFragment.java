package com.evvirio.qhyseniorslibrary.fragment;

import android.content.Context;

import com.trello.rxlifecycle2.components.support.RxFragment;

/**
 * Base of the app's fragments: lifecycle-bound Rx streams (bindToLifecycle) and mContext, the
 * host activity, set in onAttach so it is ready before onCreateView.
 */
public class BaseFragment extends RxFragment {

    protected Context mContext;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }
}
