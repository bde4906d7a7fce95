/*
 * Shows one article and reads it aloud. onCreate injects the presenter, binds the views, reads the
 * extras and asks the presenter for the article, which answers through backNetData and backLike.
 * backNetData loads the HTML and keeps a plain-text copy. startReading, speak and the
 * SpeechProgress callbacks share that copy with showProgress, which turns a character offset into
 * a percent of it. The speaking flag ties the play button, the progress callbacks and stopReading
 * together.
 */
package com.evvirio.qhyseniorslibrary.aty.news;

import android.content.Intent;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evvirio.awslibrary.CIShareDialog;
import com.evvirio.qhyseniorslibrary.Contants;
import com.evvirio.qhyseniorslibrary.R;
import com.evvirio.qhyseniorslibrary.bean.NewInfoDetail;
import com.evvirio.qhyseniorslibrary.di.component.DaggerActivityComponent;
import com.evvirio.qhyseniorslibrary.di.module.ActivityModule;
import com.evvirio.qhyseniorslibrary.mvp.contract.NewDetailActivityContract;
import com.evvirio.qhyseniorslibrary.mvp.presenter.NewDetailActivityPresenter;
import com.evvirio.qhyseniorslibrary.webview.H5BaseActivity;
import com.evvirio.qhyseniorslibrary.webview.X5WebView;
import com.example.xsl.corelibrary.utils.CeleryToast;
import com.trello.rxlifecycle2.LifecycleTransformer;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Locale;

import javax.inject.Inject;

/**
 * One news article (extras intent_id, intent_title, intent_url, intent_image_url): its HTML body,
 * likes, sharing, and a read-aloud bar (yuyinLayout) whose marker follows the reading. imageAction
 * shows or hides the bar; swiping the page slides it away and back.
 */
public class NewDetailActivity extends H5BaseActivity implements NewDetailActivityContract.View {
    /** Characters per utterance, well below TextToSpeech.getMaxSpeechInputLength(). */
    private static final int SPEECH_CHUNK = 300;

    @Inject
    NewDetailActivityPresenter presenter;
    @BindView(R.id.webView)
    X5WebView webView;
    @BindView(R.id.yuyinLayout)
    FrameLayout yuyinLayout;
    @BindView(R.id.playImage)
    ImageView playImage;
    @BindView(R.id.progressbar)
    ProgressBar progressbar;
    @BindView(R.id.like_tv)
    TextView likeTv;
    @BindView(R.id.share_tv)
    TextView shareTv;

    /**
     * The four extras are read once in onCreate. id keys the detail and like requests; the others
     * feed the title bar and the share sheet.
     */
    private String id;
    private String title;
    private String url;
    private String imageUrl;
    /**
     * The like count shown in likeTv; a value that does not parse as an integer starts it at zero.
     */
    private int likes;
    /** The article as plain text, read aloud. */
    private String speechText = "";
    /**
     * Created when play is pressed while it is null, then reused for later plays until onDestroy
     * shuts it down.
     */
    private TextToSpeech tts;
    /**
     * True from speak until stopReading. The play button toggles on it, and progress updates
     * posted after it turns false are dropped.
     */
    private boolean speaking;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_detail);
        toolBarInit();
        DaggerActivityComponent.builder()
                .activityModule(new ActivityModule(this, this))
                .build()
                .inject(this);
        ButterKnife.bind(this);

        id = getIntent().getStringExtra(Contants.INTENT_ID);
        title = getIntent().getStringExtra(Contants.INTENT_TITLE);
        url = getIntent().getStringExtra(Contants.INTENT_URL);
        imageUrl = getIntent().getStringExtra(Contants.INTENT_IMAGE_URL);
        navTitleText.setText(title);

        // Swiping the page up slides the read-aloud bar away, swiping down brings it back.
        presenter.addTouchListener(webView, yuyinLayout);
        // The answer arrives later through backNetData; until then speechText is empty and play
        // does nothing.
        presenter.doGetNewDetail(id);
    }

    @Override
    protected X5WebView getWebView() {
        return webView;
    }

    @OnClick({R.id.playImage, R.id.like_tv, R.id.share_tv, R.id.imageAction})
    public void onViewClicked(View view) {
        int viewId = view.getId();
        if (viewId == R.id.like_tv) {
            presenter.doLike(id);
        } else if (viewId == R.id.share_tv) {
            share();
        } else if (viewId == R.id.imageAction) {
            if (yuyinLayout.getVisibility() == View.VISIBLE) {
                // Speech is stopped before the bar slides away, so no reading goes on with its
                // controls hidden.
                stopReading();
                presenter.animDown(yuyinLayout);
            } else {
                presenter.animUp(yuyinLayout);
            }
        } else if (viewId == R.id.playImage) {
            if (speaking) {
                stopReading();
            } else {
                startReading();
            }
        }
    }

    @Override
    public void backNetData(NewInfoDetail entity) {
        // null means the article could not be loaded; the page stays empty.
        if (entity == null || entity.getData() == null) {
            return;
        }
        NewInfoDetail.DataBean data = entity.getData();
        // A null body becomes an empty page and empty speech text, so play returns at once.
        String content = data.getContent() == null ? "" : data.getContent();
        webView.loadDataWithBaseURL(null, content, "text/html", "utf-8", null);
        // fromHtml drops the markup, leaving the text the engine reads and whose length every
        // progress percent is divided by.
        speechText = Html.fromHtml(content).toString().trim();
        try {
            // Integer.parseInt throws NumberFormatException for null as well as for non-numeric
            // text, so both cases land in the catch.
            likes = Integer.parseInt(data.getLikes());
        } catch (NumberFormatException e) {
            likes = 0;
        }
        likeTv.setText(String.valueOf(likes));
    }

    @Override
    public void backLike() {
        // The count is raised locally after a like succeeds instead of being fetched again.
        likes++;
        likeTv.setText(String.valueOf(likes));
    }

    private void share() {
        // Passes the article's title, url and image to the share sheet; the listener only reports
        // the outcome with a toast.
        CIShareDialog.show(this, title, url, title, imageUrl, new UMShareListener() {
            @Override
            public void onStart(SHARE_MEDIA platform) {
            }

            @Override
            public void onResult(SHARE_MEDIA platform) {
                CeleryToast.showShort(mContext, "分享成功");
            }

            @Override
            public void onError(SHARE_MEDIA platform, Throwable t) {
                CeleryToast.showShort(mContext, "分享失败");
            }

            @Override
            public void onCancel(SHARE_MEDIA platform) {
                CeleryToast.showShort(mContext, "分享已取消");
            }
        });
    }

    /**
     * Reads the article from the start, in chunks queued one after another; each chunk's
     * utterance id is its start offset, from which the progress is worked out.
     */
    private void startReading() {
        // Returning on empty text also stops showProgress from dividing by a length of zero.
        if (TextUtils.isEmpty(speechText)) {
            return;
        }
        if (tts == null) {
            // Engine start-up is asynchronous, so the first play speaks from onInit once the
            // language and the progress listener are set.
            tts = new TextToSpeech(this, new TextToSpeech.OnInitListener() {
                @Override
                public void onInit(int status) {
                    if (status == TextToSpeech.SUCCESS) {
                        tts.setLanguage(Locale.CHINESE);
                        tts.setOnUtteranceProgressListener(new SpeechProgress());
                        speak();
                    } else {
                        CeleryToast.showShort(mContext, "语音朗读不可用");
                    }
                }
            });
        } else {
            speak();
        }
    }

    private void speak() {
        // Set before queuing, so the first progress callback, which checks the flag, is not
        // dropped.
        speaking = true;
        playImage.setImageResource(android.R.drawable.ic_media_pause);
        presenter.playVoice(playImage, progressbar, 0);
        // With 750 characters the loop queues offsets 0, 300 and 600, and the last chunk holds 150
        // characters; each offset becomes that chunk's utterance id.
        for (int start = 0; start < speechText.length(); start += SPEECH_CHUNK) {
            String chunk = speechText.substring(start, Math.min(speechText.length(), start + SPEECH_CHUNK));
            // QUEUE_FLUSH on the first chunk discards whatever an earlier play left queued, so a
            // replay starts from the beginning.
            tts.speak(chunk, start == 0 ? TextToSpeech.QUEUE_FLUSH : TextToSpeech.QUEUE_ADD, null,
                    String.valueOf(start));
        }
    }

    private void stopReading() {
        if (tts != null) {
            tts.stop();
        }
        speaking = false;
        playImage.setImageResource(android.R.drawable.ic_media_play);
    }

    /** Moves the marker to the spoken offset; called on the speech thread. */
    private void showProgress(final int offset) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (speaking) {
                    // The percent of text read is an integer: offset 320 of 750 gives 32000 / 750
                    // = 42.
                    presenter.playVoice(playImage, progressbar, offset * 100 / speechText.length());
                    // Reaching the end, for example onDone for the chunk at 600 in a 750-character
                    // text, stops reading and restores the play icon.
                    if (offset >= speechText.length()) {
                        stopReading();
                    }
                }
            }
        });
    }

    private class SpeechProgress extends UtteranceProgressListener {
        @Override
        public void onStart(String utteranceId) {
            // The start of an utterance reports the chunk's own offset, for example 300 for the
            // second chunk.
            showProgress(Integer.parseInt(utteranceId));
        }

        @Override
        public void onRangeStart(String utteranceId, int start, int end, int frame) {
            // end counts from the start of the chunk, so the chunk's offset is added: chunk 300
            // with end 20 gives 320.
            showProgress(Integer.parseInt(utteranceId) + end);
        }

        @Override
        public void onDone(String utteranceId) {
            int start = Integer.parseInt(utteranceId);
            // The last chunk can be shorter, so the end is capped at the text length: chunk 600 of
            // 750 gives 750, not 900.
            showProgress(Math.min(speechText.length(), start + SPEECH_CHUNK));
        }

        @Override
        public void onError(String utteranceId) {
            // Stopping changes views, so the call moves from the speech thread to the UI thread.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    stopReading();
                }
            });
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results of the share platforms' screens go back to the share SDK.
        CIShareDialog.onActivityResult(this, requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        if (tts != null) {
            tts.shutdown();
        }
        super.onDestroy();
    }

    @Override
    public LifecycleTransformer bindLifecycle() {
        // Gives the presenter a transformer that ends its streams with this activity's lifecycle,
        // so a late article or like result is not delivered to a destroyed screen.
        return bindToLifecycle();
    }
}
