package com.evvirio.qhyseniorslibrary.mvp.contract;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.evvirio.qhyseniorslibrary.bean.NewInfoDetail;
import com.example.xsl.corelibrary.mvp.BaseIView;

/**
 * News detail contract. The presenter handles audio playback, header scroll animations, loading
 * and likes.
 */
public interface NewDetailActivityContract {

    interface View extends BaseIView {

        void backNetData(NewInfoDetail entity);

        void backLike();
    }

    interface Model {
    }

    interface Presenter {
        /**
         * progress is the playback position as a percentage (0-100).
         */
        void playVoice(ImageView mediaIcon, ProgressBar progressBar, int progress);

        /**
         * The touch listener sits on rootLayout; a swipe there slides animView.
         */
        void addTouchListener(ViewGroup rootLayout, ViewGroup animView);

        void animUp(ViewGroup animView);

        void animDown(ViewGroup animView);


        void doGetNewDetail(String id);

        void doLike(String id);

    }
}
