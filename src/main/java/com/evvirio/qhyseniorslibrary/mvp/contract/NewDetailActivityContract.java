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
         * pos selects which audio item to play.
         */
        void playVoice(ImageView mediaIcon, ProgressBar progressBar, int pos);

        /**
         * content and head are the scrolling body and header the touch listener moves.
         */
        void addTouchListener(ViewGroup content, ViewGroup head);

        void animUp(ViewGroup content);

        void animDown(ViewGroup content);


        void doGetNewDetail(String id);

        void doLike(String id);

    }
}
