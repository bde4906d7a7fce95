/*
 * Feeds a paged list screen and its banner. Each request goes through the ApiService built in the
 * constructor, runs off the main thread and reports to the view on the main thread. A refresh
 * resets pageNum to 1; a load-more raises it before asking for that page and steps it back when
 * the page fails. A category popup sets the anchor's text and hands a category string back to the
 * view.
 */
package com.evvirio.qhyseniorslibrary.mvp.presenter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.evvirio.qhyseniorslibrary.Contants;
import com.evvirio.qhyseniorslibrary.R;
import com.evvirio.qhyseniorslibrary.bean.NewListInfo;
import com.evvirio.qhyseniorslibrary.bean.NewsBanner;
import com.evvirio.qhyseniorslibrary.http.ApiService;
import com.evvirio.qhyseniorslibrary.http.HttpUtils;
import com.evvirio.qhyseniorslibrary.mvp.contract.NewListActivityContract;
import com.evvirio.qhyseniorslibrary.utils.MapUtil;
import com.example.xsl.corelibrary.http.ThrowableTool;
import com.example.xsl.corelibrary.mvp.BaseIView;
import com.example.xsl.corelibrary.mvp.biz.BasePresenterlmpl;
import com.example.xsl.corelibrary.utils.CeleryDisplayUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

import javax.inject.Inject;

public class NewListActivityPresenter

        extends BasePresenterlmpl implements NewListActivityContract.Presenter  {

    private NewListActivityContract.View view;
    private ApiService apiService;
    /**
     * Page counter shared by refresh and load-more; pages start at 1 and ask for 15 items each.
     */
    private int pageNum=1;
    private int pageSize=15;

    @Inject
    public NewListActivityPresenter(Activity context, BaseIView view) {
        super(context);
        this.view = (NewListActivityContract.View) view;
        apiService = HttpUtils.getService(retrofit);
    }

    @Override
    public void getNewBanner() {
        apiService.newtopImg()
                .subscribeOn(Schedulers.io())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(view.bindLifecycle())
                .subscribeWith(new Observer<NewsBanner>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                    }
                    @Override
                    public void onNext(NewsBanner newsBanner) {
                        // A null banner response is dropped without calling the view. Codes 0 and
                        // 100 count as success; any other code shows the message and gives the
                        // view null, as a network error does.
                        if (newsBanner != null) {
                            if (newsBanner.getCode() == 0 || newsBanner.getCode() == 100) {
                                view.backNewBanner(newsBanner);
                            } else {
                                showToast(newsBanner.getMsg());
                                view.backNewBanner(null);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        String s = ThrowableTool.backMsg(throwable);
                        showToast(s);
                        view.backNewBanner(null);

                    }

                    @Override
                    public void onComplete() {

                    }

                });

    }

    @Override
    public void getRefreshData(String category) {
        // Reset before the map is built, so the request asks for page 1 however far load-more had
        // gone.
        pageNum=1;
        // Sends pageSize, pageNum and category, the same keys as getLoadMoreData, so the two
        // differ only in the page number.
        Map<String, Object> map = MapUtil.get();
        map.put("pageSize", pageSize);
        map.put("pageNum", pageNum);
        map.put("category", category);

        apiService.newlist(map)
                .subscribeOn(Schedulers.io())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(view.bindLifecycle())
                .subscribeWith(new Observer<NewListInfo>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                    }
                    @Override
                    public void onNext(NewListInfo newListInfo) {
                        if(newListInfo!=null){

                            // A failure code here gives the view null without a toast; only a
                            // network error shows one. A null response is ignored.
                            if(newListInfo.getCode()==Contants.CODE_SUCCESS){
                                view.backRefreshData(newListInfo);
                            }else{
                                view.backRefreshData(null);
                            }

                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        String s = ThrowableTool.backMsg(throwable);
                        showToast(s);
                        view.backRefreshData(null);

                    }


                    @Override
                    public void onComplete() {
                    }
                });

    }

    @Override
    public void getLoadMoreData(String category) {
        // Raised before the request: after a refresh (page 1) the first load-more asks for page 2.
        // On a failure code or an error it drops back to 1, so the next load-more asks for page 2
        // again. A null response leaves it at 2.
        pageNum++;
        Map<String, Object> map = MapUtil.get();
        map.put("pageNum", pageNum);
        map.put("pageSize", pageSize);
        map.put("category", category);

        apiService.newlist(map)
                .subscribeOn(Schedulers.io())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(view.bindLifecycle())
                .subscribeWith(new Observer<NewListInfo>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                    }
                    @Override
                    public void onNext(NewListInfo newListInfo) {
                        if(newListInfo!=null){

                            if(newListInfo.getCode()==Contants.CODE_SUCCESS){
                                view.backLoadMoreData(newListInfo);
                            }else{
                                pageNum--;// not loaded: the next load-more asks for it again
                                view.backLoadMoreData(null);
                            }

                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // The error text is shown first, then the page is stepped back and the
                        // view gets null.
                        String s = ThrowableTool.backMsg(throwable);
                        showToast(s);
                        pageNum--;
                        view.backLoadMoreData(null);

                    }


                    @Override
                    public void onComplete() {
                    }
                });
    }

    @Override
    public void showPopuWindow(final TextView anchor) {

        // Inflated with a null parent, so the popup's own size is used instead: 150 dp converted
        // to pixels for the screen's density, wrap_content height, and focusable.
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.popuwindow_new_list_classic, null, false);
        final PopupWindow finalWindow = new PopupWindow(inflate,  CeleryDisplayUtils.dip2px(mContext,150), ViewGroup.LayoutParams.WRAP_CONTENT, true);

        finalWindow.setOutsideTouchable(true);
        finalWindow.setTouchable(true);

        // Shown below the anchor with no offset.
        finalWindow.showAsDropDown(anchor,0,0);

        // One listener serves all three entries. It sets the anchor text from the matching string
        // resource, reports a category ("" for all_classic, "1" or "2" for the others) to the
        // view, and dismisses the popup on any click.
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int id = view.getId();
             if(id==R.id.all_classic){
                anchor.setText(mContext.getString(R.string.new_list_all_classic));

                 // The qualified this is needed because the click parameter named view shadows the
                 // presenter's view field.
                 NewListActivityPresenter.this.view.backCategory("");

             }else if(id==R.id.shequ_classic){

                 anchor.setText(mContext.getString(R.string.new_list_shequ_classic));
                 NewListActivityPresenter.this.view.backCategory("1");

             }
             else if(id==R.id.jkys_classic){
                 anchor.setText(mContext.getString(R.string.new_list_jkys_classic));
                 NewListActivityPresenter.this.view.backCategory("2");
             }
             finalWindow.dismiss();
            }
        };

        inflate.findViewById(R.id.all_classic).setOnClickListener(onClickListener);
        inflate.findViewById(R.id.shequ_classic).setOnClickListener(onClickListener);
        inflate.findViewById(R.id.jkys_classic).setOnClickListener(onClickListener);
    }
}
