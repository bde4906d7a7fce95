/*
 * Builds the tab in onCreateView: it inflates and binds the views, injects the presenter through a
 * FragmentModule in which this fragment is both fragment and view, wires the list, then requests
 * the first load. The presenter's results return through backFamilyAll and deleteSuccess. Both act
 * on mList, the same list the adapter displays. bindLifecycle returns this fragment's lifecycle
 * transformer so that other streams can be composed with it.
 */
package com.evvirio.qhyseniorslibrary.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evvirio.qhyseniorslibrary.Contants;
import com.evvirio.qhyseniorslibrary.R;
import com.evvirio.qhyseniorslibrary.adapter.FamilyArchivesFragmentAdapter;
import com.evvirio.qhyseniorslibrary.aty.FamilyArchives.AddFamilyArchivesActivity;
import com.evvirio.qhyseniorslibrary.aty.FamilyArchives.FamilyArchivesDetailActivity;
import com.evvirio.qhyseniorslibrary.aty.FamilyArchives.FileActivity;
import com.evvirio.qhyseniorslibrary.bean.FamilyArchives;
import com.evvirio.qhyseniorslibrary.di.component.DaggerFragmentComonent;
import com.evvirio.qhyseniorslibrary.di.module.FragmentModule;
import com.evvirio.qhyseniorslibrary.mvp.contract.FamilyArchivesFragmentContract;
import com.evvirio.qhyseniorslibrary.mvp.presenter.FamilyArchivesFragmentPresenter;
import com.example.xsl.corelibrary.RecyclerViewDivider.HorizontalDividerItemDecoration;
import com.example.xsl.corelibrary.bus.EventBase;
import com.example.xsl.corelibrary.bus.RxBus;
import com.example.xsl.corelibrary.utils.CelerySpUtils;
import com.trello.rxlifecycle2.LifecycleTransformer;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Family archives tab: the elders bound to the user. A row opens the elder's archive, a long
 * press the elder's card, the delete button unbinds; "添加长者" binds a new one. The list reloads
 * when a bind or unbind elsewhere posts Contants.RXBUS_FAMILYLIST_UPDATE.
 */
public class FamilyArchivesFragment extends BaseFragment implements FamilyArchivesFragmentContract.View {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.add_tv)
    TextView addTv;

    @Inject
    FamilyArchivesFragmentPresenter presenter;

    private FamilyArchivesFragmentAdapter mAdapter;
    /** The adapter's list: it keeps this reference, so rows are read and removed here. */
    private List<FamilyArchives.DataBean> mList = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_family_archives, container, false);
        // Binding must come before init, which uses recyclerView and addTv.
        ButterKnife.bind(this, view);
        // Injection must precede init and getFamilyAll, because both use presenter.
        DaggerFragmentComonent.builder().fragmentModule(new FragmentModule(this, this)).build().inject(this);
        init();
        // First load. Later reloads come from the RxBus subscription set up in init.
        presenter.getFamilyAll();
        return view;
    }

    private void init() {
        // mList itself is passed, so filling mList in backFamilyAll changes what the adapter
        // shows.
        mAdapter = new FamilyArchivesFragmentAdapter(0, mList);
        // mContext is set in onAttach, which runs before onCreateView.
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(mContext)
                .colorResId(R.color.line).size(1).build());
        recyclerView.setAdapter(mAdapter);

        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes mList directly because the adapter holds that same list.
                FamilyArchives.DataBean item = mList.get(position);
                if (view.getId() == R.id.ll) {
                    // The archive is opened by the binding id (getId), not by memberId.
                    FileActivity.lunch(mContext, item.getId());
                } else if (view.getId() == R.id.btnDelete) {
                    // The user id comes from preferences and the elder from memberId. position is
                    // handed back in deleteSuccess so the right row is removed.
                    presenter.delete(CelerySpUtils.getString("USER_ID"), item.getMemberId(), position);
                }
            }
        });

        // The adapter reports no long presses, and ll takes the row's touches for its click, so
        // the long press is set on each row and its ll as the row appears.
        recyclerView.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(final View row) {
                View.OnLongClickListener longClick = new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        // The position is read at press time, not at attach time, because rows are
                        // recycled and shift after removals.
                        int position = recyclerView.getChildAdapterPosition(row);
                        if (position == RecyclerView.NO_POSITION) {
                            // A row with no adapter position, for example one being removed,
                            // leaves the press unhandled.
                            return false;
                        }
                        Intent intent = new Intent(mContext, FamilyArchivesDetailActivity.class);
                        // type 0 and the binding id are the extras FamilyArchivesDetailActivity
                        // receives.
                        intent.putExtra("type", 0);
                        intent.putExtra("bindingId", mList.get(position).getId());
                        startActivity(intent);
                        return true;
                    }
                };
                // Each reattach replaces the earlier listener, so a recycled row never holds two.
                row.setOnLongClickListener(longClick);
                View ll = row.findViewById(R.id.ll);
                // Guards against a row layout that has no ll.
                if (ll != null) {
                    ll.setOnLongClickListener(longClick);
                }
            }

            @Override
            public void onChildViewDetachedFromWindow(View row) {
            }
        });

        addTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(mContext, AddFamilyArchivesActivity.class));
            }
        });

        // Binding and unbinding post this tag; the subscription ends with this view.
        RxBus.getInstance().toObservable(Contants.RXBUS_FAMILYLIST_UPDATE)
                .compose(this.<EventBase>bindToLifecycle())
                .subscribe(new Consumer<EventBase>() {
                    @Override
                    public void accept(EventBase eventBase) {
                        // The whole list reloads whatever the event carries.
                        presenter.getFamilyAll();
                    }
                });
    }

    @Override
    public void backFamilyAll(List<FamilyArchives.DataBean> list) {
        // null means the request failed; the rows on screen stay.
        if (list != null) {
            // Clear then addAll keeps the same list object the adapter holds. Assigning a new list
            // would leave the adapter showing the old one.
            mList.clear();
            mList.addAll(list);
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void deleteSuccess(int position) {
        // The adapter's remove takes the row out of its list, which is mList, and notifies that
        // single row.
        mAdapter.remove(position);
    }

    @Override
    public LifecycleTransformer bindLifecycle() {
        // The returned transformer ends a composed stream when this fragment reaches the matching
        // lifecycle event.
        return this.bindToLifecycle();
    }
}
