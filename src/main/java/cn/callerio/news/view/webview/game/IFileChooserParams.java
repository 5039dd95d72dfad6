package cn.callerio.news.view.webview.game;

import android.content.Intent;

/** 与内核无关的 WebChromeClient.FileChooserParams */
public interface IFileChooserParams {
    int getMode();

    String[] getAcceptTypes();

    boolean isCaptureEnabled();

    CharSequence getTitle();

    String getFilenameHint();

    Intent createIntent();
}
