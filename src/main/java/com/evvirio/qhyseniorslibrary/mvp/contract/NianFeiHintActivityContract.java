/*
 * MVP contract for the fee reminder screen: refresh and load-more both take a search date and
 * deliver lists of YearFeeHintInfo.DataDTO through separate callbacks, while getDetail takes an id
 * and yields one YearFeeDetail.DataDTO.
 */
package com.evvirio.qhyseniorslibrary.mvp.contract;

import com.evvirio.qhyseniorslibrary.bean.YearFeeDetail;
import com.evvirio.qhyseniorslibrary.mvp.model.YearFeeHintInfo;
import com.example.xsl.corelibrary.mvp.BaseIView;

import java.util.List;

public interface NianFeiHintActivityContract {

    interface View extends BaseIView {

        void backRefresh(List<YearFeeHintInfo.DataDTO> list);
        void backMore(List<YearFeeHintInfo.DataDTO> list);
        void backDetail(YearFeeDetail.DataDTO info);

    }

    interface Model {
    }

    interface Presenter {
        void getRefreshData(String searchDate);
        void getLoadMoreData(String searchDate);
        void getDetail(String id);

    }
}
