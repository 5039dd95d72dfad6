package callback;

import android.util.Log;
import android.webkit.ConsoleMessage;
import android.webkit.WebChromeClient;

import com.calsalio.sdk.JiantouNewEditionOfTheWbeViewUpdate;

/**
 * 阅读页的WebChromeClient：把网页的console输出写到页面日志
 */
public class ChromeClient extends WebChromeClient {

    private final JiantouNewEditionOfTheWbeViewUpdate page;

    public ChromeClient(JiantouNewEditionOfTheWbeViewUpdate page) {
        this.page = page;
    }

    @Override
    public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
        Log.d(page.logTag, "console: " + consoleMessage.message());
        return true;
    }
}
